/*
 * Saves what the given view shows to the named file on a worker thread while an indeterminate,
 * non-cancelable dialog is up, then opens MainActivity and finishes the caller. The context must
 * be an Activity, since it is cast to one after saving.
 */
package com.valtebex.photo.LoveCuorePhotoFrames.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.valtebex.photo.LoveCuorePhotoFrames.activities.MainActivity;
import com.valtebex.photo.LoveCuorePhotoFrames.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {

    ProgressDialog mProgress;
    private View frameLayout;
    private String mFileName;
    private Context mContext;

    public SaveImageTask(Context context, View view, String fileName) {
        mContext = context;
        frameLayout = view;
        mFileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mProgress = new ProgressDialog(mContext);
        mProgress.setIndeterminate(true);
        mProgress.setCancelable(false);
        mProgress.setMessage("Saving...");
        // With setCancelable(false), pressing back does not cancel, so this listener runs only if
        // code cancels the dialog directly.
        mProgress.setOnCancelListener(this);
        mProgress.show();
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // Dismisses only while the dialog still has a window.
        if (mProgress.getWindow() != null)
            mProgress.dismiss();
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
        super.onPostExecute(aVoid);
        ((Activity)mContext).finish();

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so no navigation
        // or finish happens.
        cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Void doInBackground(Void... params) {
        Utils.saveFrameAndPhoto(frameLayout, mFileName);
        return null;
    }
}

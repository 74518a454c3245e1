/*
 * Checks under Robolectric that SaveImageTask saves a view at its own size, then starts
 * MainActivity and finishes the calling activity.
 */
package com.valtebex.photo.LoveCuorePhotoFrames.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import com.valtebex.photo.LoveCuorePhotoFrames.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

    @Test
    public void savesFramedPhotoThenOpensMainActivity() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        // Gives the view a 40x30 size; an unlaid view would be 0x0.
        view.layout(0, 0, 40, 30);
        // get() blocks until the background work has finished.
        new SaveImageTask(activity, view, "photo.jpg").execute().get();
        // Runs whatever the task posted to the main thread before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // decodeFile returns null if no file was written, so the next line would then fail.
        Bitmap saved = BitmapFactory.decodeFile(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/photo.jpg");
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

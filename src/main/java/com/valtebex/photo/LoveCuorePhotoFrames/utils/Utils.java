/*
 * Draws a laid-out view into a bitmap of the same size and writes it as a full-quality JPEG into
 * the app's external pictures directory.
 */
package com.valtebex.photo.LoveCuorePhotoFrames.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    public static void saveFrameAndPhoto(View view, String fileName) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A file with the same name is overwritten.
        File file = new File(view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // Failures are only printed, so the caller cannot tell that nothing was saved.
            e.printStackTrace();
        }
    }
}

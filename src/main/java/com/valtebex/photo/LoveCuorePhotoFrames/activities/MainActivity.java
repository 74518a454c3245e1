/*
 * Activity with no code of its own, only inherited Activity behaviour.
 */
package com.valtebex.photo.LoveCuorePhotoFrames.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}

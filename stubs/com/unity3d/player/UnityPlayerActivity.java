/*
 * Stand-in for the Unity engine's player activity: a plain Activity. The Unity scene does not run;
 * its part (calling the subclass's public methods) is played by the launcher or a test.
 */
package com.unity3d.player;

import android.app.Activity;
import android.support.annotation.Nullable;

public class UnityPlayerActivity extends Activity {

    /** Passed on to Activity. Declared with nullable arrays, as the subclass overrides it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @Nullable String[] permissions, @Nullable int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

/*
 * Minimal activity: onCreate calls the superclass, sets no content view, and converts 0.222 to a
 * local string.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class TestActivity  extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double dd= 0.222;
        String t2 = String.valueOf(dd);

    }
}

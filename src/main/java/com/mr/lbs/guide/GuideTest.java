/*
 * A DialogFragment whose setRetainInstance override only forwards to the superclass.
 */
package com.mr.lbs.guide;

import android.app.DialogFragment;

public class GuideTest extends DialogFragment {

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }
}

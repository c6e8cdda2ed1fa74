/*
 * Base of the dialog-styled screens. It is a plain support FragmentActivity, so subclasses can
 * call requestWindowFeature after super.onCreate and use getSupportFragmentManager; the dialog
 * look comes from the manifest theme. addContentView(layout) is the helper the screens call to
 * put their layout in the window.
 */
package com.mr.lbs.base;

import android.support.v4.app.FragmentActivity;

public class BaseDialogActivity extends FragmentActivity {

    /**
     * 设置弹窗布局
     */
    protected void addContentView(int layoutResID) {
        setContentView(layoutResID);
    }
}

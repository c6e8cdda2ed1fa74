/*
 * The X5 (Tencent TBS) web view hosted by BrowserActivity. BrowserActivity sets the clients,
 * settings and JavaScript bridge itself, so this class only fixes the view type.
 */
package com.mr.lbs.widget.MyView;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

/*
 * Builds full-screen popup dialogs for a plain notice, a one-button tip, a two-button choice and a
 * three-button choice. Each method inflates its layout, fills the title and body text, wraps the
 * view in a focusable PopupWindow centred over the given parent view, and wires a close icon.
 * Button clicks either go to the caller through a callback that receives the buttons and the
 * window, or fall back to handlers that play a click sound and dismiss. Only the one-button
 * variant clears Constant.showStandPop when it closes.
 */
package com.mr.lbs.utils;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.presenter.TipsCallBack;
import com.mr.lbs.presenter.TipsCallBack2;

public class TipsDialog {

    //显示注意事项弹窗
    public static void showMsgDialog(Context mContext, View showViewParent, String tipTile, String tipStr) {

        // The layout is inflated with no parent because the PopupWindow becomes its container;
        // only the close icon is looked up here, so this notice has no buttons.
        View mView;
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_info_app, null);

        final TextView tvTextTitle = (TextView) mView.findViewById(R.id.dialog_title);
        final TextView tvTextTip = (TextView) mView.findViewById(R.id.tv_text_tip);
        final ImageView icX = (ImageView) mView.findViewById(R.id.ic_x);

        tvTextTip.setText(tipStr);
        // ScrollingMovementMethod lets a long tip scroll inside its TextView instead of being cut
        // off.
        tvTextTip.setMovementMethod(new ScrollingMovementMethod());
        tvTextTitle.setText(tipTile);


        // MATCH_PARENT in both directions makes the popup cover the whole window, and the
        // focusable flag lets it take input away from the screen behind it.
        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setTouchable(true);
        // Unlike the other dialogs, this notice accepts outside touches, so it can also close from
        // a touch outside its content.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // showViewParent only supplies the window to attach to; Gravity.CENTER with offsets 0, 0
        // centres the popup in that window.
        popupWindow.showAtLocation(showViewParent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        // The close icon is the only control this notice wires, and it closes without playing a
        // sound.
        icX.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        LogUtils.i("mtg", "showTipsDialog结束");

    }

    /**
     * Shows a one-button tip with the fixed title 温馨提示. If building or showing the popup throws,
     * the same text appears as a short toast instead, so the message still reaches the user.
     */
    public static void showTipsDialog(Context mContext, View showViewParent, String tipStr) {
        LogUtils.i("mtg", "恢复血量context：" + mContext + " Activity is Runing?" + ((Activity) mContext).isFinishing() + " context:" + mContext);

        try {
            showTipsDialog(mContext, showViewParent, "温馨提示", tipStr);
        } catch (Exception e) {
            ToastUtils.showToast(mContext, tipStr);
        }
    }

    /**
     * Same dialog with no callback, so the confirm button gets the default handler that plays a
     * sound and dismisses.
     */
    public static void showTipsDialog(Context mContext, View showViewParent, String tipTitle, String tipStr) {
        showTipsDialog(mContext, showViewParent, tipTitle, tipStr, null);
    }


    /**
     * The confirm label is always 确定. Outside touches are disabled, so the window closes through
     * the confirm button or the close icon.
     */
    public static void showTipsDialog(Context mContext, View showViewParent, String tipTitle, String tipStr, final CallBack<View, PopupWindow> listener) {
        LogUtils.i("mtg", "showTipsDialog->");

        View mView;
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_exit_app, null);
        final TextView tvTextTitle = (TextView) mView.findViewById(R.id.dialog_title);
        final TextView tvTextTip = (TextView) mView.findViewById(R.id.tv_text_tip);
        tvTextTip.setMovementMethod(new ScrollingMovementMethod());
        final Button btnStr = (Button) mView.findViewById(R.id.btn_str);
        final ImageView icX = (ImageView) mView.findViewById(R.id.ic_x);

        btnStr.setText("确定");
        tvTextTip.setText(tipStr);
        tvTextTitle.setText(tipTitle);

        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.showAtLocation(showViewParent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Constant.showStandPop = false;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        // With a listener, the caller receives the confirm button and the window and owns the
        // click handling, dismissal and any reset of Constant.showStandPop. No default handler is
        // attached in that case.
        if (null != listener) {
            listener.callback(btnStr, popupWindow);
        } else {
            btnStr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The default handler plays the click sound before closing and clears the
                    // shared flag Constant.showStandPop.
                    GameVoicePlayerKt.playerVoiceByClick1();
                    if (popupWindow.isShowing()) {
                        Constant.showStandPop = false;
                        popupWindow.dismiss();
                    }
                }
            });
        }

        // The close icon is wired in both cases, so it dismisses and clears Constant.showStandPop
        // even when a listener handles the confirm button; unlike that button, it plays no sound.
        icX.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    Constant.showStandPop = false;
                    popupWindow.dismiss();
                }
            }
        });


    }


    /**
     * Three-button variant on the power-zero layout. No button labels are set here, so they come
     * from the layout, and Constant.showStandPop is never touched.
     */
    public static void showTipsDialog3Btn(Context mContext, View showViewParent, String tipTitle, String tipStr, final TipsCallBack<View, View, View, PopupWindow> listener) {

        View mView;
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_power_zero, null);
        final TextView tvTextTitle = (TextView) mView.findViewById(R.id.dialog_title);
        final TextView tvTextTip = (TextView) mView.findViewById(R.id.tv_text_tip);
        tvTextTip.setMovementMethod(new ScrollingMovementMethod());
        final Button btnStr = (Button) mView.findViewById(R.id.btn_str);
        final Button btnStr2 = (Button) mView.findViewById(R.id.btn_str2);
        final Button btnStr3 = (Button) mView.findViewById(R.id.btn_str3);
        final ImageView icX = (ImageView) mView.findViewById(R.id.ic_x);


        tvTextTip.setText(tipStr);
        tvTextTitle.setText(tipTitle);

        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.showAtLocation(showViewParent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        // The listener receives the buttons in the order btn_str, btn_str2, btn_str3, followed by
        // the window, and must dismiss the window itself.
        if (null != listener) {
            listener.callback(btnStr, btnStr2, btnStr3, popupWindow);
        } else {
            // With no listener, all three buttons behave the same: click sound, then dismiss.
            btnStr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });


            btnStr2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

            btnStr3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

        }

        icX.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Two-button variant whose labels come from btn1 and btn2. Like the three-button dialog, it
     * never touches Constant.showStandPop.
     */
    public static void showTipsDialog2Btn(Context mContext, View showViewParent, String tipTitle, String tipStr, String btn1, String btn2, final TipsCallBack2<View, View, PopupWindow> listener) {

        View mView;
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_info_app_2button, null);
        final TextView tvTextTitle = (TextView) mView.findViewById(R.id.dialog_title);
        final TextView tvTextTip = (TextView) mView.findViewById(R.id.tv_text_tip);
        tvTextTip.setMovementMethod(new ScrollingMovementMethod());
        final Button btnStr = (Button) mView.findViewById(R.id.btn_str);
        final Button btnStr2 = (Button) mView.findViewById(R.id.btn_str2);
        final ImageView icX = (ImageView) mView.findViewById(R.id.ic_x);

        tvTextTip.setText(tipStr);
        tvTextTitle.setText(tipTitle);
        btnStr.setText(btn1);
        btnStr2.setText(btn2);


        final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.showAtLocation(showViewParent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        // The listener receives btn_str and btn_str2 in that order, plus the window, and takes
        // over both clicks.
        if (null != listener) {
            listener.callback(btnStr, btnStr2, popupWindow);
        } else {
            btnStr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });


            btnStr2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }


        // The close icon always dismisses without a sound, whether or not a listener was supplied.
        icX.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


    }

}

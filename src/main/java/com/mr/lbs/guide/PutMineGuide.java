/*
 * Shows a non-cancelable guide dialog whose single image, when tapped, plays a click sound and
 * dismisses the dialog. The Context comes from the constructor, or from the fragment's own
 * context when the framework re-creates it; the lint annotation suppresses the check on the
 * non-default constructor.
 */
package com.mr.lbs.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mr.lbs.R;
import com.mr.lbs.utils.GameVoicePlayerKt;

@SuppressLint("ValidFragment")
public class PutMineGuide extends DialogFragment{

   Context context;
    public PutMineGuide() {
    }

    public PutMineGuide(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        if (context == null) {
            context = getContext();
        }
        // The layout is inflated from the stored Context with no parent, not from the
        // supplied inflater and container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_put_mine,null);
        ImageView img = view.findViewById(R.id.pop_guide_put_mine);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the dismiss, in the same click handler.
                GameVoicePlayerKt.playerVoiceByClick1();
                getDialog().dismiss();
            }
        });
        return view;
    }
}

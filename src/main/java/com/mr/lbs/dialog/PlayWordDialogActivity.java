/*
 * Shows the fixed operation summary text from Constant in its own layout and closes when the X
 * image is tapped.
 */
package com.mr.lbs.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.Constant;

public class PlayWordDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_word_dialog);
        initView();
    }

    /**
     * The close listener only finishes the activity and returns no result.
     */
    private void initView() {
        TextView tvWords = (TextView) findViewById(R.id.tv_words);
        tvWords.setText(Constant.OPERATE_SUMMARY);
        findViewById(R.id.img_x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

}

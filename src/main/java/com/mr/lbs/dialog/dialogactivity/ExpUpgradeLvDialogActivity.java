/*
 * Shows a level-up summary: the player's name, the experience ring for the new level, and health
 * and power at the previous and the new level side by side, with a rotating glow and a level-up
 * sound. The previous level is taken as one below Player.level, so the screen assumes it opens
 * right after a single level gain.
 */
package com.mr.lbs.dialog.dialogactivity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.widget.MyView.MyCircleImageView;

public class ExpUpgradeLvDialogActivity extends Activity {

    private ValueAnimator guangAnim;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_upgrade_lv_dialog);
        MyCircleImageView headViewUpgrade = findViewById(R.id.headView_upgrade);
        TextView tvPlayerName = findViewById(R.id.tv_player_name);
        TextView tvPlayerLvCurrent = findViewById(R.id.tv_player_lv_current);
        TextView tvPlayerLvUpgrade = findViewById(R.id.tv_player_lv_upgrade);
        TextView tvPlayerHP = findViewById(R.id.tv_player_hp);
        TextView tvPlayerNextHP = findViewById(R.id.tv_player_next_hp);
        TextView tvPlayerPower = findViewById(R.id.tv_player_power);
        TextView tvPlayerNextPower = findViewById(R.id.tv_player_next_power);
        Button btnReturn = findViewById(R.id.btn_return);
        final ImageView ivGuang = findViewById(R.id.iv_guang);
        // The ring's maximum is the experience needed at the current level, with current
        // experience as progress.
        int maxExp = ComputeUtil.getInstance().getPlayerMaxExpByLevel((int) Player.level);
        headViewUpgrade.setMax(maxExp);
        headViewUpgrade.setProgress(Player.exp);
        headViewUpgrade.invalidateView();

        tvPlayerName.setText(Player.name);
        // At Player.level 5 the left column shows the stats for level 4 and the right column those
        // for level 5.
        long currentLv = Player.level - 1;//当前等级为升级一次之前的等级
        tvPlayerLvCurrent.setText(StringUtils.newBeeStr(currentLv + ""));
        tvPlayerLvUpgrade.setText(StringUtils.newBeeStr(Player.level + ""));
        tvPlayerHP.setText(StringUtils.newBeeStr(ComputeUtil.getInstance().getPlayerMaxHpByLevel((int) (currentLv)) + ""));
        tvPlayerPower.setText(StringUtils.newBeeStr(ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) (currentLv)) + ""));

        tvPlayerNextHP.setText(StringUtils.newBeeStr(ComputeUtil.getInstance().getPlayerMaxHpByLevel((int) Player.level) + ""));
        tvPlayerNextPower.setText(StringUtils.newBeeStr(ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level) + ""));
        // Drawable levels run from 0 to 10000, so each cycle sweeps the glow image through its
        // whole level range in 6 seconds at constant speed, jumping back to 0 and repeating until
        // stopped.
        final ValueAnimator anim = ValueAnimator.ofInt(0, 10000);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setDuration(6000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int i = (int) animation.getAnimatedValue();
                ivGuang.setImageLevel(i);
            }
        });
        anim.start();
        guangAnim = anim;

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The endless animation is ended before finishing so its listener stops updating
                // the image.
                if (anim != null && anim.isRunning()) anim.end();
                ExpUpgradeLvDialogActivity.this.finish();
                System.gc();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Plays on every resume, so the sound repeats if the screen returns from the background.
        GameVoicePlayerKt.playerLevelUpgrade();
    }

    @Override
    protected void onDestroy() {
        if (guangAnim != null) {
            guangAnim.removeAllUpdateListeners();
            guangAnim.cancel();
        }
        super.onDestroy();
    }
}

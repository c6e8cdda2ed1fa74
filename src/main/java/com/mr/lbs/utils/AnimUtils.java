/*
 * Starts looping motion on Views. One helper slides the view over part of its parent with a view
 * animation. The other makes an endless small floating wobble from property animators grouped in
 * an AnimatorSet.
 */
package com.mr.lbs.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;

public class AnimUtils {

    public static void translate(View v) {

        // Offsets are fractions of the parent's size, so the view slides from its place to 30% of
        // the parent's width to the right and 30% of its height down.
        TranslateAnimation translateAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.3f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.3f);
        translateAni.setDuration(1000);    //持续时间
        // REVERSE with 10 repeats gives 11 one-second passes that alternate away from and back
        // toward the start.
        translateAni.setRepeatCount( 10);    //循环次数
        translateAni.setRepeatMode(TranslateAnimation.REVERSE);    //循环动作
        v.startAnimation(translateAni);    //开始动画
    }

    public static void floatAnim(View view, int delay, int xSpeed, int ySpeed) {

        ArrayList<Animator> animators = new ArrayList<>();

        // Keyframes -6, 6, -6 pixels make each pass swing left, right, then left. REVERSE runs the
        // same path backwards on each repeat, so the motion stays continuous.
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(view, "translationX", -6f, 6f, -6f);
        translationXAnim.setDuration(xSpeed);
        translationXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        translationXAnim.setRepeatMode(ObjectAnimator.REVERSE);
        // A zero xSpeed leaves the horizontal animator unstarted and out of the set, so the view
        // only bobs vertically.
        if (xSpeed != 0) {
            animators.add(translationXAnim);
        }


        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(view, "translationY", -5f, 5f, -5f);
        translationYAnim.setDuration(ySpeed);
        translationYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        translationYAnim.setRepeatMode(ObjectAnimator.REVERSE);
        // The vertical animator is always added to the set, whatever ySpeed is.

        animators.add(translationYAnim);
        AnimatorSet btnSexAnimatorSet = new AnimatorSet();
        btnSexAnimatorSet.playTogether(animators);
        btnSexAnimatorSet.setStartDelay(delay);
        btnSexAnimatorSet.start();
    }

}

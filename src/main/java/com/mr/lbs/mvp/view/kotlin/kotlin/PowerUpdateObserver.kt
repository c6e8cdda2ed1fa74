/*
 * Applies a successful power update: copies the shared power value into Player.power and the
 * progress bar, then fetches the user's info and gives visual feedback when that reply arrives.
 * The Ref holders are shared with the caller, so their values are read only when the replies
 * arrive. The feedback may open the sell-HP dialog. It also scales the bar, counts the label to
 * the new power, and shows a half-power tip once until power climbs back above half.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.animation.ValueAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.mr.lbs.R
import com.mr.lbs.global.MrAPP
import com.mr.lbs.model.Player
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.utils.network.SimpleOberver
import kotlin.jvm.internal.Ref
import lbs.base.Base

/**
 * 功能： 体力数据改变后的处理
 *
 */
class PowerUpdateObserver(val activity: MainActivity,
                          val power: Ref.FloatRef,
                          val mStartValue: Ref.FloatRef,
                          val maxPowerByLevel: Ref.IntRef) : SimpleOberver<Any>() {

    override fun onReqSucess(t: Any) {
        Player.power = power.element
        activity.pgbPower.setProgress(Player.power.toInt())
        HttpUtils.getInstance().getUserInfo(Player.uid, object : SimpleOberver<Base.User>() {
            override fun onReqFail(t: Throwable?) {
                LogUtils.i("mtg", "getUserInfo异常：$t")
            }

            override fun onReqSucess(t: Base.User?) {
                val physicalStrength = t!!.physicalStrength
                // Power is truncated before the test, so 5.9 counts as 5 and opens the sell-HP
                // dialog.
                if (Player.power.toInt() <= 5) {
                    activity.showSellHP()
                }
                val mAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_btn_scale)
                activity.pgbPower.setAnimation(mAnimation)
                mAnimation.start()
                mAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        //结束动画之后
                        activity.pgbPower.clearAnimation()
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }
                })

                var animator: ValueAnimator? = ValueAnimator.ofInt()
                // Counts from the value before the update to the new one over 300 ms, for example
                // from 40 down to 32.
                animator = ValueAnimator.ofInt(mStartValue.element.toInt(), Player.power.toInt())
                animator!!.setDuration(300)
                animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // Each frame writes the current value over the level's max, such as
                        // 32/100.
                        activity.tvPowerNum.setText(animation.animatedValue.toString() + "/" + maxPowerByLevel.element)
                    }
                })

                animator.start()
                mAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        //结束动画之后
                        activity.pgbPower.clearAnimation()
                        animator = null
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }
                })




                LogUtils.i("mtg", "任务体力：" + physicalStrength)
                // Integer division: a max of 101 gives a half of 50.
                val halfPower = maxPowerByLevel.element / 2
                val powerStep = GuidUtil.getInstance().getPowerStep(activity)
                // The flag works as a latch: it is cleared when the tip is shown and set again
                // only when power rises above half.
                if (MrAPP.IS_SHOW_LOW_HALF_HP_USER_BOTTOM_TIP) {
                    // With a max of 100 and power 49, the tip shows whatever the guide step is,
                    // because the next branch covers steps of 3 or more while the flag is set.
                    if ((Player.power < halfPower) and (powerStep < 3)) {
                        GuidUtil.getInstance().showBottomGuidWindow(activity, activity.resources.getString(R.string.str_guid_power), "体力下降过半")
                        MrAPP.IS_SHOW_LOW_HALF_HP_USER_BOTTOM_TIP = false
                    } else if ((Player.power < halfPower) and MrAPP.IS_SHOW_LOW_HALF_HP_USER_BOTTOM_TIP) {
                        GuidUtil.getInstance().showBottomGuidWindow(activity, activity.resources.getString(R.string.str_guid_power), "体力下降过半")
                        MrAPP.IS_SHOW_LOW_HALF_HP_USER_BOTTOM_TIP = false
                    }
                }
                // Power equal to half, such as 50 of 100, neither shows the tip nor rearms it.
                if (Player.power > halfPower) {
                    MrAPP.IS_SHOW_LOW_HALF_HP_USER_BOTTOM_TIP = true
                }

            }
        })
    }

    /**
     * A failed request is only logged, so Player.power and the bar keep their old values.
     */
    override fun onReqFail(t: Throwable?) {
        LogUtils.i("mtg", "updatePlayerPower异常：" + t)
    }
}

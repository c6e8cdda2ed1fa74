/*
 * Shows short, long, task and battle-result toasts behind a shared static isShow switch. Every
 * show method runs only while isShow is true, clears it while building the toast and sets it back
 * afterwards. setIsShow lets other code turn all toasts off or on. showTaskToast keeps one
 * reusable custom toast whose text view is updated on later calls.
 */
package com.mr.lbs.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mr.lbs.R;

public class ToastUtils {
	
	private static boolean isShow = true;
	private static Toast toast,toastTask,toastFight;

	/**
	 * Text view inside toastTask's custom layout; it is created together with toastTask and only
	 * written once toastTask exists.
	 */
	private static TextView tvTaskToastView = null;

	/**
	 * 短时间显示Toast
	 */
	public static void showToast(Context context, String content) {
		if (isShow) {
			isShow = false;
			// The application context is passed so the toast does not keep a reference to the
			// caller's Activity.
			Toast.makeText(context.getApplicationContext(),content, Toast.LENGTH_SHORT).show();

			isShow = true;
		}
	}
	
	/**
	 * 长时间显示Toast
	 */
	public static void showLongToast(Context context, String content) {
		if (isShow) {
			isShow = false;
			Toast.makeText(context, content, Toast.LENGTH_LONG).show();
			isShow = true;
		}
	}

	/**
	 * 显示战斗结果Toast
	 * @param context
	 * @param coin
	 * @param score
	 */
	public static void showFightToast(Context context, long coin, long score) {
		if (isShow) {
			isShow = false;

			View toastFight_layout = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_toast_battle_result, null);// 加载布局
			TextView txtCoin = (TextView) toastFight_layout.findViewById(R.id.battle_coin);
			TextView txtScore = (TextView) toastFight_layout.findViewById(R.id.battle_score);

			// A zero value sets no text, so the layout's own default shows. Example: coin 5 gives
			// "+5", and coin -3 gives "-3" because the number already carries its sign.
			if (coin > 0) {
				txtCoin.setText("+" + coin);
			} else if (coin < 0) {
				txtCoin.setText("" + coin);
			}

			if (score > 0) {
				txtScore.setText("+" + score);
			} else if (score < 0) {
				txtScore.setText("" + score);
			}

			// The battle result uses its own centred toast, so the task toast keeps its layout.
			if (null == toastFight) {
				toastFight = new Toast(context.getApplicationContext());
				toastFight.setGravity(Gravity.CENTER, 0, 0);
			}
			toastFight.setView(toastFight_layout);
			toastFight.show();

			isShow = true;
		}
	}

	/**
	 * 长短时间自定义显示Toast
	 */
	public static void showTaskToast(Context mContext,String content, int duration) {

		try{
			if (isShow) {
				isShow = false;

				// The first call builds a centred toast with the custom task layout; later calls
				// only swap the text on the stored view.
				if(null == toastTask){
					toastTask = Toast.makeText(mContext.getApplicationContext(),content, Toast.LENGTH_SHORT);
					toastTask.setGravity(Gravity.CENTER, 0, 0);

					View toastTask_layout = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.view_toast_task_award, null);// 加载布局
					tvTaskToastView = (TextView) toastTask_layout.findViewById(R.id.textToast);

					// 使用自定义的toast布局
					tvTaskToastView.setText(content);
					toastTask.setView(toastTask_layout);

				}else{
					tvTaskToastView.setText(content);
				}

				// 设置显示时长
				toastTask.setDuration(duration);

				// 显示toast
				toastTask.show();

				isShow = true;
			}
		}catch (Exception e){
			// Restoring isShow here keeps one failed toast from blocking every later toast.
			isShow = true;
			LogUtils.i("mtg","showTaskToast错误："+e);
		}

	}
	
	/**
	 * 长时间显示Toast
	 */
	public static void showLongTaskToast(Context context, String content) {
		showLongToast(context, content);
	}
	
	/**
	 * 短时间显示Toast
	 */
	public static void showShortTaskToast(Context context, String content) {
		showToast(context, content);
	}

	public static void setIsShow(boolean isShow) {
		ToastUtils.isShow = isShow;
	}

	public static boolean isIsShow() {
		return isShow;
	}
}

/*
 * Shows the ranking list fetched from the server with the local player's score, name and place, in
 * one of three modes read from the launching intent: after death, after a battle, or a plain view.
 * initView reads the mode and labels the main button, and initEvent then uses it to show the
 * battle score change and to decide what that button does. The ranking reply is de-duplicated by
 * user name before it fills the adapter, and the adapter reports the player's place back through a
 * callback. Every way of leaving clears the host activity's rank-open flag in onDestroy.
 */
package com.mr.lbs.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.adapter.RankingAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.global.AppSettings;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.player.Player;

public class ScoreboardActivity extends BaseDialogActivity {

	/**
	 * 积分排行榜
	 */
	private ListView lvScore;
	/**
	 * 复活，离开
	 */
	private Button btnRevive;
	/**
	 * 战报
	 */
	private LinearLayout layouScore;
	/**
	 * 分数加减
	 */
	private long battleScore;
	/**
	 * 积分加减
	 */
	private TextView tvBattleAddScore;
	/**
	 * Mode from the intent extra "which", or -1 when absent; compared against Constant.DIE_SCORE,
	 * NORMAL_SCORE and BATTLE_SCORE.
	 */
	private int which;
	private TextView scoreTv;
	private TextView tvScoreTitle;
	/**
	 * 关闭
	 */
	private ImageView btnClose;
	/**
	 * 玩家自己积分
	 */
	private TextView playerScore;
	/**
	 * 玩家名称
	 */
	private TextView playerName;
	/**
	 * 名次
	 */
	private TextView playerSort;
	/**
	 * 玩家排名
	 */
	private LinearLayout playerBgLayout;
	private long firstTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		addContentView(R.layout.activity_scoreboard);
		// initView must run first: it fills which, and initEvent reads it.
		initView();
		initEvent();

	}

	private void initEvent() {
		battleScore = getIntent().getLongExtra("battleScore", 0);
		if (which == Constant.BATTLE_SCORE) {
			tvBattleAddScore.setVisibility(View.VISIBLE);
			// The sign picks the prefix and the magnitude is printed, so -30 shows "- 30" and 30
			// shows "+ 30"; a zero change hides the text.
			if (battleScore > 0) {
				tvBattleAddScore.setText("+ " + Math.abs(battleScore) + "");
			} else if (battleScore < 0) {
				tvBattleAddScore.setText("- " + Math.abs(battleScore) + "");
			} else {
				tvBattleAddScore.setVisibility(View.GONE);
			}
		}

		HttpUtils.getInstance().getRankingList(new SimpleOberver() {
			@Override
			public void onReqSucess(Object o) {
				List<lbs.player.Player.RankingUser> list = (List<lbs.player.Player.RankingUser>) o;
				// Copies the reply into a new list so the in-place removals of mergeRankList act
				// on a list built here; that is also why its return value is not used.
				List<lbs.player.Player.RankingUser> rankList = new ArrayList<lbs.player.Player.RankingUser>();
				for (int i = 0; i < list.size(); i++) {
					rankList.add(list.get(i));
				}
				mergeRankList(rankList);
				playerScore.setText(com.mr.lbs.model.Player.score + "");
				playerName.setText(com.mr.lbs.model.Player.name);
				// Placeholder place until the adapter calls shangbang.
				playerSort.setText("...");
				playerBgLayout.setVisibility(View.VISIBLE);
				RankingAdapter rankingAdapter = new RankingAdapter(rankList, ScoreboardActivity.this, new RankingAdapter.ShangbangCallback() {
					@Override
					public void shangbang(int position) {
						// The adapter gives a zero-based position, so position 4 is shown as place
						// 5.
						playerSort.setText((position + 1) + "");
						LogUtils.i("mtg", "adapter 排名：" + (position));
					}
				});
				lvScore.setAdapter(rankingAdapter);
			}

			@Override
			public void onReqFail(Throwable t) {
				LogUtils.i("mtg", "super.onError(throwable)->" + t);
			}

			@Override
			public void onError(Throwable throwable) {
				super.onError(throwable);
				LogUtils.i("mtg", "super.onError(throwable)->" + throwable);
			}
		});

		btnRevive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/**
				 * 点击第一项按钮的声音
				 */
				GameVoicePlayerKt.playerVoiceByClick1();
				if (which == Constant.DIE_SCORE) {
					// Only in death mode: restores full health locally, reports it with the
					// killer's uid and the revive reason, refreshes the main screen and clears its
					// rank-open flag before closing.
					com.mr.lbs.model.Player.hp = AppSettings.FULL_BLOOD;
					GRPC.getInstance().updateHP(com.mr.lbs.model.Player.uid,
							com.mr.lbs.model.Player.killer_uid, AppSettings.FULL_BLOOD,
							Constant.BLOOD_REVIVE);
					MainActivity.mainActivity.reFreshUi();
					MainActivity.mainActivity.setRankOpen(false);
					System.gc();
					ScoreboardActivity.this.finish();
				} else if (which == Constant.NORMAL_SCORE
						|| which == Constant.BATTLE_SCORE) {
					finish();
				}

			}
		});
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/**
				 * 点击第一项按钮的声音
				 */
				GameVoicePlayerKt.playerVoiceByClick1();
				finish();

			}
		});
	}

	private void initView() {
		lvScore = (ListView) findViewById(R.id.list_ranking);
		btnRevive = (Button) findViewById(R.id.btn_revive);
		tvBattleAddScore = (TextView) findViewById(R.id.tv_battle_add_score);
		btnClose = (ImageView) findViewById(R.id.ic_close);
		playerScore = (TextView) findViewById(R.id.text_ranking_score);
		playerName = (TextView) findViewById(R.id.text_ranking_uid);
		playerSort = (TextView) findViewById(R.id.text_ranking_sort);
		playerBgLayout = (LinearLayout) findViewById(R.id.bg);
		which = getIntent().getIntExtra("which", -1);
		LogUtils.i("mtg", "死亡分数：" + which);
		if (which == Constant.DIE_SCORE) {
			btnRevive.setText("复活");
		} else if (which == Constant.NORMAL_SCORE
				|| which == Constant.BATTLE_SCORE) {
			btnRevive.setText("关闭");
		} else {
			// For an unknown mode the button keeps its layout text and its click does nothing.
			ToastUtils.showToast(ScoreboardActivity.this, "计分板开了个小差~");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs on every exit path, so the flag is cleared even when the close icon or back is
		// used.
		MainActivity.mainActivity.setRankOpen(false);

	}

	/**
	 * Removes later entries whose user name equals an earlier one, keeping the first occurrence
	 * and the original order: for names [a, b, a, c, b], i=0 drops the second a giving [a, b, c,
	 * b], then i=1 drops the last b giving [a, b, c]. After a removal j is stepped back so the
	 * entry that slid into slot j is checked too. The list is changed in place and also returned.
	 */
	public static List<Player.RankingUser> mergeRankList(List<Player.RankingUser> rankList) {
		for (int i = 0; i < rankList.size(); i++) {
			lbs.player.Player.RankingUser rankingUser = rankList.get(i);
			String userName = rankingUser.getUserName();
			for (int j = i + 1; j < rankList.size(); j++) {
				Player.RankingUser rankingUser2 = rankList.get(j);
				String userName2 = rankingUser2.getUserName();
				if (userName.equals(userName2)) {
					rankList.remove(j);
					j--;
				}
			}
		}
		return rankList;
	}
}

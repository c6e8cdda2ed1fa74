/*
 * Deprecated callbacks a view implements to show each guide step, each given the message text and
 * a button code index.
 */
package com.mr.lbs.guide.v;

@Deprecated
public interface GuidMainActivityView {
	/**
	 * 进入闯关引导教程页面
	 */
	void guidA1ShowWelcome(String msg ,int btnCodeIndex);
	/**
	 * 进入对话引导教程页面
	 */
	void guidA2ShowJumpTipView(String msg ,int btnCodeIndex);
	
	/**
	 * 提示领取第一次奖励
	 */
	void guidA3GetChestView(String msg ,int btnCodeIndex);
	/**
	 * 提示对战
	 */
	void guidB1ShowBattle(String msg,int btnCodeIndex);
	
}

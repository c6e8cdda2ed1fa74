/*
 * Carries one bus message: an int type code that tells subscribers which UI refresh or game action
 * to run, plus an optional payload of type T. Both setters return the same instance, so a sender
 * can build an event in one chained expression. Receivers branch on getType and then read getMsg.
 */
package com.mr.lbs.constant.eventbus;

/**
 * EventBus 主要用于更新UI
 */
public class MessageEvent<T> {
    /**
     * Type codes run 1 to 26 with no gaps or repeats. A new code must take an unused value,
     * because subscribers can tell events apart only by this number.
     */
    public static final int REFRESH_UI_GOLD = 1;
    public static final int REFRESH_UI_CUP = 2;
    public static final int REFRESH_UI_HP = 3;
    public static final int REFRESH_UI_POWER = 4;
    public static final int REFRESH_UI_EXP = 5;
    public static final int REFRESH_UI_LEVEL = 6;
    public static final int REFRESH_UI_LNK = 7;
    public static final int REFRESH_UI_MYZONG_RESOURCE_LNK_AND_DRAW = 8;
    public static final int REFRESH_UI_MYZONG_RESOURCE_SHEETLIST_AND_DRAW = 9;
    public static final int UPDATE_MYZONG_LOCATION = 10;
    public static final int UPDATE_ONLY_MYZONG_DOORLIST_DATE = 11;
    public static final int UPDATE_PLAYER_MILEAGE = 12;
    public static final int REDRAW_DETECT_FRAGMENT_MAP = 13;
    public static final int PLAY_GOLD_ANIM = 14;
    public static final int HIDE_ALL_MAIN_UI = 15;
    public static final int REFRESH_UI_DIAMONDCOUNT = 16;
    public static final int RISE_PLAYER_LEVEL = 17;
    public static final int SHOW_MINI_TASK_SHINE = 18;
    public static final int SHOW_OCCUPY_SUCCESS = 19;
    public static final int SHOW_DRAW_TERRITORY_BUTTON = 20;
    public static final int REFRESH_END_CREATE_CAMP_LOGIC = 21;
    public static final int UPDATE_PLAY_GUIDESTEP = 22;
    public static final int UPDATE_MESSAGE_SHOW = 23;
    public static final int SHOW_LOCATION_GIFT = 24;
    public static final int COST_GOLD = 25;
    public static final int COST_DIAMOND = 26;

    /**
     * Defaults to 0, which matches no constant above, so an event whose setType was never called
     * is recognised by no code.
     */
    private int type;
    /**
     * Stays null until setMsg is called, so events that only signal a refresh can leave it unset.
     */
    private T msg;

    public int getType() {
        return type;
    }

    /**
     * Returns this rather than void so that type and payload can be set in a single chained call.
     */
    public MessageEvent<T> setType(int type) {
        this.type = type;
        return this;
    }

    public T getMsg() {
        return msg;
    }

    public MessageEvent<T> setMsg(T msg) {
        this.msg = msg;
        return this;
    }


}

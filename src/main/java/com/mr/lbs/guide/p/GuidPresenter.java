/*
 * Drives a two-stage new-player guide. The persisted big step, under key guid_step, selects a
 * stage, and the static miniStep and tempCount select what to show inside it. doGuid reads the
 * stored stage and calls the matching view method. riseStep advances miniStep along that stage's
 * sequence in guidObject and, past the end, moves the stored stage on by one character code.
 * Because these fields are static, every instance shares a single guide position.
 */
package com.mr.lbs.guide.p;

import com.mr.lbs.global.MrAPP;
import com.mr.lbs.guide.v.GuidMainActivityView;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.SharedpreferencesHelp;
import com.mr.lbs.utils.StringUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏新手引导 工具类
 */
public class GuidPresenter<T> {
    /**
     * doGuid casts this to GuidMainActivityView, so T must implement it.
     */
    private T viewController;
    // 每个大步对应的子步序列
    private static String guidBaseStr = "{\n" +
            "\"A\":[0,1,2],\n" +
            "\"B\":[0,1,2]\n" +
            "}";
    /**
     * 游戏引导过程中的 动作点
     */
    public static int miniStep = 0;

    /**
     * 游戏引导过程中的时间计数器
     */
    public static int tempCount = 0;
    /**
     * Holds the last stage read or saved by doGuid and riseStep.
     */
    public static String bigStep="A";

    /**
     * Stays null if parsing fails.
     */
    JSONObject guidObject = null;

    public GuidPresenter(T viewController) {
        this.viewController = viewController;
        try {
            guidObject = new JSONObject(guidBaseStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doGuid() {
        // doGuid(Object) ignores its argument.
        doGuid(0);
    }

    /**
     * 是否处于新手引导中（大步 A~C）
     */
    public static boolean isGuid(){
        String bigStep = SharedpreferencesHelp.search(MrAPP.getContext(),"com.mr.lbs.v2.playerprefs","guid_step");
        // True when the stored step's str2Ascii value lies from that of "A" up to, but excluding,
        // that of "D".
        return  (StringUtils.str2Ascii(bigStep)>=StringUtils.str2Ascii("A") && StringUtils.str2Ascii(bigStep)<StringUtils.str2Ascii("D"));
    }

    public  void doGuid(Object data) {
        LogUtils.i("mtg","guidPresenter.tempCount："+tempCount);

        String biG = SharedpreferencesHelp.search(MrAPP.getContext(),"com.mr.lbs.v2.playerprefs","guid_step");
        // When nothing is stored, the guide starts at stage A.
        biG = biG.equals("")?"A":biG;
        bigStep = biG;
        switch (biG) {
            case "A":
                switch (miniStep) {
                    case 0:
                        ((GuidMainActivityView)viewController).guidA1ShowWelcome(bigStep,miniStep);
                        break;
                    case 1:
                        ((GuidMainActivityView)viewController).guidA2ShowJumpTipView(bigStep,miniStep);
                        break;
                    case 2:
                        // Sub-step 2 shows the chest view only while tempCount is 0; any later
                        // call with a nonzero count advances the step instead.
                        if(tempCount==0){
                            ((GuidMainActivityView)viewController).guidA3GetChestView(bigStep,miniStep);
                        }else{
                            riseStep(bigStep, miniStep);
                        }
                        break;
                }
                break;
            case "B":
                LogUtils.i("mtg","bigStepB:"+bigStep+" tempCount："+tempCount);
                // Stage B acts only when the counter is exactly 3; other calls do nothing.
                if (tempCount==3){
                    ((GuidMainActivityView)viewController).guidB1ShowBattle(bigStep,miniStep);
                }
                break;
            default:
                break;
        }
    }

    public static int getMiniStep() {
        return miniStep;
    }

    /**
     * 子步升级，子步走到尽头时大步升级
     */
    public  void riseStep(String bigStep,int miniStep) {
        try {
            JSONArray jsonArray = guidObject.getJSONArray(bigStep);
            // The parameters shadow the statics. In stage A with miniStep 1, element 2 becomes
            // miniStep and tempCount resets to 0. With miniStep 2, index 3 is past the end, so the
            // call throws and falls into the catch.
            miniStep = (int) jsonArray.get(miniStep+1);
            this.miniStep = miniStep;
            this.tempCount=0;
        } catch (JSONException e) {
            // 走到大步的尽头，升级到下一个大步并保存
            HashMap<String,String> stepMap = new HashMap<>();
            LogUtils.i("mtg","riseStep大步升级："+ StringUtils.str2Ascii(bigStep)+"1");
            // The stage moves to the next character code, for example A to B, and is saved so
            // isGuid and doGuid see it; miniStep and tempCount keep their values.
            bigStep = StringUtils.ascii2Str(StringUtils.str2Ascii(bigStep) + 1);
            this.bigStep = bigStep;
            stepMap .put("guid_step",bigStep);
            SharedpreferencesHelp.save(MrAPP.getContext(),"com.mr.lbs.v2.playerprefs",stepMap);
            e.printStackTrace();
        }

    }

    public String getBigStep() {
        return bigStep;
    }

    public void setMiniStep(int miniStep) {
        // Setters write the shared static fields through the instance.
        this.miniStep = miniStep;
    }

    public int getTempCount() {
        return tempCount;
    }

    public void setTempCount(int tempCount) {
        this.tempCount = tempCount;
    }
}

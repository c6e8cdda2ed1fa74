/*
 * Keeps the player's tutorial progress and drives the guide prompts and backpack updates that go
 * with it, all through one lazily created shared instance. Step counters live in two places: local
 * SharedPreferences files, most of them in "Guid0_1_X", and a JSON string of guide keys held on
 * the server, which is read or rewritten whole through GRPC using Player.uid. The backpack and
 * task helpers fetch current server state with HttpUtils, build command lists from it, and hand
 * them to the server or to MainPresenterKt. The show methods check the local step counters before
 * displaying map info windows or full-screen popup tips. Methods are synchronized on the instance,
 * while the network callbacks inside them are not.
 */
package com.mr.lbs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.GiftMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopUuidBean;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;
import lbs.passport.Passport;
import lbs.task.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class GuidUtil {
    /**
     * Created on the first getInstance call and never reset, so one object and its lock serve
     * every caller for the life of the process.
     */
    private static GuidUtil instance;
    /**
     * Static and shared by every caller. setList appends to it, and getList returns this same list
     * rather than a copy, so callers see and can change the live contents.
     */
    private static ArrayList<ShopUuidBean> list_shells = new ArrayList<>();

    public static GuidUtil getInstance() {
        if (instance == null) {
            instance = new GuidUtil();
        }
        return instance;
    }

    public void doGuidStack(DetectFragment deFrag, MainActivity mainActivity) {
    }

    /**
     * Reads the int stored under "jumpstep" in "Guid0_1_X", which saveJumpGuid writes. With no
     * saved value it returns 0, which showGuidChestClickInfoWindow treats as still inside the
     * guide.
     */
    public synchronized int getJumpStep(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Guid0_1_X",
                Context.MODE_PRIVATE);
        return preferences.getInt("jumpstep", 0);
    }

    /**
     * Turns every chest item into a create command (cmd type 3) carrying its count, sort, desc and
     * name. It sends these commands to the backpack whose id comes from a fresh getBackpack call.
     * The handler receives empty message 1 after each successful update request. A failed fetch or
     * update is dropped silently, so the handler hears nothing in that case.
     */
    public synchronized void getUpdateBack(final ArrayList<ChestItemBean> itemBeans, final Handler handler) {
        final ArrayList<Backpack.UpdateCmd> tempCreateList = new ArrayList<>();
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                for (int i = 0; i < itemBeans.size(); i++) {
                    ChestItemBean chestItemBean = itemBeans.get(i);
                    String desc = chestItemBean.getDesc();
                    String chestNum = chestItemBean.getName();
                    Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(chestItemBean.getChestNum())
                            .setSort(chestItemBean.getChestSort()).setCmdType(3).setDesc(desc).
                                    setName(chestNum).build();
                    tempCreateList.add(build);
                }
                if (tempCreateList.isEmpty()) {
                    return;
                }
                final ArrayList<Backpack.UpdateCmd> updateCmds = new ArrayList<>();
                updateCmds.addAll(tempCreateList);
                HttpUtils.getInstance().updateBackpack(updateCmds, Player.uid, backpack.getId(),
                        new SimpleOberver<Base.Backpack>() {
                            @Override
                            public void onReqSucess(Base.Backpack backpack) {
                                handler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onReqFail(Throwable t) {
                            }
                        });


            }

            @Override
            public void onReqFail(Throwable t) {

            }
        });

    }

    /**
     * Merges the given chest items into the player's server backpack. It fetches the backpack,
     * then for each item builds either an update (cmd type 4) for the existing entry of the same
     * sort or a create (cmd type 3) for a new one. It passes all updates, then all creates,
     * together with the backpack id to MainPresenterKt.backpackListOpration. Nothing is sent when
     * the fetch fails.
     */
    public synchronized void getBackUpdate(final ArrayList<ChestItemBean> itemBeans) {
        final ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
        final ArrayList<Backpack.UpdateCmd> tempCreateList = new ArrayList<>();
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                for (int i = 0; i < itemBeans.size(); i++) {
                    ChestItemBean chestItemBean = itemBeans.get(i);
                    int chestNum = chestItemBean.getChestNum();
                    String chestSort = chestItemBean.getChestSort();
                    // An item counts as present when any treasure entry has exactly the same sort
                    // string, so the sort must match the server's text character for character.
                    boolean inBackPack = isInBackPack(treasureList, chestSort);
                    if (inBackPack) {
                        // Every treasure entry with this sort produces its own command, so a sort
                        // listed twice in the backpack yields two updates for one chest item.
                        for (int j = 0; j < treasureList.size(); j++) {
                            if (chestSort.equals(treasureList.get(j).getSort())) {
                                Base.BackpackItem backpackItem = treasureList.get(j);
                                String desc = backpackItem.getDesc();
                                int count = backpackItem.getCount();
                                // The new count is the stored count plus the chest count, passed
                                // through ComputeUtil.limitBagMaxNum; for example, 5 in the bag
                                // and 3 from the chest gives 8 before that limit. The existing
                                // desc is kept, while the name is looked up again from the sort.
                                Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(ComputeUtil.getInstance()
                                        .limitBagMaxNum(count + chestNum)).
                                        setSort(chestSort).setCmdType(4).setDesc(desc)
                                        .setName(CodeFactoryTest.getNameBySort(chestSort)).
                                                build();


                                tempUpdateList.add(build);
                            }
                        }

                    } else {
                        // For a sort not yet in the backpack, both desc and name come from
                        // CodeFactoryTest lookups by sort, and the count is the chest count
                        // unchanged.
                        String descBySort = CodeFactoryTest.getDescBySort(chestSort);
                        Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(chestNum).
                                setSort(chestSort).setCmdType(3).setDesc(descBySort)
                                .setName(CodeFactoryTest.getNameBySort(chestSort)).
                                        build();
                        tempCreateList.add(build);
                    }


                }
                // Updates go ahead of creates in the final list. With an empty itemBeans the list
                // is empty but is still passed on.
                final ArrayList<Backpack.UpdateCmd> updateCmds = new ArrayList<>();
                updateCmds.addAll(tempUpdateList);
                updateCmds.addAll(tempCreateList);
                MainPresenterKt.backpackListOpration(updateCmds, backpack.getId());
            }

            @Override
            public void onReqFail(Throwable t) {

            }
        });
    }

    /**
     * Linear scan by sort that returns on the first match; an empty list gives false. Protobuf
     * getters return non-null strings, so a null code yields false instead of throwing.
     */
    private boolean isInBackPack(List<Base.BackpackItem> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            Base.BackpackItem backpackItem = list.get(i);
            if (backpackItem.getSort().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the jump step as an int under "jumpstep". commit writes synchronously, and its
     * boolean result is ignored. Other guide entries in this file are strings written through
     * SharedpreferencesHelp, so this key must stay an int for getJumpStep to read it.
     */
    public synchronized void saveJumpGuid(int step, Context context) {
        SharedPreferences perferences = context.getSharedPreferences("Guid0_1_X",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perferences.edit();
        editor.putInt("jumpstep", step);
        editor.commit();
    }

    /**
     * Fetches the user's guide record over GRPC and uses the result directly. It parses the
     * record's guideStep string as a JSON object and returns the value under key giude, converted
     * by NumberUtil.str2Int. A missing key, or text that is not a JSON object, throws
     * JSONException; the exception is printed and the method returns 0, the same as a stored step
     * of zero.
     */
    public synchronized int getStep(Context context, String giude) {
        Passport.GetGuideStepResponse guideStepRequest = GRPC.getInstance().getUserIsOld(Player.uid);
        String guideStep = guideStepRequest.getGuideStep();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(guideStep);
            String step_all = jsonObject.getString(giude);
            return NumberUtil.str2Int(step_all);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return 0;
    }

    public synchronized void setList(ShopUuidBean shopUuidBean) {
        list_shells.add(shopUuidBean);
    }

    public synchronized ArrayList<ShopUuidBean> getList() {
        return list_shells;
    }

    /**
     * Read-modify-write of the server guide record. It reads the current JSON, sets key giude to
     * step (replacing any old value and keeping all other keys), and writes the whole string back.
     * If the stored text cannot be parsed, the exception is printed and nothing is written. The
     * synchronized lock only orders calls within this process.
     */
    public synchronized void saveGuid(String giude, String step, Context context) {
        Passport.GetGuideStepResponse guideStepRequest = GRPC.getInstance().getUserIsOld(Player.uid);
        String guideStep = guideStepRequest.getGuideStep();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(guideStep);
            jsonObject.put(giude, step);
            GRPC.getInstance().updateGuideStepResponse(Player.uid, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the new-task guide counter as int "count" in its own "guidenewtask" file;
     * getGuideNewTask reads it back with 0 as the default.
     */
    public synchronized void saveGuideNewTask(Context context, int step) {
        SharedPreferences perferences = context.getSharedPreferences("guidenewtask",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perferences.edit();
        editor.putInt("count", step);
        editor.commit();
    }

    public synchronized int getGuideNewTask(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("guidenewtask", Context.MODE_PRIVATE);
        return preferences.getInt("count", 0);
    }

    /**
     * Each counter here uses its own preferences file, which is why several of them can share the
     * key "count" without overwriting each other. Unsaved counters read as 0.
     */
    public synchronized void saveGodCount(Context context, int step) {
        SharedPreferences perferences = context.getSharedPreferences("GodCount",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perferences.edit();
        editor.putInt("count", step);
        editor.commit();
    }

    /**
     * Sets the progress of one task by code. It loads the player's type 2 task list, finds the
     * first task whose code equals code, and sends updateTaskStatusRequest with that task's
     * current status, uid and id plus the new progress. The break stops after the first match.
     * With no match nothing is sent, and a failed list request is only logged.
     */
    public synchronized void updateTask(final String code, final int progress) {
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, new SimpleOberver<Task.ListByTypeResponse>() {
            @Override
            public void onReqSucess(Task.ListByTypeResponse listByTypeResponse) {
                List<Base.Task> taskListList = listByTypeResponse.getTaskListList();
                for (int i = 0; i < taskListList.size(); i++) {
                    Base.Task task = taskListList.get(i);
                    if (task.getTaskCode().equals(code)) {
                        GRPC.getInstance().updateTaskStatusRequest(task.getStatus(), task.getUid(), progress, task.getId());
                        break;

                    }

                }


            }

            @Override
            public void onReqFail(Throwable t) {
                LogUtils.i("msg---error", t.getMessage());

            }
        });
    }

    public synchronized int getGodCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("GodCount", Context.MODE_PRIVATE);
        return preferences.getInt("count", 0);
    }

    public synchronized void saveGuideResoure(Context context, int step) {
        SharedPreferences perferences = context.getSharedPreferences("guideresoure",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perferences.edit();
        editor.putInt("count", step);
        editor.commit();
    }


    /**
     * Defaults to false when the flag has never been saved.
     */
    public synchronized boolean getOnclickPOI(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("onclickpoi", Context.MODE_PRIVATE);
        return preferences.getBoolean("flag", false);
    }

    public synchronized void saveOnclickPOI(Context context, boolean step) {
        SharedPreferences perferences = context.getSharedPreferences("onclickpoi",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perferences.edit();
        editor.putBoolean("flag", step);
        editor.commit();
    }

    public synchronized int getGuideResoure(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("guideresoure", Context.MODE_PRIVATE);
        return preferences.getInt("count", 0);
    }

    public synchronized void saveGuideCiyuanmen(Context context, int step) {
        SharedPreferences perferences = context.getSharedPreferences("guideciyuanmen",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perferences.edit();
        editor.putInt("count", step);
        editor.commit();
    }

    public synchronized int getGuideCiyuanmen(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("guideciyuanmen", Context.MODE_PRIVATE);
        return preferences.getInt("count", 0);
    }

    public synchronized void saveGuideTask(Context context, int step) {
        SharedPreferences perferences = context.getSharedPreferences("guidetask",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perferences.edit();
        editor.putInt("count", step);
        editor.commit();
    }

    public synchronized int getGuideTask(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("guidetask", Context.MODE_PRIVATE);
        return preferences.getInt("count", 0);
    }

    /**
     * Replaces the server guide record with a new object that sets every listed guide key to the
     * string "0" and drops any key not listed. The values are strings in the same shape saveGuid
     * writes, so getStep reads them through getString and NumberUtil.str2Int.
     */
    public synchronized void saveAllGuid() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Constant.GuidStep_JUMP, "" + 0);
            jsonObject.put(Constant.GuidStep_TARGET, "" + 0);
            jsonObject.put(Constant.GuidStep_FIRSTTARGET, "" + 0);
            jsonObject.put(Constant.GuidStep_BACKFOOD, "" + 0);
            jsonObject.put(Constant.GuidStep_FOOD, "" + 0);
            jsonObject.put(Constant.GuidStep_TASK, "" + 0);
            jsonObject.put(Constant.GuidStep_SKILL, "" + 0);
            jsonObject.put(Constant.GuidStep_CIYUANMEN, "" + 0);
            jsonObject.put(Constant.GuidStep_GETRESOURE, "" + 0);
            jsonObject.put(Constant.GuidStep_All, "" + 0);
            jsonObject.put(Constant.GuidStep_BITE, "" + 0);
            jsonObject.put(Constant.GuidStep_GUIDJUMP, "" + 0);
            jsonObject.put(Constant.GuidStep_GUIDJUMP, "" + 0);
            GRPC.getInstance().updateGuideStepResponse(Player.uid, jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the user at a chest with a map info window while the jump step is 0 to 3; from 4 on
     * it returns without showing anything. It always uses the first chest marker. An empty marker
     * list, an overlay that is not a Marker, or a context that is not an Activity throws inside
     * the try and is only logged.
     */
    public synchronized void showGuidChestClickInfoWindow(DetectFragment deFrag, Context context) {
        try {
            if (getJumpStep(context)>3){
                return;
            }
            Marker marker = (Marker) deFrag.getChestMarkers().get(0);
            LatLng position = marker.getPosition();
            GuidUtil.getInstance().showGuidInfoWindow(deFrag.mBaiduMap, position,
                    "点击获取补给！", (Activity) context);
        } catch (Exception e) {
            LogUtils.i("mtg", "showGuidChestClickInfoWindow：" + e);
        }
    }

    /**
     * Reads the "battle" entry that saveBattleGuid stores as text in "Guid0_1_X" and converts it
     * with NumberUtil.str2Int.
     */
    public synchronized int getBattleStep(Context context) {
        String jump = SharedpreferencesHelp.search(context, "Guid0_1_X", "battle");
        return NumberUtil.str2Int(jump);
    }

    /**
     * Saves the step as text through SharedpreferencesHelp into the same "Guid0_1_X" file used by
     * the other guide entries, under the key "battle".
     */
    public synchronized void saveBattleGuid(int step, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("battle", step + "");
        SharedpreferencesHelp.save(context, "Guid0_1_X", hashMap);
    }

    /**
     * Uses the same gate as the chest prompt but on the battle step: steps 0 to 3 show the prompt,
     * and higher steps return. It labels one pool marker chosen by RandomUtils.getRandomInt with
     * bounds 0 and the list size. Any exception, including one from an empty list, is caught and
     * logged under the chest method's message text.
     */
    public synchronized void showGuidBattleClickInfoWindow(DetectFragment deFrag, Context context) {
        try {
            if (getBattleStep(context)>3){
                return;
            }
            List<Overlay> battleMarkers = deFrag.getPoolMarkers();
            int randomInt = RandomUtils.getRandomInt(0, battleMarkers.size());
            Marker marker = (Marker) battleMarkers.get(randomInt);
            LatLng position = marker.getPosition();
            GuidUtil.getInstance().showGuidInfoWindow(deFrag.mBaiduMap, position,
                    "次元之门！", (Activity) context);
        } catch (Exception e) {
            LogUtils.i("mtg", "showGuidChestClickInfoWindow：" + e);
        }
    }

    /**
     * The occupy, power, produceGet, petUpgrade, skillUpgrade and miniTaskClick steps that follow
     * use the same pattern: text stored under their own key in "Guid0_1_X", read back through
     * NumberUtil.str2Int.
     */
    public synchronized int getOccupyStep(Context context) {
        String jump = SharedpreferencesHelp.search(context, "Guid0_1_X", "occupy");
        return NumberUtil.str2Int(jump);
    }

    public synchronized void saveOccupyGuid(int step, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("occupy", step + "");
        SharedpreferencesHelp.save(context, "Guid0_1_X", hashMap);
    }

    public synchronized int getPowerStep(Context context) {
        String jump = SharedpreferencesHelp.search(context, "Guid0_1_X", "power");
        return NumberUtil.str2Int(jump);
    }

    public synchronized void savePowerGuid(int step, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("power", step + "");
        SharedpreferencesHelp.save(context, "Guid0_1_X", hashMap);
    }

    public synchronized int getGetProduceStep(Context context) {
        String jump = SharedpreferencesHelp.search(context, "Guid0_1_X", "produceGet");
        return NumberUtil.str2Int(jump);
    }

    public synchronized void saveGetProduceGuid(int step, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("produceGet", step + "");
        SharedpreferencesHelp.save(context, "Guid0_1_X", hashMap);
    }

    public synchronized int getPetUpgradeGuidStep(Context context) {
        String jump = SharedpreferencesHelp.search(context, "Guid0_1_X", "petUpgrade");
        return NumberUtil.str2Int(jump);
    }

    public synchronized void savePetUpgradeGuidStep(int step, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("petUpgrade", step + "");
        SharedpreferencesHelp.save(context, "Guid0_1_X", hashMap);
    }

    public synchronized int getSkillUpgradeGuidStep(Context context) {
        String jump = SharedpreferencesHelp.search(context, "Guid0_1_X", "skillUpgrade");
        return NumberUtil.str2Int(jump);
    }

    public synchronized void saveSkillUpgradeGuidStep(int step, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("skillUpgrade", step + "");
        SharedpreferencesHelp.save(context, "Guid0_1_X", hashMap);
    }

    public synchronized int getMiniTaskGuidStep(Context context) {
        String jump = SharedpreferencesHelp.search(context, "Guid0_1_X", "miniTaskClick");
        return NumberUtil.str2Int(jump);
    }

    public synchronized void saveMiniTaskGuidStep(int step, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("miniTaskClick", step + "");
        SharedpreferencesHelp.save(context, "Guid0_1_X", hashMap);
    }

    /**
     * Delegates to ComputeUtil.produceUpgrade and returns its list as is.
     */
    public ArrayList<GiftMonsterBean> getTaskGiftList() {
        return ComputeUtil.produceUpgrade();
    }


    /**
     * Shows a full-screen popup tip at the bottom of the activity's decor view, with a title, a
     * message and a fixed confirm button. It returns early when the decor view has no window
     * token, because a popup cannot attach to a window that is not yet shown or is already gone.
     * The context must be an Activity.
     */
    public synchronized void showBottomGuidWindow(Context context, final String showInfo, String title) {
        LogUtils.i("msg---context", "context:" + context + " windowToken:" + ((Activity) context).getWindow().getDecorView().getWindowToken());
        if (context!=null&&((Activity) context).getWindow().getDecorView().getWindowToken()==null){
            return;
        }
        final Window window = ((Activity) context).getWindow();
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_guid_mini_tip, null);
        final TextView tvTip = inflate.findViewById(R.id.tv_tip);
        final ImageView ivGuidArrow = inflate.findViewById(R.id.iv_guid_arrow);
        final ImageView ivGuidShadow = inflate.findViewById(R.id.iv_guid_shadow);
        TextView guidPopTitle = inflate.findViewById(R.id.guid_pop_title);
        Button btnStr = inflate.findViewById(R.id.btn_str);
        btnStr.setText("确定");
        guidPopTitle.setText(title);
        tvTip.setText(showInfo);
        if (inflate.getParent() != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeAllViewsInLayout();

        }
        // Starts the float animations on the arrow and its shadow; the click handler clears both
        // before dismissing the popup.
        AnimUtils.floatAnim(ivGuidArrow, 200, 0, 500);
        AnimUtils.floatAnim(ivGuidShadow, 200, 800, 800);
        // The popup is not focusable and ignores outside touches, so the confirm button is the
        // only way this code closes the tip.
        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
        btnStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivGuidArrow.clearAnimation();
                ivGuidShadow.clearAnimation();
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
    }

    /**
     * Same popup as showBottomGuidWindow, but without the window token check, so callers must use
     * it only once the activity window is attached.
     */
    public synchronized void showBottomGuidWindow2 (Context context, final String showInfo, String title) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_guid_mini_tip, null);
        View windowManager = ((Activity) context).getWindow().getDecorView();
        final TextView tvTip = inflate.findViewById(R.id.tv_tip);
        final ImageView ivGuidArrow = inflate.findViewById(R.id.iv_guid_arrow);
        final ImageView ivGuidShadow = inflate.findViewById(R.id.iv_guid_shadow);
        TextView guidPopTitle = inflate.findViewById(R.id.guid_pop_title);
        Button btnStr = inflate.findViewById(R.id.btn_str);
        btnStr.setText("确定");
        guidPopTitle.setText(title);
        tvTip.setText(showInfo);

        AnimUtils.floatAnim(ivGuidArrow, 200, 0, 500);
        AnimUtils.floatAnim(ivGuidShadow, 200, 800, 800);
        final PopupWindow popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(windowManager, Gravity.BOTTOM, 0, 0);
        btnStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivGuidArrow.clearAnimation();
                ivGuidShadow.clearAnimation();
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
    }


    /**
     * Builds a view from the marker_infowindow layout with tipStr as its text. It shows that view
     * on the map at the given position, offset vertically by -30 dp converted to pixels through
     * DensityUtil.dip2px.
     */
    public synchronized void showGuidInfoWindow(BaiduMap baiduMap, LatLng position, String tipStr, Activity context) {


        View view = LayoutInflater.from(context).inflate(R.layout.marker_infowindow, null);
        TextView textTip = (TextView) view.findViewById(R.id.marker_info_name);
        textTip.setText(tipStr);

        InfoWindow infoWindow = new InfoWindow(view, position, DensityUtil.dip2px(context, -30));
        baiduMap.showInfoWindow(infoWindow);


    }


}

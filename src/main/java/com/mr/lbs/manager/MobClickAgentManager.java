/*
 * Reports user actions to Umeng analytics through MobclickAgent.onEvent, using the application
 * context from MrAPP. Each method builds a string map that already holds the player's uid under
 * PlayerId, adds its own fields and sends it under a fixed event ID. unityData instead takes the
 * event ID and a single value from one delimited string.
 */
package com.mr.lbs.manager;

import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.Player;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;


/**
 * 数据统计管理
 */
public class MobClickAgentManager {

    private static MobClickAgentManager instance;
    /**
     * Created lazily without locking; the instance has no fields, so duplicates would behave
     * alike.
     */
    public static MobClickAgentManager getInstance() {
        if (instance == null) {
            instance = new MobClickAgentManager();
        }
        return instance;
    }

    //POI标签点击次数
    public void clickPoiTag(String poiTag) {
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("poiTag", poiTag);
        MobclickAgent.onEvent(MrAPP.getContext(), "click_poi_count", hashMap);
    }
    //打开背包次数
    public void backpackClick(){
        HashMap<String, String> hashMap = makeHashMap();
        MobclickAgent.onEvent(MrAPP.getContext(), "click_backpack_count", hashMap);
    }
    //跳跃次数
    public void jumpDetector(){
        HashMap<String, String> hashMap = makeHashMap();
        MobclickAgent.onEvent(MrAPP.getContext(), "jump_count", hashMap);
    }
    //任务完成数量
    public void endTask(String taskId){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("taskId",taskId);
        MobclickAgent.onEvent(MrAPP.getContext(), "task_end_count", hashMap);
    }

    /**
     * 购买
     * @param buyCode  物品标签
     * @param buyName  物品名称
     * @param buyPrice 物品的价格
     */
    public void buySth(String buyCode, String buyName, String buyPrice){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("buyCode",buyCode);
        hashMap.put("buyName",buyName);
        // The price arrives as a string because every map value here must be a String.
        hashMap.put("buyPrice",buyPrice);
        MobclickAgent.onEvent(MrAPP.getContext(), "buy_sth", hashMap);
    }

    /**
     * 捡取资源
     * @param resId   资源ID
     * @param pickNum 捡取数量
     */
    public void pickResource(String resId,String pickNum){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("resId",resId);
        hashMap.put("pickNum",pickNum);
        MobclickAgent.onEvent(MrAPP.getContext(), "pick_door_product", hashMap);
    }

    /**
     * 捡取宝箱
     * @param toJson   宝箱列表
     */
    public void pickChest(String toJson){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("chest_list",toJson);
        MobclickAgent.onEvent(MrAPP.getContext(), "pick_chest", hashMap);
    }

    /**
     * 攻击领地
     * @param doorUid  领地主人ID
     * @param doorId   领地ID
     * @param doorType 领地类型
     */
    public void attackDoor (String doorUid ,String doorId, String doorType){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("doorUid",doorUid);
        // The door ID is sent under the key resId, the same key pickResource and occupyDoor use
        // for their IDs.
        hashMap.put("resId",doorId);
        hashMap.put("doorType",doorType);
        MobclickAgent.onEvent(MrAPP.getContext(), "attack_player_door", hashMap);
    }
    public void useBagGoods ( String code) {
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("code",code);
        MobclickAgent.onEvent(MrAPP.getContext(), "use_bag_goods", hashMap);
    }
    public void createDoor (String lat ,String lng) {
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("lat",lat);
        hashMap.put("lng",lng);
        MobclickAgent.onEvent(MrAPP.getContext(), "create_door", hashMap);
    }
    /**
     * 占领领地数量
     * @param resId 领地ID
     */
    public void occupyDoor(String resId){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("resId",resId);
        MobclickAgent.onEvent(MrAPP.getContext(), "occupy_door_count", hashMap);
    }

    /**
     * 购买怪兽升级数
     * @param code 怪兽编码
     */
    public void buyPetUpgrade(String code){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("petCode",code);
        // The event ID buyUpgrade is camel case, unlike the other event IDs here.
        MobclickAgent.onEvent(MrAPP.getContext(), "buyUpgrade", hashMap);
    }
    public void buySkillUpdate(String code,String skillType,String skillName,String skill){
        HashMap<String, String> hashMap = makeHashMap();
        hashMap.put("petCode",code);
        hashMap.put("skillType",skillType);
        hashMap.put("skillName",skillName);
        // The skill argument is sent under the key skillLv.
        hashMap.put("skillLv",skill);
        MobclickAgent.onEvent(MrAPP.getContext(), "buy_skill_upgrade", hashMap);
    }

    // data 格式为 "事件ID;参数"
    public void unityData(String data){
        // Example: "level_up;5" sends event level_up with the value 5. Input with no text after a
        // semicolon makes split[1] throw ArrayIndexOutOfBoundsException, and anything after a
        // second semicolon is dropped.
        String [] split = data.split(";");
        String item = split[0];
        String val = split[1];
        HashMap<String, String> hashMap = makeHashMap();
        // This overload sends val as the single string argument, so no PlayerId goes with this
        // event.
        MobclickAgent.onEvent(MrAPP.getContext(), item, val);
    }

    private HashMap<String,String> makeHashMap(){
        HashMap<String, String> hashMap = new HashMap<>();
        // The uid is turned into text so the map stays String-to-String; every event except
        // unityData carries it.
        hashMap.put("PlayerId",Player.uid+"");
        return hashMap;
    }


}

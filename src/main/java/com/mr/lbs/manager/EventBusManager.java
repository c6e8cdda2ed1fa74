/*
 * Posts app-wide notifications on the default EventBus, each as a MessageEvent whose numeric type
 * tells subscribers which update it is. Payloads are either absent, a single value, or a HashMap
 * whose string keys subscribers must read back exactly as written here, so renaming a key or
 * changing a type number breaks the receiving side. Instances hold no state, and every method
 * builds and posts a fresh event at once.
 */
package com.mr.lbs.manager;

import com.baidu.location.BDLocation;
import com.mr.lbs.constant.eventbus.MessageEvent;
import com.mr.lbs.model.Player;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {

    private static EventBusManager instance;
    /**
     * Created lazily without locking; the class has no fields besides this one, so any instance
     * behaves the same.
     */
    public static EventBusManager getInstance() {
        if(instance==null){
            instance= new EventBusManager();
        }
        return instance;
    }

    /**
     * 刷新金币
     */
    public void postRefreshGold(boolean isDing){
        // Gold is read from the static Player.coin when posting rather than passed in, so
        // Player.coin must be updated before this call.
        HashMap<String, Object> map=new HashMap<>();
        map.put("isDing",isDing);
        map.put("gold", Player.coin);
        EventBus.getDefault().post(new MessageEvent().setType(1).setMsg(map));
    }

    /**
     * 更新金币通知
     * @param sumPrice 数量
     * @param addorremove 增加或减少
     */
    public void postRemoveGold(long sumPrice,boolean addorremove){
        // The amount goes under price and the direction under flag; postRemoveDiamond uses the
        // same keys with type 26, so subscribers tell gold from diamonds only by type 25.
        HashMap<String, Object> map=new HashMap<>();
        map.put("price", sumPrice);
        map.put("flag",addorremove);
        EventBus.getDefault().post(new MessageEvent().setType(25).setMsg(map));
    }

    /**
     * 更新钻石通知
     * @param sumPrice 数量
     * @param addorremove 增加或减少
     */
    public void postRemoveDiamond(long sumPrice,boolean addorremove){
        HashMap<String, Object> map=new HashMap<>();
        map.put("price", sumPrice);
        map.put("flag",addorremove);
        EventBus.getDefault().post(new MessageEvent().setType(26).setMsg(map));
    }
    /**
     * 发送消息显示通知
     */
    public void postMessageShow(){
        // The payload is an empty string, so subscribers should not expect a map for type 23.
        EventBus.getDefault().post(new MessageEvent().setType(23).setMsg(""));
    }

    /**
     * 发送更新玩家所在城市信息
     */
    public void postShowLocation(String city, String provint,String area){
        // Keys are city, provint and area; values are stored as given, nulls included.
        HashMap<String,String> hashMap=new HashMap<String,String>();
        hashMap.put("city",city);
        hashMap.put("provint",provint);
        hashMap.put("area",area);
        EventBus.getDefault().post(new MessageEvent().setType(24).setMsg(hashMap));
    }

    public void postUpdateGuidestep(String stepId){
        // The step ID is stored under the key name, not stepId.
        HashMap<String,String> hashMap=new HashMap<String,String>();
        hashMap.put("name",stepId);
        EventBus.getDefault().post(new MessageEvent().setType(22).setMsg(hashMap));
    }

    public void postRefreshLnk(){
        EventBus.getDefault().post(new MessageEvent().setType(7));
    }

    public void postRefreshMyZoneLnkAndDOOR(){
        EventBus.getDefault().post(new MessageEvent().setType(8));
    }
    public void postRefreshMyZoneSheetListAndDOOR(){
        EventBus.getDefault().post(new MessageEvent().setType(9));
    }
    public void postRefreshCampCreate(){
        // This posts type 9, the same type as postRefreshMyZoneSheetListAndDOOR, so subscribers
        // cannot tell the two apart.
        EventBus.getDefault().post(new MessageEvent().setType(9));
    }
    public void postUpdateMyZoneLocation(BDLocation bdLocation){
        EventBus.getDefault().post(new MessageEvent().setType(10).setMsg(bdLocation));
    }

    public void postDetectFragmentMapReDrawAll(){
        EventBus.getDefault().post(new MessageEvent().setType(13));
    }

    public void playGoldAnim(float x, float y){
        HashMap<String, Object> map =new HashMap<>();
        map.put("coordinateX",x);
        map.put("coordinateY",y);
        EventBus.getDefault().post(new MessageEvent().setType(14).setMsg(map));
    }

    public void postUpdatePower(float changeValue, boolean isTip){
        // The float goes under the key power and the flag under isTip.
        HashMap<String, Object> map=new HashMap<>();
        map.put("power",changeValue);
        map.put("isTip",isTip);
        EventBus.getDefault().post(new MessageEvent().setType(4).setMsg(map));
    }
    public void postUpdateMileage(long mileage){
        // Mileage and HP are posted as bare values, a Long and a String, not wrapped in a map.
        EventBus.getDefault().post(new MessageEvent().setType(12).setMsg(mileage));
    }
    public void postUpdatePlayerHP(String msgHP){
        EventBus.getDefault().post(new MessageEvent().setType(3).setMsg(msgHP));
    }

    public void postUpdatePlayerExp(boolean isDing,long exp){
        HashMap<String, Object> map=new HashMap<>();
        map.put("isDing",isDing);
        map.put("exp",exp);
        EventBus.getDefault().post(new MessageEvent().setType(5).setMsg(map));
    }

    public void postHideMainActivityAllUI(int viewIsShow){
        HashMap<String, Object> hashMap = new HashMap<>();
        // isShow holds the int exactly as given; what its values mean is left to the subscriber.
        hashMap.put("isShow",viewIsShow);
        EventBus.getDefault().post(new MessageEvent().setType(15).setMsg(hashMap));
    }

    public void postRefreshDiamondCount(boolean isDing,int diamond){
        HashMap<String, Object> map=new HashMap<>();
        map.put("isDing",isDing);
        // The diamond count goes under the key zuanshi.
        map.put("zuanshi",diamond);
        EventBus.getDefault().post(new MessageEvent().setType(16).setMsg(map));
    }
    /**
     * 升级提示
     */
    public void postRisePlayerLevel() {
        // Types 17, 20 and 21 carry no payload at all.
        EventBus.getDefault().post(new MessageEvent().setType(17));
    }
    /**
     * 更新mainAct主线任务闪光点
     */
    public void postShowMiniTaskShine(boolean isShowShine) {
        // Types 18 and 19 both use the key isShowShine with a Boolean and differ only by type.
        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("isShowShine" , isShowShine);
        EventBus.getDefault().post(new MessageEvent().setType(18).setMsg(hashMap));
    }
    /**
     * 更新获取领地按钮闪光
     */
    public void postShowOccupySuccess(boolean isTrue) {
        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("isShowShine" , isTrue);
        EventBus.getDefault().post(new MessageEvent().setType(19).setMsg(hashMap));
    }

    /**
     * 领地阵刷新
     */
    public void postToDrawTerritoryButton(){
        EventBus.getDefault().post(new MessageEvent().setType(20));
    }

    /**
     * 刷新建造完成逻辑
     */
    public void postRefreshEndCreateCampLogic(){
        EventBus.getDefault().post(new MessageEvent().setType(21));
    }
}

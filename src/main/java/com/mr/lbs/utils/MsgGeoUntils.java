/*
 * Singleton that decides, from the player's cached city string and the server's geomap list, when
 * to create weekly (type 5) and monthly (type 6) messages, ages out old ones, and keeps geomap
 * records and faction counts current. isWeekorisMonth is the main entry point. It first runs the
 * two location checks, which load Player.citys from the temp-data payload and set the isWeek and
 * isMonth flags. It then expires stale messages, finds the prevailing faction for the player's
 * area and city, and either creates a first message or passes one stored one to isFindWeek or
 * isFindMonth. Those later steps read Player.citys, so a location check must run first in the same
 * flow.
 */
package com.mr.lbs.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.GeoMapBean;
import com.mr.lbs.model.MsgGeoMapBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.UserPayLoadBean;
import com.mr.lbs.utils.network.GRPC;

import java.util.List;

import lbs.base.Base;
import lbs.passport.Passport;
import lbs.territory.Territory;

public class MsgGeoUntils {
    private static MsgGeoUntils instance;
    /**
     * Set to true by the location checks when a geomap matches; nothing in this class sets either
     * flag back to false, so it keeps that value for the singleton's lifetime.
     */
    private boolean isWeek = false;
    private boolean isMonth = false;

    /**
     * Synchronized, so concurrent first calls still produce one instance, and every caller shares
     * its isWeek and isMonth flags.
     */
    public static synchronized MsgGeoUntils getInstance() {
        if (instance == null) {
            instance = new MsgGeoUntils();
        }
        return instance;
    }
    /**
     * 是否在周活范围
     */
    public void isFindWeekLocation() {
        // Fetches the player's cached payload, parses it with Gson into UserPayLoadBean, and
        // overwrites the global Player.citys with its city string; later methods in this class
        // read that global.
        Passport.GetTempDataResponse tempFight = GRPC.getInstance().getTempFight(Player.uid);
        String payload = tempFight.getPayload();//缓存文件
        UserPayLoadBean userPayLoadBean = new Gson().fromJson(payload, UserPayLoadBean.class);
        if (userPayLoadBean == null) return;
        Player.citys = userPayLoadBean.getCity();
        List<Base.Geomap>  geomaps= GRPC.getInstance().GeomapList();
        for (int i = 0; i < geomaps.size(); i++) {
            Base.Geomap geomap = geomaps.get(i);
            // Substring match: the geomap's area name only has to appear somewhere inside the full
            // location string for isWeek to become true.
            if(Player.citys.contains(geomap.getArea())){
                isWeek = true;
            }
        }
    }
    /**
     * 是否在月活范围
     */
    public void isFindMonthLocation() {
        // Same flow as isFindWeekLocation, but it matches the geomap's city rather than its area,
        // and a match sets isMonth.
        List<Base.Geomap>  geomaps= GRPC.getInstance().GeomapList();
        Passport.GetTempDataResponse tempFight = GRPC.getInstance().getTempFight(Player.uid);
        String payload = tempFight.getPayload();//缓存文件
        UserPayLoadBean userPayLoadBean = new Gson().fromJson(payload, UserPayLoadBean.class);
        if (userPayLoadBean == null) return;
        Player.citys = userPayLoadBean.getCity();
        for (int i = 0; i < geomaps.size(); i++) {
            Base.Geomap geomap = geomaps.get(i);
            if(Player.citys.contains(geomap.getCity())){
                isMonth = true;
            }
        }
    }
    /**
     * 是否发送周数据的时间
     */
    public void isFindWeek(MsgGeoMapBean fromJson,Context context) {

        // Start of the current week, from MyDateUtil.getWeekStartTime; it is both the comparison key
        // and the timestamp of any new message.
        long monthTime = MyDateUtil.getWeekStartTime();
        // The returned string is discarded; the call only logs the formatted date.
        MyDateUtil.formatDate(monthTime);
        long time = fromJson.getTime();
        // i[0] is the faction prevailing in the player's area, and i[1] is the number stored in
        // the new message.
        int i[] = isDirectionMaxGeoMap();
        MsgGeoMapBean msgGeoMapBean = new MsgGeoMapBean(i[1],"014008003", monthTime);
        String s = new Gson().toJson(msgGeoMapBean);
        // A stored message already stamped with this week's start means this week is covered, so
        // nothing is sent.
        if (time == monthTime) {
            LogUtils.i("msg---week1", "4444");
        } else {
            LogUtils.i("msg---week1", "5555");
            // A new week message is created only when the player's faction prevails in the area
            // and a location check set isWeek.
            if(Player.factionType==i[0]&&isWeek){
            LogUtils.i("msg---week", "5555");
            GRPC.getInstance().createMessage(Player.uid, s, Constant.MSG_GEOMAPWEEK);
         }

        }
    }
    /**
     * 是否发送测试周数据的时间
     */
    public void isFindWeekCe(MsgGeoMapBean fromJson,Context context) {

        // Test variant: the comparison uses next week's start, so a stored message stamped with
        // the current week counts as outdated, and the new message is stamped next week.
        long monthTime = MyDateUtil.getNextWeekStartTime();
        MyDateUtil.formatDate(monthTime);
        long time = fromJson.getTime();
        int i[] = isDirectionMaxGeoMap();
        MsgGeoMapBean msgGeoMapBean = new MsgGeoMapBean(i[1],"014008003", monthTime);
        String s = new Gson().toJson(msgGeoMapBean);
        if (time == monthTime) {
            LogUtils.i("msg---week1", "4444");
        } else {
            if(Player.factionType==i[0]&&isWeek){
                GRPC.getInstance().createMessage(Player.uid, s, Constant.MSG_GEOMAPWEEK);
            }

        }
    }
    /**
     * 是否要更改所在地
     */
    public void isLocationArea(){
        // Reads the cached payload again to compare its city with Player.citys, which must already
        // hold the current location because that value is what gets saved.
        Passport.GetTempDataResponse tempFight = GRPC.getInstance().getTempFight(Player.uid);
        String payload = tempFight.getPayload();//缓存文件
        UserPayLoadBean userPayLoadBean = new Gson().fromJson(payload, UserPayLoadBean.class);
        // The payload is rewritten only when both cities are non-null and differ; in that case
        // contribution is reset to 0 before the city is replaced and the payload is saved.
        if(Player.citys!=null && userPayLoadBean!=null){
            if(userPayLoadBean.getCity()!=null){
                if(!Player.citys.equals(userPayLoadBean.getCity())){
                    LogUtils.i("msg---ss1", Player.citys+"");
                    LogUtils.i("msg---ss2", userPayLoadBean.getCity()+"");
                    userPayLoadBean.setContribution(0);
                    userPayLoadBean.setCity(Player.citys);
                    String s = new Gson().toJson(userPayLoadBean);
                    GRPC.getInstance().setTempFight(Player.uid, s);
                }
            }
        }

    }

    /**
     * 方向最大值
     */
    public int[] isDirectionMaxGeoMap() {
        // Returns {prevailing faction type, value from NumberUtil.maxNumber} for the first geomap
        // whose area occurs in Player.citys; both stay 0 when none matches, and callers test
        // ids[1] != 0 for that case.
        Gson gson = new Gson();
        int[] ids=new int[2];
        List<Base.Geomap> geomapList = GRPC.getInstance().GeomapList();
        for (Base.Geomap geomap : geomapList) {

                // Player.citys must be set, or contains throws NullPointerException.
                if(Player.citys.contains(geomap.getArea())){
                    // The geomap stores its ufo, force and ngo counts as JSON text.
                    GeoMapBean factionType = gson.fromJson(geomap.getFactionTypeDesc(), GeoMapBean.class);//获得此区域的方向
                    int prevailType = NumberUtil.maxGeoMap(factionType);
                    ids[0]=prevailType;
                    int prevailNumber = NumberUtil.maxNumber(prevailType, factionType);//获得区域最大值是谁
                    ids[1]=prevailNumber;
                    LogUtils.i("msg---1",prevailNumber+"");
                    // Only the first matching geomap is used.
                    break;
                }
            }

        return ids;
    }
    /**
     * 城市最大值
     */
    public int[] isCityMaxGeoMap() {
        // Same as isDirectionMaxGeoMap, but the match is on the geomap's city.
        Gson gson = new Gson();
        int[] ids = new int[2];
        List<Base.Geomap> geomapList = GRPC.getInstance().GeomapList();
        for (Base.Geomap geomap : geomapList) {
            if(Player.citys.contains(geomap.getCity())){
                GeoMapBean factionType = gson.fromJson(geomap.getFactionTypeDesc(), GeoMapBean.class);//获得此区域的方向
                int prevailType = NumberUtil.maxGeoMap(factionType);
                ids[0]=prevailType;
                int prevailNumber = NumberUtil.maxNumber(prevailType, factionType);//获得区域最大值是谁
                ids[1] =prevailNumber;
                LogUtils.i("msg---2",prevailNumber+"");
                break;
            }
        }
        return ids;
    }

    /**
     * 周消息超过14天、月消息超过62天的，状态更新为2
     */
    public void exceedTwo() {
        Gson gson = new Gson();
        long nowTime = System.currentTimeMillis();
        // 86,400,000 ms. The product fits in int, and because oneday is long, 62*oneday
        // (5,356,800,000) is computed in long without overflow.
        long oneday = 1000 * 60 * 60 * 24;
        List<Base.Message> messagesWeek = GRPC.getInstance().getmessageList(Player.uid,Constant.MSG_GEOMAPWEEK);
        List<Base.Message> messagesMonth = GRPC.getInstance().getmessageList(Player.uid,Constant.MSG_GEOMAPMONTH);

            for (int i = 0; i < messagesWeek.size(); i++) {
                Base.Message message = messagesWeek.get(i);
                MsgGeoMapBean geoMapBean = gson.fromJson(message.getContent(), MsgGeoMapBean.class);
                // Age of the message from its stored timestamp; for example, a week message
                // stamped 15 days ago has an age of at least 14*oneday and gets status 2.
                long time = nowTime - geoMapBean.getTime();
                if (time >= 14*oneday) {
                    GRPC.getInstance().updateMessage(Player.uid,message.getId(),2);
                }
            }
        for (int i = 0; i < messagesMonth.size(); i++) {
            Base.Message message = messagesMonth.get(i);
            MsgGeoMapBean geoMapBean = gson.fromJson(message.getContent(), MsgGeoMapBean.class);
            long time = nowTime - geoMapBean.getTime();
            if (time >= 62*oneday) {
                GRPC.getInstance().updateMessage(Player.uid,message.getId(),2);
            }
        }
    }

    public void isWeekorisMonth(Context context) {
        isFindWeekLocation();//是否在此区域
        isFindMonthLocation();
        exceedTwo();
        Gson gson = new Gson();
        List<Base.Message> messageWeek = GRPC.getInstance().getmessageList(Player.uid, Constant.MSG_GEOMAPWEEK);
        List<Base.Message> messageMonth = GRPC.getInstance().getmessageList(Player.uid, Constant.MSG_GEOMAPMONTH);
        // i1 is area-based and i2 is city-based; a zero in slot 1 skips the matching branch
        // entirely.
        int i1[] = isDirectionMaxGeoMap();
        int i2[] = isCityMaxGeoMap();
        if (i1[1] != 0) {
            // An empty week list, with the player's faction prevailing in the area and isWeek set,
            // creates the first message, stamped with this week's start. The method then returns,
            // so the month branch is skipped on that pass.
            if (messageWeek.size() == 0 && i1[0] == Player.factionType && isWeek) {
                    long monthTime = MyDateUtil.getWeekStartTime();
                    //获得此小区当前阵营类型
                    MsgGeoMapBean msgGeoMapBean = new MsgGeoMapBean(i1[1],"014008003", monthTime);
                    String s = gson.toJson(msgGeoMapBean);
                    GRPC.getInstance().createMessage(Player.uid,s,Constant.MSG_GEOMAPWEEK);
                    return;
            } else {
                // Otherwise one stored week message goes through isFindWeek: one stamped with this
                // week's start if present, else the last one.
                MsgGeoMapBean msgGeoMapBean = null;
                for (int i = 0; i < messageWeek.size(); i++) {
                    Base.Message message = messageWeek.get(i);
                    String content = message.getContent();
                    msgGeoMapBean = gson.fromJson(content, MsgGeoMapBean.class);
                    if (msgGeoMapBean.getTime() == MyDateUtil.getWeekStartTime()) {
                        break;
                    }
                }
                if (msgGeoMapBean != null) {
                    isFindWeek(msgGeoMapBean, context);
                }
            }
        }
        if (i2[1] != 0) {

            // With no month message, the player's faction prevailing in the city and isMonth set,
            // the first one is stamped with the first day of the current month; unlike the week
            // branch, this path does not return early.
            if (messageMonth.size() == 0 && i2[0] == Player.factionType && isMonth) {
                long timesMonthmorning = MyDateUtil.getMonthStartTime();
                MsgGeoMapBean msgGeoMapBean = new MsgGeoMapBean(i2[1],"014008003", timesMonthmorning);
                String s = gson.toJson(msgGeoMapBean);
                GRPC.getInstance().createMessage(Player.uid,s,Constant.MSG_GEOMAPMONTH);

            } else {
                MsgGeoMapBean msgGeoMapBean = null;
                for (int i = 0; i < messageMonth.size(); i++) {
                    Base.Message message = messageMonth.get(i);
                    String content = message.getContent();
                    msgGeoMapBean = gson.fromJson(content, MsgGeoMapBean.class);
                    if (msgGeoMapBean.getTime() == MyDateUtil.getMonthStartTime()) {
                        break;
                    }
                }
                if (msgGeoMapBean != null) {
                    isFindMonth(msgGeoMapBean);
                }
            }
        }
    }

    /**
     * 测试的数据
     */
    public void isWeekorisMonthCe(Context context) {
        // Test variant of isWeekorisMonth: it handles week messages only, and one stored one goes
        // through isFindWeekCe, which compares against next week's start.
        isFindWeekLocation();//是否在此区域
        exceedTwo();
        Gson gson = new Gson();
        List<Base.Message> messageWeek = GRPC.getInstance().getmessageList(Player.uid, Constant.MSG_GEOMAPWEEK);
        int i1[] = isDirectionMaxGeoMap();//得到的方向类型和类型数字
        if (i1[1] != 0) {
            if (messageWeek.size() == 0 && i1[0] == Player.factionType && isWeek) {
                long monthTime = MyDateUtil.getWeekStartTime();
                MsgGeoMapBean msgGeoMapBean = new MsgGeoMapBean(i1[1],"014008003", monthTime);
                String s = gson.toJson(msgGeoMapBean);
                GRPC.getInstance().createMessage(Player.uid,s,Constant.MSG_GEOMAPWEEK);
            } else {
                MsgGeoMapBean msgGeoMapBean = null;
                for (int i = 0; i < messageWeek.size(); i++) {
                    Base.Message message = messageWeek.get(i);
                    String content = message.getContent();
                    msgGeoMapBean = gson.fromJson(content, MsgGeoMapBean.class);
                    if (msgGeoMapBean.getTime() == MyDateUtil.getNextWeekStartTime()) {
                        break;
                    }
                }
                if (msgGeoMapBean != null) {
                    isFindWeekCe(msgGeoMapBean, context);
                }
            }
        }

    }

    /**
     * 给所在区域的当前阵营加一
     */
    public void addFationType() {
        // Updates the first geomap whose city, area and province all occur in Player.citys,
        // writing back its counts with the player's faction increased by one.
        List<Base.Geomap> geomapList = GRPC.getInstance().GeomapList();
        for (Base.Geomap geomap : geomapList) {
            if (Player.citys.contains(geomap.getCity()) && Player.citys.contains(geomap.getArea()) && Player.citys.contains(geomap.getProvince())) {
                LogUtils.i("msg---11","1111");
                String factionType = geomap.getFactionTypeDesc();
                GeoMapBean geoMapBean = isGeoMap(factionType);
                String s = new Gson().toJson(geoMapBean);
                LogUtils.i("msg---22",geoMapBean.getForce()+"");
                GRPC.getInstance().updateGeomap(11111L, s, geomap.getId());
                break;
            }
        }
    }

    /**
     * 是哪个类型 给它加一
     */
    public GeoMapBean isGeoMap(String factionType) {
        // Builds a new bean from the parsed counts and adds 1 to the field for Player.factionType
        // (1 ufo, 2 force, 3 ngo). For example, {ufo 3, force 5, ngo 2} with faction 2 becomes {3,
        // 6, 2}.
        Gson gson = new Gson();
        GeoMapBean geoMapBean = gson.fromJson(factionType, GeoMapBean.class);
        GeoMapBean geoMapBean1=new GeoMapBean();
        LogUtils.i("msg---33",geoMapBean.getForce()+"");
        if (Player.factionType == 1) {
            geoMapBean1.setUfo(geoMapBean.getUfo() + 1L);
            geoMapBean1.setForce(geoMapBean.getForce());
            geoMapBean1.setNgo(geoMapBean.getNgo());
        } else if (Player.factionType == 2) {
            geoMapBean1.setUfo(geoMapBean.getUfo());
            geoMapBean1.setForce(geoMapBean.getForce() + 1L);
            geoMapBean1.setNgo(geoMapBean.getNgo());

        } else if (Player.factionType == 3) {
            geoMapBean1.setUfo(geoMapBean.getUfo());
            geoMapBean1.setForce(geoMapBean.getForce());
            geoMapBean1.setNgo(geoMapBean.getNgo() + 1L);
        }
        // For any other faction value, the bean is returned exactly as new GeoMapBean() created
        // it.
        return geoMapBean1;
    }

    /**
     * 是否发送月数据的时间
     */
    public void isFindMonth(MsgGeoMapBean fromJson) {

        // Same decision as isFindWeek, keyed on midnight of the first day of the current month and
        // on the city-level prevailing faction.
        long monthTime = MyDateUtil.getMonthStartTime();
        long time = fromJson.getTime();
        LogUtils.i("msg---times", monthTime+"");
        // Return value unused; the call only logs.
        MyDateUtil.formatDate(monthTime);
        int i[] = isCityMaxGeoMap();
        MsgGeoMapBean msgGeoMapBean = new MsgGeoMapBean(i[1],"014008003", monthTime);
        String s = new Gson().toJson(msgGeoMapBean);
        if (time == monthTime) {
            if (fromJson == null) {
            if (Player.factionType == i[0]&&isMonth) {
                GRPC.getInstance().createMessage(Player.uid, s, Constant.MSG_GEOMAPMONTH);
            }
            }

        } else {
            // A message is created when the stored time differs from this month's start, the
            // player's faction prevails in the city, and isMonth is set.
            if (Player.factionType == i[0]&&isMonth) {
                GRPC.getInstance().createMessage(Player.uid, s, Constant.MSG_GEOMAPMONTH);
            }
        }
    }

    /**
     * 更新Geomap
     */
    public void updateGeoMap(String provint, String city, String area) {
        // Makes sure a geomap exists for the exact province, city and area triple; a missing one
        // is created with zeroed faction counts.
        boolean isTrue = false;
        Territory.ResourceCountWithUserResponse response = GRPC.getInstance().resourceCountWithUser(Player.uid);
        List<Base.Geomap> geomapList = GRPC.getInstance().GeomapList();
        GeoMapBean geoMapBean = new GeoMapBean(0L, 0L, 0L);
        // Total of the user's force, ngo and ufo counts, narrowed to int.
        int  forceUserCount = (int) (response.getForce() + response.getNgo() + response.getUfo());
        String s = new Gson().toJson(geoMapBean);
        if (geomapList.size() == 0 || geomapList == null) {
            GRPC.getInstance().createGeomap(area, city, provint, 11111L, forceUserCount, s);
        } else {
            for (Base.Geomap geomap : geomapList) {
                if (geomap.getCity().equals(city) && geomap.getArea().equals(area) && geomap.getProvince().equals(provint)) {
                    LogUtils.i("msg---city1",geomap.getCity()+"----");
                    LogUtils.i("msg---provint2",geomap.getProvince()+"----");
                    LogUtils.i("msg---area3",geomap.getArea()+"----");
                    isTrue = true;

                    break;
                }

            }
            // No exact triple matched, so a new record is created with the same arguments as the
            // empty-list case.
            if (!isTrue) {
                LogUtils.i("msg---aaa","11111");
                GRPC.getInstance().createGeomap(area, city, provint, 11111L, forceUserCount, s);
            }
        }
    }

    /**
     * Splits Player.citys at the first 省 and the first 市; for example, "甲省乙市丙区" gives province
     * "甲省", city "乙市" and area "丙区".
     */
    public void splitGeo() {
        if (Player.citys != null) {
            String[] split = Player.citys.split("省", -1);
            // Without 省 there is only one part, and nothing is updated.
            if (split.length >= 2) {
                String[] split1 = split[1].split("市", -1);
                // Without 市 after 省 there is only one part, and nothing is updated.
                if (split1.length >= 2) {
                    String provint = split[0] + "省";
                    String citys = split1[0] + "市";
                    String area = split1[1];
                    updateGeoMap(provint, citys, area);
                }
            }
        }
    }
}

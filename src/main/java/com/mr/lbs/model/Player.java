/*
 * Player state for the whole process, held in public static fields, so every part of the app reads
 * and writes one shared copy with no locking. Several fields start with preset values, and some
 * use -1 as a marker.
 */
package com.mr.lbs.model;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Player {
    public static LatLng MOVED_LATING ; //选择别的位置，要到达的经纬度
    public static String userName;
    public static String playerId;
    public static String psw = "123456";
    public static String name = "21";
    public static String area;
    public static String citys;
    public static String provint;
    public static String city;
    public static long level = 0;
    public static long coin = 200000;//当前的金币数量
    public static long exp = 0;
    public static float power = 0;//当前的计量点
    public static int lnkNum = 1;//当前connect连接的节点数
    public static int factionType = 0;// 0 （未选择阵营），1 ： ufo ， 2 ：自由，3：真理，
    public static int diamondCount = 0;//当前可移动的次数
    public static int jumpTimes = 0;// 当前已经移动的次数
    public static String guideStep;//指导步骤的记录，为空的时候，为全新注册的账号
    /**
     * -1 is the starting marker, while unusedPetPoolNumber below starts at 20.
     */
    public static int unusedMineNumber = -1;//未使用的矿坑索引（客户端缓存）
    public static long uid;//用户id
    public static int unusedPetNumber = -1;//未使用宠物索引
    public static int unusedPetPoolNumber = 20;//未使用存放宠物索引
    public static double jumpTotalDistance;//瞬移的总距离
    public static List<Long> clearanceIdsList; //可以挑选的关卡
    public static int mapMineNumber;//地图矿坑上限数量
    /**
     * Kept apart from longitude and latitude; nothing here keeps the three in step.
     */
    public static BDLocation bdLocation;
    public static double longitude;
    public static double latitude;
    public static String deviceId;//设备唯一标识id
    public static long hp;//血量
    public static long score;//人物积分
    public static long killer_uid;//击杀者的uid，如果为0表示没被击杀。
    /**
     * The only instance field and package-private, so each Player object has its own copy, unlike
     * the static rest.
     */
    boolean isRegisterLogin;//是否注册登录
}

package com.mr.lbs.global;

/**
 * App-wide settings: the game server's address, taken from the system properties
 * lbs.server.host (default 127.0.0.1) and lbs.server.port (default 50051), and the game's fixed ranges and values.
 */
public class AppSettings {

    //游戏服务器地址与端口
    public static final String SERVER_ADDRESS_TEST = System.getProperty("lbs.server.host", "127.0.0.1");
    public static final int SERVER_PORT = Integer.parseInt(System.getProperty("lbs.server.port", "50051"));

    //雷达探测范围（米）
    public static final int RADAR_RANGER = 500;
    //收集范围（米）
    public static final int RANGE_GET = 50;
    //满血血量
    public static final long FULL_BLOOD = 100;
    //每一个地雷扣20滴血
    public static final int EXPLODE_REDUCE_HP = 20;
}

/*
 * Chooses the map marker graphics for a station from its owner's uid and camp.
 * getDoorIconByFactionType decodes one drawable, scales it with ImageUtil.zoomImg and wraps it as
 * a Baidu map BitmapDescriptor. getIconByFactionType instead asks MapIconUtil for a list of icons
 * for a camp code. In both methods the uid checks come before the camp checks, so a station with
 * uid 2 shows the wild icon whatever its camp.
 */
package com.mr.lbs.utils;

import android.graphics.BitmapFactory;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.mr.lbs.R;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.Player;

import java.util.ArrayList;

public class PoolDoorUtil {

    private PoolDoorUtil instance;
    public static long NOT_NEED_UID = -1;
    public PoolDoorUtil getInstance() {
        if (instance == null) {
            instance = new PoolDoorUtil();
        }
        return instance;
    }

    /**
     * 根据不同阵营获取对应阵营主色调的站点建筑图标
     * @param factionType 阵营标识
     * @param uid 用户ID
     * @return 站点图标，阵营无法识别时为 null
     */
    public static BitmapDescriptor getDoorIconByFactionType(int factionType, long uid) {
        // Checks run in this order and return on the first match: uid 2, the current player's uid
        // in Player.uid, then UNKNOW, UFO, FORCE and NGO. A camp value outside these leaves null,
        // which callers must handle.
        BitmapDescriptor door = null;
        if (uid == 2L) {//野外站点图标
            // Every call decodes the resource again and scales it to 0.2 of its width and height,
            // so each marker gets its own bitmap.
            door = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(), R.drawable.ic_zhan_wild), 0.2f, 0.2f));
            return door;
        }
        if (uid == Player.uid) {//用户自己的站点图标
            door = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(), R.drawable.ic_zhan_me), 0.2f, 0.2f));
            return door;
        }
        if (factionType == Constant.UNKNOW) {
            LogUtils.i("mtg", "阵营未知！");
            door = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(), R.drawable.ic_zhan_wild), 0.2f, 0.2f));
            return door;
        }
        if (factionType == Constant.UFO) {
            door = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(), R.drawable.ic_zhan_ufo), 0.2f, 0.2f));
            return door;
        }
        if (factionType == Constant.FORCE) {
            door = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(), R.drawable.ic_zhan_force), 0.2f, 0.2f));
            return door;
        }
        if (factionType == Constant.NGO) {
            door = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(), R.drawable.ic_zhan_ngo), 0.2f, 0.2f));
            return door;
        }
        return door;
    }
    public static ArrayList<BitmapDescriptor> getIconByFactionType(int factionType, long uid) {
        // Unlike the single-icon method, this one has no check for the player's own uid, so the
        // player's stations get their camp's icon list. An unrecognised camp returns null.
        ArrayList<BitmapDescriptor> list = null;
        if (uid == 2L) {//野外站点图标
            list = MapIconUtil.getResoureIconByTypeCode(Constant.UNKNOW);
            return list;
        }
        if (factionType == Constant.UNKNOW) {
            LogUtils.i("mtg", "阵营未知！");
            list = MapIconUtil.getResoureIconByTypeCode(Constant.UNKNOW);
            return list;
        }
        if (factionType == Constant.UFO) {
            list = MapIconUtil.getResoureIconByTypeCode(Constant.UFO);
            return list;
        }
        if (factionType == Constant.FORCE) {
            list = MapIconUtil.getResoureIconByTypeCode(Constant.FORCE);
            return list;
        }
        if (factionType == Constant.NGO) {
            list = MapIconUtil.getResoureIconByTypeCode(Constant.NGO);
            return list;
        }
        return list;
    }
}

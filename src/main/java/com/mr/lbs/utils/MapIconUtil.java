/*
 * Builds a fixed set of Baidu map BitmapDescriptor images from app resources and hands them out as
 * ordered frame lists for chest, resource and hand markers. Each public static field decodes one
 * resource through the Resources of MrAPP.getContext(). It passes the bitmap and two equal factors
 * to ImageUtil.zoomImg and wraps the result with BitmapDescriptorFactory.fromBitmap. The getters
 * copy groups of these shared descriptors, in suffix order, into a new ArrayList. The two
 * type-code methods choose a getter from a chest code string or a resource int. All 320 decodes
 * run during class initialisation, so MrAPP must already have a context when any member is first
 * used.
 */
package com.mr.lbs.utils;

import android.graphics.BitmapFactory;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.mr.lbs.R;
import com.mr.lbs.global.MrAPP;

import java.util.ArrayList;

/**
 * Keeps only static members. The JVM runs every field initialiser below, in source order, the
 * first time any field or method of the class is used. That thread performs all 320 decodes before
 * its call goes on, and other threads that touch the class meanwhile wait. If any initialiser
 * throws, the first caller gets ExceptionInInitializerError and every later caller gets
 * NoClassDefFoundError, so one failing resource disables every getter here. The walking-player
 * field gamePlayerIcon1 is the only one decoded from R.drawable and the only one given 0.2f.
 */
public class MapIconUtil {
    /**
     * 人物行走
     */
    public static BitmapDescriptor gamePlayerIcon1 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.drawable.ic_gif_player_walk_1), 0.2f, 0.2f)
    );


/**
 * Maps a chest type code string to a new list of 22 chest frames. Matching is exact and case
 * sensitive on the whole string. "110005006" yields the gold list, but " 110005006" with a leading
 * space, an empty string or any unlisted code falls through to the wood list. The wood list is
 * reached from 000, from 001 and from every unknown code, so a caller cannot tell an unknown code
 * from a wood chest by looking at the result.
 */
public static ArrayList<BitmapDescriptor> getChestIconByTypeCode(String typeCode) {
    // A switch on a String calls hashCode on typeCode before any comparison, so a null code throws
    // NullPointerException here instead of reaching the default branch. Null is therefore outside
    // the input this method accepts, and callers holding a possibly null code have to handle it
    // before the call.
    switch (typeCode) {
        // Code 001 yields the wood frames decoded at 0.35f, the same list that 000 and the default
        // branch return.
        case "110005001":
            return getChestWoodgifList();
        // Code 002 selects the C set, whose frames were built with 0.5f rather than the 0.35f of
        // the wood set, so the factor given to ImageUtil.zoomImg changes between these two codes.
        case "110005002":
            return getChestCgifList();
        // Code 003 selects the B set, the fields named with a zero-padded suffix, chestB01 to
        // chestB22.
        case "110005003":
            return getChestBgifList();
        // Code 004 selects the A set, built from chestA1 to chestA22 at 0.5f.
        case "110005004":
            return getChestAgifList();
        // Code 009 sits out of numeric order here but maps only to the S set. Java requires
        // distinct switch labels, so their order in the source has no effect on which branch runs
        // for a given code.
        case "110005009":
            return getChestSgifList();
        // Codes 005 to 008 select the silver, gold, jewel and wealth sets in that order. Silver
        // and jewel frames were built with 0.35f and gold and wealth frames with 0.5f, so
        // consecutive codes do not share one factor.
        case "110005005":
            return getChestSilvergifList();
        case "110005006":
            return getChestGoldgifList();
        case "110005007":
            return getChestJewelgifList();
        case "110005008":
            return getChestWealthgifList();
        // Code 000 is listed on its own but takes the same wood path as 001 and the default
        // branch.
        case "110005000":
            return getChestWoodgifList();

        // Every other non-null string, including the empty string, returns the wood frames. Every
        // branch returns a newly built list, so for a non-null code this method never returns
        // null.
        default:
            return getChestWoodgifList();
    }
}

/**
 * Maps a resource type int to a new list of 21 resource frames. Only 0 to 3 are told apart.
 * Negative values and values from 4 upward take the default branch and get the neutral set, the
 * same as type 0. The parameter is a primitive int, so there is no null case, unlike the chest
 * method.
 */
public static ArrayList<BitmapDescriptor> getResoureIconByTypeCode(int typeCode) {
    switch (typeCode) {
        case 0:
            return getResoureCgifList();
        // Type 1 selects the frames decoded from the resoure_yiling mipmaps, held in the
        // resoureyiiling fields.
        case 1:
            return getResoureYiLingList();
        // Type 2 selects the guifu set and type 3 the jingkong set. This is the reverse of the
        // order in which their fields and getters are declared below, so these two case bodies,
        // not the declaration order, decide which icons each type shows.
        case 2:
            return getResoureGuiFuList();
        case 3:
            return getResoureJingKongList();

        // For example, typeCode -1 and typeCode 7 both come back as the 21 neutral frames, the
        // same result as 0.
        default:
            return getResoureCgifList();
    }
}


    /**
     * 获取手掌
     */
    public static ArrayList<BitmapDescriptor> getHandIcon(){
        // getHandList builds the list, so each call here also yields a new list of 37 elements.
        // Changes a caller makes to that list are not seen by other callers, but the descriptors
        // inside are the same showhand objects on every call.
        ArrayList<BitmapDescriptor> descriptors=getHandList();
        return descriptors;
    }

    /**
     * 寶箱
     */


    public static BitmapDescriptor chestS1 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s1), 0.5f, 0.5f));
    /**
     * chestS1 to chestS22 each decode the ic_chest_s mipmap with the same number and pass 0.5f for
     * both arguments of ImageUtil.zoomImg. In this class the getter that reads them is
     * getChestSgifList, and chest code 110005009 leads there.
     */
    public static BitmapDescriptor chestS2 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s2), 0.5f, 0.5f));
    public static BitmapDescriptor chestS3 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s3), 0.5f, 0.5f));
    public static BitmapDescriptor chestS4 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s4), 0.5f, 0.5f));
    public static BitmapDescriptor chestS5 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s5), 0.5f, 0.5f));
    public static BitmapDescriptor chestS6 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s6), 0.5f, 0.5f));
    public static BitmapDescriptor chestS7 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s7), 0.5f, 0.5f));
    public static BitmapDescriptor chestS8 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s8), 0.5f, 0.5f));
    public static BitmapDescriptor chestS9 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s9), 0.5f, 0.5f));
    public static BitmapDescriptor chestS10 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s10), 0.5f, 0.5f));
    public static BitmapDescriptor chestS11 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s11), 0.5f, 0.5f));
    public static BitmapDescriptor chestS12 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s12), 0.5f, 0.5f));
    /**
     * decodeResource without options scales a bitmap from the density of its resource folder to
     * the device density before ImageUtil.zoomImg sees it. The final pixel size of every frame
     * therefore depends on both the screen and the factor written in its field.
     */
    public static BitmapDescriptor chestS13 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s13), 0.5f, 0.5f));
    public static BitmapDescriptor chestS14 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s14), 0.5f, 0.5f));
    public static BitmapDescriptor chestS15 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s15), 0.5f, 0.5f));
    public static BitmapDescriptor chestS16 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s16), 0.5f, 0.5f));
    public static BitmapDescriptor chestS17 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s17), 0.5f, 0.5f));
    public static BitmapDescriptor chestS18 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s18), 0.5f, 0.5f));
    public static BitmapDescriptor chestS19 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s19), 0.5f, 0.5f));
    public static BitmapDescriptor chestS20 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s20), 0.5f, 0.5f));
    public static BitmapDescriptor chestS21 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s21), 0.5f, 0.5f));
    public static BitmapDescriptor chestS22 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_s22), 0.5f, 0.5f));
    /**
     * chestA1 to chestA22 follow the same recipe at 0.5f using the ic_chest_a mipmaps. They back
     * getChestAgifList, which chest code 110005004 selects.
     */
    public static BitmapDescriptor chestA1 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a1), 0.5f, 0.5f));
    public static BitmapDescriptor chestA2 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a2), 0.5f, 0.5f));
    public static BitmapDescriptor chestA3 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a3), 0.5f, 0.5f));
    public static BitmapDescriptor chestA4 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a4), 0.5f, 0.5f));
    public static BitmapDescriptor chestA5 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a5), 0.5f, 0.5f));
    public static BitmapDescriptor chestA6 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a6), 0.5f, 0.5f));
    public static BitmapDescriptor chestA7 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a7), 0.5f, 0.5f));
    public static BitmapDescriptor chestA8 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a8), 0.5f, 0.5f));
    public static BitmapDescriptor chestA9 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a9), 0.5f, 0.5f));
    public static BitmapDescriptor chestA10 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a10), 0.5f, 0.5f));
    public static BitmapDescriptor chestA11 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a11), 0.5f, 0.5f));
    public static BitmapDescriptor chestA12 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a12), 0.5f, 0.5f));
    public static BitmapDescriptor chestA13 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a13), 0.5f, 0.5f));
    public static BitmapDescriptor chestA14 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a14), 0.5f, 0.5f));
    public static BitmapDescriptor chestA15 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a15), 0.5f, 0.5f));
    public static BitmapDescriptor chestA16 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a16), 0.5f, 0.5f));
    public static BitmapDescriptor chestA17 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a17), 0.5f, 0.5f));

    public static BitmapDescriptor chestA18 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a18), 0.5f, 0.5f));
    public static BitmapDescriptor chestA19 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a19), 0.5f, 0.5f));
    public static BitmapDescriptor chestA20 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a20), 0.5f, 0.5f));
    public static BitmapDescriptor chestA21 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a21), 0.5f, 0.5f));
    /**
     * chestA22 closes the A set. getChestAgifList adds the A fields in numeric order, so this
     * descriptor is the last element of that list.
     */
    public static BitmapDescriptor chestA22 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_a22), 0.5f, 0.5f));

    //B
    public static BitmapDescriptor chestB01 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b1), 0.5f, 0.5f));
    /**
     * The B fields use a two-digit suffix, chestB01 to chestB22, while the mipmaps they decode are
     * named ic_chest_b1 to ic_chest_b22 without padding. getChestBgifList refers to the padded
     * field names. Chest code 110005003 reaches this set, and all B frames use 0.5f.
     */
    public static BitmapDescriptor chestB02 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b2), 0.5f, 0.5f));
    public static BitmapDescriptor chestB03 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b3), 0.5f, 0.5f));
    public static BitmapDescriptor chestB04 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b4), 0.5f, 0.5f));
    public static BitmapDescriptor chestB05 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b5), 0.5f, 0.5f));
    public static BitmapDescriptor chestB06 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b6), 0.5f, 0.5f));
    public static BitmapDescriptor chestB07 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b7), 0.5f, 0.5f));
    public static BitmapDescriptor chestB08 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b8), 0.5f, 0.5f));
    public static BitmapDescriptor chestB09 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b9), 0.5f, 0.5f));
    public static BitmapDescriptor chestB10 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b10), 0.5f, 0.5f));
    public static BitmapDescriptor chestB11 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b11), 0.5f, 0.5f));
    public static BitmapDescriptor chestB12 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b12), 0.5f, 0.5f));
    public static BitmapDescriptor chestB13 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b13), 0.5f, 0.5f));
    public static BitmapDescriptor chestB14 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b14), 0.5f, 0.5f));
    public static BitmapDescriptor chestB15 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b15), 0.5f, 0.5f));
    public static BitmapDescriptor chestB16 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b16), 0.5f, 0.5f));
    public static BitmapDescriptor chestB17 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b17), 0.5f, 0.5f));

    public static BitmapDescriptor chestB18 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b18), 0.5f, 0.5f));
    public static BitmapDescriptor chestB19 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b19), 0.5f, 0.5f));
    public static BitmapDescriptor chestB20 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b20), 0.5f, 0.5f));
    public static BitmapDescriptor chestB21 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b21), 0.5f, 0.5f));
    /**
     * chestB22 is the last B frame. Like every field here it is public, static and not final, so
     * other code can assign it a new descriptor. Only lists built after such an assignment would
     * contain the new value, while lists already handed out keep the old reference.
     */
    public static BitmapDescriptor chestB22 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_b22), 0.5f, 0.5f));
    //C

    public static BitmapDescriptor chestC1 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c1), 0.5f, 0.5f));
    /**
     * C frames come from ic_chest_c1 to ic_chest_c22 at 0.5f and feed getChestCgifList, which
     * chest code 110005002 selects.
     */
    public static BitmapDescriptor chestC2 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c2), 0.5f, 0.5f));
    public static BitmapDescriptor chestC3 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c3), 0.5f, 0.5f));
    public static BitmapDescriptor chestC4 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c4), 0.5f, 0.5f));
    public static BitmapDescriptor chestC5 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c5), 0.5f, 0.5f));
    public static BitmapDescriptor chestC6 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c6), 0.5f, 0.5f));
    public static BitmapDescriptor chestC7 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c7), 0.5f, 0.5f));
    public static BitmapDescriptor chestC8 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c8), 0.5f, 0.5f));
    public static BitmapDescriptor chestC9 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c9), 0.5f, 0.5f));
    public static BitmapDescriptor chestC10 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c10), 0.5f, 0.5f));
    public static BitmapDescriptor chestC11 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c11), 0.5f, 0.5f));
    public static BitmapDescriptor chestC12 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c12), 0.5f, 0.5f));
    public static BitmapDescriptor chestC13 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c13), 0.5f, 0.5f));
    public static BitmapDescriptor chestC14 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c14), 0.5f, 0.5f));
    public static BitmapDescriptor chestC15 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c15), 0.5f, 0.5f));
    public static BitmapDescriptor chestC16 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c16), 0.5f, 0.5f));

    public static BitmapDescriptor chestC17 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c17), 0.5f, 0.5f));

    public static BitmapDescriptor chestC18 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c18), 0.5f, 0.5f));
    public static BitmapDescriptor chestC19 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c19), 0.5f, 0.5f));
    public static BitmapDescriptor chestC20 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c20), 0.5f, 0.5f));
    public static BitmapDescriptor chestC21 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c21), 0.5f, 0.5f));
    /**
     * Every C descriptor is built during class initialisation even if no chest with code 110005002
     * is ever requested, because field initialisers do not wait for the getter that reads them.
     */
    public static BitmapDescriptor chestC22 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_c22), 0.5f, 0.5f));


    //wealth
    public static BitmapDescriptor chestWealth1 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth1), 0.5f, 0.5f));
    /**
     * Wealth frames decode ic_chest_wealth1 to ic_chest_wealth22 at 0.5f. getChestWealthgifList
     * returns them for chest code 110005008.
     */
    public static BitmapDescriptor chestWealth2 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth2), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth3 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth3), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth4 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth4), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth5 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth5), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth6 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth6), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth7 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth7), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth8 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth8), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth9 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth9), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth10 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth10), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth11 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth11), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth12 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth12), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth13 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth13), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth14 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth14), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth15 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth15), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth16 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth16), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth17 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth17), 0.5f, 0.5f));

    public static BitmapDescriptor chestWealth18 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth18), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth19 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth19), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth20 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth20), 0.5f, 0.5f));
    public static BitmapDescriptor chestWealth21 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth21), 0.5f, 0.5f));
    /**
     * With chestWealth22 the wealth set holds 22 descriptors, the same count as every other chest
     * set, so a chest list has the same length whichever code is passed.
     */
    public static BitmapDescriptor chestWealth22 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wealth22), 0.5f, 0.5f));

    //Gold
    public static BitmapDescriptor chestGold1 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold1), 0.5f, 0.5f));
    /**
     * Gold frames decode ic_chest_gold1 to ic_chest_gold22 at 0.5f. Chest code 110005006 reaches
     * them through getChestGoldgifList.
     */
    public static BitmapDescriptor chestGold2 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold2), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold3 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold3), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold4 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold4), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold5 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold5), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold6 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold6), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold7 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold7), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold8 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold8), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold9 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold9), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold10 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold10), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold11 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold11), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold12 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold12), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold13 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold13), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold14 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold14), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold15 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold15), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold16 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold16), 0.5f, 0.5f));

    public static BitmapDescriptor chestGold17 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold17), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold18 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold18), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold19 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold19), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold20 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold20), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold21 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold21), 0.5f, 0.5f));
    public static BitmapDescriptor chestGold22 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_gold22), 0.5f, 0.5f));


    //sivler
    public static BitmapDescriptor chestSilver1 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver1), 0.35f, 0.35f));
    /**
     * From the silver set onward, chest frames get 0.35f instead of 0.5f, so the factor for silver
     * is 0.35 / 0.5 = 0.7 times the factor for gold. These fields decode ic_chest_silver1 to
     * ic_chest_silver22 and are returned for chest code 110005005.
     */
    public static BitmapDescriptor chestSilver2 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver2), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver3 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver3), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver4 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver4), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver5 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver5), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver6 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver6), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver7 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver7), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver8 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver8), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver9 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver9), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver10 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver10), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver11 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver11), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver12= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver12), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver13 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver13), 0.35f, 0.35f));

    public static BitmapDescriptor chestSilver14 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver14), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver15 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver15), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver16 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver16), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver17 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver17), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver18= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver18), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver19 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver19), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver20 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver20), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver21= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver21), 0.35f, 0.35f));
    public static BitmapDescriptor chestSilver22 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_silver22), 0.35f, 0.35f));

    //jowel
    public static BitmapDescriptor chestJewel1= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel1), 0.35f, 0.35f));
    /**
     * Jewel frames decode ic_chest_jewel1 to ic_chest_jewel22 at 0.35f and back
     * getChestJewelgifList, which chest code 110005007 selects.
     */
    public static BitmapDescriptor chestJewel2= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel2), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel3= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel3), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel4= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel4), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel5= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel5), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel6= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel6), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel7= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel7), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel8= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel8), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel9= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel9), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel10= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel10), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel11= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel11), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel12= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel12), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel13= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel13), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel14= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel14), 0.35f, 0.35f));

    public static BitmapDescriptor chestJewel15= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel15), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel16= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel16), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel17= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel17), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel18= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel18), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel19= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel19), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel20= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel20), 0.35f, 0.35f));

    public static BitmapDescriptor chestJewel21= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel21), 0.35f, 0.35f));
    public static BitmapDescriptor chestJewel22 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_jewel22), 0.35f, 0.35f));
    //wooD

    public static BitmapDescriptor chestWood1= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood1), 0.35f, 0.35f));
    /**
     * Wood frames decode ic_chest_wood1 to ic_chest_wood22 at 0.35f. getChestWoodgifList returns
     * them for codes 110005000 and 110005001 and for every unrecognised non-null code, so these
     * frames appear whenever the chest code is unexpected.
     */
    public static BitmapDescriptor chestWood2= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood2), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood3= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood3), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood4= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood4), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood5= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood5), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood6= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood6), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood7= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood7), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood8= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood8), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood9= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood9), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood10= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood10), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood11= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood11), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood12= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood12), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood13= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood13), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood14= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood14), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood15= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood15), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood16= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood16), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood17= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood17), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood18= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood18), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood19= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood19), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood20= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood20), 0.35f, 0.35f));

    public static BitmapDescriptor chestWood21= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood21), 0.35f, 0.35f));
    public static BitmapDescriptor chestWood22= BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.ic_chest_wood22), 0.35f, 0.35f));

    /**
     * Neutral resource frames decode resoure_neutral1 to resoure_neutral21 at 0.35f. Resource sets
     * stop at 21 frames, one fewer than the chest sets. getResoureCgifList returns them for
     * resource type 0 and for any type outside 0 to 3.
     */
    public static BitmapDescriptor resoureneutral1 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral1), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral2 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral2), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral3 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral3), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral4 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral4), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral5 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral5), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral6 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral6), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral7 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral7), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral8 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral8), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral9 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral9), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral10 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral10), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral11 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral11), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral12 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral12), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral13 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral13), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral14 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral14), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral15 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral15), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral16 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral16), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral17 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral17), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral18 =  BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral18), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral19 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral19), 0.35f, 0.35f));
    public static BitmapDescriptor resoureneutral20 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral20), 0.35f, 0.35f));
    /**
     * resoureneutral21 is the last neutral frame. getHandList, declared next, reads showhand
     * fields declared after it. No field initialiser calls that method, so by the time any caller
     * runs it every showhand field has been assigned.
     */
    public static BitmapDescriptor resoureneutral21 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_neutral21), 0.35f, 0.35f));



    /**
     * 获取手掌动画帧
     */
    public static ArrayList<BitmapDescriptor> getHandList() {
        // Creates a new list on every call, so the caller owns it and any reordering or trimming
        // stays local. The BitmapDescriptor objects inside remain the shared static instances.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
        // Index 0 is showhand1, decoded from s_000. In general index i holds showhand(i+1),
        // decoded from the s_ resource numbered i; for example, index 20 holds showhand21 from
        // s_020.
        chestList.add(showhand1);
        chestList.add(showhand2);
        chestList.add(showhand3);
        chestList.add(showhand4);
        chestList.add(showhand5);
        chestList.add(showhand6);
        chestList.add(showhand7);
        chestList.add(showhand8);
        chestList.add(showhand9);
        chestList.add(showhand10);
        chestList.add(showhand11);
        chestList.add(showhand12);
        chestList.add(showhand13);
        chestList.add(showhand14);
        chestList.add(showhand15);
        chestList.add(showhand16);
        chestList.add(showhand17);
        chestList.add(showhand18);
        // Each add appends at the end, so the source order of these lines is the frame order.
        // Moving one line changes where that frame appears in the sequence callers receive.
        chestList.add(showhand19);
        chestList.add(showhand20);
        chestList.add(showhand21);
        chestList.add(showhand22);
        chestList.add(showhand23);
        chestList.add(showhand24);
        chestList.add(showhand25);
        chestList.add(showhand26);
        chestList.add(showhand27);
        chestList.add(showhand28);
        chestList.add(showhand29);
        chestList.add(showhand30);
        chestList.add(showhand31);
        chestList.add(showhand32);
        chestList.add(showhand33);
        chestList.add(showhand34);
        chestList.add(showhand35);
        chestList.add(showhand36);
        // After this add the list holds 37 entries at indices 0 to 36, one per showhand field and
        // none repeated.
        chestList.add(showhand37);
        // getHandIcon passes this same list object through unchanged.
        return chestList;
    }
    /**
     * showhand1 to showhand37 decode s_000 to s_036, so each field number is one more than its
     * resource number: showhand10 decodes s_009 and showhand37 decodes s_036. All use 0.35f.
     */
    public static BitmapDescriptor showhand1 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_000), 0.35f, 0.35f));
    public static BitmapDescriptor showhand2 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_001), 0.35f, 0.35f));
    public static BitmapDescriptor showhand3 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_002), 0.35f, 0.35f));
    public static BitmapDescriptor showhand4 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_003), 0.35f, 0.35f));
    public static BitmapDescriptor showhand5 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_004), 0.35f, 0.35f));
    public static BitmapDescriptor showhand6 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_005), 0.35f, 0.35f));
    public static BitmapDescriptor showhand7 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_006), 0.35f, 0.35f));
    public static BitmapDescriptor showhand8 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_007), 0.35f, 0.35f));
    public static BitmapDescriptor showhand9 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_008), 0.35f, 0.35f));
    public static BitmapDescriptor showhand10 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_009), 0.35f, 0.35f));
    public static BitmapDescriptor showhand11 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_010), 0.35f, 0.35f));
    public static BitmapDescriptor showhand12 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_011), 0.35f, 0.35f));
    public static BitmapDescriptor showhand13 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_012), 0.35f, 0.35f));
    public static BitmapDescriptor showhand14 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_013), 0.35f, 0.35f));
    public static BitmapDescriptor showhand15 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_014), 0.35f, 0.35f));
    public static BitmapDescriptor showhand16 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_015), 0.35f, 0.35f));
    public static BitmapDescriptor showhand17 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_016), 0.35f, 0.35f));
    public static BitmapDescriptor showhand18 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_017), 0.35f, 0.35f));
    public static BitmapDescriptor showhand19 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_018), 0.35f, 0.35f));
    public static BitmapDescriptor showhand20 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_019), 0.35f, 0.35f));
    public static BitmapDescriptor showhand21 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_020), 0.35f, 0.35f));
    public static BitmapDescriptor showhand22 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_021), 0.35f, 0.35f));
    public static BitmapDescriptor showhand23 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_022), 0.35f, 0.35f));
    public static BitmapDescriptor showhand24 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_023), 0.35f, 0.35f));
    public static BitmapDescriptor showhand25 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_024), 0.35f, 0.35f));
    public static BitmapDescriptor showhand26 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_025), 0.35f, 0.35f));
    public static BitmapDescriptor showhand27 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_026), 0.35f, 0.35f));
    public static BitmapDescriptor showhand28 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_027), 0.35f, 0.35f));
    public static BitmapDescriptor showhand29 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_028), 0.35f, 0.35f));
    public static BitmapDescriptor showhand30 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_029), 0.35f, 0.35f));
    public static BitmapDescriptor showhand31 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_030), 0.35f, 0.35f));
    public static BitmapDescriptor showhand32 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_031), 0.35f, 0.35f));
    public static BitmapDescriptor showhand33 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_032), 0.35f, 0.35f));
    public static BitmapDescriptor showhand34 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_033), 0.35f, 0.35f));
    public static BitmapDescriptor showhand35 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_034), 0.35f, 0.35f));
    public static BitmapDescriptor showhand36 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_035), 0.35f, 0.35f));
    /**
     * showhand37 is the last hand frame. That makes 37 hand descriptors, more than any chest set
     * of 22 or resource set of 21.
     */
    public static BitmapDescriptor showhand37 = BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.s_036), 0.35f, 0.35f));


    /**
     * Yiling frames decode resoure_yiling1 to resoure_yiling21 at 0.35f. Their fields are spelled
     * resoureyiiling, and getResoureYiLingList refers to them by that spelling. Resource type 1
     * reaches them.
     */
    public static BitmapDescriptor resoureyiiling1 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling1), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling2 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling2), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling3 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling3), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling4 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling4), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling5 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling5), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling6 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling6), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling7 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling7), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling8 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling8), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling9 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling9), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling10 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling10), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling11 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling11), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling12 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling12), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling13 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling13), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling14 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling14), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling15 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling15), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling16 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling16), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling17 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling17), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling18 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling18), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling19 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling19), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling20 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling20), 0.35f, 0.35f));
    public static BitmapDescriptor resoureyiiling21 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_yiling21), 0.35f, 0.35f));

    /**
     * Jingkong frames decode resoure_jingkong1 to resoure_jingkong21 at 0.35f and are returned for
     * resource type 3.
     */
    public static BitmapDescriptor resourejingkong1 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong1), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong2 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong2), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong3 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong3), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong4 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong4), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong5 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong5), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong6 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong6), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong7 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong7), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong8 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong8), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong9 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong9), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong10 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong10), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong11 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong11), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong12 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong12), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong13 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong13), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong14 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong14), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong15 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong15), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong16 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong16), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong17 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong17), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong18 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong18), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong19 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong19), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong20 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong20), 0.35f, 0.35f));
    public static BitmapDescriptor resourejingkong21 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_jingkong21), 0.35f, 0.35f));


    /**
     * Guifu frames decode resoure_guifu1 to resoure_guifu21 at 0.35f. They are returned for
     * resource type 2 even though they are declared after the jingkong set.
     */
    public static BitmapDescriptor resoureguifu1 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu1), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu2 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu2), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu3 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu3), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu4 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu4), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu5 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu5), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu6 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu6), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu7 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu7), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu8 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu8), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu9 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu9), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu10 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu10), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu11 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu11), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu12 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu12), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu13 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu13), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu14 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu14), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu15 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu15), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu16 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu16), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu17 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu17), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu18 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu18), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu19 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu19), 0.35f, 0.35f));
    public static BitmapDescriptor resoureguifu20 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu20), 0.35f, 0.35f));
    /**
     * resoureguifu21 is the last field initialiser in the class, so its decode is the final step
     * of class initialisation. The first caller's method proceeds only after it completes.
     */
    public static BitmapDescriptor resoureguifu21 =BitmapDescriptorFactory.fromBitmap(
            ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
                    R.mipmap.resoure_guifu21), 0.35f, 0.35f));


    /**
     * 中立
     */
    public static ArrayList<BitmapDescriptor> getResoureCgifList() {

        // Returns a new list of the neutral resource frames. It is reached directly and through
        // getResoureIconByTypeCode for type 0 and for out-of-range types.
        ArrayList<BitmapDescriptor> ResoureList = new ArrayList<>();
        // resoureneutral1 becomes index 0, so index k holds resoureneutral(k+1); index 20 holds
        // resoureneutral21.
        ResoureList.add(resoureneutral1);
        ResoureList.add(resoureneutral2);
        ResoureList.add(resoureneutral3);
        ResoureList.add(resoureneutral4);
        ResoureList.add(resoureneutral5);
        ResoureList.add(resoureneutral6);
        ResoureList.add(resoureneutral7);
        ResoureList.add(resoureneutral8);
        ResoureList.add(resoureneutral9);
        ResoureList.add(resoureneutral10);
        ResoureList.add(resoureneutral11);
        ResoureList.add(resoureneutral12);
        ResoureList.add(resoureneutral13);
        ResoureList.add(resoureneutral14);
        ResoureList.add(resoureneutral15);
        ResoureList.add(resoureneutral16);
        ResoureList.add(resoureneutral17);
        ResoureList.add(resoureneutral18);
        ResoureList.add(resoureneutral19);
        ResoureList.add(resoureneutral20);
        // After this add the size is 21, one entry per neutral field with no repeats.
        ResoureList.add(resoureneutral21);

        // Each call returns a distinct list object. Two results are never the same reference,
        // although their elements are identical and in the same order.
        return ResoureList;
    }

    /**
     * Builds the yiling frame list for resource type 1 from the resoureyiiling fields in ascending
     * suffix order.
     */
    public static ArrayList<BitmapDescriptor> getResoureYiLingList() {

        // Allocated on each call. No list is cached in this class, so repeated calls allocate
        // again while sharing the same 21 descriptors.
        ArrayList<BitmapDescriptor> ResoureList = new ArrayList<>();
        // resoureyiiling1 is frame 0 of this sequence, decoded from resoure_yiling1.
        ResoureList.add(resoureyiiling1);
        ResoureList.add(resoureyiiling2);
        ResoureList.add(resoureyiiling3);
        ResoureList.add(resoureyiiling4);
        ResoureList.add(resoureyiiling5);
        ResoureList.add(resoureyiiling6);
        ResoureList.add(resoureyiiling7);
        ResoureList.add(resoureyiiling8);
        ResoureList.add(resoureyiiling9);
        ResoureList.add(resoureyiiling10);
        ResoureList.add(resoureyiiling11);
        ResoureList.add(resoureyiiling12);
        ResoureList.add(resoureyiiling13);
        ResoureList.add(resoureyiiling14);
        ResoureList.add(resoureyiiling15);
        ResoureList.add(resoureyiiling16);
        ResoureList.add(resoureyiiling17);
        ResoureList.add(resoureyiiling18);
        ResoureList.add(resoureyiiling19);
        ResoureList.add(resoureyiiling20);
        // resoureyiiling21 takes index 20, the last slot.
        ResoureList.add(resoureyiiling21);

        // getResoureIconByTypeCode returns this list as it is when type 1 is requested.
        return ResoureList;
    }

    /**
     * 精控
     */

    public static ArrayList<BitmapDescriptor> getResoureJingKongList() {

        // Returns a new list of the 21 jingkong descriptors, used for resource type 3.
        ArrayList<BitmapDescriptor> ResoureList = new ArrayList<>();
        // Index 0 holds resourejingkong1, and the adds run from 1 to 21 without gaps.
        ResoureList.add(resourejingkong1);
        ResoureList.add(resourejingkong2);
        ResoureList.add(resourejingkong3);
        ResoureList.add(resourejingkong4);
        ResoureList.add(resourejingkong5);
        ResoureList.add(resourejingkong6);
        ResoureList.add(resourejingkong7);
        ResoureList.add(resourejingkong8);
        ResoureList.add(resourejingkong9);
        ResoureList.add(resourejingkong10);
        ResoureList.add(resourejingkong11);
        ResoureList.add(resourejingkong12);
        ResoureList.add(resourejingkong13);
        ResoureList.add(resourejingkong14);
        ResoureList.add(resourejingkong15);
        ResoureList.add(resourejingkong16);
        ResoureList.add(resourejingkong17);
        ResoureList.add(resourejingkong18);
        ResoureList.add(resourejingkong19);
        ResoureList.add(resourejingkong20);
        // With resourejingkong21 the list reaches 21 entries, the same size as the other three
        // resource lists, so changing the resource type never changes the frame count.
        ResoureList.add(resourejingkong21);

        // Returned directly. The local variable is the only other reference, so the caller becomes
        // the sole holder.
        return ResoureList;
    }

    /**
     * Builds the guifu list that getResoureIconByTypeCode returns for type 2.
     */
    public static ArrayList<BitmapDescriptor> getResoureGuiFuList() {

        // New on each call. Removing entries from the result leaves the static resoureguifu fields
        // and later results unchanged.
        ArrayList<BitmapDescriptor> ResoureList = new ArrayList<>();
        // resoureguifu1 comes first, followed by each higher suffix in turn.
        ResoureList.add(resoureguifu1);
        ResoureList.add(resoureguifu2);
        ResoureList.add(resoureguifu3);
        ResoureList.add(resoureguifu4);
        ResoureList.add(resoureguifu5);
        ResoureList.add(resoureguifu6);
        ResoureList.add(resoureguifu7);
        ResoureList.add(resoureguifu8);
        ResoureList.add(resoureguifu9);
        ResoureList.add(resoureguifu10);
        ResoureList.add(resoureguifu11);
        ResoureList.add(resoureguifu12);
        ResoureList.add(resoureguifu13);
        ResoureList.add(resoureguifu14);
        ResoureList.add(resoureguifu15);
        ResoureList.add(resoureguifu16);
        ResoureList.add(resoureguifu17);
        ResoureList.add(resoureguifu18);
        ResoureList.add(resoureguifu19);
        ResoureList.add(resoureguifu20);
        // The final add brings the size to 21, with resoureguifu21 at index 20.
        ResoureList.add(resoureguifu21);

        return ResoureList;
    }


    /**
     * 获取C
     */
    public static ArrayList<BitmapDescriptor> getChestCgifList() {
        // Returns a new list of the C set for chest code 110005002, holding the 0.5f frames
        // chestC1 to chestC22 at indices 0 to 21.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
        // Index 0 is chestC1. In general index i holds chestC(i+1), so index 11 holds chestC12.
        chestList.add(chestC1);
        chestList.add(chestC2);
        chestList.add(chestC3);
        chestList.add(chestC4);
        chestList.add(chestC5);
        chestList.add(chestC6);
        chestList.add(chestC7);
        chestList.add(chestC8);
        chestList.add(chestC9);
        chestList.add(chestC10);
        chestList.add(chestC11);
        chestList.add(chestC12);
        chestList.add(chestC13);
        chestList.add(chestC14);
        chestList.add(chestC15);
        chestList.add(chestC16);
        chestList.add(chestC17);
        chestList.add(chestC18);
        chestList.add(chestC19);
        chestList.add(chestC20);
        chestList.add(chestC21);
        // chestC22 fills index 21, giving 22 entries, the length shared by all nine chest sets.
        chestList.add(chestC22);
        // The caller receives the only reference to this list.
        return chestList;
    }


    /**
     * 获取B
     */
    public static ArrayList<BitmapDescriptor> getChestBgifList() {
    // Builds a new list for chest code 110005003 from the zero-padded B fields.
    ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
            // chestB01 at index 0 was decoded from ic_chest_b1. Index i holds the field whose
            // two-digit suffix is i+1; for example, index 8 holds chestB09 from ic_chest_b9.
            chestList.add(chestB01);
            chestList.add(chestB02);
            chestList.add(chestB03);
            chestList.add(chestB04);
            chestList.add(chestB05);
            chestList.add(chestB06);
            chestList.add(chestB07);
            chestList.add(chestB08);
            chestList.add(chestB09);
            chestList.add(chestB10);
            chestList.add(chestB11);
            chestList.add(chestB12);
            chestList.add(chestB13);
            chestList.add(chestB14);
            chestList.add(chestB15);
            chestList.add(chestB16);
            chestList.add(chestB17);
            chestList.add(chestB18);
            chestList.add(chestB19);
            chestList.add(chestB20);
            chestList.add(chestB21);
            // chestB22 takes index 21 as the last B frame.
            chestList.add(chestB22);
        // Returned as built. Its elements are the static B descriptors themselves, not new ones.
        return chestList;
}

    /**
     * 获取A
     */
    public static ArrayList<BitmapDescriptor> getChestAgifList() {

        // Builds a new list for chest code 110005004 covering chestA1 to chestA22 in ascending
        // order.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
        // chestA1 takes index 0, and chestA22 will end up at index 21.
        chestList.add(chestA1);
        chestList.add(chestA2);
        chestList.add(chestA3);
        chestList.add(chestA4);
        chestList.add(chestA5);
        chestList.add(chestA6);
        chestList.add(chestA7);
        chestList.add(chestA8);
        chestList.add(chestA9);
        chestList.add(chestA10);
        chestList.add(chestA11);
        chestList.add(chestA12);
        chestList.add(chestA13);
        chestList.add(chestA14);
        chestList.add(chestA15);
        chestList.add(chestA16);
        // chestA17 lands at index 16. In this list the index is one less than the field suffix.
        chestList.add(chestA17);
        chestList.add(chestA18);
        chestList.add(chestA19);
        chestList.add(chestA20);
        chestList.add(chestA21);
        chestList.add(chestA22);
        // Always 22 entries, since every add runs without a condition.
        return chestList;
    }

    /**
     * 获取S
     */
    public static ArrayList<BitmapDescriptor> getChestSgifList() {
    // Builds a new list for chest code 110005009 holding the S frames decoded at 0.5f.
    ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
            // chestS1 takes index 0. The order of these adds is the frame order callers receive.
            chestList.add(chestS1);
            chestList.add(chestS2);
            chestList.add(chestS3);
            chestList.add(chestS4);
            chestList.add(chestS5);
            chestList.add(chestS6);
            chestList.add(chestS7);
            chestList.add(chestS8);
            chestList.add(chestS9);
            chestList.add(chestS10);
            chestList.add(chestS11);
            chestList.add(chestS12);
            chestList.add(chestS13);
            chestList.add(chestS14);
            chestList.add(chestS15);
            chestList.add(chestS16);
            chestList.add(chestS17);
            chestList.add(chestS18);
            chestList.add(chestS19);
            chestList.add(chestS20);
            chestList.add(chestS21);
            // chestS22 at index 21 completes the S sequence.
            chestList.add(chestS22);
        // Returned to getChestIconByTypeCode or to a direct caller as a list owned by that caller.
        return chestList;
    }

    /**
     * 获取Wealth
     */
    public static ArrayList<BitmapDescriptor> getChestWealthgifList() {
        // Builds a new list of wealth frames for chest code 110005008.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
                // chestWealth1 comes first. Each add names a different field, so the list holds no
                // duplicate descriptor.
                chestList.add(chestWealth1);
                chestList.add(chestWealth2);
                chestList.add(chestWealth3);
                chestList.add(chestWealth4);
                chestList.add(chestWealth5);
                chestList.add(chestWealth6);
                chestList.add(chestWealth7);
                chestList.add(chestWealth8);
                chestList.add(chestWealth9);
                chestList.add(chestWealth10);
                chestList.add(chestWealth11);
                chestList.add(chestWealth12);
                chestList.add(chestWealth13);
                chestList.add(chestWealth14);
                chestList.add(chestWealth15);
                chestList.add(chestWealth16);
                chestList.add(chestWealth17);
                chestList.add(chestWealth18);
                chestList.add(chestWealth19);
                chestList.add(chestWealth20);
                chestList.add(chestWealth21);
                // chestWealth22 takes index 21.
                chestList.add(chestWealth22);
        // Returns 22 descriptors, all decoded at 0.5f.
        return chestList;
    }

    /**
     * 获取Gold
     */
    public static ArrayList<BitmapDescriptor> getChestGoldgifList() {
        // Builds a new list of gold frames for chest code 110005006.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
                // The adds run from chestGold1 to chestGold22 without skipping a number, so index
                // i holds chestGold(i+1).
                chestList.add(chestGold1);
                chestList.add(chestGold2);
                chestList.add(chestGold3);
                chestList.add(chestGold4);
                chestList.add(chestGold5);
                chestList.add(chestGold6);
                chestList.add(chestGold7);
                chestList.add(chestGold8);
                chestList.add(chestGold9);
                chestList.add(chestGold10);
                chestList.add(chestGold11);
                chestList.add(chestGold12);
                chestList.add(chestGold13);
                chestList.add(chestGold14);
                chestList.add(chestGold15);
                chestList.add(chestGold16);
                chestList.add(chestGold17);
                chestList.add(chestGold18);
                chestList.add(chestGold19);
                chestList.add(chestGold20);
                chestList.add(chestGold21);
                // The size reaches 22 here, with chestGold22 at index 21.
                chestList.add(chestGold22);
        // The returned gold frames share their 0.5f factor with the wealth, C, B, A and S lists.
        return chestList;
    }

    /**
     * 获取Silver
     */
    public static ArrayList<BitmapDescriptor> getChestSilvergifList() {
        // Builds a new list of silver frames for chest code 110005005. Its members were built with
        // 0.35f, unlike the gold and wealth lists.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
                // chestSilver1 takes index 0.
                chestList.add(chestSilver1);
                chestList.add(chestSilver2);
                chestList.add(chestSilver3);
                chestList.add(chestSilver4);
                chestList.add(chestSilver5);
                chestList.add(chestSilver6);
                chestList.add(chestSilver7);
                chestList.add(chestSilver8);
                chestList.add(chestSilver9);
                chestList.add(chestSilver10);
                chestList.add(chestSilver11);
                chestList.add(chestSilver12);
                chestList.add(chestSilver13);
                chestList.add(chestSilver14);
                chestList.add(chestSilver15);
                chestList.add(chestSilver16);
                chestList.add(chestSilver17);
                chestList.add(chestSilver18);
                chestList.add(chestSilver19);
                chestList.add(chestSilver20);
                chestList.add(chestSilver21);
                // chestSilver22 takes index 21, the last slot.
                chestList.add(chestSilver22);

        // Returns all 22 silver descriptors in ascending suffix order.
        return chestList;
    }

    /**
     * 获取jewel
     */
    public static ArrayList<BitmapDescriptor> getChestJewelgifList() {
        // Builds a new list of jewel frames for chest code 110005007.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
                // chestJewel1 takes index 0, and each later add appends the next suffix.
                chestList.add(chestJewel1);
                chestList.add(chestJewel2);
                chestList.add(chestJewel3);
                chestList.add(chestJewel4);
                chestList.add(chestJewel5);
                chestList.add(chestJewel6);
                chestList.add(chestJewel7);
                chestList.add(chestJewel8);
                chestList.add(chestJewel9);
                chestList.add(chestJewel10);
                chestList.add(chestJewel11);
                chestList.add(chestJewel12);
                chestList.add(chestJewel13);
                chestList.add(chestJewel14);
                chestList.add(chestJewel15);
                chestList.add(chestJewel16);
                chestList.add(chestJewel17);
                chestList.add(chestJewel18);
                chestList.add(chestJewel19);
                chestList.add(chestJewel20);
                chestList.add(chestJewel21);
                // chestJewel22 completes the list at index 21.
                chestList.add(chestJewel22);
        // Returns 22 descriptors decoded at 0.35f, shared with every other list built by this
        // method.
        return chestList;
    }

    /**
     * 获取Wood
     */
    public static ArrayList<BitmapDescriptor> getChestWoodgifList() {

        // Builds a new list of wood frames. Codes 110005000 and 110005001 and every unmatched
        // non-null chest code reach this method, so it is the one that runs for unexpected chest
        // input.
        ArrayList<BitmapDescriptor> chestList = new ArrayList<>();
                // chestWood1 takes index 0, and index i holds chestWood(i+1).
                chestList.add(chestWood1);
                chestList.add(chestWood2);
                chestList.add(chestWood3);
                chestList.add(chestWood4);
                chestList.add(chestWood5);
                chestList.add(chestWood6);
                chestList.add(chestWood7);
                chestList.add(chestWood8);
                chestList.add(chestWood9);
                chestList.add(chestWood10);
                chestList.add(chestWood11);
                chestList.add(chestWood12);
                chestList.add(chestWood13);
                chestList.add(chestWood14);
                chestList.add(chestWood15);
                chestList.add(chestWood16);
                chestList.add(chestWood17);
                chestList.add(chestWood18);
                chestList.add(chestWood19);
                chestList.add(chestWood20);
                chestList.add(chestWood21);
                // chestWood22 fills index 21, giving 22 frames at 0.35f.
                chestList.add(chestWood22);
        // Each call returns a separate list, so callers that fall back to wood for unknown codes
        // do not share list state with one another.
        return chestList;
    }
}

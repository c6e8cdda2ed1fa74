/*
 * Decodes a fixed set of drawable frames into Baidu map BitmapDescriptor objects once, when the
 * class is initialized, and hands them out as ordered frame lists for a map icon animation. The
 * static initializer fills 393 numbered ren_ fields and 24 ic_player_hurt fields. Each one is
 * decoded from the drawable of the same name, passed through ImageUtil.zoomImg with 0.28f for both
 * factors, and wrapped by BitmapDescriptorFactory.fromBitmap. On its first call only, getInstance
 * copies the ren_ frames into three consecutive groups: list1 gets frames 0 to 140, list2 gets 141
 * to 322 and list3 gets 323 to 392. getIconsList then reads the public static SHOW_FLAG to pick a
 * group, refilling it if it is empty; value 4 selects listHurt, which is built on first request.
 * Every list and field is static, so all callers share the same list objects, and any first access
 * to the class, even just setting SHOW_FLAG, pays for the full decoding before anything else runs.
 */
package com.mr.lbs.utils;

import android.graphics.BitmapFactory;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.mr.lbs.R;
import com.mr.lbs.global.MrAPP;

import java.util.ArrayList;

/**
 * The class exposes a singleton instance, yet every list, frame field and the selector flag are
 * static. The instance serves only as the receiver of getIconsList and as the marker that the
 * three ren_ groups have already been copied into their lists. The decoded frames exist from class
 * initialization, before any instance is created, so creating the instance costs only list appends
 * and no image decoding.
 */
public class MapActionIcons {
    /**
     * Null until the first getInstance call and assigned only there. Its turning non-null is what
     * limits the filling of list1, list2 and list3 to a single pass. Nothing in this class sets it
     * back to null.
     */
    private static MapActionIcons instance;


    /**
     * Holds frames ren_00000 through ren_00140 in order, 141 entries, so an element's index equals
     * its frame number; for example, index 57 holds ren_00057. It is returned for SHOW_FLAG 1 and
     * for every value the switch does not name, including the starting value 0. Callers receive
     * this same object, not a copy, so anything they add or remove is seen by every later caller.
     */
    private static ArrayList<BitmapDescriptor> list1 = new ArrayList<>();
    /**
     * Holds frames ren_00141 through ren_00322, 182 entries. An element's index is its frame
     * number minus 141, so ren_00200 sits at index 59. It is returned for SHOW_FLAG 2 and is
     * shared in the same way as list1.
     */
    private static ArrayList<BitmapDescriptor> list2 = new ArrayList<>();
    /**
     * Holds frames ren_00323 through ren_00392, 70 entries. An element's index is its frame number
     * minus 323, so ren_00360 sits at index 37. It is returned for SHOW_FLAG 3. Its filler clears
     * it first, so after any fill it holds exactly those 70 entries.
     */
    private static ArrayList<BitmapDescriptor> list3 = new ArrayList<>();
    /**
     * Unlike the three ren_ lists, this one is not filled by getInstance. getMapTrackHurtIcons
     * fills it the first time SHOW_FLAG 4 is served, with 44 entries built from the 24
     * ic_player_hurt frames.
     */
    private static ArrayList<BitmapDescriptor> listHurt = new ArrayList<>(); //玩家受击


    /**
     * Read only inside getIconsList, at the moment of each call, so a change affects the next
     * request and not a list already handed out. Any class can set it. Because it is a
     * non-constant static field, reading or writing it from another class also triggers class
     * initialization, and with it the decoding of every frame. Worked case: a value of 0 or 9
     * falls through to the default branch and yields list1, while 4 yields the hurt list.
     */
    public static int SHOW_FLAG = 0;//展示哪组图片动画标志:1,2,3 对应图片组，4 为玩家受击，其他值使用第一组


    /**
     * Calling this static method first initializes the class if needed, so by the time the body
     * runs the static block has already decoded all 417 frames. Only the call that finds instance
     * null copies those frames into list1, list2 and list3, in that order; later calls go straight
     * to the return. listHurt is left empty here and is filled on demand instead.
     */
    public static MapActionIcons getInstance() {
        if (instance == null) {
            instance = new MapActionIcons();
            // initMapImageIcons1 and initMapImageIcons2 append without clearing. Running them only
            // in this first-call branch, while list1 and list2 are still empty, is what keeps them
            // at 141 and 182 entries. A second pass would double them to 282 and 364, with every
            // frame appearing twice.
            initMapImageIcons1();
            initMapImageIcons2();
            // initMapImageIcons3 clears list3 before adding, so it ends at 70 entries whatever the
            // list held before.
            initMapImageIcons3();
        }
        // Every caller gets this same object. Its getIconsList reads only static state, so which
        // reference a caller holds makes no difference to the result.
        return instance;
    }

    /**
     * Frame fields ren_00000 through ren_00392, 393 in all, are declared here with null
     * initializers and receive their real values in the static block further down. Java runs
     * static field initializers and static blocks in textual order, so these null assignments
     * happen first and the block then overwrites them. If the block were moved above these
     * declarations, the null initializers would run after it and wipe out every decoded frame.
     * Each field is later copied by reference into exactly one of list1, list2 or list3.
     */
    private static BitmapDescriptor ren_00000 = null;
    private static BitmapDescriptor ren_00001 = null;
    private static BitmapDescriptor ren_00002 = null;
    private static BitmapDescriptor ren_00003 = null;
    private static BitmapDescriptor ren_00004 = null;
    private static BitmapDescriptor ren_00005 = null;
    private static BitmapDescriptor ren_00006 = null;
    private static BitmapDescriptor ren_00007 = null;
    private static BitmapDescriptor ren_00008 = null;
    private static BitmapDescriptor ren_00009 = null;
    private static BitmapDescriptor ren_00010 = null;
    private static BitmapDescriptor ren_00011 = null;
    private static BitmapDescriptor ren_00012 = null;
    private static BitmapDescriptor ren_00013 = null;
    private static BitmapDescriptor ren_00014 = null;
    private static BitmapDescriptor ren_00015 = null;
    private static BitmapDescriptor ren_00016 = null;
    private static BitmapDescriptor ren_00017 = null;
    private static BitmapDescriptor ren_00018 = null;
    private static BitmapDescriptor ren_00019 = null;
    private static BitmapDescriptor ren_00020 = null;
    private static BitmapDescriptor ren_00021 = null;
    private static BitmapDescriptor ren_00022 = null;
    private static BitmapDescriptor ren_00023 = null;
    private static BitmapDescriptor ren_00024 = null;
    private static BitmapDescriptor ren_00025 = null;
    private static BitmapDescriptor ren_00026 = null;
    private static BitmapDescriptor ren_00027 = null;
    private static BitmapDescriptor ren_00028 = null;
    private static BitmapDescriptor ren_00029 = null;
    private static BitmapDescriptor ren_00030 = null;
    private static BitmapDescriptor ren_00031 = null;
    private static BitmapDescriptor ren_00032 = null;
    private static BitmapDescriptor ren_00033 = null;
    private static BitmapDescriptor ren_00034 = null;
    private static BitmapDescriptor ren_00035 = null;
    private static BitmapDescriptor ren_00036 = null;
    private static BitmapDescriptor ren_00037 = null;
    private static BitmapDescriptor ren_00038 = null;
    private static BitmapDescriptor ren_00039 = null;
    private static BitmapDescriptor ren_00040 = null;
    private static BitmapDescriptor ren_00041 = null;
    private static BitmapDescriptor ren_00042 = null;
    private static BitmapDescriptor ren_00043 = null;
    private static BitmapDescriptor ren_00044 = null;
    private static BitmapDescriptor ren_00045 = null;
    private static BitmapDescriptor ren_00046 = null;
    private static BitmapDescriptor ren_00047 = null;
    private static BitmapDescriptor ren_00048 = null;
    private static BitmapDescriptor ren_00049 = null;
    private static BitmapDescriptor ren_00050 = null;
    private static BitmapDescriptor ren_00051 = null;
    private static BitmapDescriptor ren_00052 = null;
    private static BitmapDescriptor ren_00053 = null;
    private static BitmapDescriptor ren_00054 = null;
    private static BitmapDescriptor ren_00055 = null;
    private static BitmapDescriptor ren_00056 = null;
    private static BitmapDescriptor ren_00057 = null;
    private static BitmapDescriptor ren_00058 = null;
    private static BitmapDescriptor ren_00059 = null;
    private static BitmapDescriptor ren_00060 = null;
    private static BitmapDescriptor ren_00061 = null;
    private static BitmapDescriptor ren_00062 = null;
    private static BitmapDescriptor ren_00063 = null;
    private static BitmapDescriptor ren_00064 = null;
    private static BitmapDescriptor ren_00065 = null;
    private static BitmapDescriptor ren_00066 = null;
    private static BitmapDescriptor ren_00067 = null;
    private static BitmapDescriptor ren_00068 = null;
    private static BitmapDescriptor ren_00069 = null;
    private static BitmapDescriptor ren_00070 = null;
    private static BitmapDescriptor ren_00071 = null;
    private static BitmapDescriptor ren_00072 = null;
    private static BitmapDescriptor ren_00073 = null;
    private static BitmapDescriptor ren_00074 = null;
    private static BitmapDescriptor ren_00075 = null;
    private static BitmapDescriptor ren_00076 = null;
    private static BitmapDescriptor ren_00077 = null;
    private static BitmapDescriptor ren_00078 = null;
    private static BitmapDescriptor ren_00079 = null;
    private static BitmapDescriptor ren_00080 = null;
    private static BitmapDescriptor ren_00081 = null;
    private static BitmapDescriptor ren_00082 = null;
    private static BitmapDescriptor ren_00083 = null;
    private static BitmapDescriptor ren_00084 = null;
    private static BitmapDescriptor ren_00085 = null;
    private static BitmapDescriptor ren_00086 = null;
    private static BitmapDescriptor ren_00087 = null;
    private static BitmapDescriptor ren_00088 = null;
    private static BitmapDescriptor ren_00089 = null;
    private static BitmapDescriptor ren_00090 = null;
    private static BitmapDescriptor ren_00091 = null;
    private static BitmapDescriptor ren_00092 = null;
    private static BitmapDescriptor ren_00093 = null;
    private static BitmapDescriptor ren_00094 = null;
    private static BitmapDescriptor ren_00095 = null;
    private static BitmapDescriptor ren_00096 = null;
    private static BitmapDescriptor ren_00097 = null;
    private static BitmapDescriptor ren_00098 = null;
    private static BitmapDescriptor ren_00099 = null;
    private static BitmapDescriptor ren_00100 = null;
    private static BitmapDescriptor ren_00101 = null;
    private static BitmapDescriptor ren_00102 = null;
    private static BitmapDescriptor ren_00103 = null;
    private static BitmapDescriptor ren_00104 = null;
    private static BitmapDescriptor ren_00105 = null;
    private static BitmapDescriptor ren_00106 = null;
    private static BitmapDescriptor ren_00107 = null;
    private static BitmapDescriptor ren_00108 = null;
    private static BitmapDescriptor ren_00109 = null;
    private static BitmapDescriptor ren_00110 = null;
    private static BitmapDescriptor ren_00111 = null;
    private static BitmapDescriptor ren_00112 = null;
    private static BitmapDescriptor ren_00113 = null;
    private static BitmapDescriptor ren_00114 = null;
    private static BitmapDescriptor ren_00115 = null;
    private static BitmapDescriptor ren_00116 = null;
    private static BitmapDescriptor ren_00117 = null;
    private static BitmapDescriptor ren_00118 = null;
    private static BitmapDescriptor ren_00119 = null;
    private static BitmapDescriptor ren_00120 = null;
    private static BitmapDescriptor ren_00121 = null;
    private static BitmapDescriptor ren_00122 = null;
    private static BitmapDescriptor ren_00123 = null;
    private static BitmapDescriptor ren_00124 = null;
    private static BitmapDescriptor ren_00125 = null;
    private static BitmapDescriptor ren_00126 = null;
    private static BitmapDescriptor ren_00127 = null;
    private static BitmapDescriptor ren_00128 = null;
    private static BitmapDescriptor ren_00129 = null;
    private static BitmapDescriptor ren_00130 = null;
    private static BitmapDescriptor ren_00131 = null;
    private static BitmapDescriptor ren_00132 = null;
    private static BitmapDescriptor ren_00133 = null;
    private static BitmapDescriptor ren_00134 = null;
    private static BitmapDescriptor ren_00135 = null;
    private static BitmapDescriptor ren_00136 = null;
    private static BitmapDescriptor ren_00137 = null;
    private static BitmapDescriptor ren_00138 = null;
    private static BitmapDescriptor ren_00139 = null;
    /**
     * The last frame of the first group. initMapImageIcons1 stops here, leaving this frame at
     * index 140 of list1.
     */
    private static BitmapDescriptor ren_00140 = null;
    /**
     * The first frame of the second group. It becomes index 0 of list2, which is why list2 indexes
     * are offset by 141.
     */
    private static BitmapDescriptor ren_00141 = null;
    private static BitmapDescriptor ren_00142 = null;
    private static BitmapDescriptor ren_00143 = null;
    private static BitmapDescriptor ren_00144 = null;
    private static BitmapDescriptor ren_00145 = null;
    private static BitmapDescriptor ren_00146 = null;
    private static BitmapDescriptor ren_00147 = null;
    private static BitmapDescriptor ren_00148 = null;
    private static BitmapDescriptor ren_00149 = null;
    private static BitmapDescriptor ren_00150 = null;
    private static BitmapDescriptor ren_00151 = null;
    private static BitmapDescriptor ren_00152 = null;
    private static BitmapDescriptor ren_00153 = null;
    private static BitmapDescriptor ren_00154 = null;
    private static BitmapDescriptor ren_00155 = null;
    private static BitmapDescriptor ren_00156 = null;
    private static BitmapDescriptor ren_00157 = null;
    private static BitmapDescriptor ren_00158 = null;
    private static BitmapDescriptor ren_00159 = null;
    private static BitmapDescriptor ren_00160 = null;
    private static BitmapDescriptor ren_00161 = null;
    private static BitmapDescriptor ren_00162 = null;
    private static BitmapDescriptor ren_00163 = null;
    private static BitmapDescriptor ren_00164 = null;
    private static BitmapDescriptor ren_00165 = null;
    private static BitmapDescriptor ren_00166 = null;
    private static BitmapDescriptor ren_00167 = null;
    private static BitmapDescriptor ren_00168 = null;
    private static BitmapDescriptor ren_00169 = null;
    private static BitmapDescriptor ren_00170 = null;
    private static BitmapDescriptor ren_00171 = null;
    private static BitmapDescriptor ren_00172 = null;
    private static BitmapDescriptor ren_00173 = null;
    private static BitmapDescriptor ren_00174 = null;
    private static BitmapDescriptor ren_00175 = null;
    private static BitmapDescriptor ren_00176 = null;
    private static BitmapDescriptor ren_00177 = null;
    private static BitmapDescriptor ren_00178 = null;
    private static BitmapDescriptor ren_00179 = null;
    private static BitmapDescriptor ren_00180 = null;
    private static BitmapDescriptor ren_00181 = null;
    private static BitmapDescriptor ren_00182 = null;
    private static BitmapDescriptor ren_00183 = null;
    private static BitmapDescriptor ren_00184 = null;
    private static BitmapDescriptor ren_00185 = null;
    private static BitmapDescriptor ren_00186 = null;
    private static BitmapDescriptor ren_00187 = null;
    private static BitmapDescriptor ren_00188 = null;
    private static BitmapDescriptor ren_00189 = null;
    private static BitmapDescriptor ren_00190 = null;
    private static BitmapDescriptor ren_00191 = null;
    private static BitmapDescriptor ren_00192 = null;
    private static BitmapDescriptor ren_00193 = null;
    private static BitmapDescriptor ren_00194 = null;
    private static BitmapDescriptor ren_00195 = null;
    private static BitmapDescriptor ren_00196 = null;
    private static BitmapDescriptor ren_00197 = null;
    private static BitmapDescriptor ren_00198 = null;
    private static BitmapDescriptor ren_00199 = null;
    /**
     * A check on the list2 offset: this frame lands at index 200 minus 141, which is 59.
     */
    private static BitmapDescriptor ren_00200 = null;
    private static BitmapDescriptor ren_00201 = null;
    private static BitmapDescriptor ren_00202 = null;
    private static BitmapDescriptor ren_00203 = null;
    private static BitmapDescriptor ren_00204 = null;
    private static BitmapDescriptor ren_00205 = null;
    private static BitmapDescriptor ren_00206 = null;
    private static BitmapDescriptor ren_00207 = null;
    private static BitmapDescriptor ren_00208 = null;
    private static BitmapDescriptor ren_00209 = null;
    private static BitmapDescriptor ren_00210 = null;
    private static BitmapDescriptor ren_00211 = null;
    private static BitmapDescriptor ren_00212 = null;
    private static BitmapDescriptor ren_00213 = null;
    private static BitmapDescriptor ren_00214 = null;
    private static BitmapDescriptor ren_00215 = null;
    private static BitmapDescriptor ren_00216 = null;
    private static BitmapDescriptor ren_00217 = null;
    private static BitmapDescriptor ren_00218 = null;
    private static BitmapDescriptor ren_00219 = null;
    private static BitmapDescriptor ren_00220 = null;
    private static BitmapDescriptor ren_00221 = null;
    private static BitmapDescriptor ren_00222 = null;
    private static BitmapDescriptor ren_00223 = null;
    private static BitmapDescriptor ren_00224 = null;
    private static BitmapDescriptor ren_00225 = null;
    private static BitmapDescriptor ren_00226 = null;
    private static BitmapDescriptor ren_00227 = null;
    private static BitmapDescriptor ren_00228 = null;
    private static BitmapDescriptor ren_00229 = null;
    private static BitmapDescriptor ren_00230 = null;
    private static BitmapDescriptor ren_00231 = null;
    private static BitmapDescriptor ren_00232 = null;
    private static BitmapDescriptor ren_00233 = null;
    private static BitmapDescriptor ren_00234 = null;
    private static BitmapDescriptor ren_00235 = null;
    private static BitmapDescriptor ren_00236 = null;
    private static BitmapDescriptor ren_00237 = null;
    private static BitmapDescriptor ren_00238 = null;
    private static BitmapDescriptor ren_00239 = null;
    private static BitmapDescriptor ren_00240 = null;
    private static BitmapDescriptor ren_00241 = null;
    private static BitmapDescriptor ren_00242 = null;
    private static BitmapDescriptor ren_00243 = null;
    private static BitmapDescriptor ren_00244 = null;
    private static BitmapDescriptor ren_00245 = null;
    private static BitmapDescriptor ren_00246 = null;
    private static BitmapDescriptor ren_00247 = null;
    private static BitmapDescriptor ren_00248 = null;
    private static BitmapDescriptor ren_00249 = null;
    private static BitmapDescriptor ren_00250 = null;
    private static BitmapDescriptor ren_00251 = null;
    private static BitmapDescriptor ren_00252 = null;
    private static BitmapDescriptor ren_00253 = null;
    private static BitmapDescriptor ren_00254 = null;
    private static BitmapDescriptor ren_00255 = null;
    private static BitmapDescriptor ren_00256 = null;
    private static BitmapDescriptor ren_00257 = null;
    private static BitmapDescriptor ren_00258 = null;
    private static BitmapDescriptor ren_00259 = null;
    private static BitmapDescriptor ren_00260 = null;
    private static BitmapDescriptor ren_00261 = null;
    private static BitmapDescriptor ren_00262 = null;
    private static BitmapDescriptor ren_00263 = null;
    private static BitmapDescriptor ren_00264 = null;
    private static BitmapDescriptor ren_00265 = null;
    private static BitmapDescriptor ren_00266 = null;
    private static BitmapDescriptor ren_00267 = null;
    private static BitmapDescriptor ren_00268 = null;
    private static BitmapDescriptor ren_00269 = null;
    private static BitmapDescriptor ren_00270 = null;
    private static BitmapDescriptor ren_00271 = null;
    private static BitmapDescriptor ren_00272 = null;
    private static BitmapDescriptor ren_00273 = null;
    private static BitmapDescriptor ren_00274 = null;
    private static BitmapDescriptor ren_00275 = null;
    private static BitmapDescriptor ren_00276 = null;
    private static BitmapDescriptor ren_00277 = null;
    private static BitmapDescriptor ren_00278 = null;
    private static BitmapDescriptor ren_00279 = null;
    private static BitmapDescriptor ren_00280 = null;
    private static BitmapDescriptor ren_00281 = null;
    private static BitmapDescriptor ren_00282 = null;
    private static BitmapDescriptor ren_00283 = null;
    private static BitmapDescriptor ren_00284 = null;
    private static BitmapDescriptor ren_00285 = null;
    private static BitmapDescriptor ren_00286 = null;
    private static BitmapDescriptor ren_00287 = null;
    private static BitmapDescriptor ren_00288 = null;
    private static BitmapDescriptor ren_00289 = null;
    private static BitmapDescriptor ren_00290 = null;
    private static BitmapDescriptor ren_00291 = null;
    private static BitmapDescriptor ren_00292 = null;
    private static BitmapDescriptor ren_00293 = null;
    private static BitmapDescriptor ren_00294 = null;
    private static BitmapDescriptor ren_00295 = null;
    private static BitmapDescriptor ren_00296 = null;
    private static BitmapDescriptor ren_00297 = null;
    private static BitmapDescriptor ren_00298 = null;
    private static BitmapDescriptor ren_00299 = null;
    private static BitmapDescriptor ren_00300 = null;
    private static BitmapDescriptor ren_00301 = null;
    private static BitmapDescriptor ren_00302 = null;
    private static BitmapDescriptor ren_00303 = null;
    private static BitmapDescriptor ren_00304 = null;
    private static BitmapDescriptor ren_00305 = null;
    private static BitmapDescriptor ren_00306 = null;
    private static BitmapDescriptor ren_00307 = null;
    private static BitmapDescriptor ren_00308 = null;
    private static BitmapDescriptor ren_00309 = null;
    private static BitmapDescriptor ren_00310 = null;
    private static BitmapDescriptor ren_00311 = null;
    private static BitmapDescriptor ren_00312 = null;
    private static BitmapDescriptor ren_00313 = null;
    private static BitmapDescriptor ren_00314 = null;
    private static BitmapDescriptor ren_00315 = null;
    private static BitmapDescriptor ren_00316 = null;
    private static BitmapDescriptor ren_00317 = null;
    private static BitmapDescriptor ren_00318 = null;
    private static BitmapDescriptor ren_00319 = null;
    private static BitmapDescriptor ren_00320 = null;
    private static BitmapDescriptor ren_00321 = null;
    /**
     * The last frame of list2, at index 181, which gives list2 182 entries.
     */
    private static BitmapDescriptor ren_00322 = null;
    /**
     * The first frame of list3, at index 0; list3 indexes are the frame number minus 323.
     */
    private static BitmapDescriptor ren_00323 = null;
    private static BitmapDescriptor ren_00324 = null;
    private static BitmapDescriptor ren_00325 = null;
    private static BitmapDescriptor ren_00326 = null;
    private static BitmapDescriptor ren_00327 = null;
    private static BitmapDescriptor ren_00328 = null;
    private static BitmapDescriptor ren_00329 = null;
    private static BitmapDescriptor ren_00330 = null;
    private static BitmapDescriptor ren_00331 = null;
    private static BitmapDescriptor ren_00332 = null;
    private static BitmapDescriptor ren_00333 = null;
    private static BitmapDescriptor ren_00334 = null;
    private static BitmapDescriptor ren_00335 = null;
    private static BitmapDescriptor ren_00336 = null;
    private static BitmapDescriptor ren_00337 = null;
    private static BitmapDescriptor ren_00338 = null;
    private static BitmapDescriptor ren_00339 = null;
    private static BitmapDescriptor ren_00340 = null;
    private static BitmapDescriptor ren_00341 = null;
    private static BitmapDescriptor ren_00342 = null;
    private static BitmapDescriptor ren_00343 = null;
    private static BitmapDescriptor ren_00344 = null;
    private static BitmapDescriptor ren_00345 = null;
    private static BitmapDescriptor ren_00346 = null;
    private static BitmapDescriptor ren_00347 = null;
    private static BitmapDescriptor ren_00348 = null;
    private static BitmapDescriptor ren_00349 = null;
    private static BitmapDescriptor ren_00350 = null;
    private static BitmapDescriptor ren_00351 = null;
    private static BitmapDescriptor ren_00352 = null;
    private static BitmapDescriptor ren_00353 = null;
    private static BitmapDescriptor ren_00354 = null;
    private static BitmapDescriptor ren_00355 = null;
    private static BitmapDescriptor ren_00356 = null;
    private static BitmapDescriptor ren_00357 = null;
    private static BitmapDescriptor ren_00358 = null;
    private static BitmapDescriptor ren_00359 = null;
    private static BitmapDescriptor ren_00360 = null;
    private static BitmapDescriptor ren_00361 = null;
    private static BitmapDescriptor ren_00362 = null;
    private static BitmapDescriptor ren_00363 = null;
    private static BitmapDescriptor ren_00364 = null;
    private static BitmapDescriptor ren_00365 = null;
    private static BitmapDescriptor ren_00366 = null;
    private static BitmapDescriptor ren_00367 = null;
    private static BitmapDescriptor ren_00368 = null;
    private static BitmapDescriptor ren_00369 = null;
    private static BitmapDescriptor ren_00370 = null;
    private static BitmapDescriptor ren_00371 = null;
    private static BitmapDescriptor ren_00372 = null;
    private static BitmapDescriptor ren_00373 = null;
    private static BitmapDescriptor ren_00374 = null;
    private static BitmapDescriptor ren_00375 = null;
    private static BitmapDescriptor ren_00376 = null;
    private static BitmapDescriptor ren_00377 = null;
    private static BitmapDescriptor ren_00378 = null;
    private static BitmapDescriptor ren_00379 = null;
    private static BitmapDescriptor ren_00380 = null;
    private static BitmapDescriptor ren_00381 = null;
    private static BitmapDescriptor ren_00382 = null;
    private static BitmapDescriptor ren_00383 = null;
    private static BitmapDescriptor ren_00384 = null;
    private static BitmapDescriptor ren_00385 = null;
    private static BitmapDescriptor ren_00386 = null;
    private static BitmapDescriptor ren_00387 = null;
    private static BitmapDescriptor ren_00388 = null;
    private static BitmapDescriptor ren_00389 = null;
    private static BitmapDescriptor ren_00390 = null;
    private static BitmapDescriptor ren_00391 = null;
    /**
     * The highest frame number; it ends list3 at index 69, giving 70 entries. Adding a frame
     * beyond this takes three changes: a field here, a decode line in the static block and an add
     * call in initMapImageIcons3. Without all three, the new frame stays out of every list.
     */
    private static BitmapDescriptor ren_00392 = null;

    //以下是玩家受击动画
    private static BitmapDescriptor ic_player_hurt0 = null;
    /**
     * ic_player_hurt0 just above, together with these fields through ic_player_hurt23, holds the
     * 24 frames of the hurt animation. They are decoded with the same call and scale factors as
     * the ren_ frames but are placed only in listHurt.
     */
    private static BitmapDescriptor ic_player_hurt1 = null;
    private static BitmapDescriptor ic_player_hurt2 = null;
    private static BitmapDescriptor ic_player_hurt3 = null;
    private static BitmapDescriptor ic_player_hurt4 = null;
    private static BitmapDescriptor ic_player_hurt5 = null;
    private static BitmapDescriptor ic_player_hurt6 = null;
    private static BitmapDescriptor ic_player_hurt7 = null;
    private static BitmapDescriptor ic_player_hurt8 = null;
    private static BitmapDescriptor ic_player_hurt9 = null;
    private static BitmapDescriptor ic_player_hurt10 = null;
    private static BitmapDescriptor ic_player_hurt11 = null;
    private static BitmapDescriptor ic_player_hurt12 = null;
    private static BitmapDescriptor ic_player_hurt13 = null;
    private static BitmapDescriptor ic_player_hurt14 = null;
    private static BitmapDescriptor ic_player_hurt15 = null;
    private static BitmapDescriptor ic_player_hurt16 = null;
    private static BitmapDescriptor ic_player_hurt17 = null;
    private static BitmapDescriptor ic_player_hurt18 = null;
    private static BitmapDescriptor ic_player_hurt19 = null;
    private static BitmapDescriptor ic_player_hurt20 = null;
    private static BitmapDescriptor ic_player_hurt21 = null;
    private static BitmapDescriptor ic_player_hurt22 = null;
    /**
     * The last hurt frame. getMapTrackHurtIcons adds it 21 times in a row, once in sequence and 20
     * more times after that, so it fills indexes 23 to 43 of listHurt.
     */
    private static BitmapDescriptor ic_player_hurt23 = null;

    static {
        // Runs once, at class initialization, which the first getInstance call or the first
        // outside access to SHOW_FLAG triggers. Each line decodes the drawable whose number
        // matches the field, scales the bitmap through ImageUtil.zoomImg with 0.28f for both
        // factors, and wraps the result with BitmapDescriptorFactory.fromBitmap. The 393 ren_
        // frames plus 24 hurt frames make 417 decodes on whichever thread first touches the class.
        // MrAPP.getContext() must already return a context at that point. If any step throws, the
        // class fails to initialize with ExceptionInInitializerError, and every later use fails
        // with NoClassDefFoundError.
        ren_00000 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00000), 0.28f, 0.28f));
        // On every line the field name and the drawable ID carry the same number. The lists depend
        // only on field order, so pairing ren_00001 with a different drawable would silently put
        // that image at index 1 of list1, with no error at compile time or at run time.
        ren_00001 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00001), 0.28f, 0.28f));
        ren_00002 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00002), 0.28f, 0.28f));
        ren_00003 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00003), 0.28f, 0.28f));
        ren_00004 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00004), 0.28f, 0.28f));
        ren_00005 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00005), 0.28f, 0.28f));
        ren_00006 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00006), 0.28f, 0.28f));
        ren_00007 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00007), 0.28f, 0.28f));
        ren_00008 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00008), 0.28f, 0.28f));
        ren_00009 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00009), 0.28f, 0.28f));
        ren_00010 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00010), 0.28f, 0.28f));
        ren_00011 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00011), 0.28f, 0.28f));
        ren_00012 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00012), 0.28f, 0.28f));
        ren_00013 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00013), 0.28f, 0.28f));
        ren_00014 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00014), 0.28f, 0.28f));
        ren_00015 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00015), 0.28f, 0.28f));
        ren_00016 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00016), 0.28f, 0.28f));
        ren_00017 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00017), 0.28f, 0.28f));
        ren_00018 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00018), 0.28f, 0.28f));
        ren_00019 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00019), 0.28f, 0.28f));
        ren_00020 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00020), 0.28f, 0.28f));
        ren_00021 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00021), 0.28f, 0.28f));
        ren_00022 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00022), 0.28f, 0.28f));
        ren_00023 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00023), 0.28f, 0.28f));
        ren_00024 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00024), 0.28f, 0.28f));
        ren_00025 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00025), 0.28f, 0.28f));
        ren_00026 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00026), 0.28f, 0.28f));
        ren_00027 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00027), 0.28f, 0.28f));
        ren_00028 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00028), 0.28f, 0.28f));
        ren_00029 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00029), 0.28f, 0.28f));
        ren_00030 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00030), 0.28f, 0.28f));
        ren_00031 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00031), 0.28f, 0.28f));
        ren_00032 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00032), 0.28f, 0.28f));
        ren_00033 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00033), 0.28f, 0.28f));
        ren_00034 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00034), 0.28f, 0.28f));
        ren_00035 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00035), 0.28f, 0.28f));
        ren_00036 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00036), 0.28f, 0.28f));
        ren_00037 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00037), 0.28f, 0.28f));
        ren_00038 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00038), 0.28f, 0.28f));
        ren_00039 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00039), 0.28f, 0.28f));
        ren_00040 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00040), 0.28f, 0.28f));
        ren_00041 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00041), 0.28f, 0.28f));
        ren_00042 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00042), 0.28f, 0.28f));
        ren_00043 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00043), 0.28f, 0.28f));
        ren_00044 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00044), 0.28f, 0.28f));
        ren_00045 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00045), 0.28f, 0.28f));
        ren_00046 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00046), 0.28f, 0.28f));
        ren_00047 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00047), 0.28f, 0.28f));
        ren_00048 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00048), 0.28f, 0.28f));
        ren_00049 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00049), 0.28f, 0.28f));
        ren_00050 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00050), 0.28f, 0.28f));
        ren_00051 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00051), 0.28f, 0.28f));
        ren_00052 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00052), 0.28f, 0.28f));
        ren_00053 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00053), 0.28f, 0.28f));
        ren_00054 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00054), 0.28f, 0.28f));
        ren_00055 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00055), 0.28f, 0.28f));
        ren_00056 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00056), 0.28f, 0.28f));
        ren_00057 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00057), 0.28f, 0.28f));
        ren_00058 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00058), 0.28f, 0.28f));
        ren_00059 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00059), 0.28f, 0.28f));
        ren_00060 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00060), 0.28f, 0.28f));
        ren_00061 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00061), 0.28f, 0.28f));
        ren_00062 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00062), 0.28f, 0.28f));
        ren_00063 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00063), 0.28f, 0.28f));
        ren_00064 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00064), 0.28f, 0.28f));
        ren_00065 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00065), 0.28f, 0.28f));
        ren_00066 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00066), 0.28f, 0.28f));
        ren_00067 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00067), 0.28f, 0.28f));
        ren_00068 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00068), 0.28f, 0.28f));
        ren_00069 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00069), 0.28f, 0.28f));
        ren_00070 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00070), 0.28f, 0.28f));
        ren_00071 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00071), 0.28f, 0.28f));
        ren_00072 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00072), 0.28f, 0.28f));
        ren_00073 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00073), 0.28f, 0.28f));
        ren_00074 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00074), 0.28f, 0.28f));
        ren_00075 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00075), 0.28f, 0.28f));
        ren_00076 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00076), 0.28f, 0.28f));
        ren_00077 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00077), 0.28f, 0.28f));
        ren_00078 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00078), 0.28f, 0.28f));
        ren_00079 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00079), 0.28f, 0.28f));
        ren_00080 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00080), 0.28f, 0.28f));
        ren_00081 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00081), 0.28f, 0.28f));
        ren_00082 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00082), 0.28f, 0.28f));
        ren_00083 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00083), 0.28f, 0.28f));
        ren_00084 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00084), 0.28f, 0.28f));
        ren_00085 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00085), 0.28f, 0.28f));
        ren_00086 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00086), 0.28f, 0.28f));
        ren_00087 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00087), 0.28f, 0.28f));
        ren_00088 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00088), 0.28f, 0.28f));
        ren_00089 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00089), 0.28f, 0.28f));
        ren_00090 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00090), 0.28f, 0.28f));
        ren_00091 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00091), 0.28f, 0.28f));
        ren_00092 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00092), 0.28f, 0.28f));
        ren_00093 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00093), 0.28f, 0.28f));
        ren_00094 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00094), 0.28f, 0.28f));
        ren_00095 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00095), 0.28f, 0.28f));
        ren_00096 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00096), 0.28f, 0.28f));
        ren_00097 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00097), 0.28f, 0.28f));
        ren_00098 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00098), 0.28f, 0.28f));
        ren_00099 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00099), 0.28f, 0.28f));
        ren_00100 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00100), 0.28f, 0.28f));
        ren_00101 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00101), 0.28f, 0.28f));
        ren_00102 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00102), 0.28f, 0.28f));
        ren_00103 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00103), 0.28f, 0.28f));
        ren_00104 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00104), 0.28f, 0.28f));
        ren_00105 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00105), 0.28f, 0.28f));
        ren_00106 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00106), 0.28f, 0.28f));
        ren_00107 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00107), 0.28f, 0.28f));
        ren_00108 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00108), 0.28f, 0.28f));
        ren_00109 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00109), 0.28f, 0.28f));
        ren_00110 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00110), 0.28f, 0.28f));
        ren_00111 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00111), 0.28f, 0.28f));
        ren_00112 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00112), 0.28f, 0.28f));
        ren_00113 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00113), 0.28f, 0.28f));
        ren_00114 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00114), 0.28f, 0.28f));
        ren_00115 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00115), 0.28f, 0.28f));
        ren_00116 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00116), 0.28f, 0.28f));
        ren_00117 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00117), 0.28f, 0.28f));
        ren_00118 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00118), 0.28f, 0.28f));
        ren_00119 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00119), 0.28f, 0.28f));
        ren_00120 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00120), 0.28f, 0.28f));
        ren_00121 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00121), 0.28f, 0.28f));
        ren_00122 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00122), 0.28f, 0.28f));
        ren_00123 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00123), 0.28f, 0.28f));
        ren_00124 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00124), 0.28f, 0.28f));
        ren_00125 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00125), 0.28f, 0.28f));
        ren_00126 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00126), 0.28f, 0.28f));
        ren_00127 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00127), 0.28f, 0.28f));
        ren_00128 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00128), 0.28f, 0.28f));
        ren_00129 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00129), 0.28f, 0.28f));
        ren_00130 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00130), 0.28f, 0.28f));
        ren_00131 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00131), 0.28f, 0.28f));
        ren_00132 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00132), 0.28f, 0.28f));
        ren_00133 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00133), 0.28f, 0.28f));
        ren_00134 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00134), 0.28f, 0.28f));
        ren_00135 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00135), 0.28f, 0.28f));
        ren_00136 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00136), 0.28f, 0.28f));
        ren_00137 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00137), 0.28f, 0.28f));
        ren_00138 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00138), 0.28f, 0.28f));
        ren_00139 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00139), 0.28f, 0.28f));
        // The last decode of the list1 group; the frames from here back to ren_00000 all end up in
        // list1.
        ren_00140 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00140), 0.28f, 0.28f));
        // From here through ren_00322, the decoded frames belong to list2.
        ren_00141 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00141), 0.28f, 0.28f));
        ren_00142 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00142), 0.28f, 0.28f));
        ren_00143 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00143), 0.28f, 0.28f));
        ren_00144 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00144), 0.28f, 0.28f));
        ren_00145 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00145), 0.28f, 0.28f));
        ren_00146 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00146), 0.28f, 0.28f));
        ren_00147 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00147), 0.28f, 0.28f));
        ren_00148 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00148), 0.28f, 0.28f));
        ren_00149 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00149), 0.28f, 0.28f));
        ren_00150 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00150), 0.28f, 0.28f));
        ren_00151 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00151), 0.28f, 0.28f));
        ren_00152 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00152), 0.28f, 0.28f));
        ren_00153 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00153), 0.28f, 0.28f));
        ren_00154 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00154), 0.28f, 0.28f));
        ren_00155 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00155), 0.28f, 0.28f));
        ren_00156 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00156), 0.28f, 0.28f));
        ren_00157 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00157), 0.28f, 0.28f));
        ren_00158 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00158), 0.28f, 0.28f));
        ren_00159 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00159), 0.28f, 0.28f));
        ren_00160 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00160), 0.28f, 0.28f));
        ren_00161 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00161), 0.28f, 0.28f));
        ren_00162 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00162), 0.28f, 0.28f));
        ren_00163 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00163), 0.28f, 0.28f));
        ren_00164 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00164), 0.28f, 0.28f));
        ren_00165 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00165), 0.28f, 0.28f));
        ren_00166 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00166), 0.28f, 0.28f));
        ren_00167 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00167), 0.28f, 0.28f));
        ren_00168 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00168), 0.28f, 0.28f));
        ren_00169 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00169), 0.28f, 0.28f));
        ren_00170 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00170), 0.28f, 0.28f));
        ren_00171 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00171), 0.28f, 0.28f));
        ren_00172 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00172), 0.28f, 0.28f));
        ren_00173 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00173), 0.28f, 0.28f));
        ren_00174 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00174), 0.28f, 0.28f));
        ren_00175 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00175), 0.28f, 0.28f));
        ren_00176 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00176), 0.28f, 0.28f));
        ren_00177 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00177), 0.28f, 0.28f));
        ren_00178 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00178), 0.28f, 0.28f));
        ren_00179 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00179), 0.28f, 0.28f));
        ren_00180 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00180), 0.28f, 0.28f));
        ren_00181 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00181), 0.28f, 0.28f));
        ren_00182 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00182), 0.28f, 0.28f));
        ren_00183 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00183), 0.28f, 0.28f));
        ren_00184 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00184), 0.28f, 0.28f));
        ren_00185 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00185), 0.28f, 0.28f));
        ren_00186 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00186), 0.28f, 0.28f));
        ren_00187 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00187), 0.28f, 0.28f));
        ren_00188 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00188), 0.28f, 0.28f));
        ren_00189 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00189), 0.28f, 0.28f));
        ren_00190 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00190), 0.28f, 0.28f));
        ren_00191 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00191), 0.28f, 0.28f));
        ren_00192 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00192), 0.28f, 0.28f));
        ren_00193 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00193), 0.28f, 0.28f));
        ren_00194 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00194), 0.28f, 0.28f));
        ren_00195 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00195), 0.28f, 0.28f));
        ren_00196 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00196), 0.28f, 0.28f));
        ren_00197 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00197), 0.28f, 0.28f));
        ren_00198 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00198), 0.28f, 0.28f));
        ren_00199 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00199), 0.28f, 0.28f));
        ren_00200 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00200), 0.28f, 0.28f));
        ren_00201 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00201), 0.28f, 0.28f));
        ren_00202 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00202), 0.28f, 0.28f));
        ren_00203 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00203), 0.28f, 0.28f));
        ren_00204 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00204), 0.28f, 0.28f));
        ren_00205 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00205), 0.28f, 0.28f));
        ren_00206 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00206), 0.28f, 0.28f));
        ren_00207 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00207), 0.28f, 0.28f));
        ren_00208 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00208), 0.28f, 0.28f));
        ren_00209 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00209), 0.28f, 0.28f));
        ren_00210 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00210), 0.28f, 0.28f));
        ren_00211 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00211), 0.28f, 0.28f));
        ren_00212 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00212), 0.28f, 0.28f));
        ren_00213 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00213), 0.28f, 0.28f));
        ren_00214 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00214), 0.28f, 0.28f));
        ren_00215 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00215), 0.28f, 0.28f));
        ren_00216 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00216), 0.28f, 0.28f));
        ren_00217 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00217), 0.28f, 0.28f));
        ren_00218 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00218), 0.28f, 0.28f));
        ren_00219 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00219), 0.28f, 0.28f));
        ren_00220 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00220), 0.28f, 0.28f));
        ren_00221 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00221), 0.28f, 0.28f));
        ren_00222 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00222), 0.28f, 0.28f));
        ren_00223 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00223), 0.28f, 0.28f));
        ren_00224 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00224), 0.28f, 0.28f));
        ren_00225 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00225), 0.28f, 0.28f));
        ren_00226 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00226), 0.28f, 0.28f));
        ren_00227 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00227), 0.28f, 0.28f));
        ren_00228 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00228), 0.28f, 0.28f));
        ren_00229 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00229), 0.28f, 0.28f));
        ren_00230 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00230), 0.28f, 0.28f));
        ren_00231 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00231), 0.28f, 0.28f));
        ren_00232 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00232), 0.28f, 0.28f));
        ren_00233 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00233), 0.28f, 0.28f));
        ren_00234 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00234), 0.28f, 0.28f));
        ren_00235 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00235), 0.28f, 0.28f));
        ren_00236 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00236), 0.28f, 0.28f));
        ren_00237 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00237), 0.28f, 0.28f));
        ren_00238 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00238), 0.28f, 0.28f));
        ren_00239 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00239), 0.28f, 0.28f));
        ren_00240 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00240), 0.28f, 0.28f));
        ren_00241 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00241), 0.28f, 0.28f));
        ren_00242 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00242), 0.28f, 0.28f));
        ren_00243 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00243), 0.28f, 0.28f));
        ren_00244 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00244), 0.28f, 0.28f));
        ren_00245 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00245), 0.28f, 0.28f));
        ren_00246 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00246), 0.28f, 0.28f));
        ren_00247 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00247), 0.28f, 0.28f));
        ren_00248 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00248), 0.28f, 0.28f));
        ren_00249 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00249), 0.28f, 0.28f));
        ren_00250 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00250), 0.28f, 0.28f));
        ren_00251 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00251), 0.28f, 0.28f));
        ren_00252 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00252), 0.28f, 0.28f));
        ren_00253 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00253), 0.28f, 0.28f));
        ren_00254 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00254), 0.28f, 0.28f));
        ren_00255 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00255), 0.28f, 0.28f));
        ren_00256 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00256), 0.28f, 0.28f));
        ren_00257 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00257), 0.28f, 0.28f));
        ren_00258 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00258), 0.28f, 0.28f));
        ren_00259 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00259), 0.28f, 0.28f));
        ren_00260 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00260), 0.28f, 0.28f));
        ren_00261 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00261), 0.28f, 0.28f));
        ren_00262 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00262), 0.28f, 0.28f));
        ren_00263 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00263), 0.28f, 0.28f));
        ren_00264 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00264), 0.28f, 0.28f));
        ren_00265 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00265), 0.28f, 0.28f));
        ren_00266 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00266), 0.28f, 0.28f));
        ren_00267 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00267), 0.28f, 0.28f));
        ren_00268 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00268), 0.28f, 0.28f));
        ren_00269 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00269), 0.28f, 0.28f));
        ren_00270 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00270), 0.28f, 0.28f));
        ren_00271 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00271), 0.28f, 0.28f));
        ren_00272 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00272), 0.28f, 0.28f));
        ren_00273 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00273), 0.28f, 0.28f));
        ren_00274 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00274), 0.28f, 0.28f));
        ren_00275 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00275), 0.28f, 0.28f));
        ren_00276 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00276), 0.28f, 0.28f));
        ren_00277 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00277), 0.28f, 0.28f));
        ren_00278 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00278), 0.28f, 0.28f));
        ren_00279 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00279), 0.28f, 0.28f));
        ren_00280 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00280), 0.28f, 0.28f));
        ren_00281 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00281), 0.28f, 0.28f));
        ren_00282 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00282), 0.28f, 0.28f));
        ren_00283 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00283), 0.28f, 0.28f));
        ren_00284 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00284), 0.28f, 0.28f));
        ren_00285 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00285), 0.28f, 0.28f));
        ren_00286 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00286), 0.28f, 0.28f));
        ren_00287 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00287), 0.28f, 0.28f));
        ren_00288 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00288), 0.28f, 0.28f));
        ren_00289 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00289), 0.28f, 0.28f));
        ren_00290 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00290), 0.28f, 0.28f));
        ren_00291 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00291), 0.28f, 0.28f));
        ren_00292 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00292), 0.28f, 0.28f));
        ren_00293 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00293), 0.28f, 0.28f));
        ren_00294 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00294), 0.28f, 0.28f));
        ren_00295 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00295), 0.28f, 0.28f));
        ren_00296 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00296), 0.28f, 0.28f));
        ren_00297 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00297), 0.28f, 0.28f));
        ren_00298 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00298), 0.28f, 0.28f));
        ren_00299 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00299), 0.28f, 0.28f));
        ren_00300 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00300), 0.28f, 0.28f));
        ren_00301 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00301), 0.28f, 0.28f));
        ren_00302 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00302), 0.28f, 0.28f));
        ren_00303 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00303), 0.28f, 0.28f));
        ren_00304 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00304), 0.28f, 0.28f));
        ren_00305 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00305), 0.28f, 0.28f));
        ren_00306 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00306), 0.28f, 0.28f));
        ren_00307 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00307), 0.28f, 0.28f));
        ren_00308 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00308), 0.28f, 0.28f));
        ren_00309 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00309), 0.28f, 0.28f));
        ren_00310 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00310), 0.28f, 0.28f));
        ren_00311 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00311), 0.28f, 0.28f));
        ren_00312 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00312), 0.28f, 0.28f));
        ren_00313 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00313), 0.28f, 0.28f));
        ren_00314 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00314), 0.28f, 0.28f));
        ren_00315 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00315), 0.28f, 0.28f));
        ren_00316 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00316), 0.28f, 0.28f));
        ren_00317 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00317), 0.28f, 0.28f));
        ren_00318 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00318), 0.28f, 0.28f));
        ren_00319 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00319), 0.28f, 0.28f));
        ren_00320 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00320), 0.28f, 0.28f));
        ren_00321 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00321), 0.28f, 0.28f));
        // This line closes the list2 group.
        ren_00322 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00322), 0.28f, 0.28f));
        // From here through ren_00392, the frames belong to list3, the group getIconsList returns
        // for SHOW_FLAG 3.
        ren_00323 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00323), 0.28f, 0.28f));
        ren_00324 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00324), 0.28f, 0.28f));
        ren_00325 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00325), 0.28f, 0.28f));
        ren_00326 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00326), 0.28f, 0.28f));
        ren_00327 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00327), 0.28f, 0.28f));
        ren_00328 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00328), 0.28f, 0.28f));
        ren_00329 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00329), 0.28f, 0.28f));
        ren_00330 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00330), 0.28f, 0.28f));
        ren_00331 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00331), 0.28f, 0.28f));
        ren_00332 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00332), 0.28f, 0.28f));
        ren_00333 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00333), 0.28f, 0.28f));
        ren_00334 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00334), 0.28f, 0.28f));
        ren_00335 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00335), 0.28f, 0.28f));
        ren_00336 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00336), 0.28f, 0.28f));
        ren_00337 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00337), 0.28f, 0.28f));
        ren_00338 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00338), 0.28f, 0.28f));
        ren_00339 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00339), 0.28f, 0.28f));
        ren_00340 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00340), 0.28f, 0.28f));
        ren_00341 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00341), 0.28f, 0.28f));
        ren_00342 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00342), 0.28f, 0.28f));
        ren_00343 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00343), 0.28f, 0.28f));
        ren_00344 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00344), 0.28f, 0.28f));
        ren_00345 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00345), 0.28f, 0.28f));
        ren_00346 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00346), 0.28f, 0.28f));
        ren_00347 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00347), 0.28f, 0.28f));
        ren_00348 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00348), 0.28f, 0.28f));
        ren_00349 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00349), 0.28f, 0.28f));
        ren_00350 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00350), 0.28f, 0.28f));
        ren_00351 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00351), 0.28f, 0.28f));
        ren_00352 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00352), 0.28f, 0.28f));
        ren_00353 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00353), 0.28f, 0.28f));
        ren_00354 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00354), 0.28f, 0.28f));
        ren_00355 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00355), 0.28f, 0.28f));
        ren_00356 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00356), 0.28f, 0.28f));
        ren_00357 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00357), 0.28f, 0.28f));
        ren_00358 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00358), 0.28f, 0.28f));
        ren_00359 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00359), 0.28f, 0.28f));
        ren_00360 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00360), 0.28f, 0.28f));
        ren_00361 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00361), 0.28f, 0.28f));
        ren_00362 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00362), 0.28f, 0.28f));
        ren_00363 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00363), 0.28f, 0.28f));
        ren_00364 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00364), 0.28f, 0.28f));
        ren_00365 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00365), 0.28f, 0.28f));
        ren_00366 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00366), 0.28f, 0.28f));
        ren_00367 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00367), 0.28f, 0.28f));
        ren_00368 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00368), 0.28f, 0.28f));
        ren_00369 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00369), 0.28f, 0.28f));
        ren_00370 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00370), 0.28f, 0.28f));
        ren_00371 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00371), 0.28f, 0.28f));
        ren_00372 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00372), 0.28f, 0.28f));
        ren_00373 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00373), 0.28f, 0.28f));
        ren_00374 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00374), 0.28f, 0.28f));
        ren_00375 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00375), 0.28f, 0.28f));
        ren_00376 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00376), 0.28f, 0.28f));
        ren_00377 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00377), 0.28f, 0.28f));
        ren_00378 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00378), 0.28f, 0.28f));
        ren_00379 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00379), 0.28f, 0.28f));
        ren_00380 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00380), 0.28f, 0.28f));
        ren_00381 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00381), 0.28f, 0.28f));
        ren_00382 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00382), 0.28f, 0.28f));
        ren_00383 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00383), 0.28f, 0.28f));
        ren_00384 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00384), 0.28f, 0.28f));
        ren_00385 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00385), 0.28f, 0.28f));
        ren_00386 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00386), 0.28f, 0.28f));
        ren_00387 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00387), 0.28f, 0.28f));
        ren_00388 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00388), 0.28f, 0.28f));
        ren_00389 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00389), 0.28f, 0.28f));
        ren_00390 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00390), 0.28f, 0.28f));
        ren_00391 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00391), 0.28f, 0.28f));
        // The final ren_ decode. The fields from ren_00000 to here are the only sources the three
        // list fillers copy from. A frame left out of this block keeps its null initializer, and
        // ArrayList accepts null, so it would reach its list as a null entry.
        ren_00392 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ren_00392), 0.28f, 0.28f));


        // The hurt frames are decoded with the same steps and 0.28f factors as the ren_ frames, at
        // the same moment, even though listHurt is only filled later on request. Their decoding
        // cost is paid at class initialization either way.
        ic_player_hurt0 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt0), 0.28f, 0.28f));
        ic_player_hurt1 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt1), 0.28f, 0.28f));
        ic_player_hurt2 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt2), 0.28f, 0.28f));
        ic_player_hurt3 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt3), 0.28f, 0.28f));
        ic_player_hurt4 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt4), 0.28f, 0.28f));
        ic_player_hurt5 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt5), 0.28f, 0.28f));
        ic_player_hurt6 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt6), 0.28f, 0.28f));
        ic_player_hurt7 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt7), 0.28f, 0.28f));
        ic_player_hurt8 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt8), 0.28f, 0.28f));
        ic_player_hurt9 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt9), 0.28f, 0.28f));
        ic_player_hurt10 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt10), 0.28f, 0.28f));
        ic_player_hurt11 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt11), 0.28f, 0.28f));
        ic_player_hurt12 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt12), 0.28f, 0.28f));
        ic_player_hurt13 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt13), 0.28f, 0.28f));
        ic_player_hurt14 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt14), 0.28f, 0.28f));
        ic_player_hurt15 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt15), 0.28f, 0.28f));
        ic_player_hurt16 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt16), 0.28f, 0.28f));
        ic_player_hurt17 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt17), 0.28f, 0.28f));
        ic_player_hurt18 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt18), 0.28f, 0.28f));
        ic_player_hurt19 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt19), 0.28f, 0.28f));
        ic_player_hurt20 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt20), 0.28f, 0.28f));
        ic_player_hurt21 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt21), 0.28f, 0.28f));
        ic_player_hurt22 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt22), 0.28f, 0.28f));
        // The last decode of the block. After it the class is initialized, and the getInstance
        // call or SHOW_FLAG access that triggered it can proceed.
        ic_player_hurt23 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                MrAPP.getContext().getResources(), R.drawable.ic_player_hurt23), 0.28f, 0.28f));

    }

    /**
     * 图片(0-140)
     */
    private static ArrayList<BitmapDescriptor> initMapImageIcons1() {


        // Appends the 141 frames ren_00000 to ren_00140 to list1 in ascending order, without
        // clearing the list first. For that reason it is called only while list1 is empty: by
        // getInstance on its first call, and by getIconsList when it finds list1 empty. The method
        // returns list1 itself, so its return value and the field are the same object.
        list1.add(ren_00000);
        list1.add(ren_00001);
        list1.add(ren_00002);
        list1.add(ren_00003);
        list1.add(ren_00004);
        list1.add(ren_00005);
        list1.add(ren_00006);
        list1.add(ren_00007);
        list1.add(ren_00008);
        list1.add(ren_00009);
        list1.add(ren_00010);
        list1.add(ren_00011);
        list1.add(ren_00012);
        list1.add(ren_00013);
        list1.add(ren_00014);
        list1.add(ren_00015);
        list1.add(ren_00016);
        list1.add(ren_00017);
        list1.add(ren_00018);
        list1.add(ren_00019);
        list1.add(ren_00020);
        list1.add(ren_00021);
        list1.add(ren_00022);
        list1.add(ren_00023);
        list1.add(ren_00024);
        list1.add(ren_00025);
        list1.add(ren_00026);
        list1.add(ren_00027);
        list1.add(ren_00028);
        list1.add(ren_00029);

        // The second block of thirty: ren_00030 takes index 30, keeping the rule that a list1
        // index equals the frame number.
        list1.add(ren_00030);
        list1.add(ren_00031);
        list1.add(ren_00032);
        list1.add(ren_00033);
        list1.add(ren_00034);
        list1.add(ren_00035);
        list1.add(ren_00036);
        list1.add(ren_00037);
        list1.add(ren_00038);
        list1.add(ren_00039);
        list1.add(ren_00040);
        list1.add(ren_00041);
        list1.add(ren_00042);
        list1.add(ren_00043);
        list1.add(ren_00044);
        list1.add(ren_00045);
        list1.add(ren_00046);
        list1.add(ren_00047);
        list1.add(ren_00048);
        list1.add(ren_00049);
        list1.add(ren_00050);
        list1.add(ren_00051);
        list1.add(ren_00052);
        list1.add(ren_00053);
        list1.add(ren_00054);
        list1.add(ren_00055);
        list1.add(ren_00056);
        list1.add(ren_00057);
        list1.add(ren_00058);
        list1.add(ren_00059);

        // The third block: ren_00060 goes to index 60.
        list1.add(ren_00060);
        list1.add(ren_00061);
        list1.add(ren_00062);
        list1.add(ren_00063);
        list1.add(ren_00064);
        list1.add(ren_00065);
        list1.add(ren_00066);
        list1.add(ren_00067);
        list1.add(ren_00068);
        list1.add(ren_00069);
        list1.add(ren_00070);
        list1.add(ren_00071);
        list1.add(ren_00072);
        list1.add(ren_00073);
        list1.add(ren_00074);
        list1.add(ren_00075);
        list1.add(ren_00076);
        list1.add(ren_00077);
        list1.add(ren_00078);
        list1.add(ren_00079);
        list1.add(ren_00080);
        list1.add(ren_00081);
        list1.add(ren_00082);
        list1.add(ren_00083);
        list1.add(ren_00084);
        list1.add(ren_00085);
        list1.add(ren_00086);
        list1.add(ren_00087);
        list1.add(ren_00088);
        list1.add(ren_00089);

        // The fourth block: ren_00090 goes to index 90. The frame numbers pass 99 inside this
        // block, but the order stays strictly by number.
        list1.add(ren_00090);
        list1.add(ren_00091);
        list1.add(ren_00092);
        list1.add(ren_00093);
        list1.add(ren_00094);
        list1.add(ren_00095);
        list1.add(ren_00096);
        list1.add(ren_00097);
        list1.add(ren_00098);
        list1.add(ren_00099);
        list1.add(ren_00100);
        list1.add(ren_00101);
        list1.add(ren_00102);
        list1.add(ren_00103);
        list1.add(ren_00104);
        list1.add(ren_00105);
        list1.add(ren_00106);
        list1.add(ren_00107);
        list1.add(ren_00108);
        list1.add(ren_00109);
        list1.add(ren_00110);
        list1.add(ren_00111);
        list1.add(ren_00112);
        list1.add(ren_00113);
        list1.add(ren_00114);
        list1.add(ren_00115);
        list1.add(ren_00116);
        list1.add(ren_00117);
        list1.add(ren_00118);
        list1.add(ren_00119);

        // The last block has 21 frames, 120 to 140, not thirty. After it list1 holds 30 × 4 + 21 =
        // 141 entries.
        list1.add(ren_00120);
        list1.add(ren_00121);
        list1.add(ren_00122);
        list1.add(ren_00123);
        list1.add(ren_00124);
        list1.add(ren_00125);
        list1.add(ren_00126);
        list1.add(ren_00127);
        list1.add(ren_00128);
        list1.add(ren_00129);
        list1.add(ren_00130);
        list1.add(ren_00131);
        list1.add(ren_00132);
        list1.add(ren_00133);
        list1.add(ren_00134);
        list1.add(ren_00135);
        list1.add(ren_00136);
        list1.add(ren_00137);
        list1.add(ren_00138);
        list1.add(ren_00139);
        // The upper end of list1. Frame ren_00141 and everything after it belong to list2, so
        // list1 and list2 share no frame.
        list1.add(ren_00140);

        // Returns the shared field, not a copy.
        return list1;
    }

    //图片(141-322)
    private static ArrayList<BitmapDescriptor> initMapImageIcons2() {
        // Appends ren_00141 through ren_00322 to list2 in order, without clearing. Like
        // initMapImageIcons1, it therefore runs only while list2 is empty; a second run on a
        // filled list would leave 364 entries, the whole sequence twice. This first block has 9
        // frames, 141 to 149, so index 0 holds ren_00141 and index 8 holds ren_00149.
        list2.add(ren_00141);
        list2.add(ren_00142);
        list2.add(ren_00143);
        list2.add(ren_00144);
        list2.add(ren_00145);
        list2.add(ren_00146);
        list2.add(ren_00147);
        list2.add(ren_00148);
        list2.add(ren_00149);

        // From here on the blocks have 10 frames each. ren_00150 is at index 9, because list2
        // indexes are the frame number minus 141.
        list2.add(ren_00150);
        list2.add(ren_00151);
        list2.add(ren_00152);
        list2.add(ren_00153);
        list2.add(ren_00154);
        list2.add(ren_00155);
        list2.add(ren_00156);
        list2.add(ren_00157);
        list2.add(ren_00158);
        list2.add(ren_00159);

        list2.add(ren_00160);
        list2.add(ren_00161);
        list2.add(ren_00162);
        list2.add(ren_00163);
        list2.add(ren_00164);
        list2.add(ren_00165);
        list2.add(ren_00166);
        list2.add(ren_00167);
        list2.add(ren_00168);
        list2.add(ren_00169);

        list2.add(ren_00170);
        list2.add(ren_00171);
        list2.add(ren_00172);
        list2.add(ren_00173);
        list2.add(ren_00174);
        list2.add(ren_00175);
        list2.add(ren_00176);
        list2.add(ren_00177);
        list2.add(ren_00178);
        list2.add(ren_00179);

        list2.add(ren_00180);
        list2.add(ren_00181);
        list2.add(ren_00182);
        list2.add(ren_00183);
        list2.add(ren_00184);
        list2.add(ren_00185);
        list2.add(ren_00186);
        list2.add(ren_00187);
        list2.add(ren_00188);
        list2.add(ren_00189);

        list2.add(ren_00190);
        list2.add(ren_00191);
        list2.add(ren_00192);
        list2.add(ren_00193);
        list2.add(ren_00194);
        list2.add(ren_00195);
        list2.add(ren_00196);
        list2.add(ren_00197);
        list2.add(ren_00198);
        list2.add(ren_00199);

        // ren_00200 lands at index 59.
        list2.add(ren_00200);
        list2.add(ren_00201);
        list2.add(ren_00202);
        list2.add(ren_00203);
        list2.add(ren_00204);
        list2.add(ren_00205);
        list2.add(ren_00206);
        list2.add(ren_00207);
        list2.add(ren_00208);
        list2.add(ren_00209);

        list2.add(ren_00210);
        list2.add(ren_00211);
        list2.add(ren_00212);
        list2.add(ren_00213);
        list2.add(ren_00214);
        list2.add(ren_00215);
        list2.add(ren_00216);
        list2.add(ren_00217);
        list2.add(ren_00218);
        list2.add(ren_00219);

        list2.add(ren_00220);
        list2.add(ren_00221);
        list2.add(ren_00222);
        list2.add(ren_00223);
        list2.add(ren_00224);
        list2.add(ren_00225);
        list2.add(ren_00226);
        list2.add(ren_00227);
        list2.add(ren_00228);
        list2.add(ren_00229);

        list2.add(ren_00230);
        list2.add(ren_00231);
        list2.add(ren_00232);
        list2.add(ren_00233);
        list2.add(ren_00234);
        list2.add(ren_00235);
        list2.add(ren_00236);
        list2.add(ren_00237);
        list2.add(ren_00238);
        list2.add(ren_00239);

        list2.add(ren_00240);
        list2.add(ren_00241);
        list2.add(ren_00242);
        list2.add(ren_00243);
        list2.add(ren_00244);
        list2.add(ren_00245);
        list2.add(ren_00246);
        list2.add(ren_00247);
        list2.add(ren_00248);
        list2.add(ren_00249);

        // ren_00250 lands at index 109.
        list2.add(ren_00250);
        list2.add(ren_00251);
        list2.add(ren_00252);
        list2.add(ren_00253);
        list2.add(ren_00254);
        list2.add(ren_00255);
        list2.add(ren_00256);
        list2.add(ren_00257);
        list2.add(ren_00258);
        list2.add(ren_00259);

        list2.add(ren_00260);
        list2.add(ren_00261);
        list2.add(ren_00262);
        list2.add(ren_00263);
        list2.add(ren_00264);
        list2.add(ren_00265);
        list2.add(ren_00266);
        list2.add(ren_00267);
        list2.add(ren_00268);
        list2.add(ren_00269);

        list2.add(ren_00270);
        list2.add(ren_00271);
        list2.add(ren_00272);
        list2.add(ren_00273);
        list2.add(ren_00274);
        list2.add(ren_00275);
        list2.add(ren_00276);
        list2.add(ren_00277);
        list2.add(ren_00278);
        list2.add(ren_00279);

        list2.add(ren_00280);
        list2.add(ren_00281);
        list2.add(ren_00282);
        list2.add(ren_00283);
        list2.add(ren_00284);
        list2.add(ren_00285);
        list2.add(ren_00286);
        list2.add(ren_00287);
        list2.add(ren_00288);
        list2.add(ren_00289);

        list2.add(ren_00290);
        list2.add(ren_00291);
        list2.add(ren_00292);
        list2.add(ren_00293);
        list2.add(ren_00294);
        list2.add(ren_00295);
        list2.add(ren_00296);
        list2.add(ren_00297);
        list2.add(ren_00298);
        list2.add(ren_00299);

        // ren_00300 lands at index 159.
        list2.add(ren_00300);
        list2.add(ren_00301);
        list2.add(ren_00302);
        list2.add(ren_00303);
        list2.add(ren_00304);
        list2.add(ren_00305);
        list2.add(ren_00306);
        list2.add(ren_00307);
        list2.add(ren_00308);
        list2.add(ren_00309);

        list2.add(ren_00310);
        list2.add(ren_00311);
        list2.add(ren_00312);
        list2.add(ren_00313);
        list2.add(ren_00314);
        list2.add(ren_00315);
        list2.add(ren_00316);
        list2.add(ren_00317);
        list2.add(ren_00318);
        list2.add(ren_00319);

        // The final block has 3 frames; ren_00320 sits at index 179.
        list2.add(ren_00320);
        list2.add(ren_00321);
        // The last entry, at index 181: 9 + 17 blocks of 10 + 3 gives 182 entries.
        list2.add(ren_00322);

        // Returns list2 itself.
        return list2;
    }

    //图片(323-392)
    private static ArrayList<BitmapDescriptor> initMapImageIcons3() {
        // Clearing first makes a repeat call rebuild list3 rather than extend it. The list always
        // ends with exactly the 70 frames below, whether the call comes from getInstance or from
        // getIconsList.
        list3.clear();
        // The first block has 7 frames, 323 to 329. ren_00323 is at index 0, and each index equals
        // the frame number minus 323.
        list3.add(ren_00323);
        list3.add(ren_00324);
        list3.add(ren_00325);
        list3.add(ren_00326);
        list3.add(ren_00327);
        list3.add(ren_00328);
        list3.add(ren_00329);

        // ren_00330 takes index 7.
        list3.add(ren_00330);
        list3.add(ren_00331);
        list3.add(ren_00332);
        list3.add(ren_00333);
        list3.add(ren_00334);
        list3.add(ren_00335);
        list3.add(ren_00336);
        list3.add(ren_00337);
        list3.add(ren_00338);
        list3.add(ren_00339);

        list3.add(ren_00340);
        list3.add(ren_00341);
        list3.add(ren_00342);
        list3.add(ren_00343);
        list3.add(ren_00344);
        list3.add(ren_00345);
        list3.add(ren_00346);
        list3.add(ren_00347);
        list3.add(ren_00348);
        list3.add(ren_00349);

        list3.add(ren_00350);
        list3.add(ren_00351);
        list3.add(ren_00352);
        list3.add(ren_00353);
        list3.add(ren_00354);
        list3.add(ren_00355);
        list3.add(ren_00356);
        list3.add(ren_00357);
        list3.add(ren_00358);
        list3.add(ren_00359);

        // ren_00360 takes index 37.
        list3.add(ren_00360);
        list3.add(ren_00361);
        list3.add(ren_00362);
        list3.add(ren_00363);
        list3.add(ren_00364);
        list3.add(ren_00365);
        list3.add(ren_00366);
        list3.add(ren_00367);
        list3.add(ren_00368);
        list3.add(ren_00369);

        list3.add(ren_00370);
        list3.add(ren_00371);
        list3.add(ren_00372);
        list3.add(ren_00373);
        list3.add(ren_00374);
        list3.add(ren_00375);
        list3.add(ren_00376);
        list3.add(ren_00377);
        list3.add(ren_00378);
        list3.add(ren_00379);

        list3.add(ren_00380);
        list3.add(ren_00381);
        list3.add(ren_00382);
        list3.add(ren_00383);
        list3.add(ren_00384);
        list3.add(ren_00385);
        list3.add(ren_00386);
        list3.add(ren_00387);
        list3.add(ren_00388);
        list3.add(ren_00389);

        // The final 3 frames; ren_00390 is at index 67.
        list3.add(ren_00390);
        list3.add(ren_00391);
        // The last entry, at index 69: 7 + 6 blocks of 10 + 3 gives 70 entries.
        list3.add(ren_00392);
        // Returns list3 itself.
        return list3;
    }

    /**
     * 玩家受击动画
     */
    private static ArrayList<BitmapDescriptor> getMapTrackHurtIcons() {
        // Fills listHurt only while it is empty, so the first request builds it and later requests
        // reuse it. If a caller clears the returned list, the next request rebuilds it.
        // getInstance does not call this method, so listHurt stays empty until SHOW_FLAG 4 is
        // first served.
        if (listHurt.size() == 0) {
            // Indexes 0 to 23 take ic_player_hurt0 to ic_player_hurt23 in order, so for these
            // entries an index equals the frame number.
            listHurt.add(ic_player_hurt0);
            listHurt.add(ic_player_hurt1);
            listHurt.add(ic_player_hurt2);
            listHurt.add(ic_player_hurt3);
            listHurt.add(ic_player_hurt4);
            listHurt.add(ic_player_hurt5);
            listHurt.add(ic_player_hurt6);
            listHurt.add(ic_player_hurt7);
            listHurt.add(ic_player_hurt8);
            listHurt.add(ic_player_hurt9);
            listHurt.add(ic_player_hurt10);
            listHurt.add(ic_player_hurt11);
            listHurt.add(ic_player_hurt12);
            listHurt.add(ic_player_hurt13);
            listHurt.add(ic_player_hurt14);
            listHurt.add(ic_player_hurt15);
            listHurt.add(ic_player_hurt16);
            listHurt.add(ic_player_hurt17);
            listHurt.add(ic_player_hurt18);
            listHurt.add(ic_player_hurt19);
            listHurt.add(ic_player_hurt20);
            listHurt.add(ic_player_hurt21);
            listHurt.add(ic_player_hurt22);
            listHurt.add(ic_player_hurt23);
            // From here the same final frame is added 20 more times, at indexes 24 to 43. Together
            // with its in-sequence entry at index 23, it takes 21 of the 44 slots, so stepping
            // through the list in order shows ic_player_hurt23 for the last 21 steps. Each line
            // added or removed here lengthens or shortens that hold by one step.
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            listHurt.add(ic_player_hurt23);
            // Index 43, the final entry; listHurt ends with 44 entries.
            listHurt.add(ic_player_hurt23);
        }

        // Logged on every call, not only when the list is first built.
        LogUtils.i("mtg", "startTrackPlayer draw listHurt！");

        // Returns the shared listHurt object itself.
        return listHurt;
    }


    /**
     * Selects the frame list for the current SHOW_FLAG value, fills the chosen list first if it is
     * empty, and returns the shared list object rather than a copy. Although this is an instance
     * method, it reads and writes only static state, so the result depends only on SHOW_FLAG and
     * on the lists' contents. Worked cases: flag 1 gives 141 frames, 2 gives 182, 3 gives 70, 4
     * gives 44 hurt entries, and any other value, including the starting 0, gives list1 after a
     * log line.
     */
    public ArrayList<BitmapDescriptor> getIconsList() {

        // SHOW_FLAG is read once here; a change made after this point applies only to the next
        // call.
        switch (SHOW_FLAG) {
            case 1:
                // A null list1 is replaced by an empty one, which then fails the size test below
                // and gets filled, so this branch never returns null.
                if (list1 == null)
                    list1 = new ArrayList<>();
                // After getInstance, list1 already has 141 entries, so this refill runs only if
                // the list has been emptied since. initMapImageIcons1 appends, which is why it
                // must start from an empty list.
                if (list1.size() == 0) {
                    initMapImageIcons1();
                }
                // Callers get list1 itself.
                return list1;
            // Returns the 182-frame second group.
            case 2:
                // The same null-then-fill sequence as case 1, giving list2 its 182 frames.
                if (list2 == null)
                    list2 = new ArrayList<>();
                // Only an empty list2 is refilled, because initMapImageIcons2 appends without
                // clearing.
                if (list2.size() == 0) {
                    initMapImageIcons2();
                }
                // Callers get list2 itself.
                return list2;
            // Returns the 70-frame third group.
            case 3:
                // The same guard as cases 1 and 2.
                if (list3 == null)
                    list3 = new ArrayList<>();
                if (list3.size() == 0) {
                    // initMapImageIcons3 clears before it adds, so this call always leaves exactly
                    // 70 entries.
                    initMapImageIcons3();
                }
                // Callers get list3 itself.
                return list3;
            // Delegates to getMapTrackHurtIcons, which builds listHurt on first use and logs on
            // every call.
            case 4://玩家受击图标
                return getMapTrackHurtIcons();
            // Catches 0, the starting value of SHOW_FLAG, and every value outside 1 to 4, such as
            // 5 or -1. It logs the flag value before returning, so a flag set to 7 logs that 7 and
            // returns the same 141-frame list1 that case 1 returns.
            default:
                LogUtils.i("mtg", "startTrackPlayer 展示哪个Player动画！" + SHOW_FLAG);
                // The same null-then-fill guard as case 1, so the default path also never returns
                // null.
                if (list1 == null)
                    list1 = new ArrayList<>();
                if (list1.size() == 0) {
                    initMapImageIcons1();
                }
                // Callers get list1 itself, the same object case 1 returns.
                return list1;
        }
    }


}

/*
 * Parses and checks numeric strings, and finds which camp in a GeoMapBean has the strictly largest
 * count. maxNumber fetches the player's temporary fight payload over GRPC, reads it as JSON into
 * UserPayLoadBean and scales its contribution by the camp index.
 */
package com.mr.lbs.utils;

import com.google.gson.Gson;
import com.mr.lbs.model.GeoMapBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.UserPayLoadBean;
import com.mr.lbs.utils.network.GRPC;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lbs.passport.Passport;

public class NumberUtil {
    /**
     * Any parse failure gives 0, including null, non-digit text or a value outside int range, so
     * callers cannot tell a failure from a real "0".
     */
    public static int str2Int(String num) {
        int number=0;
        try{
            number=Integer.parseInt(num);
        }catch(Exception e){

        }
        return number;
    }
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        String bigStr;
        try {
            // BigDecimal normalises the text before the pattern runs. For example, "1e3" becomes
            // "1E+3", which the pattern rejects, while "+5" becomes "5" and passes.
            bigStr = new BigDecimal(str).toString();
        } catch (Exception e) {
            return false;
        }
        Matcher isNum = pattern.matcher(bigStr);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 返回数量最多的阵营：1 UFO，2 FORCE，3 NGO，无唯一最大值时为 0
     */
    public static int maxGeoMap(GeoMapBean geoMapBean) {
        int index = 0;
        if (geoMapBean.getUfo() > geoMapBean.getForce() && geoMapBean.getUfo() > geoMapBean.getNgo()) {
            index = 1;
        } else if (geoMapBean.getForce() > geoMapBean.getUfo() && geoMapBean.getForce() > geoMapBean.getNgo()) {
            index = 2;

        } else if (geoMapBean.getNgo() > geoMapBean.getUfo() && geoMapBean.getNgo() > geoMapBean.getForce()) {
            index = 3;

        }
        return index;
    }

    public static int maxNumber(int max, GeoMapBean geoMapBean) {
        Gson gson = new Gson();
        Passport.GetTempDataResponse tmpFight = GRPC.getInstance().getTempFight(Player.uid);
        String gs = tmpFight.getPayload();
        UserPayLoadBean userPayLoadBean = gson.fromJson(gs, UserPayLoadBean.class);
        int contribution = userPayLoadBean == null ? 0 : userPayLoadBean.getContribution();
        // Indexes 1 to 3 all give contribution times 100, so 7 becomes 700. Any other index,
        // including the 0 that maxGeoMap returns on a tie, gives 0, but only after the remote call
        // and JSON parse have already run.
        switch (max) {
            case 1:
                return contribution * 100;
            case 2:
                return contribution * 100;
            case 3:
                return contribution * 100;
            default:
                return 0;
        }
    }
}

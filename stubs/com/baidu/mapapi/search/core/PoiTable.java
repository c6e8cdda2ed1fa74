/*
 * Stand-in for the Baidu map SDK's search service: the places it knows. Reads pois.tsv and
 * districts.tsv beside this class on the class path (once), and answers lookups by uid, by
 * nearest place, and by district name. POI, geocoder and district search, and the location
 * client's address, all come from here.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PoiTable {

    /** One place: a line of pois.tsv. */
    public static final class Poi {
        public final String uid;
        public final String name;
        public final String tag;
        public final String type;
        public final LatLng location;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        public final String address;

        Poi(String[] f) {
            uid = f[0];
            name = f[1];
            tag = f[2];
            type = f[3];
            location = new LatLng(Double.parseDouble(f[4]), Double.parseDouble(f[5]));
            province = f[6];
            city = f[7];
            district = f[8];
            street = f[9];
            address = f[10];
        }
    }

    /** One district outline: a line of districts.tsv. */
    public static final class District {
        public final String name;
        public final String city;
        public final List<LatLng> outline;

        District(String[] f) {
            name = f[0];
            city = f[1];
            List<LatLng> ring = new ArrayList<>();
            for (String point : f[2].split(";")) {
                String[] ll = point.split(",");
                ring.add(new LatLng(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())));
            }
            outline = Collections.unmodifiableList(ring);
        }
    }

    private static List<Poi> pois;
    private static List<District> districts;

    /**
     * Places come only from this fixed local table, unlike the SDK's search, which asks an online
     * service.
     */
    public static synchronized List<Poi> pois() {
        if (pois == null) {
            List<Poi> list = new ArrayList<>();
            for (String[] f : read("pois.tsv", 11)) {
                list.add(new Poi(f));
            }
            pois = Collections.unmodifiableList(list);
        }
        return pois;
    }

    public static synchronized List<District> districts() {
        if (districts == null) {
            List<District> list = new ArrayList<>();
            for (String[] f : read("districts.tsv", 3)) {
                list.add(new District(f));
            }
            districts = Collections.unmodifiableList(list);
        }
        return districts;
    }

    public static Poi byUid(String uid) {
        for (Poi p : pois()) {
            if (p.uid.equals(uid)) {
                return p;
            }
        }
        return null;
    }

    /** The place nearest to the point, or null when the table is empty. */
    public static Poi nearest(LatLng point) {
        Poi best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Poi p : pois()) {
            double d = DistanceUtil.getDistance(point, p.location);
            if (d < bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    private static List<String[]> read(String file, int columns) {
        List<String[]> rows = new ArrayList<>();
        InputStream in = PoiTable.class.getResourceAsStream(file);
        if (in == null) {
            throw new IllegalStateException("stand-in data missing from the class path: " + file);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                if (f.length < columns) {
                    throw new IllegalStateException(file + ": " + columns + " columns expected: " + line);
                }
                rows.add(f);
            }
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
        return rows;
    }
}

/*
 * Stand-in for the game's server: the in-memory store behind the lbs.* services of GameServer.
 * One map per kind of record, keyed by id; the records carry their owner's uid, so per-user
 * answers filter on it. Accounts hold the player's values that the Player and Passport calls
 * read and write. Only storing and filtering: no game rules.
 */
package lbs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import lbs.base.Base;

final class Store {

    /** A player's account, as sign-in makes it and the Player calls change it. */
    static final class Account {
        long uid;
        String userName = "", deviceId = "", password = "";
        double latitude, longitude;
        boolean located;
        long coin, exp, level, score, health;
        float physicalStrength;
        int factionType, diamondCount;
        String tempData = "", guideStep = "", randomSys = "";

        Base.User user() {
            return Base.User.newBuilder().setUid(uid).setUserName(userName).setDeviceId(deviceId)
                    .setLatitude(latitude).setLongitude(longitude).setHealth(health)
                    .setFactionType(factionType).setPhysicalStrength(physicalStrength).build();
        }
    }

    /** A camp with the owner and territory that Base.Camp itself does not carry. */
    static final class Camp {
        long id, uid, territoryId;
        String desc = "", address = "";
        Base.Camp camp;
    }

    static final double EARTH_RADIUS = 6371000;

    final Random random = new Random();
    private long nextId = 1;
    private long nextUid = 100001;   // players apart from the app's own uids 0, 1, 2 and 11111

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<Long, Base.Backpack> backpacks = new LinkedHashMap<>();   // by uid
    final Map<Long, Long> detectors = new LinkedHashMap<>();            // id -> uid
    final Map<Long, Base.Chest> chests = new LinkedHashMap<>();
    final Map<Long, Base.Mine> mines = new LinkedHashMap<>();
    final Map<Long, String> mineAnswers = new LinkedHashMap<>();
    final Map<Long, Base.Mine> explodedMines = new LinkedHashMap<>();   // as they went off, not pulled yet
    final Map<Long, double[]> detects = new LinkedHashMap<>();          // uid -> {lat, lon} of its last detect
    final Map<Long, Base.Resource> resources = new LinkedHashMap<>();
    final Map<Long, Base.Territory> territories = new LinkedHashMap<>();
    final Map<Long, Camp> camps = new LinkedHashMap<>();
    final Map<Long, Base.Shop> shops = new LinkedHashMap<>();
    final Map<Long, Base.Message> messages = new LinkedHashMap<>();
    final Map<Long, Base.Geomap> geomaps = new LinkedHashMap<>();
    final Map<Long, Long> geomapOwners = new LinkedHashMap<>();         // geomap id -> uid
    final Map<Long, Base.Task> tasks = new LinkedHashMap<>();
    final Map<Long, Base.Monster> monsters = new LinkedHashMap<>();
    final Map<Long, long[]> battles = new LinkedHashMap<>();            // id -> {matchUid, matchedUid}

    long newId() {
        return nextId++;
    }

    Account newAccount() {
        Account a = new Account();
        a.uid = nextUid++;
        // A new player starts alive and rested: full health and stamina of the first level.
        a.health = 100;
        a.physicalStrength = 100;
        a.factionType = (int) ((a.uid - 100001) % 3) + 1;   // the factions 1 逸灵, 2 鬼斧, 3 净空 in turn
        accounts.put(a.uid, a);
        return a;
    }

    Account accountByName(String userName) {
        for (Account a : accounts.values()) {
            if (a.userName.equals(userName)) return a;
        }
        return null;
    }

    /** Seconds, as the app reads createdAt and updatedCountAt (it multiplies them by 1000). */
    static long nowSeconds() {
        return nowMillis() / 1000;
    }

    /** The server's clock: this machine's, moved ahead by the setting lbs.server.clockAheadMs (to let time pass). */
    static long nowMillis() {
        return System.currentTimeMillis() + Long.getLong("lbs.server.clockAheadMs", 0);
    }

    static <T> List<T> select(Iterable<T> all, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (keep.test(t)) out.add(t);
        }
        return out;
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static boolean near(double lat, double lon, double atLat, double atLon, double within) {
        return distance(lat, lon, atLat, atLon) <= within;
    }

    /** A territory is near when one of its corners or its centre is within the distance. */
    static boolean near(Base.Territory t, double atLat, double atLon, double within) {
        List<Base.GeoPoint> points = t.getGeometry().getPointsList();
        double sumLat = 0, sumLng = 0;
        for (Base.GeoPoint p : points) {
            if (near(p.getLat(), p.getLng(), atLat, atLon, within)) return true;
            sumLat += p.getLat();
            sumLng += p.getLng();
        }
        return !points.isEmpty() && near(sumLat / points.size(), sumLng / points.size(), atLat, atLon, within);
    }

    /** A random point (lat, lon) uniformly spread within the distance of the given one. */
    double[] randomPointNear(double lat, double lon, double within) {
        double r = within * Math.sqrt(random.nextDouble()) / EARTH_RADIUS, bearing = 2 * Math.PI * random.nextDouble();
        double dLat = r * Math.cos(bearing), dLon = r * Math.sin(bearing) / Math.cos(Math.toRadians(lat));
        return new double[]{lat + Math.toDegrees(dLat), lon + Math.toDegrees(dLon)};
    }
}

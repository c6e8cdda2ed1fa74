/*
 * Stand-in for the game's server: the player-side services of GameServer (Passport, Player,
 * Backpack, Task, Message, Geo, Geomap, Battle). Each overridden RPC is one the app calls; it
 * stores what it is sent for the uid it carries and answers from the Store. Not overridden RPCs
 * answer UNIMPLEMENTED.
 */
package lbs.server;

import static lbs.server.GameServer.answer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.grpc.stub.StreamObserver;
import lbs.backpack.Backpack;
import lbs.backpack.BackpackServiceGrpc;
import lbs.base.Base;
import lbs.battle.Battle;
import lbs.battle.BattleServiceGrpc;
import lbs.geo.Geo;
import lbs.geo.GeoServiceGrpc;
import lbs.geomap.GeoMapServiceGrpc;
import lbs.geomap.Geomap;
import lbs.message.Message;
import lbs.message.MessageServiceGrpc;
import lbs.passport.Passport;
import lbs.passport.PassportServiceGrpc;
import lbs.player.Player;
import lbs.player.PlayerServiceGrpc;
import lbs.task.Task;
import lbs.task.TaskServiceGrpc;

/**
 * Eight gRPC services share one Store given at construction; every RPC except GeoService's runs
 * its body through GameServer.answer, so store access happens under the store's lock. Here only
 * Passport's signin and register make accounts, found by user name, while PlayerService works by
 * uid and treats an unknown uid as a throwaway account. Stored protobuf records (backpacks, tasks,
 * messages, geomaps) are rebuilt and put back on each change, while accounts change in place.
 * updateHp ties player state to map state by moving the killer's mines near the victim's last
 * detect into the exploded mines. Task creation rereads tasks.tsv on each call.
 */
final class PlayerServices {

    /** Metres from a hit player's last detect within which the killer's mines go off. */
    static final double MINE_RANGE = 10;

    private PlayerServices() {
    }

    static final class PassportService extends PassportServiceGrpc.PassportServiceImplBase {
        private final Store s;

        PassportService(Store s) {
            this.s = s;
        }

        /** Makes the account on first use of a user name; status 200 is what the app takes as success. */
        @Override
        public void signin(Passport.SigninRequest req, StreamObserver<Passport.SigninResponse> o) {
            answer(s, o, () -> {
                Store.Account a = account(req.getUserName(), req.getDeviceId(), req.getPassword());
                return Passport.SigninResponse.newBuilder().setStatus(200).setUid(a.uid)
                        .setUserName(a.userName).setExp(a.exp).setCoin(a.coin).setLevel(a.level).setScore(a.score)
                        .setPhysicalStrength(a.physicalStrength).setFactionType(a.factionType)
                        .setHealth(a.health).setDiamondCount(a.diamondCount).build();
            });
        }

        @Override
        public void register(Passport.RegisterRequest req, StreamObserver<Passport.RegisterResponse> o) {
            answer(s, o, () -> {
                account(req.getUserName(), req.getDeviceId(), req.getPassword());
                return Passport.RegisterResponse.getDefaultInstance();
            });
        }

        private Store.Account account(String userName, String deviceId, String password) {
            Store.Account a = s.accountByName(userName);
            if (a == null) {
                a = s.newAccount();
                a.userName = userName;
                a.password = password;
            }
            a.deviceId = deviceId;
            return a;
        }

        @Override
        public void logout(Passport.LogoutRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, Base.Empty::getDefaultInstance);
        }

        @Override
        public void getTempData(Passport.GetTempDataRequest req, StreamObserver<Passport.GetTempDataResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                return Passport.GetTempDataResponse.newBuilder().setPayload(a == null ? "" : a.tempData).build();
            });
        }

        @Override
        public void updateTempData(Passport.UpdateTempDataRequest req, StreamObserver<Passport.UpdateTempDataResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                if (a != null) a.tempData = mergeTempData(a.tempData, req.getPayload());
                return Passport.UpdateTempDataResponse.getDefaultInstance();
            });
        }

        /**
         * The app's callers each send the temp data with only their own keys (city, shop uuids, fight
         * container...): the keys sent replace the stored ones and the others stay.
         */
        private static String mergeTempData(String stored, String sent) {
            try {
                JsonObject merged = JsonParser.parseString(stored).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(sent).getAsJsonObject().entrySet()) {
                    merged.add(e.getKey(), e.getValue());
                }
                return merged.toString();
            } catch (RuntimeException notBothObjects) {
                return sent;
            }
        }

        @Override
        public void getGuideStep(Passport.GetGuideStepRequest req, StreamObserver<Passport.GetGuideStepResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                return Passport.GetGuideStepResponse.newBuilder().setGuideStep(a == null ? "" : a.guideStep).build();
            });
        }

        @Override
        public void updateGuideStep(Passport.UpdateGuideStepRequest req, StreamObserver<Passport.UpdateGuideStepResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                if (a != null) a.guideStep = req.getGuideStep();
                return Passport.UpdateGuideStepResponse.getDefaultInstance();
            });
        }
    }

    static final class PlayerService extends PlayerServiceGrpc.PlayerServiceImplBase {
        private final Store s;

        PlayerService(Store s) {
            this.s = s;
        }

        /** The account of uid; an unknown uid gets a detached one, so reads answer zeros and writes are dropped. */
        private Store.Account a(long uid) {
            Store.Account a = s.accounts.get(uid);
            if (a == null) {
                a = new Store.Account();
                a.uid = uid;
            }
            return a;
        }

        @Override
        public void getScore(Player.GetScoreRequest req, StreamObserver<Player.GetScoreResponse> o) {
            answer(s, o, () -> Player.GetScoreResponse.newBuilder().setScore(a(req.getUid()).score).build());
        }

        @Override
        public void updateScore(Player.UpdateScoreRequest req, StreamObserver<Player.UpdateScoreResponse> o) {
            answer(s, o, () -> {
                Store.Account a = a(req.getUid());
                a.score = req.getScore();
                return Player.UpdateScoreResponse.newBuilder().setScore(a.score).build();
            });
        }

        @Override
        public void getHp(Player.GetHpRequest req, StreamObserver<Player.GetHpResponse> o) {
            answer(s, o, () -> Player.GetHpResponse.newBuilder().setHealth(a(req.getUid()).health).build());
        }

        /**
         * A hit by a named killer with the mine reason (session 3, the app's Constant.BLOOD_MINE_HIT, or 1 as
         * the app's mine detection sends it) sets off the killer's mines within the mine range (10 m, the
         * app's Constant.MINE_RESPONSE_RANGE) of the victim's last detect: they leave the map and wait for
         * their owner's pull.
         */
        @Override
        public void updateHp(Player.UpdateHpRequest req, StreamObserver<Player.UpdateHpResponse> o) {
            answer(s, o, () -> {
                Store.Account a = a(req.getVictimUid());
                a.health = req.getHealth();
                double[] at = s.detects.get(req.getVictimUid());
                if ((req.getSession() == 3 || req.getSession() == 1) && req.getKillerUid() != 0 && at != null) {
                    for (Base.Mine m : Store.select(s.mines.values(), x -> x.getUid() == req.getKillerUid()
                            && Store.near(x.getLatitude(), x.getLongitude(), at[0], at[1], MINE_RANGE))) {
                        s.mines.remove(m.getId());
                        s.mineAnswers.remove(m.getId());
                        s.explodedMines.put(m.getId(), m.toBuilder().setMineStatus(3).setMineTarget(a.userName).build());
                    }
                }
                return Player.UpdateHpResponse.newBuilder().setHealth(a.health).build();
            });
        }

        /** Players by score, highest first, at most limit of them. */
        @Override
        public void getRankingList(Player.GetRankingListRequest req, StreamObserver<Player.GetRankingListResponse> o) {
            answer(s, o, () -> {
                List<Store.Account> all = new ArrayList<>(s.accounts.values());
                all.sort((x, y) -> Long.compare(y.score, x.score));
                Player.GetRankingListResponse.Builder r = Player.GetRankingListResponse.newBuilder();
                for (Store.Account a : all) {
                    if (req.getLimit() > 0 && r.getUserListCount() >= req.getLimit()) break;
                    r.addUserList(Player.RankingUser.newBuilder().setUid(a.uid).setUserName(a.userName)
                            .setLatitude(a.latitude).setLongitude(a.longitude).setScore(a.score));
                }
                return r.build();
            });
        }

        @Override
        public void nearBy(Player.PlayerPositionRequest req, StreamObserver<Player.PlayerPositionResponse> o) {
            answer(s, o, () -> Player.PlayerPositionResponse.newBuilder()
                    .addAllUserList(playersNear(s, req.getUid(), req.getLatitude(), req.getLongitude(), req.getDistance())).build());
        }

        @Override
        public void getUserInfo(Player.UserIdRequest req, StreamObserver<Base.User> o) {
            answer(s, o, () -> a(req.getUid()).user());
        }

        @Override
        public void updatePlayerPosition(Player.UpdatePlayerPositionRequest req, StreamObserver<Player.UpdatePlayerPositionResponse> o) {
            answer(s, o, () -> {
                Store.Account a = a(req.getUid());
                a.latitude = req.getLatitude();
                a.longitude = req.getLongitude();
                a.located = true;
                return Player.UpdatePlayerPositionResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateLevel(Player.UpdateLevelRequest req, StreamObserver<Player.UpdateLevelResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).level = req.getLevel();
                return Player.UpdateLevelResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateCoin(Player.UpdateCoinRequest req, StreamObserver<Player.UpdateCoinResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).coin = req.getCoin();
                return Player.UpdateCoinResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateExp(Player.UpdateExpRequest req, StreamObserver<Player.UpdateExpResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).exp = req.getExp();
                return Player.UpdateExpResponse.getDefaultInstance();
            });
        }

        @Override
        public void updatePhysicalStrength(Player.UpdatePhysicalStrengthRequest req, StreamObserver<Player.UpdatePhysicalStrengthResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).physicalStrength = req.getPhysicalStrength();
                return Player.UpdatePhysicalStrengthResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateDiamondCount(Player.UpdateDiamondCountRequest req, StreamObserver<Player.UpdateDiamondCountResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).diamondCount = req.getDiamondCount();
                return Player.UpdateDiamondCountResponse.getDefaultInstance();
            });
        }

        /** The request carries no faction, so there is nothing to store. */
        @Override
        public void updateFactionType(Player.UpdateFactionTypeRequest req, StreamObserver<Player.UpdateFactionTypeResponse> o) {
            answer(s, o, Player.UpdateFactionTypeResponse::getDefaultInstance);
        }

        @Override
        public void updateRandomSys(Player.UpdateRandomSysRequest req, StreamObserver<Player.UpdateRandomSysResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).randomSys = req.getRandomSys();
                return Player.UpdateRandomSysResponse.getDefaultInstance();
            });
        }

        @Override
        public void getRandomSys(Player.GetRandomSysRequest req, StreamObserver<Player.GetRandomSysResponse> o) {
            answer(s, o, () -> Player.GetRandomSysResponse.newBuilder().setRandomSys(a(req.getUid()).randomSys).build());
        }

        @Override
        public void getGmUserList(Player.GetGmUserListRequest req, StreamObserver<Player.GetGmUserListResponse> o) {
            answer(s, o, Player.GetGmUserListResponse::getDefaultInstance);
        }
    }

    /** Players with a known position within the distance, the caller left out, with their distance. */
    static List<Base.User> playersNear(Store s, long callerUid, double lat, double lon, double within) {
        List<Base.User> out = new ArrayList<>();
        for (Store.Account a : s.accounts.values()) {
            if (a.uid == callerUid || !a.located) continue;
            double d = Store.distance(lat, lon, a.latitude, a.longitude);
            if (d <= within) out.add(a.user().toBuilder().setDistance(d).build());
        }
        return out;
    }

    static final class BackpackService extends BackpackServiceGrpc.BackpackServiceImplBase {
        private final Store s;

        BackpackService(Store s) {
            this.s = s;
        }

        private Base.Backpack of(long uid) {
            Base.Backpack b = s.backpacks.get(uid);
            if (b == null) {
                b = Base.Backpack.newBuilder().setId(s.newId()).build();
                s.backpacks.put(uid, b);
            }
            return b;
        }

        @Override
        public void create(Backpack.BackpackCreateRequest req, StreamObserver<Base.Backpack> o) {
            answer(s, o, () -> of(req.getUid()));
        }

        @Override
        public void get(Backpack.BackpackGetRequest req, StreamObserver<Base.Backpack> o) {
            answer(s, o, () -> {
                Base.Backpack b = s.backpacks.get(req.getUid());
                return b == null ? Base.Backpack.getDefaultInstance() : b;
            });
        }

        /**
         * Applies the commands to the items, one item per sort, as the callers use cmdType: 1 adds
         * the count to the item, 2 takes it away, 3 puts a new item (added to one of the same sort),
         * 4 sets the item's count; desc and name are taken when sent. An item down to 0 keeps its row,
         * as the app skips zero-count items itself.
         */
        @Override
        public void update(Backpack.BackpackUpdateRequest req, StreamObserver<Base.Backpack> o) {
            answer(s, o, () -> {
                Base.Backpack.Builder b = of(req.getUid()).toBuilder();
                for (Backpack.UpdateCmd c : req.getCmdsList()) {
                    int i = 0;
                    while (i < b.getTreasureCount() && !b.getTreasure(i).getSort().equals(c.getSort())) i++;
                    boolean held = i < b.getTreasureCount();
                    Base.BackpackItem.Builder item = held ? b.getTreasure(i).toBuilder() : Base.BackpackItem.newBuilder().setSort(c.getSort());
                    int type = c.getCmdType();
                    item.setCount(type == 4 ? c.getCount() : type == 2 ? item.getCount() - c.getCount() : item.getCount() + c.getCount());
                    if (type != 2 && !c.getDesc().isEmpty()) item.setDesc(c.getDesc());
                    if (!c.getName().isEmpty()) item.setName(c.getName());
                    if (held) {
                        b.setTreasure(i, item);
                    } else if (item.getCount() > 0) {
                        b.addTreasure(item);
                    }
                }
                Base.Backpack stored = b.build();
                s.backpacks.put(req.getUid(), stored);
                return stored;
            });
        }

        @Override
        public void delete(Backpack.BackpackIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.backpacks.remove(req.getUid());
                return Base.Empty.getDefaultInstance();
            });
        }
    }

    static final class TaskService extends TaskServiceGrpc.TaskServiceImplBase {
        private final Store s;

        TaskService(Store s) {
            this.s = s;
        }

        @Override
        public void listByType(Task.ListByTypeRequest req, StreamObserver<Task.ListByTypeResponse> o) {
            answer(s, o, () -> Task.ListByTypeResponse.newBuilder().addAllTaskList(Store.select(s.tasks.values(),
                    t -> t.getUid() == req.getUid() && t.getType() == req.getType())).build());
        }

        /**
         * The task is the request's uid and code, with the name, content, goal, behaviour, target
         * and award of its template in tasks.tsv when it has one. It is made a type-2 task in
         * progress (status 3), since the app creates from this template when its type-2 list is
         * empty and then lists type 2 again, and advances only tasks in progress.
         */
        private Base.Task create(long uid, String taskCode) {
            Base.Task.Builder b = Base.Task.newBuilder().setId(s.newId()).setUid(uid).setTaskCode(taskCode).setType(2).setStatus(3);
            String[] template = template(taskCode);
            if (template != null) {
                b.setName(template[1]).setContent(template[2]).setGoal(Integer.parseInt(template[3]))
                        .setBehaviour(Integer.parseInt(template[4])).setTarget(template[5]).setAward(template[6]);
            }
            Base.Task t = b.build();
            s.tasks.put(t.getId(), t);
            return t;
        }

        private static String[] template(String taskCode) {
            java.io.InputStream in = PlayerServices.class.getResourceAsStream("tasks.tsv");
            try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    String[] f = line.split("\t", -1);
                    if (!line.startsWith("#") && f.length >= 7 && f[0].equals(taskCode)) return f;
                }
                return null;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void createTaskFromTemplate(Task.CreateTaskFromTemplateRequest req, StreamObserver<Task.CreateTaskFromTemplateResponse> o) {
            answer(s, o, () -> Task.CreateTaskFromTemplateResponse.newBuilder().setTask(create(req.getUid(), req.getTaskCode())).build());
        }

        @Override
        public void createTaskFromTemplateByTaskCode(Task.CreateTaskFromTemplateByTaskCodeRequest req,
                                                     StreamObserver<Task.CreateTaskFromTemplateByTaskCodeResponse> o) {
            answer(s, o, () -> {
                create(req.getUid(), req.getTaskCode());
                return Task.CreateTaskFromTemplateByTaskCodeResponse.getDefaultInstance();
            });
        }

        /** The day's tasks come from templates the stand-in does not have: nothing is made. */
        @Override
        public void create(Task.GetNewTaskRequest req, StreamObserver<Task.GetNewTaskResponse> o) {
            answer(s, o, Task.GetNewTaskResponse::getDefaultInstance);
        }

        @Override
        public void updateStatus(Task.UpdateTaskStatusRequest req, StreamObserver<Task.UpdateTaskStatusResponse> o) {
            answer(s, o, () -> {
                Base.Task t = s.tasks.get(req.getId());
                if (t == null) return Task.UpdateTaskStatusResponse.getDefaultInstance();
                t = t.toBuilder().setStatus(req.getStatus()).setProgress(req.getProgress()).build();
                s.tasks.put(t.getId(), t);
                return Task.UpdateTaskStatusResponse.newBuilder().setTask(t).build();
            });
        }
    }

    static final class MessageService extends MessageServiceGrpc.MessageServiceImplBase {
        private final Store s;

        MessageService(Store s) {
            this.s = s;
        }

        /** A new message is unread: status 1, the status the app's red dot looks for. */
        @Override
        public void create(Message.MessageCreateRequest req, StreamObserver<Base.Message> o) {
            answer(s, o, () -> {
                Base.Message m = Base.Message.newBuilder().setId(s.newId()).setUid(req.getUid())
                        .setType(req.getType()).setContent(req.getContent()).setStatus(1).build();
                s.messages.put(m.getId(), m);
                return m;
            });
        }

        @Override
        public void list(Message.MessageListRequest req, StreamObserver<Message.MessageListResponse> o) {
            answer(s, o, () -> Message.MessageListResponse.newBuilder().addAllMessages(Store.select(s.messages.values(),
                    m -> m.getUid() == req.getUid() && (req.getType() == 0 || m.getType() == req.getType()))).build());
        }

        @Override
        public void get(Message.MessageIdRequest req, StreamObserver<Base.Message> o) {
            answer(s, o, () -> s.messages.getOrDefault(req.getId(), Base.Message.getDefaultInstance()));
        }

        @Override
        public void updateStatus(Message.MessageUpdateRequest req, StreamObserver<Base.Message> o) {
            answer(s, o, () -> {
                Base.Message m = s.messages.get(req.getId());
                if (m == null) return Base.Message.getDefaultInstance();
                m = m.toBuilder().setStatus(req.getStatus()).build();
                s.messages.put(m.getId(), m);
                return m;
            });
        }
    }

    static final class GeoService extends GeoServiceGrpc.GeoServiceImplBase {

        /** A plain address made of the coordinates themselves. */
        @Override
        public void reGeocode(Geo.ReGeocodeRequest req, StreamObserver<Geo.ReGeocodeResponse> o) {
            double lat = req.getLatitude(), lon = req.getLongitude();
            String address = String.format(Locale.ROOT, "%s%.5f° %s%.5f°",
                    lat < 0 ? "南纬" : "北纬", Math.abs(lat), lon < 0 ? "西经" : "东经", Math.abs(lon));
            o.onNext(Geo.ReGeocodeResponse.newBuilder().setAddress(address).build());
            o.onCompleted();
        }

        /** The current time in milliseconds, as the app compares it with createdAt * 1000. */
        @Override
        public void getTime(Geo.GetTimeRequest req, StreamObserver<Geo.GetTimeResponse> o) {
            o.onNext(Geo.GetTimeResponse.newBuilder().setNow(Store.nowMillis()).build());
            o.onCompleted();
        }
    }

    static final class GeomapService extends GeoMapServiceGrpc.GeomapServiceImplBase {
        private final Store s;

        GeomapService(Store s) {
            this.s = s;
        }

        @Override
        public void create(Geomap.GeomapCreateRequest req, StreamObserver<Base.Geomap> o) {
            answer(s, o, () -> {
                Base.Geomap g = Base.Geomap.newBuilder().setId(s.newId()).setArea(req.getArea()).setCity(req.getCity())
                        .setProvince(req.getProvince()).setFactionTypeDesc(req.getFactionTypeDesc()).build();
                s.geomaps.put(g.getId(), g);
                s.geomapOwners.put(g.getId(), req.getUid());
                return g;
            });
        }

        /** The uid's geomaps, or all of them when the request names no uid. */
        @Override
        public void list(Geomap.GeomapListRequest req, StreamObserver<Geomap.GeomapListResponse> o) {
            answer(s, o, () -> Geomap.GeomapListResponse.newBuilder().addAllList(Store.select(s.geomaps.values(),
                    g -> req.getUid() == 0 || s.geomapOwners.get(g.getId()) == req.getUid())).build());
        }

        @Override
        public void updateCount(Geomap.GeomapUpdateCountRequest req, StreamObserver<Base.Geomap> o) {
            answer(s, o, () -> {
                Base.Geomap g = s.geomaps.get(req.getId());
                if (g == null) return Base.Geomap.getDefaultInstance();
                g = g.toBuilder().setFactionTypeDesc(req.getFactionTypeDesc()).build();
                s.geomaps.put(g.getId(), g);
                return g;
            });
        }

        /** Deletes every geomap of the uid. */
        @Override
        public void delete(Geomap.GeomapIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.geomapOwners.values().removeIf(uid -> uid == req.getUid());
                s.geomaps.keySet().retainAll(s.geomapOwners.keySet());
                return Base.Empty.getDefaultInstance();
            });
        }
    }

    static final class BattleService extends BattleServiceGrpc.BattleServiceImplBase {
        private final Store s;

        BattleService(Store s) {
            this.s = s;
        }

        /** The ids of the battles the uid takes part in. */
        @Override
        public void matchList(Battle.MatchListRequest req, StreamObserver<Battle.MatchListResponse> o) {
            answer(s, o, () -> {
                List<Long> rooms = new ArrayList<>();
                s.battles.forEach((id, uids) -> {
                    if (uids[0] == req.getUid() || uids[1] == req.getUid()) rooms.add(id);
                });
                return Battle.MatchListResponse.newBuilder().addAllRooms(rooms).build();
            });
        }

        @Override
        public void matchFind(Battle.MatchFindRequest req, StreamObserver<Battle.MatchFindResponse> o) {
            answer(s, o, Battle.MatchFindResponse::getDefaultInstance);
        }

        @Override
        public void matchStart(Battle.MatchStartRequest req, StreamObserver<Battle.MatchStartResponse> o) {
            answer(s, o, () -> {
                s.battles.put(s.newId(), new long[]{req.getMatchUid(), req.getMatchedUid()});
                return Battle.MatchStartResponse.getDefaultInstance();
            });
        }

        @Override
        public void matchEnd(Battle.MatchEndRequest req, StreamObserver<Battle.MatchEndResponse> o) {
            answer(s, o, () -> {
                s.battles.remove(req.getBattleId());
                return Battle.MatchEndResponse.getDefaultInstance();
            });
        }

        @Override
        public void matchQuit(Battle.MatchQuitRequest req, StreamObserver<Battle.MatchQuitResponse> o) {
            answer(s, o, () -> {
                s.battles.remove(req.getBattleId());
                return Battle.MatchQuitResponse.getDefaultInstance();
            });
        }
    }
}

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

import io.grpc.stub.StreamObserver;
import lbs.backpack.BackpackServiceGrpc;
import lbs.base.Base;
import lbs.battle.BattleServiceGrpc;
import lbs.geo.GeoServiceGrpc;
import lbs.geomap.GeoMapServiceGrpc;
import lbs.message.MessageServiceGrpc;
import lbs.passport.PassportServiceGrpc;
import lbs.player.PlayerServiceGrpc;
import lbs.task.TaskServiceGrpc;

final class PlayerServices {

    private PlayerServices() {
    }

    static final class PassportService extends PassportServiceGrpc.PassportServiceImplBase {
        private final Store s;

        PassportService(Store s) {
            this.s = s;
        }

        /** Makes the account on first use of a user name; status 200 is what the app takes as success. */
        @Override
        public void signin(lbs.passport.Passport.SigninRequest req, StreamObserver<lbs.passport.Passport.SigninResponse> o) {
            answer(s, o, () -> {
                Store.Account a = account(req.getUserName(), req.getDeviceId(), req.getPassword());
                return lbs.passport.Passport.SigninResponse.newBuilder().setStatus(200).setUid(a.uid)
                        .setUserName(a.userName).setExp(a.exp).setCoin(a.coin).setLevel(a.level).setScore(a.score)
                        .setPhysicalStrength(a.physicalStrength).setFactionType(a.factionType)
                        .setHealth(a.health).setDiamondCount(a.diamondCount).build();
            });
        }

        @Override
        public void register(lbs.passport.Passport.RegisterRequest req, StreamObserver<lbs.passport.Passport.RegisterResponse> o) {
            answer(s, o, () -> {
                account(req.getUserName(), req.getDeviceId(), req.getPassword());
                return lbs.passport.Passport.RegisterResponse.getDefaultInstance();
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
        public void logout(lbs.passport.Passport.LogoutRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, Base.Empty::getDefaultInstance);
        }

        @Override
        public void getTempData(lbs.passport.Passport.GetTempDataRequest req, StreamObserver<lbs.passport.Passport.GetTempDataResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                return lbs.passport.Passport.GetTempDataResponse.newBuilder().setPayload(a == null ? "" : a.tempData).build();
            });
        }

        @Override
        public void updateTempData(lbs.passport.Passport.UpdateTempDataRequest req, StreamObserver<lbs.passport.Passport.UpdateTempDataResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                if (a != null) a.tempData = req.getPayload();
                return lbs.passport.Passport.UpdateTempDataResponse.getDefaultInstance();
            });
        }

        @Override
        public void getGuideStep(lbs.passport.Passport.GetGuideStepRequest req, StreamObserver<lbs.passport.Passport.GetGuideStepResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                return lbs.passport.Passport.GetGuideStepResponse.newBuilder().setGuideStep(a == null ? "" : a.guideStep).build();
            });
        }

        @Override
        public void updateGuideStep(lbs.passport.Passport.UpdateGuideStepRequest req, StreamObserver<lbs.passport.Passport.UpdateGuideStepResponse> o) {
            answer(s, o, () -> {
                Store.Account a = s.accounts.get(req.getUid());
                if (a != null) a.guideStep = req.getGuideStep();
                return lbs.passport.Passport.UpdateGuideStepResponse.getDefaultInstance();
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
        public void getScore(lbs.player.Player.GetScoreRequest req, StreamObserver<lbs.player.Player.GetScoreResponse> o) {
            answer(s, o, () -> lbs.player.Player.GetScoreResponse.newBuilder().setScore(a(req.getUid()).score).build());
        }

        @Override
        public void updateScore(lbs.player.Player.UpdateScoreRequest req, StreamObserver<lbs.player.Player.UpdateScoreResponse> o) {
            answer(s, o, () -> {
                Store.Account a = a(req.getUid());
                a.score = req.getScore();
                return lbs.player.Player.UpdateScoreResponse.newBuilder().setScore(a.score).build();
            });
        }

        @Override
        public void getHp(lbs.player.Player.GetHpRequest req, StreamObserver<lbs.player.Player.GetHpResponse> o) {
            answer(s, o, () -> lbs.player.Player.GetHpResponse.newBuilder().setHealth(a(req.getUid()).health).build());
        }

        @Override
        public void updateHp(lbs.player.Player.UpdateHpRequest req, StreamObserver<lbs.player.Player.UpdateHpResponse> o) {
            answer(s, o, () -> {
                Store.Account a = a(req.getVictimUid());
                a.health = req.getHealth();
                return lbs.player.Player.UpdateHpResponse.newBuilder().setHealth(a.health).build();
            });
        }

        /** Players by score, highest first, at most limit of them. */
        @Override
        public void getRankingList(lbs.player.Player.GetRankingListRequest req, StreamObserver<lbs.player.Player.GetRankingListResponse> o) {
            answer(s, o, () -> {
                List<Store.Account> all = new ArrayList<>(s.accounts.values());
                all.sort((x, y) -> Long.compare(y.score, x.score));
                lbs.player.Player.GetRankingListResponse.Builder r = lbs.player.Player.GetRankingListResponse.newBuilder();
                for (Store.Account a : all) {
                    if (req.getLimit() > 0 && r.getUserListCount() >= req.getLimit()) break;
                    r.addUserList(lbs.player.Player.RankingUser.newBuilder().setUid(a.uid).setUserName(a.userName)
                            .setLatitude(a.latitude).setLongitude(a.longitude).setScore(a.score));
                }
                return r.build();
            });
        }

        @Override
        public void nearBy(lbs.player.Player.PlayerPositionRequest req, StreamObserver<lbs.player.Player.PlayerPositionResponse> o) {
            answer(s, o, () -> lbs.player.Player.PlayerPositionResponse.newBuilder()
                    .addAllUserList(playersNear(s, req.getUid(), req.getLatitude(), req.getLongitude(), req.getDistance())).build());
        }

        @Override
        public void getUserInfo(lbs.player.Player.UserIdRequest req, StreamObserver<Base.User> o) {
            answer(s, o, () -> a(req.getUid()).user());
        }

        @Override
        public void updatePlayerPosition(lbs.player.Player.UpdatePlayerPositionRequest req, StreamObserver<lbs.player.Player.UpdatePlayerPositionResponse> o) {
            answer(s, o, () -> {
                Store.Account a = a(req.getUid());
                a.latitude = req.getLatitude();
                a.longitude = req.getLongitude();
                a.located = true;
                return lbs.player.Player.UpdatePlayerPositionResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateLevel(lbs.player.Player.UpdateLevelRequest req, StreamObserver<lbs.player.Player.UpdateLevelResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).level = req.getLevel();
                return lbs.player.Player.UpdateLevelResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateCoin(lbs.player.Player.UpdateCoinRequest req, StreamObserver<lbs.player.Player.UpdateCoinResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).coin = req.getCoin();
                return lbs.player.Player.UpdateCoinResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateExp(lbs.player.Player.UpdateExpRequest req, StreamObserver<lbs.player.Player.UpdateExpResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).exp = req.getExp();
                return lbs.player.Player.UpdateExpResponse.getDefaultInstance();
            });
        }

        @Override
        public void updatePhysicalStrength(lbs.player.Player.UpdatePhysicalStrengthRequest req, StreamObserver<lbs.player.Player.UpdatePhysicalStrengthResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).physicalStrength = req.getPhysicalStrength();
                return lbs.player.Player.UpdatePhysicalStrengthResponse.getDefaultInstance();
            });
        }

        @Override
        public void updateDiamondCount(lbs.player.Player.UpdateDiamondCountRequest req, StreamObserver<lbs.player.Player.UpdateDiamondCountResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).diamondCount = req.getDiamondCount();
                return lbs.player.Player.UpdateDiamondCountResponse.getDefaultInstance();
            });
        }

        /** The request carries no faction, so there is nothing to store. */
        @Override
        public void updateFactionType(lbs.player.Player.UpdateFactionTypeRequest req, StreamObserver<lbs.player.Player.UpdateFactionTypeResponse> o) {
            answer(s, o, lbs.player.Player.UpdateFactionTypeResponse::getDefaultInstance);
        }

        @Override
        public void updateRandomSys(lbs.player.Player.UpdateRandomSysRequest req, StreamObserver<lbs.player.Player.UpdateRandomSysResponse> o) {
            answer(s, o, () -> {
                a(req.getUid()).randomSys = req.getRandomSys();
                return lbs.player.Player.UpdateRandomSysResponse.getDefaultInstance();
            });
        }

        @Override
        public void getRandomSys(lbs.player.Player.GetRandomSysRequest req, StreamObserver<lbs.player.Player.GetRandomSysResponse> o) {
            answer(s, o, () -> lbs.player.Player.GetRandomSysResponse.newBuilder().setRandomSys(a(req.getUid()).randomSys).build());
        }

        @Override
        public void getGmUserList(lbs.player.Player.GetGmUserListRequest req, StreamObserver<lbs.player.Player.GetGmUserListResponse> o) {
            answer(s, o, lbs.player.Player.GetGmUserListResponse::getDefaultInstance);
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
        public void create(lbs.backpack.Backpack.BackpackCreateRequest req, StreamObserver<Base.Backpack> o) {
            answer(s, o, () -> of(req.getUid()));
        }

        @Override
        public void get(lbs.backpack.Backpack.BackpackGetRequest req, StreamObserver<Base.Backpack> o) {
            answer(s, o, () -> {
                Base.Backpack b = s.backpacks.get(req.getUid());
                return b == null ? Base.Backpack.getDefaultInstance() : b;
            });
        }

        /**
         * Applies the commands to the items, one item per sort, as the callers use cmdType: 1 adds
         * the count to the item, 2 takes it away, 3 puts a new item (added to one of the same sort),
         * 4 sets the item's count; desc and name are taken when sent. An item down to 0 leaves.
         */
        @Override
        public void update(lbs.backpack.Backpack.BackpackUpdateRequest req, StreamObserver<Base.Backpack> o) {
            answer(s, o, () -> {
                Base.Backpack.Builder b = of(req.getUid()).toBuilder();
                for (lbs.backpack.Backpack.UpdateCmd c : req.getCmdsList()) {
                    int i = 0;
                    while (i < b.getTreasureCount() && !b.getTreasure(i).getSort().equals(c.getSort())) i++;
                    boolean held = i < b.getTreasureCount();
                    Base.BackpackItem.Builder item = held ? b.getTreasure(i).toBuilder() : Base.BackpackItem.newBuilder().setSort(c.getSort());
                    int type = c.getCmdType();
                    item.setCount(type == 4 ? c.getCount() : type == 2 ? item.getCount() - c.getCount() : item.getCount() + c.getCount());
                    if (type != 2 && !c.getDesc().isEmpty()) item.setDesc(c.getDesc());
                    if (!c.getName().isEmpty()) item.setName(c.getName());
                    if (item.getCount() <= 0) {
                        if (held) b.removeTreasure(i);
                    } else if (held) {
                        b.setTreasure(i, item);
                    } else {
                        b.addTreasure(item);
                    }
                }
                Base.Backpack stored = b.build();
                s.backpacks.put(req.getUid(), stored);
                return stored;
            });
        }

        @Override
        public void delete(lbs.backpack.Backpack.BackpackIdRequest req, StreamObserver<Base.Empty> o) {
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
        public void listByType(lbs.task.Task.ListByTypeRequest req, StreamObserver<lbs.task.Task.ListByTypeResponse> o) {
            answer(s, o, () -> lbs.task.Task.ListByTypeResponse.newBuilder().addAllTaskList(Store.select(s.tasks.values(),
                    t -> t.getUid() == req.getUid() && t.getType() == req.getType())).build());
        }

        /**
         * The stand-in has no task templates: the task is the request's uid and code. It is made a
         * type-2 task in progress (status 3), since the app creates from this template when its
         * type-2 list is empty and then lists type 2 again, and advances only tasks in progress.
         */
        private Base.Task create(long uid, String taskCode) {
            Base.Task t = Base.Task.newBuilder().setId(s.newId()).setUid(uid).setTaskCode(taskCode).setType(2).setStatus(3).build();
            s.tasks.put(t.getId(), t);
            return t;
        }

        @Override
        public void createTaskFromTemplate(lbs.task.Task.CreateTaskFromTemplateRequest req, StreamObserver<lbs.task.Task.CreateTaskFromTemplateResponse> o) {
            answer(s, o, () -> lbs.task.Task.CreateTaskFromTemplateResponse.newBuilder().setTask(create(req.getUid(), req.getTaskCode())).build());
        }

        @Override
        public void createTaskFromTemplateByTaskCode(lbs.task.Task.CreateTaskFromTemplateByTaskCodeRequest req,
                                                     StreamObserver<lbs.task.Task.CreateTaskFromTemplateByTaskCodeResponse> o) {
            answer(s, o, () -> {
                create(req.getUid(), req.getTaskCode());
                return lbs.task.Task.CreateTaskFromTemplateByTaskCodeResponse.getDefaultInstance();
            });
        }

        /** The day's tasks come from templates the stand-in does not have: nothing is made. */
        @Override
        public void create(lbs.task.Task.GetNewTaskRequest req, StreamObserver<lbs.task.Task.GetNewTaskResponse> o) {
            answer(s, o, lbs.task.Task.GetNewTaskResponse::getDefaultInstance);
        }

        @Override
        public void updateStatus(lbs.task.Task.UpdateTaskStatusRequest req, StreamObserver<lbs.task.Task.UpdateTaskStatusResponse> o) {
            answer(s, o, () -> {
                Base.Task t = s.tasks.get(req.getId());
                if (t == null) return lbs.task.Task.UpdateTaskStatusResponse.getDefaultInstance();
                t = t.toBuilder().setStatus(req.getStatus()).setProgress(req.getProgress()).build();
                s.tasks.put(t.getId(), t);
                return lbs.task.Task.UpdateTaskStatusResponse.newBuilder().setTask(t).build();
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
        public void create(lbs.message.Message.MessageCreateRequest req, StreamObserver<Base.Message> o) {
            answer(s, o, () -> {
                Base.Message m = Base.Message.newBuilder().setId(s.newId()).setUid(req.getUid())
                        .setType(req.getType()).setContent(req.getContent()).setStatus(1).build();
                s.messages.put(m.getId(), m);
                return m;
            });
        }

        @Override
        public void list(lbs.message.Message.MessageListRequest req, StreamObserver<lbs.message.Message.MessageListResponse> o) {
            answer(s, o, () -> lbs.message.Message.MessageListResponse.newBuilder().addAllMessages(Store.select(s.messages.values(),
                    m -> m.getUid() == req.getUid() && (req.getType() == 0 || m.getType() == req.getType()))).build());
        }

        @Override
        public void get(lbs.message.Message.MessageIdRequest req, StreamObserver<Base.Message> o) {
            answer(s, o, () -> s.messages.getOrDefault(req.getId(), Base.Message.getDefaultInstance()));
        }

        @Override
        public void updateStatus(lbs.message.Message.MessageUpdateRequest req, StreamObserver<Base.Message> o) {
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
        public void reGeocode(lbs.geo.Geo.ReGeocodeRequest req, StreamObserver<lbs.geo.Geo.ReGeocodeResponse> o) {
            double lat = req.getLatitude(), lon = req.getLongitude();
            String address = String.format(Locale.ROOT, "%s%.5f° %s%.5f°",
                    lat < 0 ? "南纬" : "北纬", Math.abs(lat), lon < 0 ? "西经" : "东经", Math.abs(lon));
            o.onNext(lbs.geo.Geo.ReGeocodeResponse.newBuilder().setAddress(address).build());
            o.onCompleted();
        }

        /** The current time in milliseconds, as the app compares it with createdAt * 1000. */
        @Override
        public void getTime(lbs.geo.Geo.GetTimeRequest req, StreamObserver<lbs.geo.Geo.GetTimeResponse> o) {
            o.onNext(lbs.geo.Geo.GetTimeResponse.newBuilder().setNow(System.currentTimeMillis()).build());
            o.onCompleted();
        }
    }

    static final class GeomapService extends GeoMapServiceGrpc.GeomapServiceImplBase {
        private final Store s;

        GeomapService(Store s) {
            this.s = s;
        }

        @Override
        public void create(lbs.geomap.Geomap.GeomapCreateRequest req, StreamObserver<Base.Geomap> o) {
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
        public void list(lbs.geomap.Geomap.GeomapListRequest req, StreamObserver<lbs.geomap.Geomap.GeomapListResponse> o) {
            answer(s, o, () -> lbs.geomap.Geomap.GeomapListResponse.newBuilder().addAllList(Store.select(s.geomaps.values(),
                    g -> req.getUid() == 0 || s.geomapOwners.get(g.getId()) == req.getUid())).build());
        }

        @Override
        public void updateCount(lbs.geomap.Geomap.GeomapUpdateCountRequest req, StreamObserver<Base.Geomap> o) {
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
        public void delete(lbs.geomap.Geomap.GeomapIdRequest req, StreamObserver<Base.Empty> o) {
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
        public void matchList(lbs.battle.Battle.MatchListRequest req, StreamObserver<lbs.battle.Battle.MatchListResponse> o) {
            answer(s, o, () -> {
                List<Long> rooms = new ArrayList<>();
                s.battles.forEach((id, uids) -> {
                    if (uids[0] == req.getUid() || uids[1] == req.getUid()) rooms.add(id);
                });
                return lbs.battle.Battle.MatchListResponse.newBuilder().addAllRooms(rooms).build();
            });
        }

        @Override
        public void matchFind(lbs.battle.Battle.MatchFindRequest req, StreamObserver<lbs.battle.Battle.MatchFindResponse> o) {
            answer(s, o, lbs.battle.Battle.MatchFindResponse::getDefaultInstance);
        }

        @Override
        public void matchStart(lbs.battle.Battle.MatchStartRequest req, StreamObserver<lbs.battle.Battle.MatchStartResponse> o) {
            answer(s, o, () -> {
                s.battles.put(s.newId(), new long[]{req.getMatchUid(), req.getMatchedUid()});
                return lbs.battle.Battle.MatchStartResponse.getDefaultInstance();
            });
        }

        @Override
        public void matchEnd(lbs.battle.Battle.MatchEndRequest req, StreamObserver<lbs.battle.Battle.MatchEndResponse> o) {
            answer(s, o, () -> {
                s.battles.remove(req.getBattleId());
                return lbs.battle.Battle.MatchEndResponse.getDefaultInstance();
            });
        }

        @Override
        public void matchQuit(lbs.battle.Battle.MatchQuitRequest req, StreamObserver<lbs.battle.Battle.MatchQuitResponse> o) {
            answer(s, o, () -> {
                s.battles.remove(req.getBattleId());
                return lbs.battle.Battle.MatchQuitResponse.getDefaultInstance();
            });
        }
    }
}

/*
 * Stand-in for the game's server: the map-side services of GameServer (Detector, Chest, Mine,
 * Territory, Shop, Monster). Each overridden RPC is one the app calls; it stores what it is sent
 * and answers from the Store, filtered by the uid, id, type, position and distance the request
 * carries. Not overridden RPCs answer UNIMPLEMENTED.
 */
package lbs.server;

import static lbs.server.GameServer.answer;

import java.util.ArrayList;
import java.util.List;

import io.grpc.stub.StreamObserver;
import lbs.base.Base;
import lbs.chest.Chest;
import lbs.chest.ChestServiceGrpc;
import lbs.detector.Detector;
import lbs.detector.DetectorServiceGrpc;
import lbs.mine.Mine;
import lbs.mine.MineServiceGrpc;
import lbs.monster.Monster;
import lbs.monster.MonsterServiceGrpc;
import lbs.shop.Shop;
import lbs.shop.ShopServiceGrpc;
import lbs.territory.Territory;
import lbs.territory.TerritoryServiceGrpc;

/**
 * Each RPC runs its body through GameServer.answer, so it reads and writes the shared Store under
 * the Store's lock and sends one reply. Ids for every kind of object come from the one Store.newId
 * counter. Most lookups and updates of an unknown id answer with the message's default instance,
 * whose id is 0, rather than an error; the two bdid lookups throw NOT_FOUND instead. A mine's
 * answer and its exploded copy sit beside it in mineAnswers and explodedMines; delete clears both,
 * and pullExplodeMine empties explodedMines for the owner it is asked about. A camp is stored as a
 * Store.Camp whose message carries only latitude and longitude.
 */
final class MapServices {

    private MapServices() {
    }

    static final class DetectorService extends DetectorServiceGrpc.DetectorServiceImplBase {
        private final Store s;

        DetectorService(Store s) {
            this.s = s;
        }

        @Override
        public void create(Detector.DetectorCreateRequest req, StreamObserver<Base.Detector> o) {
            answer(s, o, () -> {
                long id = s.newId();
                s.detectors.put(id, req.getUid());
                return Base.Detector.newBuilder().setId(id).build();
            });
        }

        @Override
        public void get(Detector.DetectorIdRequest req, StreamObserver<Base.Detector> o) {
            answer(s, o, () -> s.detectors.containsKey(req.getId())
                    ? Base.Detector.newBuilder().setId(req.getId()).build() : Base.Detector.getDefaultInstance());
        }

        @Override
        public void update(Detector.DetectorUpdateRequest req, StreamObserver<Base.Detector> o) {
            answer(s, o, () -> {
                if (!s.detectors.containsKey(req.getId())) return Base.Detector.getDefaultInstance();
                s.detectors.put(req.getId(), req.getUid());
                return Base.Detector.newBuilder().setId(req.getId()).build();
            });
        }

        /**
         * Everything stored within the distance of the position: other players, chests, other players'
         * mines, camps and resources. The position is kept as the uid's last detect.
         */
        @Override
        public void detect(Detector.DetectorPositionRequest req, StreamObserver<Detector.DetectorPostionResponse> o) {
            double lat = req.getLatitude(), lon = req.getLongitude(), d = req.getDistance();
            answer(s, o, () -> {
                s.detects.put(req.getUid(), new double[]{lat, lon});
                List<Base.Camp> camps = new ArrayList<>();
                for (Store.Camp c : s.camps.values()) {
                    if (Store.near(c.camp.getLatitude(), c.camp.getLongitude(), lat, lon, d)) camps.add(c.camp);
                }
                return Detector.DetectorPostionResponse.newBuilder()
                        .addAllPlayerList(PlayerServices.playersNear(s, req.getUid(), lat, lon, d))
                        .addAllChestList(Store.select(s.chests.values(), c -> Store.near(c.getLatitude(), c.getLongitude(), lat, lon, d)))
                        .addAllMineList(Store.select(s.mines.values(), m -> m.getUid() != req.getUid() && Store.near(m.getLatitude(), m.getLongitude(), lat, lon, d)))
                        .addAllCampList(camps)
                        .addAllResourceList(Store.select(s.resources.values(), r -> Store.near(r.getLatitude(), r.getLongitude(), lat, lon, d)))
                        .build();
            });
        }
    }

    static final class ChestService extends ChestServiceGrpc.ChestServiceImplBase {
        private final Store s;

        ChestService(Store s) {
            this.s = s;
        }

        private Base.Chest put(long uid, String type, double lat, double lon) {
            Base.Chest c = Base.Chest.newBuilder().setId(s.newId()).setUid(uid).setType(type).setLatitude(lat).setLongitude(lon).build();
            s.chests.put(c.getId(), c);
            return c;
        }

        @Override
        public void create(Chest.ChestCreateRequest req, StreamObserver<Base.Chest> o) {
            answer(s, o, () -> put(req.getUid(), req.getType(), req.getLatitude(), req.getLongitude()));
        }

        @Override
        public void get(Chest.ChestIdRequest req, StreamObserver<Base.Chest> o) {
            answer(s, o, () -> s.chests.getOrDefault(req.getId(), Base.Chest.getDefaultInstance()));
        }

        @Override
        public void nearBy(Chest.ChestPositionRequest req, StreamObserver<Chest.ChestList> o) {
            answer(s, o, () -> Chest.ChestList.newBuilder().addAllChests(Store.select(s.chests.values(),
                    c -> Store.near(c.getLatitude(), c.getLongitude(), req.getLatitude(), req.getLongitude(), req.getDistance()))).build());
        }

        /** Takes the chest off the map: code 200, or 404 when it is not (or no longer) there. */
        @Override
        public void pick(Chest.ChestPickRequest req, StreamObserver<Chest.ChestPickResponse> o) {
            answer(s, o, () -> Chest.ChestPickResponse.newBuilder().setCode(s.chests.remove(req.getId()) != null ? 200 : 404).build());
        }

        /** count chests of the request's type for its uid, at random points within the distance. */
        @Override
        public void randomGenChest(Chest.RandomGenChestRequest req, StreamObserver<Chest.RandomGenChestResponse> o) {
            answer(s, o, () -> {
                Chest.RandomGenChestResponse.Builder r = Chest.RandomGenChestResponse.newBuilder();
                for (int i = 0; i < req.getCount(); i++) {
                    double[] p = s.randomPointNear(req.getLatitude(), req.getLongitude(), req.getDistance());
                    r.addChestIds(put(req.getUid(), req.getType(), p[0], p[1]).getId());
                }
                return r.build();
            });
        }
    }

    static final class MineService extends MineServiceGrpc.MineServiceImplBase {
        private final Store s;

        MineService(Store s) {
            this.s = s;
        }

        private Base.Mine change(long id, java.util.function.UnaryOperator<Base.Mine.Builder> edit) {
            Base.Mine m = s.mines.get(id);
            if (m == null) return Base.Mine.getDefaultInstance();
            m = edit.apply(m.toBuilder()).build();
            s.mines.put(id, m);
            return m;
        }

        /** A mine is created where it is put, so it is on the map (mineStatus 2, what the app draws). */
        @Override
        public void create(Mine.MineCreateRequest req, StreamObserver<Base.Mine> o) {
            answer(s, o, () -> {
                Base.Mine m = Base.Mine.newBuilder().setId(s.newId()).setUid(req.getUid()).setLatitude(req.getLatitude())
                        .setLongitude(req.getLongitude()).setAddress(req.getAddress()).setQuestion(req.getQuestion()).setMineStatus(2).build();
                s.mines.put(m.getId(), m);
                s.mineAnswers.put(m.getId(), req.getAnswer());
                return m;
            });
        }

        @Override
        public void get(Mine.MineIdRequest req, StreamObserver<Base.Mine> o) {
            answer(s, o, () -> s.mines.getOrDefault(req.getId(), Base.Mine.getDefaultInstance()));
        }

        @Override
        public void delete(Mine.MineIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.mines.remove(req.getId());
                s.mineAnswers.remove(req.getId());
                s.explodedMines.remove(req.getId());
                return Base.Empty.getDefaultInstance();
            });
        }

        @Override
        public void update(Mine.MineStatusRequest req, StreamObserver<Base.Mine> o) {
            answer(s, o, () -> change(req.getId(), m -> m.setMineStatus(req.getStatus())));
        }

        @Override
        public void move(Mine.MineMoveRequest req, StreamObserver<Base.Mine> o) {
            answer(s, o, () -> change(req.getId(), m -> m.setLatitude(req.getLatitude()).setLongitude(req.getLongitude())));
        }

        @Override
        public void putMine(Mine.PutMineRequest req, StreamObserver<Base.Mine> o) {
            answer(s, o, () -> change(req.getId(), m -> m.setMineStatus(2)));
        }

        @Override
        public void nearBy(Mine.UserPositionRequest req, StreamObserver<Mine.MineList> o) {
            answer(s, o, () -> Mine.MineList.newBuilder().addAllMines(Store.select(s.mines.values(),
                    m -> Store.near(m.getLatitude(), m.getLongitude(), req.getLatitude(), req.getLongitude(), req.getDistance()))).build());
        }

        @Override
        public void myMineInMap(Mine.MyMineInMapRequest req, StreamObserver<Mine.MineList> o) {
            answer(s, o, () -> Mine.MineList.newBuilder().addAllMines(Store.select(s.mines.values(), m -> m.getUid() == req.getUid())).build());
        }

        /** Code 200 when the answer is the one the mine was created with, 400 otherwise. */
        @Override
        public void decipher(Mine.MineAnswerRequest req, StreamObserver<Mine.MineAnswerResponse> o) {
            answer(s, o, () -> Mine.MineAnswerResponse.newBuilder()
                    .setCode(req.getAnswer().equals(s.mineAnswers.get(req.getId())) ? 200 : 400).build());
        }

        /** The mine goes off on the uid: used (mineStatus 3), the target's name kept, and held for its owner's pull. */
        @Override
        public void explodeMine(Mine.ExplodeMineRequest req, StreamObserver<Mine.ExplodeMineResponse> o) {
            answer(s, o, () -> {
                Store.Account target = s.accounts.get(req.getUid());
                String name = target == null ? String.valueOf(req.getUid()) : target.userName;
                if (change(req.getId(), m -> m.setMineStatus(3).setMineTarget(name)).getId() != 0) {
                    s.explodedMines.put(req.getId(), s.mines.get(req.getId()));
                }
                return Mine.ExplodeMineResponse.getDefaultInstance();
            });
        }

        /** The uid's mines that went off since its last pull, as they went off (mineTarget names the player hit). */
        @Override
        public void pullExplodeMine(Mine.PullExplodeMineRequest req, StreamObserver<Mine.MineList> o) {
            answer(s, o, () -> {
                Mine.MineList.Builder r = Mine.MineList.newBuilder();
                for (Base.Mine m : new ArrayList<>(s.explodedMines.values())) {
                    if (m.getUid() == req.getUid()) {
                        r.addMines(m);
                        s.explodedMines.remove(m.getId());
                    }
                }
                return r.build();
            });
        }
    }

    static final class TerritoryService extends TerritoryServiceGrpc.TerritoryServiceImplBase {
        private final Store s;

        TerritoryService(Store s) {
            this.s = s;
        }

        private Base.Territory putTerritory(Base.Territory t) {
            s.territories.put(t.getId(), t);
            return t;
        }

        private Base.Resource putResource(Base.Resource r) {
            s.resources.put(r.getId(), r);
            return r;
        }

        @Override
        public void territoryCreate(Territory.TerritoryCreateRequest req, StreamObserver<Base.Territory> o) {
            answer(s, o, () -> putTerritory(Base.Territory.newBuilder().setId(s.newId()).setUid(req.getUid()).setGeometry(req.getGeometry()).build()));
        }

        @Override
        public void territoryList(Territory.TerritoryListRequest req, StreamObserver<Territory.TerritoryListResponse> o) {
            answer(s, o, () -> Territory.TerritoryListResponse.newBuilder()
                    .addAllTerritories(Store.select(s.territories.values(), t -> t.getUid() == req.getUid())).build());
        }

        /** New corners when sent, and the new owner (targetUid) when named. */
        @Override
        public void territoryUpdate(Territory.TerritoryUpdateRequest req, StreamObserver<Base.Territory> o) {
            answer(s, o, () -> {
                Base.Territory t = s.territories.get(req.getTerritoryId());
                if (t == null) return Base.Territory.getDefaultInstance();
                Base.Territory.Builder b = t.toBuilder();
                if (req.getGeometry().getPointsCount() > 0) b.setGeometry(req.getGeometry());
                if (req.getTargetUid() != 0) b.setUid(req.getTargetUid());
                return putTerritory(b.build());
            });
        }

        @Override
        public void territoryDelete(Territory.TerritoryIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.territories.remove(req.getTerritoryId());
                return Base.Empty.getDefaultInstance();
            });
        }

        @Override
        public void territoryNearBy(Territory.TerritoryNearByRequest req, StreamObserver<Territory.TerritoryListResponse> o) {
            answer(s, o, () -> Territory.TerritoryListResponse.newBuilder().addAllTerritories(Store.select(s.territories.values(),
                    t -> Store.near(t, req.getLatitude(), req.getLongitude(), req.getDistance()))).build());
        }

        @Override
        public void campCreate(Territory.CampCreateRequest req, StreamObserver<Base.Camp> o) {
            answer(s, o, () -> {
                Store.Camp c = new Store.Camp();
                c.id = s.newId();
                c.uid = req.getUid();
                c.territoryId = req.getTerritoryId();
                c.desc = req.getDesc();
                c.address = req.getAddress();
                c.camp = Base.Camp.newBuilder().setLatitude(req.getLatitude()).setLongitude(req.getLongitude()).build();
                s.camps.put(c.id, c);
                return c.camp;
            });
        }

        /** The uid's camps, of the territory when the request names one. */
        @Override
        public void campList(Territory.CampListRequest req, StreamObserver<Territory.CampListResponse> o) {
            answer(s, o, () -> {
                Territory.CampListResponse.Builder r = Territory.CampListResponse.newBuilder();
                for (Store.Camp c : s.camps.values()) {
                    if (c.uid == req.getUid() && (req.getTerritoryId() == 0 || c.territoryId == req.getTerritoryId())) r.addCamps(c.camp);
                }
                return r.build();
            });
        }

        @Override
        public void campUpdate(Territory.CampUpdateRequest req, StreamObserver<Base.Camp> o) {
            answer(s, o, () -> {
                Store.Camp c = s.camps.get(req.getCampId());
                if (c == null) return Base.Camp.getDefaultInstance();
                if (req.getTerritoryId() != 0) c.territoryId = req.getTerritoryId();
                if (req.getTargetUid() != 0) c.uid = req.getTargetUid();
                c.camp = Base.Camp.newBuilder().setLatitude(req.getLatitude()).setLongitude(req.getLongitude()).build();
                return c.camp;
            });
        }

        @Override
        public void campDelete(Territory.CampIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.camps.remove(req.getCampId());
                return Base.Empty.getDefaultInstance();
            });
        }

        /** updatedCountAt (seconds) starts the count of the door's output. */
        @Override
        public void resourceCreate(Territory.ResourceCreateRequest req, StreamObserver<Base.Resource> o) {
            answer(s, o, () -> putResource(Base.Resource.newBuilder().setId(s.newId()).setUid(req.getUid())
                    .setTerritoryId(req.getTerritoryId()).setDesc(req.getDesc()).setLatitude(req.getLatitude())
                    .setLongitude(req.getLongitude()).setType(req.getType()).setAddress(req.getAddress()).setBdid(req.getBdid())
                    .setFightingCapacity(req.getFightingCapacity()).setCount(req.getCount()).setFactionType(req.getFactionType())
                    .setUpdatedCountAt(Store.nowSeconds()).build()));
        }

        /** One resource per desc sent, for the uid, at random points within the distance. */
        @Override
        public void resourceCreateNearby(Territory.ResourceCreateNearbyRequest req,
                                         StreamObserver<Territory.ResourceCreateNearbyResponse> o) {
            answer(s, o, () -> {
                for (String desc : req.getDescListList()) {
                    double[] p = s.randomPointNear(req.getLatitude(), req.getLongitude(), req.getDistance());
                    putResource(Base.Resource.newBuilder().setId(s.newId()).setUid(req.getUid()).setDesc(desc)
                            .setLatitude(p[0]).setLongitude(p[1]).setUpdatedCountAt(Store.nowSeconds()).build());
                }
                return Territory.ResourceCreateNearbyResponse.getDefaultInstance();
            });
        }

        @Override
        public void resourceList(Territory.ResourceListRequest req, StreamObserver<Territory.ResourceListResponse> o) {
            answer(s, o, () -> Territory.ResourceListResponse.newBuilder()
                    .addAllResources(Store.select(s.resources.values(), r -> r.getUid() == req.getUid())).build());
        }

        @Override
        public void getResourceAll(Territory.GetResourceAllRequest req, StreamObserver<Territory.GetResourceAllResponse> o) {
            answer(s, o, () -> Territory.GetResourceAllResponse.newBuilder().addAllResources(s.resources.values()).build());
        }

        @Override
        public void resourceShow(Territory.ResourceIdRequest req, StreamObserver<Base.Resource> o) {
            answer(s, o, () -> s.resources.getOrDefault(req.getResourceId(), Base.Resource.getDefaultInstance()));
        }

        /** The door at a map POI; NOT_FOUND when there is none, which the app answers by creating it. */
        @Override
        public void getResourceByBdid(Territory.GetResourceByBdidRequest req, StreamObserver<Base.Resource> o) {
            answer(s, o, () -> {
                for (Base.Resource r : s.resources.values()) {
                    if (!req.getBdid().isEmpty() && r.getBdid().equals(req.getBdid())) return r;
                }
                throw GameServer.notFound("no resource with bdid " + req.getBdid());
            });
        }

        /** Takes the sent values, the new owner (targetUid) when named; the output count restarts now. */
        @Override
        public void resourceUpdate(Territory.ResourceUpdateRequest req, StreamObserver<Base.Resource> o) {
            answer(s, o, () -> {
                Base.Resource r = s.resources.get(req.getResourceId());
                if (r == null) return Base.Resource.getDefaultInstance();
                Base.Resource.Builder b = r.toBuilder().setTerritoryId(req.getTerritoryId()).setDesc(req.getDesc())
                        .setProduceCount(req.getProduceCount()).setStatus(req.getStatus()).setFightingCapacity(req.getFightingCapacity())
                        .setCount(req.getCount()).setFactionType(req.getFactionType()).setAddress(req.getAddress())
                        .setUpdatedCountAt(Store.nowSeconds());
                if (req.getTargetUid() != 0) b.setUid(req.getTargetUid());
                return putResource(b.build());
            });
        }

        /** The door's line-up and counts; the output count restarts now. */
        @Override
        public void resourceUpdateDesc(Territory.ResourceUpdateDescRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                Base.Resource r = s.resources.get(req.getResourceId());
                if (r != null) {
                    putResource(r.toBuilder().setDesc(req.getDesc()).setCount(req.getCount()).setProduceCount(req.getProduceCount())
                            .setFightingCapacity(req.getFightingCapacity()).setUpdatedCountAt(Store.nowSeconds()).build());
                }
                return Base.Empty.getDefaultInstance();
            });
        }

        /**
         * Stores the lock status: code 200, or 400 for an unknown resource. Status 1 (used) gives the
         * uid the lock "sn:uid", as the app's releaseLock reads it; another status clears it.
         */
        @Override
        public void resourceUpdateStatus(Territory.ResourceUpdateStatusRequest req,
                                         StreamObserver<Territory.ResourceUpdateStatusResponse> o) {
            answer(s, o, () -> {
                Base.Resource r = s.resources.get(req.getResourceId());
                Territory.ResourceUpdateStatusResponse.Builder b = Territory.ResourceUpdateStatusResponse.newBuilder()
                        .setResourceId(req.getResourceId());
                if (r == null) return b.setCode(400).setMessage("resource not found").build();
                putResource(r.toBuilder().setStatus(req.getStatus()).setLock(req.getStatus() == 1 ? s.newId() + ":" + req.getUid() : "").build());
                return b.setCode(200).setStatus(req.getStatus()).setMessage("ok").build();
            });
        }

        @Override
        public void resourceDelete(Territory.ResourceIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.resources.remove(req.getResourceId());
                return Base.Empty.getDefaultInstance();
            });
        }

        /** Nothing is computed beyond what the store holds. */
        @Override
        public void resourceCompute(Territory.ResourceComputeRequest req, StreamObserver<Territory.ResourceComputeResponse> o) {
            answer(s, o, Territory.ResourceComputeResponse::getDefaultInstance);
        }

        /** Picking a resource takes it off the map, as Chest/pick does a chest. */
        @Override
        public void resourcePick(Territory.ResourcePickRequest req, StreamObserver<Territory.ResourcePickResponse> o) {
            answer(s, o, () -> {
                s.resources.remove(req.getResourceId());
                return Territory.ResourcePickResponse.getDefaultInstance();
            });
        }

        /** The uid's resources counted by faction: 1 逸灵 (ufo), 2 鬼斧 (force), 3 净空 (ngo). */
        @Override
        public void resourceCountWithUser(Territory.ResourceCountWithUserRequest req,
                                          StreamObserver<Territory.ResourceCountWithUserResponse> o) {
            answer(s, o, () -> {
                long[] count = new long[4];
                for (Base.Resource r : s.resources.values()) {
                    if (r.getUid() == req.getUid() && r.getFactionType() >= 1 && r.getFactionType() <= 3) count[r.getFactionType()]++;
                }
                return Territory.ResourceCountWithUserResponse.newBuilder().setUfo(count[1]).setForce(count[2]).setNgo(count[3]).build();
            });
        }
    }

    static final class ShopService extends ShopServiceGrpc.ShopServiceImplBase {
        private final Store s;

        ShopService(Store s) {
            this.s = s;
        }

        @Override
        public void list(Base.Empty req, StreamObserver<Shop.ShopList> o) {
            answer(s, o, () -> Shop.ShopList.newBuilder().addAllList(s.shops.values()).build());
        }

        /** createdAt in seconds, as the app multiplies it by 1000. */
        @Override
        public void create(Shop.ShopCreateRequest req, StreamObserver<Base.Shop> o) {
            answer(s, o, () -> {
                Base.Shop shop = Base.Shop.newBuilder().setId(s.newId()).setCreatedAt(Store.nowSeconds()).setBdid(req.getBdid())
                        .setInfo(req.getInfo()).setType(req.getType()).setOpeningHours(req.getOpeningHours()).build();
                s.shops.put(shop.getId(), shop);
                return shop;
            });
        }

        @Override
        public void get(Shop.ShopIdRequest req, StreamObserver<Base.Shop> o) {
            answer(s, o, () -> s.shops.getOrDefault(req.getId(), Base.Shop.getDefaultInstance()));
        }

        @Override
        public void delete(Shop.ShopIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.shops.remove(req.getId());
                return Base.Empty.getDefaultInstance();
            });
        }

        @Override
        public void update(Shop.ShopUpdateRequest req, StreamObserver<Base.Shop> o) {
            answer(s, o, () -> {
                Base.Shop shop = s.shops.get(req.getId());
                if (shop == null) return Base.Shop.getDefaultInstance();
                Base.Shop.Builder b = shop.toBuilder().setInfo(req.getInfo()).setType(req.getType()).setOpeningHours(req.getOpeningHours());
                if (!req.getBdid().isEmpty()) b.setBdid(req.getBdid());
                shop = b.build();
                s.shops.put(shop.getId(), shop);
                return shop;
            });
        }

        /** The shop of a map POI, shared by all players; NOT_FOUND when there is none, which the app answers by creating it. */
        @Override
        public void getByBdid(Shop.GetByBdidRequest req, StreamObserver<Base.Shop> o) {
            answer(s, o, () -> {
                for (Base.Shop shop : s.shops.values()) {
                    if (!req.getBdid().isEmpty() && shop.getBdid().equals(req.getBdid())) return shop;
                }
                throw GameServer.notFound("no shop with bdid " + req.getBdid());
            });
        }
    }

    static final class MonsterService extends MonsterServiceGrpc.MonsterServiceImplBase {
        private final Store s;

        MonsterService(Store s) {
            this.s = s;
        }

        @Override
        public void create(Monster.MonsterCreateRequest req, StreamObserver<Base.Monster> o) {
            answer(s, o, () -> {
                Base.Monster m = Base.Monster.newBuilder().setId(s.newId()).setUid(req.getUid()).build();
                s.monsters.put(m.getId(), m);
                return m;
            });
        }

        @Override
        public void list(Monster.MonsterListRequest req, StreamObserver<Monster.MonsterListResponse> o) {
            answer(s, o, () -> {
                List<Base.Monster> mine = Store.select(s.monsters.values(), m -> m.getUid() == req.getUid());
                return Monster.MonsterListResponse.newBuilder()
                        .addAllMonsters(req.getLimit() > 0 && mine.size() > req.getLimit() ? mine.subList(0, req.getLimit()) : mine).build();
            });
        }

        /** The request names only a uid: its first monster. */
        @Override
        public void get(Monster.MonsterGetRequest req, StreamObserver<Base.Monster> o) {
            answer(s, o, () -> {
                List<Base.Monster> mine = Store.select(s.monsters.values(), m -> m.getUid() == req.getUid());
                return mine.isEmpty() ? Base.Monster.getDefaultInstance() : mine.get(0);
            });
        }

        @Override
        public void update(Monster.MonsterUpdateRequest req, StreamObserver<Monster.MonsterUpdateResponse> o) {
            answer(s, o, () -> {
                Base.Monster m = req.getMonster();
                if (m.getId() == 0) m = m.toBuilder().setId(s.newId()).build();
                s.monsters.put(m.getId(), m);
                return Monster.MonsterUpdateResponse.newBuilder().setMonster(m).build();
            });
        }

        @Override
        public void delete(Monster.MonsterIdRequest req, StreamObserver<Base.Empty> o) {
            answer(s, o, () -> {
                s.monsters.remove(req.getId());
                return Base.Empty.getDefaultInstance();
            });
        }

        @Override
        public void changeOwner(Monster.MonsterChangeOwnerRequest req, StreamObserver<Monster.MonsterChangeOwnerResponse> o) {
            answer(s, o, () -> {
                Base.Monster m = s.monsters.get(req.getId());
                if (m != null) s.monsters.put(m.getId(), m.toBuilder().setUid(req.getTargetUid()).build());
                return Monster.MonsterChangeOwnerResponse.getDefaultInstance();
            });
        }
    }
}

/*
 * Wraps the remote calls the app makes to its location-game backend behind one singleton, built
 * when the class loads, which owns a single plaintext gRPC channel. The constructor opens that
 * channel and creates one blocking stub per backend service on it. Each public method builds a
 * protobuf request from its arguments and sends it through the matching stub on the calling
 * thread. It then returns the whole response, one field of it, or nothing. Some methods take the
 * player id from the static com.mr.lbs.model.Player.uid instead of from an argument, and closeGRPC
 * ends the shared channel, so it has to follow the last call made through this instance.
 */
package com.mr.lbs.utils.network;

import android.util.Log;

import com.mr.lbs.global.AppSettings;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.Utils;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.List;

import lbs.backpack.Backpack;
import lbs.backpack.BackpackServiceGrpc;
import lbs.base.Base;
import lbs.battle.Battle;
import lbs.battle.BattleServiceGrpc;
import lbs.chest.Chest;
import lbs.chest.ChestServiceGrpc;
import lbs.detector.Detector;
import lbs.detector.DetectorServiceGrpc;
import lbs.geo.Geo;
import lbs.geo.GeoServiceGrpc;
import lbs.geomap.GeoMapServiceGrpc;
import lbs.geomap.Geomap;
import lbs.message.Message;
import lbs.message.MessageServiceGrpc;
import lbs.mine.Mine;
import lbs.mine.MineServiceGrpc;
import lbs.monster.Monster;
import lbs.monster.MonsterServiceGrpc;
import lbs.passport.Passport;
import lbs.passport.PassportServiceGrpc;
import lbs.player.Player;
import lbs.player.PlayerServiceGrpc;
import lbs.shop.Shop;
import lbs.shop.ShopServiceGrpc;
import lbs.task.Task;
import lbs.task.TaskServiceGrpc;
import lbs.territory.Territory;
import lbs.territory.TerritoryServiceGrpc;

/**
 * Each call through a blocking stub holds the calling thread until the server answers. A failed
 * call surfaces as the unchecked exception the gRPC stub throws, and most methods here let it
 * reach the caller. Only register, territoryDelete, getServerTime, getShopByPIdCatchException,
 * createTask and createTaskByTaskCode catch anything.
 */
public class GRPC {

    /**
     * Built during static initialization, so the channel and every stub exist before getInstance
     * or the static getUserIsOld returns. The static stub fields below have no initializers, so
     * the values the constructor stores in them are not reset afterwards. Static initializers run
     * in textual order, so adding "= null" to those fields would wipe what this constructor set.
     */
    private static final GRPC ourInstance = new GRPC();
    private Player.UserIdRequest userIdRequest;
    //角色相关
    private PlayerServiceGrpc.PlayerServiceBlockingStub playerServiceBlockingStub;
    //地雷相关
    private MineServiceGrpc.MineServiceBlockingStub mineServiceBlockingStub;
    //宝箱相关
    private ChestServiceGrpc.ChestServiceBlockingStub chestServiceBlockingStub;
    //通行证相关
    private static PassportServiceGrpc.PassportServiceBlockingStub passportServiceBlockingStub;
    //背包相关
    private BackpackServiceGrpc.BackpackServiceBlockingStub backpackServiceBlockingStub;
    //探测器相关
    private DetectorServiceGrpc.DetectorServiceBlockingStub detectorServiceBlockingStub;
    //怪物相关
    private MonsterServiceGrpc.MonsterServiceBlockingStub monsterServiceBlockingStub;
    //消息相关
    private MessageServiceGrpc.MessageServiceBlockingStub messageServiceStub;
    //阵营领地相关
    private TerritoryServiceGrpc.TerritoryServiceBlockingStub territoryServiceBlockingStub;
    //地理位置算法
    private GeoServiceGrpc.GeoServiceBlockingStub geoServiceBlockingStub;
    //对战逻辑相关
    private BattleServiceGrpc.BattleServiceBlockingStub battleServiceBlockingStub;
    //任务
    private TaskServiceGrpc.TaskServiceBlockingStub taskServiceBlockingStub;
    //店铺
    private static ShopServiceGrpc.ShopServiceBlockingStub shopServiceBlockingStub;
    //地图服务
    private GeoMapServiceGrpc.GeomapServiceBlockingStub geomapServiceBlockingStub;


    /**
     * The single connection behind every stub; shutting it down stops all fifteen services at
     * once.
     */
    private ManagedChannel channel;

    /**
     * This and the next four fields each hold the last request built by getScore, getRankingList,
     * updateScore, getHp and updateHP respectively. Each is replaced on every call, and the
     * instance is shared, so concurrent callers write over one another's value.
     */
    private Player.GetScoreRequest getScoreRequest;

    private Player.GetRankingListRequest getRankingListRequest;

    private Player.UpdateScoreRequest updateScoreRequest;

    private Player.GetHpRequest getHpRequest;

    private Player.UpdateHpRequest updateHpRequest;

    /**
     * No lazy path exists: the first touch of this class already opened the channel, and every
     * caller gets that same object.
     */
    public static GRPC getInstance() {
        return ourInstance;
    }


    /**
     * Private, so the object in ourInstance is the only one, and initGRPC has run before any
     * method can reach a stub.
     */
    private GRPC() {
        initGRPC();
        Log.d("TAG", "GRPC:  ---------------------shape_trans_bg_btn---------------------------");
    }

    /**
     * Host and port come from AppSettings.SERVER_ADDRESS_TEST and AppSettings.SERVER_PORT.
     * usePlaintext(true) makes the channel speak gRPC without TLS. Every stub below wraps this one
     * channel, so creating them all here opens no extra connections.
     */
    private void initGRPC() {
        channel = ManagedChannelBuilder.forAddress(AppSettings.SERVER_ADDRESS_TEST, AppSettings.SERVER_PORT).usePlaintext(true)
                .build();

        playerServiceBlockingStub = PlayerServiceGrpc.newBlockingStub(channel);

        mineServiceBlockingStub = MineServiceGrpc.newBlockingStub(channel);

        chestServiceBlockingStub = ChestServiceGrpc.newBlockingStub(channel);

        // This stub field is static, yet it is assigned here from the instance constructor. The
        // static getUserIsOld depends on this assignment having run during class initialization.
        passportServiceBlockingStub = PassportServiceGrpc.newBlockingStub(channel);

        backpackServiceBlockingStub = BackpackServiceGrpc.newBlockingStub(channel);

        chestServiceBlockingStub = ChestServiceGrpc.newBlockingStub(channel);

        backpackServiceBlockingStub = BackpackServiceGrpc.newBlockingStub(channel);

        detectorServiceBlockingStub = DetectorServiceGrpc.newBlockingStub(channel);

        monsterServiceBlockingStub = MonsterServiceGrpc.newBlockingStub(channel);

        messageServiceStub = MessageServiceGrpc.newBlockingStub(channel);

        territoryServiceBlockingStub = TerritoryServiceGrpc.newBlockingStub(channel);

        geoServiceBlockingStub = GeoServiceGrpc.newBlockingStub(channel);

        battleServiceBlockingStub = BattleServiceGrpc.newBlockingStub(channel);

        taskServiceBlockingStub = TaskServiceGrpc.newBlockingStub(channel);

        shopServiceBlockingStub = ShopServiceGrpc.newBlockingStub(channel);

        geomapServiceBlockingStub = GeoMapServiceGrpc.newBlockingStub(channel);

    }


    /**
     * shutdownNow cancels calls still in flight and rejects new ones. The constructor is private
     * and runs once, so no new channel is ever built, and every later method call on this instance
     * fails once this has run.
     */
    public void closeGRPC() {
        this.channel.shutdownNow();
    }


    //创建背包
    public Base.Backpack createBackpack(long uId) {
        // Creates a backpack for the given user id and hands back the backpack record the server
        // returns.
        Backpack.BackpackCreateRequest backpackCreateRequest = Backpack.BackpackCreateRequest.newBuilder().setUid(uId).build();
        Base.Backpack BackpackRespone = backpackServiceBlockingStub.create(backpackCreateRequest);
        return BackpackRespone;
    }

    //更新背包
    public Base.Backpack updateBackpack(List<Backpack.UpdateCmd> list, long uId, long id) {
        // addAllCmds appends the commands in list order, so the server receives them in that
        // order. An empty list sends an update with no commands, and a null list makes the builder
        // throw NullPointerException before any call.
        Backpack.BackpackUpdateRequest backpackUpdateRequest = Backpack.BackpackUpdateRequest.newBuilder().setUid(uId).addAllCmds(list).setId(id).build();
        return backpackServiceBlockingStub.update(backpackUpdateRequest);
    }

    //获得背包
    public Base.Backpack getBackpack(long uid) {
        // The lookup is keyed by user id alone; no backpack id is sent.
        Backpack.BackpackGetRequest backpackGetRequest = Backpack.BackpackGetRequest.newBuilder().setUid(uid).build();
        return backpackServiceBlockingStub.get(backpackGetRequest);
    }

    //删除背包
    public void deleteBackpack(long uid, long pid) {
        // Sends both the user id and the backpack id. The response is discarded, so a caller
        // learns of a failure only through the thrown exception.
        Backpack.BackpackIdRequest req = Backpack.BackpackIdRequest.newBuilder().setUid(uid).setId(pid).build();
        backpackServiceBlockingStub.delete(req);
    }

    //创建探测器
    public Base.Detector createDetector(long uid, long range) {
        // The range goes to the server exactly as given, with no check here.
        Detector.DetectorCreateRequest request = Detector.DetectorCreateRequest.newBuilder().setUid(uid).setRange(range).build();
        return detectorServiceBlockingStub.create(request);
    }

    //更新探测器
    public Base.Detector updateDetector(long id, long uid) {
        // The update request carries only the detector id and the owner id.
        Detector.DetectorUpdateRequest detectorUpdateRequest = Detector.DetectorUpdateRequest.newBuilder().setId(id).setUid(uid).build();
        return detectorServiceBlockingStub.update(detectorUpdateRequest);
    }

    //获取探测器
    public Base.Detector getDetector(long id) {
        // Fetches a detector by its own id; no user id is sent.
        Detector.DetectorIdRequest detectorIdRequest = Detector.DetectorIdRequest.newBuilder().setId(id).build();
        return detectorServiceBlockingStub.get(detectorIdRequest);
    }

    //探测周围资源
    public Detector.DetectorPostionResponse detect(long detectorId, long uid, double lon, double lat, double distance) {
        // The resource type is fixed at 2 for every call. lon goes to longitude and lat to
        // latitude, so callers must pass longitude first, the reverse of the parameter order in
        // updatePlayerPosition.
        Detector.DetectorPositionRequest req = Detector.DetectorPositionRequest.newBuilder().setDetectorId(detectorId).setDistance(distance).setLatitude(lat).setLongitude(lon).setUid(uid).
                setResourceType(2).build();
        return detectorServiceBlockingStub.detect(req);

    }

    /**
     * @param uid       玩家ID
     * @param longitude 经度
     * @param latitude  纬度
     * @param chestSort 宝箱类型
     * @param question  问题
     * @param answer    答案
     * @return
     */
    //创建宝箱
    public Base.Chest createChest(long uid, double longitude, double latitude, String chestSort, String question, String answer) {

        //grpc请求实例化
        Chest.ChestCreateRequest chestCreateRequest = Chest.ChestCreateRequest.newBuilder()
                .setUid(uid)
                .setLongitude(longitude)
                .setLatitude(latitude)
                .setType(chestSort)
                .setQuestion(question)
                .setAnswer(answer)
                .build();

        // All six arguments are copied into the request as given. A null chestSort, question or
        // answer makes the protobuf builder throw NullPointerException before the network call.
        return chestServiceBlockingStub.create(chestCreateRequest);
    }

    //随机生成宝箱
    public List<Long> randomGenChest(double lon, double lat, int count, int distance, long uid, String typeSort) {
        // Asks the server to place count chests within distance of the point. Only the ids of the
        // created chests come back, in the order of the response list.
        Chest.RandomGenChestRequest req = Chest.RandomGenChestRequest.newBuilder().setUid(uid).setCount(count).setDistance(distance).setLatitude(lat).setLongitude(lon).setType(typeSort).build();
        return chestServiceBlockingStub.randomGenChest(req).getChestIdsList();
    }

    //根据Id获取宝箱
    public Base.Chest getChestById(long cid) {
        Chest.ChestIdRequest req = Chest.ChestIdRequest.newBuilder().setId(cid).build();
        return chestServiceBlockingStub.get(req);
    }

    //获取周围的宝箱
    public List<Base.Chest> nearChest(long uid, double longitude, double latitude, double distance) {
        // Returns just the chest list of the nearby response, which is empty when nothing is in
        // range.
        Chest.ChestPositionRequest chestPositionRequest = Chest.ChestPositionRequest.newBuilder().
                setDistance(distance).setLatitude(latitude).setLongitude(longitude).setUid(uid).
                build();
        return chestServiceBlockingStub.nearBy(chestPositionRequest).getChestsList();

    }

    //拾取宝箱
    public int pickChset(long uid, long cid) {
        // Sends the same pick request as footChset but reduces the response to its code. Callers
        // that need other response fields use footChset instead.
        Chest.ChestPickRequest chestPickRequest = Chest.ChestPickRequest.newBuilder().setId(cid).setUid(uid).build();
        Chest.ChestPickResponse chestPickResponse = chestServiceBlockingStub.pick(chestPickRequest);
        return chestPickResponse.getCode();

    }

    //拾取宝箱
    public Chest.ChestPickResponse footChset(long uid, long cid) {
        // Identical request to pickChset; here the whole pick response is returned.
        Chest.ChestPickRequest chestPickRequest = Chest.ChestPickRequest.newBuilder().setId(cid).setUid(uid).build();
        Chest.ChestPickResponse chestPickResponse = chestServiceBlockingStub.pick(chestPickRequest);
        return chestPickResponse;

    }

    /**
     * @param uid        玩家ID
     * @param latitude   纬度
     * @param longitude  经度
     * @param question   问题
     * @param answer     答案
     * @param address    地址
     * @param territorId 领地ID
     * @return
     */
    //创建地雷
    public Base.Mine createMine(long uid, double latitude, double longitude, String question, String answer, long territorId, String address) {

        // Damage is fixed at 10 for every mine created here, whatever the caller wants. A null
        // question, answer or address makes the builder throw before the call.
        Mine.MineCreateRequest mineCreateRequest = Mine.MineCreateRequest.newBuilder()
                .setLongitude(longitude)
                .setLatitude(latitude)
                .setUid(uid)
                .setDamage(10)
                .setQuestion(question)
                .setAnswer(answer)
                .setTerritoryId(territorId)
                .setAddress(address)
                .build();
        return mineServiceBlockingStub.create(mineCreateRequest);
    }


    //根据ID更新地雷
    public Base.Mine updateMine(long mineId, int mineStatus, long uid) {
        // The integer status is passed through unchanged, along with the mine id and the acting
        // user.
        Mine.MineStatusRequest mineStatusRequest = Mine.MineStatusRequest.newBuilder().setId(mineId).setStatus(mineStatus).setUid(uid).build();
        return mineServiceBlockingStub.update(mineStatusRequest);
    }

    public List<Base.Mine> getMapMines(long uid) {
        // Returns only the mine list. getMapMinesTest sends the same request and returns the whole
        // MineList.
        Mine.MyMineInMapRequest myMineInMapRequest = Mine.MyMineInMapRequest.newBuilder().setUid(uid).build();
        return mineServiceBlockingStub.myMineInMap(myMineInMapRequest).getMinesList();
    }

    public Mine.MineList getMapMinesTest(long uid) {
        Mine.MyMineInMapRequest myMineInMapRequest = Mine.MyMineInMapRequest.newBuilder().setUid(uid).build();
        return mineServiceBlockingStub.myMineInMap(myMineInMapRequest);

    }

    //根据ID移动地雷
    public Base.Mine moveMine(long mineId, double longitude, double latitude) {
        // The move request carries no user id, only the mine id and its new coordinates.
        Mine.MineMoveRequest mineMoveRequest = Mine.MineMoveRequest.newBuilder().setId(mineId).setLongitude(longitude).setLatitude(latitude).build();
        return mineServiceBlockingStub.move(mineMoveRequest);
    }

    //根据ID获取地雷
    public Base.Mine getAnMine(long mineId) {
        Mine.MineIdRequest mineIdRequest = Mine.MineIdRequest.newBuilder().setId(mineId).build();
        return mineServiceBlockingStub.get(mineIdRequest);
    }

    //设置地雷
    public Base.Mine putMine(long mId) {
        // Places the mine by its id alone and returns the mine record the server sends back.
        Mine.PutMineRequest putMineRequest = Mine.PutMineRequest.newBuilder().setId(mId).build();
        Base.Mine mine = mineServiceBlockingStub.putMine(putMineRequest);
        return mine;
    }

    //获取周围的地雷
    public List<Base.Mine> nearMine(long uId, double longitude, double latitude, int distance) {
        // Distance here is an int, while the chest and player searches take a double.
        Mine.UserPositionRequest userPositionRequest = Mine.UserPositionRequest.newBuilder().setDistance(distance).setLatitude(latitude).setLongitude(longitude).setUid(uId).build();
        return mineServiceBlockingStub.nearBy(userPositionRequest).getMinesList();
    }

    //解密
    public int mineDecipher(String answer, long mineId, int cid) {
        // The answering user id comes from the shared Player.uid and not from an argument. The
        // method returns only the code field of the decipher response.
        Mine.MineAnswerRequest mineAnswerRequest = Mine.MineAnswerRequest.newBuilder().setAnswer(answer).setUid(com.mr.lbs.model.Player.uid).setId(mineId).build();
        return mineServiceBlockingStub.decipher(mineAnswerRequest).getCode();
    }

    //地雷定时引信爆炸检测
    public Mine.ExplodeMineResponse mineExplode(long id, long uid, int explosionType) {
        // The explosion type is passed through unchanged, and the whole explode response goes back
        // to the caller.
        Mine.ExplodeMineRequest req = Mine.ExplodeMineRequest.newBuilder().setId(id).setUid(uid).setExplosionType(explosionType).build();
        return mineServiceBlockingStub.explodeMine(req);
    }

    // 拉起定时引信的地雷
    public List<Base.Mine> pullExplodeMine() {
        // The user id comes from Player.uid at call time, and only the mine list of the response
        // is returned.
        Mine.PullExplodeMineRequest req = Mine.PullExplodeMineRequest.newBuilder().setUid(com.mr.lbs.model.Player.uid).build();
        return mineServiceBlockingStub.pullExplodeMine(req).getMinesList();
    }

    //删除地雷
    public void deleteMine(long mineId) {
        // Deletes by mine id alone; the empty response is dropped.
        Mine.MineIdRequest req = Mine.MineIdRequest.newBuilder().setId(mineId).build();
        mineServiceBlockingStub.delete(req);
    }

    public void register(String name, String password) {


        // The builder and the call sit in one try. Any failure, including a builder
        // NullPointerException for a null name or password, is logged with tag mtg and then
        // rethrown unchanged. The method declares no checked exceptions, and Java accepts the
        // rethrow only because the try body throws nothing checked; a call that throws a checked
        // exception added inside the try would break compilation.
        try {
            // The device id is read here from the application context through Utils, whereas login
            // takes it from the caller.
            Passport.RegisterRequest req = Passport.RegisterRequest.newBuilder().setDeviceId(Utils.getDeviceId(MrAPP.getContext())).setUserName(name).setPassword(password).build();
            passportServiceBlockingStub.register(req);
        } catch (Exception e) {
            LogUtils.i("mtg", "注册异常：" + e);
            throw e;
        }
    }


    public Passport.SigninResponse login(String deviceName, String name, String password) {
        // Returns the whole sign-in response; the device, user name and password strings are sent
        // as given.
        Passport.SigninRequest signInRequest = Passport.SigninRequest.newBuilder().setDeviceId(deviceName).setUserName(name).setPassword(password).build();
        return passportServiceBlockingStub.signin(signInRequest);
    }

    public void logout() {
        // Logs out whichever id Player.uid holds when this runs.
        Passport.LogoutRequest logoutRequest = Passport.LogoutRequest.newBuilder().setUid(com.mr.lbs.model.Player.uid).build();
        passportServiceBlockingStub.logout(logoutRequest);
    }


    public Passport.UpdateTempDataResponse setTempFight(long uid, String fight) {
        // Stores the fight string as the user's temporary payload on the passport service;
        // getTempFight reads that payload back.
        Passport.UpdateTempDataRequest fightFlag = Passport.UpdateTempDataRequest.newBuilder().setUid(uid).setPayload(fight).build();
        return passportServiceBlockingStub.updateTempData(fightFlag);
    }

    public Passport.GetTempDataResponse getTempFight(long uid) {
        Passport.GetTempDataRequest fightFlag = Passport.GetTempDataRequest.newBuilder().setUid(uid).build();
        // Returns the whole temp-data response, leaving it to the caller to read the payload
        // field.
        return passportServiceBlockingStub.getTempData(fightFlag);

    }

    //获取周围在线玩家
    public List<Base.User> nearPlayer(long uid, double longitude, double latitude, double distance) {
        // Returns only the user list of the nearby response.
        Player.PlayerPositionRequest playerPositionRequest = Player.PlayerPositionRequest.newBuilder().setDistance(distance).setLatitude(latitude).setLongitude(longitude).setUid(uid).build();
        return playerServiceBlockingStub.nearBy(playerPositionRequest).getUserListList();
    }

    //更新用户引导标志
    public Passport.UpdateGuideStepResponse updateIsOldUserFlag(long uid, String flagUser) {
        // Delegates to updateGuideStepResponse, so the flag string is stored as the guide step and
        // both methods write the same field.
        return updateGuideStepResponse(uid, flagUser);
    }

    //拿到用户是否老用户
    public static Passport.GetGuideStepResponse getUserIsOld(long uid) {
        // This method is static and uses the static passport stub. Calling it first triggers class
        // initialization, which builds ourInstance and assigns that stub, so it works without
        // getInstance. It sends the same request as getGuideStepResponse but declares no checked
        // exception.
        Passport.GetGuideStepRequest updateGuideStepRequest = Passport.GetGuideStepRequest.newBuilder().setUid(uid).build();
        return passportServiceBlockingStub.getGuideStep(updateGuideStepRequest);
    }

    //获取用户信息
    public Base.User getUserInfo(long uid) {
        // This local variable shadows the userIdRequest field, which keeps its value.
        Player.UserIdRequest userIdRequest = Player.UserIdRequest.newBuilder().setUid(uid).build();
        return playerServiceBlockingStub.getUserInfo(userIdRequest);

    }

    //设置角色更新位置
    public void updatePlayerPosition(long uid, double lat, double lon) throws Exception {
        // Declares throws Exception although the body throws only unchecked exceptions, so callers
        // must still catch or declare it.
        Player.UpdatePlayerPositionRequest req = Player.UpdatePlayerPositionRequest.newBuilder().setLatitude(lat).setLongitude(lon).setUid(uid).build();
        playerServiceBlockingStub.updatePlayerPosition(req);
    }

    //修改阵营类型
    public void updateFactionByType(int factionType, long playerId) {
        Player.UpdateFactionTypeRequest req = Player.UpdateFactionTypeRequest.newBuilder().setUid(playerId).build();
        playerServiceBlockingStub.updateFactionType(req);
    }

    //获取积分排行榜
    public List<Player.RankingUser> getRankingList() {
        //声明对象
        getRankingListRequest = Player.GetRankingListRequest.newBuilder()
                .setUid(com.mr.lbs.model.Player.uid)
                .setNum(1).setLimit(100).setSize(10).build();
        // The request above takes the user id from Player.uid and fixed paging values of num 1,
        // limit 100 and size 10, and it is stored in the shared field first. Only the ranked user
        // list is returned.
        Player.GetRankingListResponse getRankingListResponse = playerServiceBlockingStub.getRankingList(getRankingListRequest);
        return getRankingListResponse.getUserListList();
    }

    /**
     * 更新玩家积分
     * @param score 本次收益积分
     * @param uId
     * @return
     */
    public long updateScore(long score,long uId){
        // A negative score is clamped to zero before sending. For example, updateScore(-5, uid)
        // sends 0 and updateScore(30, uid) sends 30. The score field of the server's response is
        // returned.
        if(score < 0){
            score = 0;
        }
        //声明对象
        updateScoreRequest = Player.UpdateScoreRequest.newBuilder()
                .setScore(score)
                .setUid(uId).build();
        Player.UpdateScoreResponse updateHpResponse = playerServiceBlockingStub.updateScore(updateScoreRequest);
        return updateHpResponse.getScore();
    }

    /**
     * 查看玩家积分
     * @return
     */
    public long getScore(long uid){
        //声明对象
        getScoreRequest = Player.GetScoreRequest.newBuilder()
                .setUid(uid).build();
        // The request is kept in the shared getScoreRequest field before the call; the server's
        // score field becomes the result.
        Player.GetScoreResponse getScoreResponse = playerServiceBlockingStub.getScore(getScoreRequest);
        return (int) getScoreResponse.getScore();
    }


     //更新玩家所受血量
    public int updateHP(long victimUid,long killerUid,long health,int session){
        // Health below or at zero is sent as zero. For example, -20 becomes 0, 0 stays 0 and 35
        // goes out as 35. Session, victim and killer ids pass through unchanged.
        if(health <= 0){
            health = 0;
        }
        //声明对象
        updateHpRequest = Player.UpdateHpRequest.newBuilder()
                .setHealth(health)
                .setVictimUid(victimUid)
                .setSession(session)
                .setKillerUid(killerUid).build();
        Player.UpdateHpResponse updateHpResponse = playerServiceBlockingStub.updateHp(updateHpRequest);
        // The returned health is cast to int, so a value outside the int range would wrap.
        return (int) updateHpResponse.getHealth();
    }

    /**
     * 获得玩家血量
     * @param userId
     * @return
     */
    public int getHp(long userId){
        getHpRequest = Player.GetHpRequest.newBuilder()
                .setUid(userId).build();
        Player.GetHpResponse getHpResponse = playerServiceBlockingStub.getHp(getHpRequest);

        // Same int narrowing as in updateHP, applied to the health field of the response.
        return (int) getHpResponse.getHealth();
    }

    //创建怪物
    public Base.Monster createMonster(long uid) {
        // The create request carries only the owner's user id.
        Monster.MonsterCreateRequest req = Monster.MonsterCreateRequest.newBuilder().setUid(uid).build();
        return monsterServiceBlockingStub.create(req);
    }

    //更新怪物／部落联系
    public Base.Monster updateMonster(long uid, long mId, double lon, double lat, int damage, int hp, int level, long targetId, String sort, long campId, long terId, String address) {
        // Builds a complete Monster from the arguments. mId becomes the id, uid the owner,
        // targetId the target user, campId the camp and terId the territory. The update request's
        // op code is fixed at 1, and only the monster inside the response is returned.
        Base.Monster monster = Base.Monster.newBuilder().setUid(uid)
                .setLongitude(lon).setLatitude(lat).setDamage(damage).setHealth(hp).setLevel(level).setTargetUid(targetId).setSort(sort).setId(mId).setCampId(campId)
                .setTerritoryId(terId).setAddress(address).build();
        Monster.MonsterUpdateRequest req = Monster.MonsterUpdateRequest.newBuilder().setMonster(monster).setOpCode(1).build();
        return monsterServiceBlockingStub.update(req).getMonster();
    }

    //怪物列表
    public List<Base.Monster> monsterList(long uid, int size, int num, int limit) {
        // The paging values size, num and limit go to the server unchanged; only the monster list
        // comes back.
        Monster.MonsterListRequest req = Monster.MonsterListRequest.newBuilder().setSize(size).setNum(num).setLimit(limit).setUid(uid).build();
        return monsterServiceBlockingStub.list(req).getMonstersList();
    }

    //怪物所属者改变
    public void updateMonsterUid(long id, long uid, long targetId) {
        // The request carries the monster id, its current owner uid and the new owner targetId.
        Monster.MonsterChangeOwnerRequest req = Monster.MonsterChangeOwnerRequest.newBuilder().setId(id).setUid(uid).setTargetUid(targetId).build();
        monsterServiceBlockingStub.changeOwner(req);
    }

    //怪物详情
    public Base.Monster getMonster(long uid) {
        // The lookup is keyed by user id only; no monster id is sent.
        Monster.MonsterGetRequest req = Monster.MonsterGetRequest.newBuilder().setUid(uid).build();
        return monsterServiceBlockingStub.get(req);
    }

    //怪物删除
    public void deleteMonster(long uid, long id) {
        Monster.MonsterIdRequest req = Monster.MonsterIdRequest.newBuilder().setId(id).setUid(uid).build();
        monsterServiceBlockingStub.delete(req);
    }

    //发送创建消息
    public Base.Message createMessage(long uid, String content, int type) {
        // The integer message type and the content go out as given; the created message record is
        // returned.
        Message.MessageCreateRequest req = Message.MessageCreateRequest.newBuilder().setUid(uid).setContent(content).setType(type).build();
        return messageServiceStub.create(req);
    }

    //消息列表
    public List<Base.Message> messageList(long uid, int type, int num, int limit, int size) {
        // Paging values pass through unchanged, and the result is only the message list.
        Message.MessageListRequest req = Message.MessageListRequest.newBuilder().setUid(uid).setType(type).setLimit(limit).setNum(num).setSize(size).build();
        return messageServiceStub.list(req).getMessagesList();
    }

//    按类型获取消息列表
    public List<Base.Message> getmessageList(long uid,int type) {
        // Same request as getMsgStatusList: only the user id and type are set, so the paging
        // fields keep their protobuf defaults.
        Message.MessageListRequest req = Message.MessageListRequest.newBuilder().setUid(uid).setType(type).build();
        return messageServiceStub.list(req).getMessagesList();
    }

//    按类型获取消息列表
    public List<Base.Message> getMsgStatusList(long uid,int type){
        Message.MessageListRequest req = Message.MessageListRequest.newBuilder()
                .setUid(uid)
                .setType(type).build();
        return messageServiceStub.list(req).getMessagesList();
    }

    //更新消息状态
    public int updateMessage(long uid, long id, int status) {
        // Builds the status update from the user id, message id and new status.
        Message.MessageUpdateRequest req = Message.MessageUpdateRequest.newBuilder().setUid(uid).setId(id).setStatus(status).build();
        messageServiceStub.updateStatus(req);
        return messageServiceStub.updateStatus(req).getStatus();
    }

    //消息详情
    public Base.Message getMessage(long id, long uid) {
        // Fetches one message by its id together with the requesting user id.
        Message.MessageIdRequest req = Message.MessageIdRequest.newBuilder().setId(id).setUid(uid).build();
        return messageServiceStub.get(req);
    }

    //创建领地
    public Base.Territory createTerritory(long uid, Base.GeoPolygon geo) {
        // The polygon is sent as the caller built it; a null geometry makes the builder throw.
        Territory.TerritoryCreateRequest req = Territory.TerritoryCreateRequest.newBuilder().setUid(uid).setGeometry(geo).build();
        return territoryServiceBlockingStub.territoryCreate(req);
    }


    //领地列表
    public Territory.TerritoryListResponse territoryList(long uid, int limit, int num, int size) {
        // Returns the whole list response, unlike most list methods here, which pull the list out.
        Territory.TerritoryListRequest req = Territory.TerritoryListRequest.newBuilder().setUid(uid).setLimit(limit).setNum(num).setSize(size).build();
        Territory.TerritoryListResponse resp = territoryServiceBlockingStub.territoryList(req);
        return resp;
    }

    //领地列表
    public Territory.TerritoryListResponse GetTerritoryList(long uid) {
        // Same service call as territoryList, but only the user id is set.
        Territory.TerritoryListRequest req = Territory.TerritoryListRequest.newBuilder().setUid(uid).build();
        Territory.TerritoryListResponse resp = territoryServiceBlockingStub.territoryList(req);
        return resp;
    }

    //周围领地
    public List<Base.Territory> nearbyTerritory(long uid, int distance, double lat, double lon) {
        // Distance is an int here; only the territory list is returned.
        Territory.TerritoryNearByRequest req = Territory.TerritoryNearByRequest.newBuilder().setUid(uid).setDistance(distance).setLatitude(lat).setLongitude(lon).build();
        return  territoryServiceBlockingStub.territoryNearBy(req).getTerritoriesList();
    }


    //创建地图信息
    public String createGeomap(String area, String city, String province, long uid, int count, String factionJson) {
        // Returns only the faction description string of the created record, not the record
        // itself.
        Geomap.GeomapCreateRequest build = Geomap.GeomapCreateRequest.newBuilder().
                setArea(area).setCity(city).setProvince(province).setUid(uid)
                .setCount(count)
                .setFactionTypeDesc(factionJson).build();
        return  geomapServiceBlockingStub.create(build).getFactionTypeDesc();
    }
    //更新地图信息
    public String updateGeomap(long uid, int count, String factionJson,long id) {
        // Sends the count, the faction JSON, the record id and the user id, and returns the
        // faction description the server sends back.
        Geomap.GeomapUpdateCountRequest build = Geomap.GeomapUpdateCountRequest.newBuilder().setCount(count)
                .setFactionTypeDesc(factionJson).setId(id).setUid(uid).build();
        return  geomapServiceBlockingStub.updateCount(build).getFactionTypeDesc();
    }

    //更新地图信息
    public String updateGeomap(long uid,  String factionJson,long id) {
        // Count is not set in this overload, so the request carries the field's default, while the
        // faction JSON, id and user id are sent.
        Geomap.GeomapUpdateCountRequest build = Geomap.GeomapUpdateCountRequest.newBuilder()
                .setFactionTypeDesc(factionJson).setId(id).setUid(uid).build();
        return  geomapServiceBlockingStub.updateCount(build).getFactionTypeDesc();
    }

    //获得地图信息
    public List<Base.Geomap> GeomapList() {
        // The list request is sent empty, so no user id filters it.
        Geomap.GeomapListRequest build = Geomap.GeomapListRequest.newBuilder().build();
        return  geomapServiceBlockingStub.list(build).getListList();
    }
    //获得当前玩家的地图信息
    public List<Base.Geomap> GeomapList(long uid) {
        // The user id in this request is taken from Player.uid at call time.
        Geomap.GeomapListRequest build = Geomap.GeomapListRequest.newBuilder()
                .setUid(com.mr.lbs.model.Player.uid).build();
        return  geomapServiceBlockingStub.list(build).getListList();
    }

    //删除地图
    public Base.Empty DeleteGeomap(long uid) {
        // The delete request is keyed by user id alone.
        Geomap.GeomapIdRequest build = Geomap.GeomapIdRequest.newBuilder().setUid(uid).build();
        return  geomapServiceBlockingStub.delete(build);
    }

    //更新领地
    public Base.Territory territoryUpdate(long uid, Base.GeoPolygon geo, long targetId, long terid) {
        // The request sends the geometry, the acting user, the target user and the territory id
        // together.
        Territory.TerritoryUpdateRequest req = Territory.TerritoryUpdateRequest.newBuilder().setUid(uid).setGeometry(geo).setTargetUid(targetId).setTerritoryId(terid).build();
        return territoryServiceBlockingStub.territoryUpdate(req);
    }

    //领地删除
    public Base.Empty territoryDelete(long uid, long terid) {
        // req stays null only if building throws. In that case the method returns null without
        // calling the server, so callers must handle a null result as well as exceptions from the
        // call itself, which are not caught.
        Territory.TerritoryIdRequest req = null;
        try {
            req = Territory.TerritoryIdRequest.newBuilder().setTerritoryId(terid).setUid(uid).build();

        } catch (Exception e) {
            return null;
        }
        return territoryServiceBlockingStub.territoryDelete(req);
    }

    //部落创建
    public Base.Camp createCamp(long uid, double lon, double lat, String desc, long tId, String address) {
        // A null desc or address makes the builder throw before the call; the created camp record
        // is returned.
        Territory.CampCreateRequest req = Territory.CampCreateRequest.newBuilder().setUid(uid).setLatitude(lat).setLongitude(lon).setDesc(desc).setTerritoryId(tId).setAddress(address).build();

        return territoryServiceBlockingStub.campCreate(req);

    }

    //部落更新
    public Base.Camp updateCamp(long terId, long tarId, long uid, long campId, double lat, double lon) {
        // The territory, target user, acting user, camp id and new coordinates all go into one
        // update.
        Territory.CampUpdateRequest req = Territory.CampUpdateRequest.newBuilder().setTerritoryId(terId).setTargetUid(tarId).setUid(uid).setCampId(campId).setLatitude(lat).setLongitude(lon).build();
        return territoryServiceBlockingStub.campUpdate(req);
    }

    //部落列表
    public List<Base.Camp> campList(long uid, long terId, int limit, int num, int size) {
        // Camps are listed within one territory, with paging values passed through unchanged.
        Territory.CampListRequest req = Territory.CampListRequest.newBuilder().setUid(uid).setTerritoryId(terId).setLimit(limit).setNum(num).setSize(size).build();
        return territoryServiceBlockingStub.campList(req).getCampsList();
    }

    //部落删除
    public void cmapDelete(long uid, long campId) {
        // Deletes a camp by user id and camp id; the response is dropped.
        Territory.CampIdRequest req = Territory.CampIdRequest.newBuilder().setUid(uid).setCampId(campId).build();
        territoryServiceBlockingStub.campDelete(req);
    }


    //资源点创建
    public Base.Resource resourceCreate(long tid, long uid, String desc, double lat, double lon, int type, int fightingCapacity, String address,int chuliang) {
        // Sets fightingCapacity and takes the count from chuliang, but leaves factionType unset.
        // The deprecated resouceCreate below does the reverse.
        Territory.ResourceCreateRequest req = Territory.ResourceCreateRequest.newBuilder().setTerritoryId(tid).setUid(uid)
                .setDesc(desc).setLatitude(lat).setLongitude(lon).setType(type)
                .setAddress(address).setFightingCapacity(fightingCapacity).setCount(chuliang).build();
        return territoryServiceBlockingStub.resourceCreate(req);
    }
    //资源点创建
    @Deprecated
    public Base.Resource resouceCreate(long tid,long uid,String desc,double lat,double lon,int type,String address,int chuliang,int factionType) {
           // Same create RPC as resourceCreate, but this variant sets factionType and no fighting
           // capacity.
           Territory.ResourceCreateRequest req = Territory.ResourceCreateRequest.newBuilder().setTerritoryId(tid).setUid(uid)
                    .setDesc(desc).setLatitude(lat).setLongitude(lon).setType(type)
                    .setAddress(address)
                    .setCount(chuliang)
                    .setFactionType(factionType).build();
            return territoryServiceBlockingStub.resourceCreate(req);
    }

    //资源点列表
    public List<Base.Resource> resourceList(long uid, int limit, int num, int size) {
        // Paging values pass through, and only the resource list is returned.
        Territory.ResourceListRequest req = Territory.ResourceListRequest.newBuilder().setUid(uid).setLimit(limit).setNum(num).setSize(size).build();
        return territoryServiceBlockingStub.resourceList(req).getResourcesList();
    }

    //资源点更新
    public Base.Resource resourceUpdate(long uid, long tid, long rid, long tarId, int producedCount,String desc,String addr) {
        // One update carries the territory, resource, target user, produced count, description and
        // address together.
        Territory.ResourceUpdateRequest req = Territory.ResourceUpdateRequest.newBuilder().setUid(uid).setTerritoryId(tid).setResourceId(rid).setTargetUid(tarId). setDesc(desc).setProduceCount(producedCount).setAddress(addr).build();
        return territoryServiceBlockingStub.resourceUpdate(req);
    }

    //资源点描述更新
    public  void resourceUpdateDesc(long uid, long  rid,String  desc) {
        // Sends only the user id, the resource id and the new description; the response is
        // dropped.
        Territory.ResourceUpdateDescRequest  rudr = Territory.ResourceUpdateDescRequest.newBuilder().setUid(uid).setResourceId(rid).setDesc(desc).build();
        territoryServiceBlockingStub.resourceUpdateDesc(rudr);
    }

    //资源点更新
    public Base.Resource resourceUpdate2(long uid, long rid, long tarId) {
        // Same update RPC as resourceUpdate with only the user, resource and target set; every
        // other field keeps its protobuf default.
        Territory.ResourceUpdateRequest req = Territory.ResourceUpdateRequest.newBuilder().setUid(uid).setResourceId(rid).setTargetUid(tarId).build();
        return territoryServiceBlockingStub.resourceUpdate(req);
    }

    //资源点计算
    public Territory.ResourceComputeResponse resourceCompute(int uid, long rid) {
        // The int uid is widened when it is set on the request; the whole compute response is
        // returned.
        Territory.ResourceComputeRequest req = Territory.ResourceComputeRequest.newBuilder().setUid(uid).setResourceId(rid).build();
        return territoryServiceBlockingStub.resourceCompute(req);
    }

    //按用户统计资源点
    public Territory.ResourceCountWithUserResponse resourceCountWithUser(long uid) {
        // Counts resources for the given user and returns the whole response.
        Territory.ResourceCountWithUserRequest req = Territory.ResourceCountWithUserRequest.newBuilder().setUid(uid).build();
        return territoryServiceBlockingStub.resourceCountWithUser(req);
    }

    //资源点拾取
    public Territory.ResourcePickResponse resourcePick(int uid, long rid) {
        // The int uid is widened as in resourceCompute, and the whole pick response goes back.
        Territory.ResourcePickRequest req = Territory.ResourcePickRequest.newBuilder().setUid(uid).setResourceId(rid).build();
        return territoryServiceBlockingStub.resourcePick(req);
    }

    //更新资源点状态
    public Territory.ResourceUpdateStatusResponse resourceStatusUpdate(long uid, long resourceId, int status) {
        // The integer status is sent unchanged, with the user and resource ids.
        Territory.ResourceUpdateStatusRequest req = Territory.ResourceUpdateStatusRequest.newBuilder().setUid(uid).setResourceId(resourceId).setStatus(status).build();
        return territoryServiceBlockingStub.resourceUpdateStatus(req);
    }

    //删除资源点
    public Base.Empty resourceDelete(long rid, long uid) {
        // Deletes by resource id and user id and returns the empty message the server sends.
        Territory.ResourceIdRequest req = Territory.ResourceIdRequest.newBuilder().setResourceId(rid).setUid(uid).build();
        return territoryServiceBlockingStub.resourceDelete(req);
    }

    //资源点显示
    public Base.Resource resourceShow(long uid, long tid) {
        // The second argument, named tid, is sent as the resource id.
        Territory.ResourceIdRequest req = Territory.ResourceIdRequest.newBuilder().setUid(uid).setResourceId(tid).build();
        return territoryServiceBlockingStub.resourceShow(req);
    }

    //根据bdid获取资源点
    public Base.Resource getResourceByBdId(long uid, String bdId){
        // The resource is looked up by the bdId string rather than a numeric id.
        Territory.GetResourceByBdidRequest req = Territory.GetResourceByBdidRequest.newBuilder().setUid(uid).setBdid(bdId).build();
        return territoryServiceBlockingStub.getResourceByBdid(req);
    }

    //根据经纬度获取街道信息
    public String regeocode(long uid, double lon, double lat) {
        Geo.ReGeocodeRequest req = Geo.ReGeocodeRequest.newBuilder().setLongitude(lon).setLatitude(lat).setUid(uid).build();
        // Only the address string of the reverse-geocode response is returned.
        return geoServiceBlockingStub.reGeocode(req).getAddress();
    }

    public long getServerTime(long uid) {
        // Every exception is swallowed and the method falls through to return 0. Callers therefore
        // cannot tell a failed call from a server time of 0.
        try {
            Geo.GetTimeRequest req = Geo.GetTimeRequest.newBuilder().setUid(uid).build();
            return geoServiceBlockingStub.getTime(req).getNow();
        } catch (Exception e) {
        }
        return 0;

    }


    //拿到匹配列表
    public void matchList(long uid) {
        // The request carries only the user id.
        Battle.MatchListRequest req = Battle.MatchListRequest.newBuilder().setUid(uid).build();
        battleServiceBlockingStub.matchList(req).getRoomsList();
    }

    //开始匹配
    public Battle.MatchFindResponse matchFind(long uid) {
        // The given uid is sent as the match uid of the find request.
        Battle.MatchFindRequest req = Battle.MatchFindRequest.newBuilder().setMatchUid(uid).build();
        return battleServiceBlockingStub.matchFind(req);
    }

    //匹配开始
    public Battle.MatchStartResponse matchStart(long matchUid, long matchedUid) {
        // Pairs the user who searched (matchUid) with the one found (matchedUid) and returns the
        // whole start response.
        Battle.MatchStartRequest req = Battle.MatchStartRequest.newBuilder().setMatchUid(matchUid).setMatchedUid(matchedUid).build();
        return battleServiceBlockingStub.matchStart(req);
    }

    //匹配退出
    public Battle.MatchQuitResponse matchQuit(long matchUid, long matchedUid, long battleId, long quittedUid) {
        // quittedUid names which of the two players left battleId.
        Battle.MatchQuitRequest req = Battle.MatchQuitRequest.newBuilder().setMatchedUid(matchedUid).setMatchUid(matchUid).setBattleId(battleId).setQuittedUid(quittedUid).build();
        return battleServiceBlockingStub.matchQuit(req);
    }

    //匹配结束
    public Battle.MatchEndResponse matchEnd(long battleId, long matchUid, long matchedUid, long winnerUid) {
        // The winner is reported as winnerUid along with both players and the battle id.
        Battle.MatchEndRequest req = Battle.MatchEndRequest.newBuilder().setBattleId(battleId).setMatchUid(matchUid).setMatchedUid(matchedUid).setWinnerUid(winnerUid).build();
        
        return battleServiceBlockingStub.matchEnd(req);
    }

    /*
    商店相关
     */
    //创建商店
    private Base.Shop createShop(long uid, String pid, String info, int shopType, int status, String openingHours) {
        // Private: of the shop methods, only the two bdid lookups below can be called from outside
        // this class.
        Shop.ShopCreateRequest shopCreateRequest =
                Shop.ShopCreateRequest.newBuilder()
                        .setUid(uid).setBdid(pid).setInfo(info).setType(shopType).setStatus(status).setOpeningHours(openingHours).build();
        return shopServiceBlockingStub.create(shopCreateRequest);
    }

    //拿到商店
    private Base.Shop getShop(int uid, int id) {
        // The ids here are ints, widened when they are set on the request.
        Shop.ShopIdRequest idRequest = Shop.ShopIdRequest.newBuilder().setUid(uid).setId(id).build();
        return shopServiceBlockingStub.get(idRequest);
    }

    //拿到商店1
    public Base.Shop getShopByPIdCatchException(String pid, Long uid) {
        // Any exception from the lookup is replaced by a freshly built Base.Shop. Callers never
        // see a failure and must tell that empty shop apart from one that was found.
        try {
            return getShopByPIdBackException(pid, uid);
        } catch (Exception e) {
            return new Base.Shop();
        }
    }

    //拿到商店2
    public Base.Shop getShopByPIdBackException(String pid, Long uid) {
        // uid is a boxed Long, so a null uid throws NullPointerException on unboxing before the
        // request exists. A lookup failure propagates to the caller.
        Shop.GetByBdidRequest bdidRequest = Shop.GetByBdidRequest.newBuilder().setBdid(pid).setUid(uid).build();
        return shopServiceBlockingStub.getByBdid(bdidRequest);
    }

    //拿到商店列表
    private List<Base.Shop> getShopList() {
        Shop.ShopList shopList = Shop.ShopList.newBuilder().build();
        // Sends the shared empty message, so the listing takes no filter and no user id.
        Shop.ShopList list = shopServiceBlockingStub.list(Base.Empty.getDefaultInstance());
        return list.getListList();
    }

    //商店更新
    private Base.Shop updateShop(long uid, long id, String pid, String info, int type, int status, String openingHours) {
        // Every field of the shop is sent, keyed by uid and id, with pid going out as the bdid.
        Shop.ShopUpdateRequest shopUpdateRequest =
                Shop.ShopUpdateRequest.newBuilder().setUid(uid).setId(id).setBdid(pid).
                        setInfo(info).setType(type).setStatus(status).setOpeningHours(openingHours).build();
        return shopServiceBlockingStub.update(shopUpdateRequest);
    }

    //商店删除
    private Base.Empty delShop(long uid, long id) {
        // Deletes by user id and shop id and returns the empty response.
        Shop.ShopIdRequest idRequest = Shop.ShopIdRequest.newBuilder().setUid(uid).setId(id).build();
        return shopServiceBlockingStub.delete(idRequest);
    }


    //获取新手引导步骤
    public Passport.GetGuideStepResponse getGuideStepResponse(long playerId) throws Exception {
        // Declares throws Exception although the body throws only unchecked exceptions; it sends
        // the same request as the static getUserIsOld.
        Passport.GetGuideStepRequest guideStepRequest = Passport.GetGuideStepRequest.newBuilder().setUid(playerId).build();
        return passportServiceBlockingStub.getGuideStep(guideStepRequest);
    }

    //设置新手引导步骤
    public Passport.UpdateGuideStepResponse updateGuideStepResponse(long uid, String guidStep) {
        // The guide step is stored as the string given; updateIsOldUserFlag routes through here.
        Passport.UpdateGuideStepRequest updateGuideStepRequest = Passport.UpdateGuideStepRequest.newBuilder().setUid(uid).setGuideStep(guidStep).build();
        return passportServiceBlockingStub.updateGuideStep(updateGuideStepRequest);
    }

    public Player.UpdateCoinResponse updateCoinRequest(long uid, long coin) {
        // Logs entry with tag mtg, then builds the request inside a try that logs any builder
        // exception.
        LogUtils.i("mtg", "GRPC updateCoinRequest:");
        Player.UpdateCoinRequest updateCoinRequest = null;
        try {
            updateCoinRequest = Player.UpdateCoinRequest.newBuilder().setUid(uid).setCoin(coin).build();
        } catch (Exception e) {
            LogUtils.i("mtg", "Exception：" + e);
        }
        return playerServiceBlockingStub.updateCoin(updateCoinRequest);
    }

    //钻石数更新接口
    public Player.UpdateDiamondCountResponse updateDiamondRequest(long uid, int diamondCount) {
        Player.UpdateDiamondCountRequest updateDiamondRequest = null;
        try {
            // Same pattern as updateCoinRequest: an exception while building is logged with tag
            // mtg.
            updateDiamondRequest = Player.UpdateDiamondCountRequest.newBuilder().setUid(uid).setDiamondCount(diamondCount).build();
        } catch (Exception e) {
            LogUtils.i("mtg", "Exception：" + e);
        }
        return playerServiceBlockingStub.updateDiamondCount(updateDiamondRequest);
    }

    public Player.UpdateExpResponse updateExpRequest(long uid, long exp) {
        // Sends the experience value as given and returns the whole response.
        Player.UpdateExpRequest updateExpRequest = Player.UpdateExpRequest.newBuilder().setUid(uid).setExp(exp).build();
        return playerServiceBlockingStub.updateExp(updateExpRequest);
    }

    public Player.UpdateLevelResponse updateLevelRequest(long uid, int level) {
        // Sends the level as given and returns the whole response.
        Player.UpdateLevelRequest updateLevelRequest = Player.UpdateLevelRequest.newBuilder().setUid(uid).setLevel(level).build();
        return playerServiceBlockingStub.updateLevel(updateLevelRequest);
    }

    public Player.UpdatePhysicalStrengthResponse updatePhysicalStrength(long uid, int power) {
        // The power argument is sent as the physical strength field.
        Player.UpdatePhysicalStrengthRequest updatePowerRequest = Player.UpdatePhysicalStrengthRequest.newBuilder().setUid(uid).setPhysicalStrength(power).build();
        return playerServiceBlockingStub.updatePhysicalStrength(updatePowerRequest);
    }

    //获取任务列表
    public Task.ListByTypeResponse getTaskListRequest(long uid, int typeStatus) {
        // typeStatus is sent as the type of the list request; the whole response is returned.
        Task.ListByTypeRequest listByTypeRequest = Task.ListByTypeRequest.newBuilder().setUid(uid).setType(typeStatus).build();
        return taskServiceBlockingStub.listByType(listByTypeRequest);
    }

    /**
     * 创建新任务
     *
     * @param uid
     * @param taskCode
     */
    public Task.CreateTaskFromTemplateResponse createTask(long uid, String taskCode) {
        try {
            // Sleeps 500 ms on the calling thread before each request. Any exception, including an
            // InterruptedException from the sleep or a failed call, makes the method return null.
            Thread.sleep(500);
            Task.CreateTaskFromTemplateRequest request = Task.CreateTaskFromTemplateRequest.newBuilder()
                    .setTaskCode(taskCode)
                    .setUid(uid)
                    .build();
            return taskServiceBlockingStub.createTaskFromTemplate(request);
        } catch (Exception e) {
            return null;
        }
    }

    //根据任务code创建任务
    public void createTaskByTaskCode(long uid, String taskCode) {
        // Logs the parameters with tag mtg, sleeps 500 ms like createTask, then logs the response.
        // Any exception is logged and swallowed, so callers never learn that a creation failed.
        LogUtils.i("mtg", "GRPC createTask params -> uid:" + uid + " taskCode:" + taskCode);
        try {
            Thread.sleep(500);
            Task.CreateTaskFromTemplateByTaskCodeRequest request = Task.CreateTaskFromTemplateByTaskCodeRequest.newBuilder()
                    .setTaskCode(taskCode)
                    .setUid(uid)
                    .build();
            Task.CreateTaskFromTemplateByTaskCodeResponse response = taskServiceBlockingStub.createTaskFromTemplateByTaskCode(request);
            LogUtils.i("mtg", "GRPC createTaskSuccess-> " + response);
        } catch (Exception e) {
            LogUtils.i("mtg", "GRPC createTask-> " + e);
        }
    }

    //更新任务状态
    public Task.UpdateTaskStatusResponse updateTaskStatusRequest(int status, long uid, int progress, long id) {
        // Status, progress, user id and task id are sent unchanged, and the whole update response
        // is returned.
        Task.UpdateTaskStatusRequest updateTaskStatusRequest = Task.UpdateTaskStatusRequest.newBuilder().setStatus(status).setUid(uid).setProgress(progress).setId(id).build();
        return taskServiceBlockingStub.updateStatus(updateTaskStatusRequest);
    }

    //在周围创建资源点
    public Territory.ResourceCreateNearbyResponse resourceCreateNearby(double latitude, double longitude, double distance, String descList1, String descList2) {
        // The user id comes from Player.uid. The two descriptions are added in order, so descList1
        // is element 0 of the list and descList2 element 1.
        Territory.ResourceCreateNearbyRequest resourceCreateNearbyRequest = Territory.ResourceCreateNearbyRequest.newBuilder()
                .setUid(com.mr.lbs.model.Player.uid)
                .setDistance(distance)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .addDescList(descList1)
                .addDescList(descList2)
                .build();
        return territoryServiceBlockingStub.resourceCreateNearby(resourceCreateNearbyRequest);
    }

}

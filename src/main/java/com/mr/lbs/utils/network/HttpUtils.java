/*
 * Wraps the client's gRPC calls to the game backend behind one shared object. That object holds a
 * single plaintext channel and one blocking stub per service. Each public method builds a protobuf
 * request from its arguments and calls the matching stub method. The geomap methods return the
 * result directly; the others hand a ReqCall to ReqClient.httpRequest and subscribe the caller's
 * RxJava Observer to what comes back. Callers reach the object through getInstance, and the
 * constructor refuses to run once an instance is stored. Several calls take the signed-in user's
 * id from the static com.mr.lbs.model.Player.uid instead of from an argument.
 */
package com.mr.lbs.utils.network;

import com.mr.lbs.global.AppSettings;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.Utils;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.reactivex.Observer;

import java.util.List;

import lbs.backpack.Backpack;
import lbs.backpack.BackpackServiceGrpc;
import lbs.base.Base;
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

public class HttpUtils {

   /**
    * Filled lazily by getInstance and checked by the constructor, which rejects any later
    * construction once this is set.
    */
   private static HttpUtils instance;

  /**
   * Builds the instance on the first call and returns that same object afterwards. The first
   * caller therefore pays for opening the channel and creating every stub.
   */
  public static HttpUtils getInstance() {
    // Callers should go through this method. The constructor's guard only takes effect after this
    // assignment has stored an instance.
    if (instance == null) instance = new HttpUtils();
    return instance;
  }

   /**
    * The single channel that every stub below is built on, so all services share its connection
    * and its target address.
    */
   private ManagedChannel channel;
   /**
    * Every stub in this class is a blocking stub. A call waits on the calling thread for the
    * server's reply, and a failed RPC surfaces as a thrown StatusRuntimeException.
    */
   private PlayerServiceGrpc.PlayerServiceBlockingStub playerServiceBlockingStub;
   private MineServiceGrpc.MineServiceBlockingStub mineServiceBlockingStub;
   private ChestServiceGrpc.ChestServiceBlockingStub chestServiceBlockingStub;
   private PassportServiceGrpc.PassportServiceBlockingStub passportServiceBlockingStub;
   private BackpackServiceGrpc.BackpackServiceBlockingStub backpackServiceBlockingStub;
   private DetectorServiceGrpc.DetectorServiceBlockingStub detectorServiceBlockingStub;
   private MonsterServiceGrpc.MonsterServiceBlockingStub monsterServiceBlockingStub;
   /**
    * Despite the missing "Blocking" in its name, this is also a blocking stub, created with
    * MessageServiceGrpc.newBlockingStub.
    */
   private MessageServiceGrpc.MessageServiceBlockingStub messageServiceStub;
   private TerritoryServiceGrpc.TerritoryServiceBlockingStub territoryServiceBlockingStub;
   private GeoServiceGrpc.GeoServiceBlockingStub geoServiceBlockingStub;
   private BattleServiceGrpc.BattleServiceBlockingStub battleServiceBlockingStub;
   private TaskServiceGrpc.TaskServiceBlockingStub taskServiceBlockingStub;
   private ShopServiceGrpc.ShopServiceBlockingStub shopServiceBlockingStub;
   private GeoMapServiceGrpc.GeomapServiceBlockingStub geomapServiceBlockingStub;

  /**
   * Throws RuntimeException if instance is already set, so a second construction fails at once
   * instead of opening another channel. Otherwise it builds the channel and then every stub from
   * it.
   */
  public HttpUtils() {
    if (instance != null) {
      throw new RuntimeException("This class does not support multiple new operations, please use singleton to get, eg:HttpUtils.getInstance().*");
    }
    // Targets AppSettings.SERVER_ADDRESS_TEST on AppSettings.SERVER_PORT. usePlaintext(true) turns
    // off TLS, so requests travel unencrypted.
    channel = ManagedChannelBuilder
            .forAddress(AppSettings.SERVER_ADDRESS_TEST, AppSettings.SERVER_PORT)
            .usePlaintext(true)
            .build();
    // Every stub must exist before any public method runs. None of the methods check for null, so
    // the whole object depends on this constructor finishing.
    playerServiceBlockingStub = PlayerServiceGrpc.newBlockingStub(channel);
    mineServiceBlockingStub = MineServiceGrpc.newBlockingStub(channel);
    chestServiceBlockingStub = ChestServiceGrpc.newBlockingStub(channel);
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
     * Runs synchronously on the caller's thread, unlike the Observer-based methods further down.
     * Of the created record it returns only the faction type description. Any RPC failure reaches
     * the caller as an exception.
     */
    public String createGeomap(String area, String city, String province, long uid, int count, String faction) {
        Geomap.GeomapCreateRequest request = Geomap.GeomapCreateRequest.newBuilder()
                .setArea(area)
                .setCity(city)
                .setProvince(province)
                .setUid(uid)
                .setCount(count)
                .setFactionTypeDesc(faction)
                .build();
        return geomapServiceBlockingStub.create(request).getFactionTypeDesc();
    }
    /**
     * Same synchronous pattern as createGeomap. The record is identified by id together with uid,
     * the new count and faction are sent, and only the faction description from the response is
     * returned.
     */
    public String updateGeomap( long uid, int count, String faction,long id) {
        Geomap.GeomapUpdateCountRequest request = Geomap.GeomapUpdateCountRequest.newBuilder()
                .setCount(count)
                .setFactionTypeDesc(faction)
                .setId(id)
                .setUid(uid)
                .build();
        return geomapServiceBlockingStub.updateCount(request).getFactionTypeDesc();
    }

    /**
     * Blocks until the server replies, then returns the response's repeated list field. When the
     * user has no records, the generated getter gives an empty list rather than null.
     */
    public List<Base.Geomap> GeomapList(long uid) {
        Geomap.GeomapListRequest request = Geomap.GeomapListRequest.newBuilder()
                .setUid(uid)
                .build();
        return geomapServiceBlockingStub.list(request).getListList();}
    //删除给定用户下所有的地图数据
    public Base.Empty DeleteGeomap(long uid) {
        // Only uid is set on this GeomapIdRequest; no id field is filled in.
        Geomap.GeomapIdRequest  request = Geomap.GeomapIdRequest.newBuilder()
               .setUid(uid)
                .build();
        // Returns Base.Empty on success; a failure throws on the caller's thread.
        Base.Empty response = geomapServiceBlockingStub.delete(request);
        return response;
    }


  /**
   * 背包相关
   */

  /**
   * 创建背包
   *
   * @param uId 用户id
   */
  public void createBackPack(final long uId, Observer observer) {
    // Pattern used by every Observer-based method from here on. The anonymous ReqCall's toRequest
    // builds the request and makes the blocking stub call. ReqClient.httpRequest takes that call,
    // and subscribe attaches the caller's observer, which receives what toRequest returns. Values
    // read inside toRequest are captured by the anonymous class, so they must be final or never
    // reassigned.
    new ReqClient<Base.Backpack>().httpRequest(new ReqCall<Base.Backpack>() {
      @Override
      public Base.Backpack toRequest() {
        Backpack.BackpackCreateRequest backpackCreateRequest = Backpack.BackpackCreateRequest
            .newBuilder().setUid(uId).build();
        return backpackServiceBlockingStub.create(backpackCreateRequest);
      }
    }).subscribe(observer);
  }

  /**
   * 更新背包
   *
   * @param list
   * @param uid
   * @param id
   * @param observer
   */
  public void updateBackpack(final List<Backpack.UpdateCmd> list, final long uid,
      final long id, final Observer<Base.Backpack> observer) {
    // addAllCmds puts every UpdateCmd from list into the request in list order. The generated
    // builder rejects a null list or a null element with an exception. The backpack is identified
    // by id and uid together.
    new ReqClient<Base.Backpack>().httpRequest(new ReqCall<Base.Backpack>() {
      @Override
      public Base.Backpack toRequest() {
        Backpack.BackpackUpdateRequest backpackUpdateRequest = Backpack.BackpackUpdateRequest.newBuilder().setUid(uid).
            addAllCmds(list).setId(id).
            build();
        return backpackServiceBlockingStub.update(backpackUpdateRequest);
      }
    }).subscribe(observer);
  }

  /**
   * 获取到自己的背包
   *
   * @param uid 用户id
   */

  public void getBackpack(final long uid, Observer<Base.Backpack> observer) {
    // Here the observer is typed as Observer<Base.Backpack>, matching what toRequest returns.
    // Methods that take a raw Observer get no such compile-time check on what they emit.
    new ReqClient<Base.Backpack>().httpRequest(new ReqCall<Base.Backpack>() {
      @Override
      public Base.Backpack toRequest() {
        Backpack.BackpackGetRequest backpackGetRequest = Backpack.BackpackGetRequest.newBuilder()
            .setUid(uid).build();
        return backpackServiceBlockingStub.get(backpackGetRequest);
      }
    }).subscribe(observer);
  }

  /**
   * 删除背包
   *
   * @param uid 用户id
   */
  public void deleteBackpack(final long uid, final long pid, Observer observer) {
    // pid is sent as the backpack id alongside the uid. On success the observer receives
    // Base.Empty.
    new ReqClient<Base.Empty>().httpRequest(new ReqCall<Base.Empty>() {
      @Override
      public Base.Empty toRequest() {
        Backpack.BackpackIdRequest req = Backpack.BackpackIdRequest.newBuilder().setUid(uid).setId(pid).build();
        return backpackServiceBlockingStub.delete(req);
      }
    }).subscribe(observer);
  }

  /**
   * 探测器相关
   */

  /**
   * 创建探测器
   *
   * @param uid 用户id
   */
  public void createDetector(final long uid, final long range, Observer observer) {
    // range is a long and goes into the create request unchanged. The observer receives the
    // Base.Detector the server creates.
    new ReqClient<Base.Detector>().httpRequest(new ReqCall<Base.Detector>() {
      @Override
      public Base.Detector toRequest() {
        Detector.DetectorCreateRequest request = Detector.DetectorCreateRequest.newBuilder()
            .setUid(uid).setRange(range).build();
        return detectorServiceBlockingStub.create(request);
      }
    }).subscribe(observer);
  }

  /**
   * 更新探测器
   *
   * @param id  探测器id
   * @param uid 更新人id
   */
  public void updateDetector(final long id, final long uid, Observer observer) {
    // Only the detector id and the updating user's uid are set. The observer receives the updated
    // Base.Detector.
    new ReqClient<Base.Detector>().httpRequest(new ReqCall<Base.Detector>() {
      @Override
      public Base.Detector toRequest() {
        Detector.DetectorUpdateRequest detectorUpdateRequest = Detector.DetectorUpdateRequest
            .newBuilder().setId(id).setUid(uid).build();
        return detectorServiceBlockingStub.update(detectorUpdateRequest);
      }
    }).subscribe(observer);
  }

  /**
   * 获取到指定的探测器
   *
   * @param id 探测器id
   */
  public void getDetector(final long id) {
    new ReqClient<Base.Detector>().httpRequest(new ReqCall<Base.Detector>() {
      @Override
      public Base.Detector toRequest() {
        // The request holds only the detector id.
        Detector.DetectorIdRequest detectorIdRequest = Detector.DetectorIdRequest.newBuilder()
            .setId(id)
            .build();
        return detectorServiceBlockingStub.get(detectorIdRequest);
      }
    });
  }

  /**
   * 探测当前的探测器
   *
   * @param detectorId 探测器id
   * @param uid        用户id
   * @param lon        经度
   * @param lat        纬度
   * @param distance   范围
   */
  public void detect(final long detectorId, final long uid, final double lon, final double lat,
      final double distance,
      Observer observer) {
    // The observer receives the whole DetectorPostionResponse (spelled as in the generated class),
    // not a list pulled out of it.
    new ReqClient<Detector.DetectorPostionResponse>().httpRequest(
        new ReqCall<Detector.DetectorPostionResponse>() {
          @Override
          public Detector.DetectorPostionResponse toRequest() {
            // The method takes lon before lat, but each value is set by field name, so the order
            // of the builder calls has no effect.
            Detector.DetectorPositionRequest req = Detector.DetectorPositionRequest.newBuilder()
                .setDetectorId(detectorId).setDistance(distance).setLatitude(lat)
                .setLongitude(lon).setUid(uid).build();
            Detector.DetectorPostionResponse detectorPostionResponse = detectorServiceBlockingStub
                .detect(req);
            return detectorPostionResponse;
          }
        }).subscribe(observer);
  }

  /**
   * 宝箱相关
   */

  /**
   * 创建@宝箱
   *
   * @param uid       用户id
   * @param longitude 经度
   * @param latitude  纬度
   * @param chestCode 宝箱code
   */
  public void createChest(final long uid, final double longitude, final double latitude,
      final String chestCode, final String question, final String answer,
      Observer observer) {
    // chestCode goes into the request's type field. question and answer are stored with the chest
    // exactly as passed in.
    new ReqClient<Base.Chest>().httpRequest(new ReqCall<Base.Chest>() {
      @Override
      public Base.Chest toRequest() {
        Chest.ChestCreateRequest chestCreateRequest = Chest.ChestCreateRequest.newBuilder()
            .setUid(uid).setLongitude(longitude)
            .setLatitude(latitude).setType(chestCode).setQuestion(question)
            .setAnswer(answer).build();
        return chestServiceBlockingStub.create(chestCreateRequest);
      }
    }).subscribe(observer);
  }

  /**
   * GM 随机创建宝箱
   *
   * @param lon      经度
   * @param lat      纬度
   * @param count    总量
   * @param distance 范围
   * @param uid      用户id
   */
  public void randomGenChest(final double lon, final double lat, final int count,
      final int distance, final long uid,
      Observer observer) {
    // The observer receives just the list of generated chest ids. count and distance are ints
    // here, while the other nearby searches in this class take a double distance.
    new ReqClient<List<Long>>().httpRequest(new ReqCall<List<Long>>() {
      @Override
      public List<Long> toRequest() {
        Chest.RandomGenChestRequest req = Chest.RandomGenChestRequest.newBuilder()
            .setUid(uid).setCount(count).setDistance(distance)
            .setLatitude(lat).setLongitude(lon).build();
        List<Long> chestIdsList = chestServiceBlockingStub.randomGenChest(req).getChestIdsList();
        return chestIdsList;
      }
    }).subscribe(observer);
  }

  /**
   * 获取到附近的宝箱
   *
   * @param uid       用户id
   * @param longitude 经度
   * @param latitude  纬度
   * @param distance  范围
   */
  public void nearChest(final long uid, final double longitude, final double latitude,
      final double distance, Observer observer) {
    // Emits only the chests list from the nearBy response. An area with no chests yields an empty
    // list.
    new ReqClient<List<Base.Chest>>().httpRequest(new ReqCall<List<Base.Chest>>() {
      @Override
      public List<Base.Chest> toRequest() {
        Chest.ChestPositionRequest chestPositionRequest = Chest.ChestPositionRequest.newBuilder()
            .setDistance(distance).setLatitude(latitude).setLongitude(longitude).setUid(uid)
            .build();
        return chestServiceBlockingStub.nearBy(chestPositionRequest).getChestsList();
      }
    }).subscribe(observer);
  }

  /**
   * 拾取宝箱
   *
   * @param uid 用户id
   * @param cid 宝箱id
   */
  public void pickChset(final long uid, final long cid, Observer observer) {
    // Emits only the integer code from ChestPickResponse, so the raw observer has to handle an
    // Integer. footChset sends the identical request but emits the whole response.
    new ReqClient<Integer>().httpRequest(new ReqCall<Integer>() {
      @Override
      public Integer toRequest() {
        Chest.ChestPickRequest chestPickRequest = Chest.ChestPickRequest.newBuilder().setId(cid)
            .setUid(uid).build();
        Chest.ChestPickResponse chestPickResponse = chestServiceBlockingStub.pick(chestPickRequest);
        int code = chestPickResponse.getCode();
        return code;
      }
    }).subscribe(observer);
  }

  /**
   * 冒险宝箱
   */
  public void footChset(final long uid, final long cid, Observer observer) {
    // Makes the same pick RPC as pickChset, with the same id and uid request. The difference is
    // that the observer gets the whole ChestPickResponse instead of just its code.
    new ReqClient<Chest.ChestPickResponse>().httpRequest(new ReqCall<Chest.ChestPickResponse>() {
      @Override
      public Chest.ChestPickResponse toRequest() {
        Chest.ChestPickRequest chestPickRequest = Chest.ChestPickRequest.newBuilder().setId(cid)
            .setUid(uid).build();
        Chest.ChestPickResponse chestPickResponse = chestServiceBlockingStub.pick(chestPickRequest);
        return chestPickResponse;
      }
    }).subscribe(observer);
  }
  /**
   * 地雷相关
   */

  /**
   * 创建地雷
   *
   * @param uid       用户id
   * @param latitude  纬度
   * @param longitude 经度
   * @param question  问题
   * @param answer    解密的答案
   * @param terId     领地id
   * @param address   地址
   */

  public void createMine(final long uid, final double latitude, final double longitude,
      final String question, final String answer, final long terId, final String address,
      Observer observer) {
    // Damage is fixed at 10 for every mine created here, and callers cannot change it. terId links
    // the mine to a territory, and address is stored as plain text.
    new ReqClient<Base.Mine>().httpRequest(new ReqCall<Base.Mine>() {
      @Override
      public Base.Mine toRequest() {
        Mine.MineCreateRequest mineCreateRequest = Mine.MineCreateRequest.newBuilder()
            .setLongitude(longitude).setLatitude(latitude)
            .setUid(uid).setDamage(10).setQuestion(question).setAnswer(answer)
            .setTerritoryId(terId)
            .setAddress(address)
            .build();
        Base.Mine mine = mineServiceBlockingStub.create(mineCreateRequest);
        return mine;
      }
    }).subscribe(observer);
  }


  /**
   * 更新地雷的状态
   *
   * @param mineId     地雷id
   * @param mineStatus 地雷的状态
   * @param uid        用户id
   */

  public void updateMine(final long mineId, final int mineStatus, final long uid,
      Observer observer) {
    // mineStatus is sent as a plain int, and its meaning is decided on the server side. The
    // observer receives the updated Base.Mine.
    new ReqClient<Base.Mine>().httpRequest(new ReqCall<Base.Mine>() {
      @Override
      public Base.Mine toRequest() {
        Mine.MineStatusRequest mineStatusRequest = Mine.MineStatusRequest.newBuilder().setId(mineId)
            .setStatus(mineStatus).setUid(uid).build();
        Base.Mine mine = mineServiceBlockingStub.update(mineStatusRequest);
        return mine;
      }
    }).subscribe(observer);
  }

  /**
   * 获取我在地图上的地雷
   *
   * @param uid 用户id
   */
  public void getMapMines(final long uid, Observer observer) {
    // Emits the mines list from the myMineInMap response for the given uid.
    new ReqClient<List<Base.Mine>>().httpRequest(new ReqCall<List<Base.Mine>>() {
      @Override
      public List<Base.Mine> toRequest() {
        Mine.MyMineInMapRequest myMineInMapRequest = Mine.MyMineInMapRequest.newBuilder().setUid(uid)
            .build();
        return mineServiceBlockingStub.myMineInMap(myMineInMapRequest).getMinesList();
      }
    }).subscribe(observer);
  }

  /**
   * 移动地雷
   *
   * @param mineId    地雷id
   * @param longitude 经度
   * @param latitude  纬度
   */
  public void moveMine(final long mineId, final double longitude, final double latitude,
      Observer observer) {
    // No uid is sent; the request holds only the mine id and the new longitude and latitude.
    new ReqClient<Base.Mine>().httpRequest(new ReqCall<Base.Mine>() {
      @Override
      public Base.Mine toRequest() {
        Mine.MineMoveRequest mineMoveRequest = Mine.MineMoveRequest.newBuilder().setId(mineId)
            .setLongitude(longitude).setLatitude(latitude).build();
        return mineServiceBlockingStub.move(mineMoveRequest);
      }
    }).subscribe(observer);
  }

  /**
   * 获取到一个mine
   *
   * @param mineId 地雷id
   */
  public void getAnMine(final long mineId, Observer observer) {
    // Looks up a single mine by id alone.
    new ReqClient<Base.Mine>().httpRequest(new ReqCall<Base.Mine>() {
      @Override
      public Base.Mine toRequest() {
        Mine.MineIdRequest mineIdRequest = Mine.MineIdRequest.newBuilder().setId(mineId).build();
        return mineServiceBlockingStub.get(mineIdRequest);
      }
    }).subscribe(observer);
  }


  /**
   * @param mId 地雷id
   */
  public void putMine(final long mId, Observer observer) {
    // PutMineRequest carries only the mine id. The observer receives the Base.Mine returned by
    // putMine.
    new ReqClient<Base.Mine>().httpRequest(new ReqCall<Base.Mine>() {
      @Override
      public Base.Mine toRequest() {
        Mine.PutMineRequest putMineRequest = Mine.PutMineRequest.newBuilder().setId(mId).build();
        Base.Mine mine = mineServiceBlockingStub.putMine(putMineRequest);
        return mine;
      }
    }).subscribe(observer);
  }

  /**
   * distance is an int here, while nearChest and nearPlayer take a double.
   */
  public void nearMine(final long uId, final double longitude, final double latitude,
      final int distance,
      Observer observer) {
    new ReqClient<List<Base.Mine>>().httpRequest(new ReqCall<List<Base.Mine>>() {
      @Override
      public List<Base.Mine> toRequest() {
        Mine.UserPositionRequest userPositionRequest = Mine.UserPositionRequest.newBuilder()
            .setDistance(distance).setLatitude(latitude).setLongitude(longitude).setUid(uId)
            .build();
        return mineServiceBlockingStub.nearBy(userPositionRequest).getMinesList();
      }
    }).subscribe(observer);
  }

  /**
   * 地雷解密
   *
   * @param answer 答案
   * @param mineId 地雷Id
   */
  public void mineDecipher(final String answer, final long mineId, final int cid, Observer observer) {
    // The uid is read from the static com.mr.lbs.model.Player.uid while toRequest builds the
    // request, not taken from a parameter. The observer receives only the decipher response's
    // code.
    new ReqClient<Integer>().httpRequest(new ReqCall<Integer>() {
      @Override
      public Integer toRequest() {
        Mine.MineAnswerRequest mineAnswerRequest = Mine.MineAnswerRequest.newBuilder().setAnswer(answer)
            .setUid(com.mr.lbs.model.Player.uid).setId(mineId).build();
        return mineServiceBlockingStub.decipher(mineAnswerRequest).getCode();
      }
    }).subscribe(observer);
  }

  /**
   * 引爆地雷
   *
   * @param id            地雷id
   * @param uid           自己的id
   * @param explosionType 使用了哪件武器
   */
  public void mineExplode(final long id, final long uid, final int explosionType, Observer observer) {
    // explosionType is passed through as an int. The observer receives the whole
    // ExplodeMineResponse.
    new ReqClient<Mine.ExplodeMineResponse>().httpRequest(new ReqCall<Mine.ExplodeMineResponse>() {
      @Override
      public Mine.ExplodeMineResponse toRequest() {
        Mine.ExplodeMineRequest req = Mine.ExplodeMineRequest.newBuilder().setId(id).setUid(uid)
            .setExplosionType(explosionType).build();
        return mineServiceBlockingStub.explodeMine(req);
      }
    }).subscribe(observer);
  }

  /**
   * 回弹地雷
   */
  public void pullExplodeMine(Observer observer) {
    // Takes no uid parameter; it uses the signed-in id in com.mr.lbs.model.Player.uid. It emits
    // only the mines list from the response.
    new ReqClient<List<Base.Mine>>().httpRequest(new ReqCall<List<Base.Mine>>() {
      @Override
      public List<Base.Mine> toRequest() {
        Mine.PullExplodeMineRequest req = Mine.PullExplodeMineRequest.newBuilder()
            .setUid(com.mr.lbs.model.Player.uid)
            .build();
        return mineServiceBlockingStub.pullExplodeMine(req).getMinesList();
      }
    }).subscribe(observer);
  }
  /**
   * 删除地雷
   *
   * @param mineId 地雷id
   */

  public void deleteMine(final long mineId, Observer observer) {
    // Deletes by mine id alone. The observer receives Base.Empty.
    new ReqClient<Base.Empty>().httpRequest(new ReqCall<Base.Empty>() {
      @Override
      public Base.Empty toRequest() {
        Mine.MineIdRequest req = Mine.MineIdRequest.newBuilder().setId(mineId).build();
        return mineServiceBlockingStub.delete(req);
      }
    }).subscribe(observer);
  }

  /**
   * 账户相关
   */

  /**
   * 用户注册
   *
   * @param name     用户名
   * @param password 密码
   */

  public void register(final String name, final String password, Observer observer) {
    // MrAPP.getContext() is called inside toRequest to read the device id, so the application
    // context must be available when the request is built. The observer receives the whole
    // RegisterResponse.
    new ReqClient<Passport.RegisterResponse>().httpRequest(new ReqCall<Passport.RegisterResponse>() {
      @Override
      public Passport.RegisterResponse toRequest() {
        Passport.RegisterRequest req = Passport.RegisterRequest.newBuilder()
                // 用utils工具获取设备id
                .setDeviceId(Utils.getDeviceId(MrAPP.getContext()))
            .setUserName(name).setPassword(password).build();
        // Despite its local name, this holds the plain RegisterResponse object, not an Observable.
        Passport.RegisterResponse observable = passportServiceBlockingStub.register(req);

        return observable;
      }
    }).subscribe(observer);

  }

  /**
   * 用户登陆
   *
   * @param deviceId 设备码
   * @param name     用户名
   * @param password 密码
   */
  public void login(final String deviceId, final String name, final String password, Observer observer) {
    // Unlike register, the device id here comes from the caller instead of being read through
    // Utils. The observer receives the whole SigninResponse.
    new ReqClient<Passport.SigninResponse>().httpRequest(new ReqCall<Passport.SigninResponse>() {
      @Override
      public Passport.SigninResponse toRequest() {
        Passport.SigninRequest signInRequest = Passport.SigninRequest.newBuilder().setDeviceId(deviceId)
            .setUserName(name).setPassword(password).build();
        Passport.SigninResponse signinResponse = passportServiceBlockingStub.signin(signInRequest);
        return signinResponse;

      }
    })

        .subscribe(observer);
  }


  /**
   * 退出登陆
   */
  public void logout(Observer observer) {
    // Sends only the signed-in uid, read from com.mr.lbs.model.Player.uid. The observer receives
    // Base.Empty.
    new ReqClient<Base.Empty>().httpRequest(new ReqCall<Base.Empty>() {
      @Override
      public Base.Empty toRequest() {
        Passport.LogoutRequest logoutRequest = Passport.LogoutRequest.newBuilder().setUid(com.mr.lbs.model.Player.uid).build();
        return passportServiceBlockingStub.logout(logoutRequest);
      }
    }).subscribe(observer);
  }

  /**
   * 更新临时数据
   */
  public void setTempFight(final long uid, final String fight, Observer observer) {
    // fight becomes the temp-data payload string. The local named signinResponse actually holds
    // the UpdateTempDataResponse.
    new ReqClient<Passport.UpdateTempDataResponse>().httpRequest(new ReqCall<Passport.UpdateTempDataResponse>() {
      @Override
      public Passport.UpdateTempDataResponse toRequest() {
        Passport.UpdateTempDataRequest fightFlag = Passport.UpdateTempDataRequest.newBuilder().setUid(uid).setPayload(fight).build();
        Passport.UpdateTempDataResponse signinResponse = passportServiceBlockingStub.updateTempData(fightFlag);
        return signinResponse;
      }
    }).subscribe(observer);
  }

    /**
     * Reads the stored guide step for playerId. The observer receives the whole
     * GetGuideStepResponse.
     */
    public void getGuideStepResponse(final long playerId,Observer observer){
        new ReqClient<Passport.GetGuideStepResponse>().httpRequest(new ReqCall<Passport.GetGuideStepResponse>() {
            @Override
            public Passport.GetGuideStepResponse toRequest() {
                Passport.GetGuideStepRequest guideStepRequest=Passport.GetGuideStepRequest.newBuilder().setUid(playerId).build();
                Passport.GetGuideStepResponse guideStepResponse =passportServiceBlockingStub.getGuideStep(guideStepRequest);
                return guideStepResponse;
            }
        }).subscribe(observer);
    }

    /**
     * guidStep is sent as a string. The observer receives the UpdateGuideStepResponse.
     */
    public void updateGuideStepResponse(final long uid,final String guidStep,Observer observer){
        new ReqClient<Passport.UpdateGuideStepResponse>().httpRequest(new ReqCall<Passport.UpdateGuideStepResponse>() {
            @Override
            public Passport.UpdateGuideStepResponse toRequest() {
                Passport.UpdateGuideStepRequest updateGuideStepRequest =Passport.UpdateGuideStepRequest.newBuilder().setUid(uid).setGuideStep(guidStep).build();
                 Passport.UpdateGuideStepResponse guideStepResponse =passportServiceBlockingStub.updateGuideStep(updateGuideStepRequest);
                return guideStepResponse;
            }
        }).subscribe(observer);
    }

    /**
   * 更新和检查新老用户
   */
  public void getUserIsOld(final long uid) {
    // Fetches the randomSys string for uid and passes it through StringUtils.newBeeStr before
    // branching on it. This method takes no observer.
    new ReqClient<Boolean>().httpRequest(new ReqCall<Boolean>() {
      @Override
      public Boolean toRequest() {
        Player.GetRandomSysRequest getRandomSysRequest = Player.GetRandomSysRequest.newBuilder().setUid(uid).build();
        Player.GetRandomSysResponse response = playerServiceBlockingStub.getRandomSys(getRandomSysRequest);
        String randomSys = response.getRandomSys();
        randomSys = StringUtils.newBeeStr(randomSys);

        if (randomSys.equals(2)) {
          return true;
        } else if (randomSys.equals(1)) {
          return false;
        } else {
          return true;
        }
      }
    });
  }


  public void updateIsOldUserFlag(final long uid, String flagUser) {
    // The flag is converted with StringUtils.newBeeStr in the method body, before the ReqCall
    // exists, so the anonymous class captures the converted string. flagUser itself is not final
    // and is not read inside toRequest.
    final String newBeeStr = StringUtils.newBeeStr(flagUser);
    new ReqClient<Player.UpdateRandomSysResponse>().httpRequest(new ReqCall<Player.UpdateRandomSysResponse>() {
    @Override
    public Player.UpdateRandomSysResponse toRequest() {
      //更新老用户的标示
      Player.UpdateRandomSysRequest updateRandomSysRequest = Player.UpdateRandomSysRequest.newBuilder().setRandomSys(newBeeStr).setUid(uid).build();
        Player.UpdateRandomSysResponse updateRandomSysResponse = playerServiceBlockingStub.updateRandomSys(updateRandomSysRequest);
        return updateRandomSysResponse;
    }
    });

  }

  /**
   * 钱包操作方法
   */
  public void updateCoinRequest(final long uid, final long coin, Observer observer) {
    // Several methods in this class log under the tag "mtg", so filtering on that tag shows their
    // request traffic.
    LogUtils.i("mtg", "异步更新 updateCoinRequest");
    // coin is a long and is sent unchanged. No clamping happens here, unlike updateScore, which
    // raises negative values to zero.
    new ReqClient<Player.UpdateCoinResponse>().httpRequest(new ReqCall<Player.UpdateCoinResponse>() {
      @Override
      public Player.UpdateCoinResponse toRequest() {
        Player.UpdateCoinRequest updateCoinRequest = Player.UpdateCoinRequest.newBuilder().setUid(uid).setCoin(coin).build();
        return playerServiceBlockingStub.updateCoin(updateCoinRequest);
      }
    }).subscribe(observer);
  }

  /**
   * The observer is typed to UpdateDiamondCountResponse, and diamondCount is an int that goes into
   * the request as given.
   */
  public void updateDiamondRequest(final long uid, final int diamondCount, Observer<Player.UpdateDiamondCountResponse> observer) {
    new ReqClient<Player.UpdateDiamondCountResponse>().httpRequest(new ReqCall<Player.UpdateDiamondCountResponse>() {
      @Override
      public Player.UpdateDiamondCountResponse toRequest() {
        Player.UpdateDiamondCountRequest updateDiamondRequest = null;
        try {
          updateDiamondRequest = Player.UpdateDiamondCountRequest.newBuilder()
              .setUid(uid).setDiamondCount(diamondCount).build();
        } catch (Exception e){
          LogUtils.i("mtg","Exception："+e);
        }
        return playerServiceBlockingStub.updateDiamondCount(updateDiamondRequest);
      }
    }).subscribe(observer);

  }

  /**
   * 更新经验值操作
   *
   * @param uid 用户id
   * @param exp 新的经验值
   */
  public void updateExpRequest(final long uid, final long exp, Observer<Player.UpdateExpResponse> observer) {
    // Sends the same UpdateExpRequest as updateExp further down. This variant takes a typed
    // observer, and both pass uid and exp unchanged.
    new ReqClient<Player.UpdateExpResponse>().httpRequest(new ReqCall<Player.UpdateExpResponse>() {
      @Override
      public Player.UpdateExpResponse toRequest() {
        Player.UpdateExpRequest updateExpRequest = Player.UpdateExpRequest.newBuilder().setUid(uid).setExp(exp).build();
        return playerServiceBlockingStub.updateExp(updateExpRequest);
      }
    }).subscribe(observer);

  }

  /**
   * 更新等级操作
   *
   * @param uid   用户id
   * @param level 新的等级值
   */
  public void updateLevelRequest(final long uid, final int level, Observer<Player.UpdateLevelResponse> observer) {
    // level is sent as given. The observer receives the whole UpdateLevelResponse.
    new ReqClient<Player.UpdateLevelResponse>().httpRequest(new ReqCall<Player.UpdateLevelResponse>() {
      @Override
      public Player.UpdateLevelResponse toRequest() {
        Player.UpdateLevelRequest updateLevelRequest = Player.UpdateLevelRequest.newBuilder().setUid(uid).setLevel(level).build();
        return playerServiceBlockingStub.updateLevel(updateLevelRequest);
      }
    }).subscribe(observer);

  }

  /**
   * Emits only the userList field of the player nearBy response. An empty area gives an empty
   * list.
   */
  public void nearPlayer(final long uid, final double longitude, final double latitude,
      final double distance,
      Observer<List<Base.User>> observer) {
    new ReqClient<List<Base.User>>().httpRequest(new ReqCall<List<Base.User>>() {
      @Override
      public List<Base.User> toRequest() {
        Player.PlayerPositionRequest playerPositionRequest = Player.PlayerPositionRequest.newBuilder()
            .setDistance(distance).setLatitude(latitude).setLongitude(longitude).setUid(uid)
            .build();
        return playerServiceBlockingStub.nearBy(playerPositionRequest).getUserListList();
      }
    }).subscribe(observer);
  }

  //gm权限
  public void getGmUserList(final long uid, final int limit, final int page, Observer<Player.GetGmUserListResponse> observer) {
    // The request built here sets uid. The observer receives the whole GetGmUserListResponse.
    new ReqClient<Player.GetGmUserListResponse>().httpRequest(new ReqCall<Player.GetGmUserListResponse>() {
      @Override
      public Player.GetGmUserListResponse toRequest() {
        Player.GetGmUserListRequest getGmUserListRequest = Player.GetGmUserListRequest.newBuilder().setUid(uid).build();
        return playerServiceBlockingStub.getGmUserList(getGmUserListRequest);
      }
    }).subscribe(observer);

  }


  /**
   * 获取用户的详细完整信息
   *
   * @param uid 用户id
   */

  public void getUserInfo(final long uid,
      Observer<Base.User> observer) {
    // Passes the server's Base.User straight through to the typed observer.
    new ReqClient<Base.User>().httpRequest(new ReqCall<Base.User>() {
      @Override
      public Base.User toRequest() {
        Player.UserIdRequest userIdRequest = Player.UserIdRequest.newBuilder().setUid(uid).build();
        Base.User user = playerServiceBlockingStub.getUserInfo(userIdRequest);
        return user;
      }
    }).subscribe(observer);
  }

  /**
   * 更新用户的体力值
   *
   * @param power 用户的体力值
   */
  public void updatePlayerPower(final long uid, final long power, Observer observer) {
    // power is sent in the physicalStrength field. The observer receives the whole
    // UpdatePhysicalStrengthResponse.
    new ReqClient<Player.UpdatePhysicalStrengthResponse>().httpRequest(
        new ReqCall<Player.UpdatePhysicalStrengthResponse>() {
          @Override
          public Player.UpdatePhysicalStrengthResponse toRequest() {
            Player.UpdatePhysicalStrengthRequest req = Player.UpdatePhysicalStrengthRequest.newBuilder()
                .setUid(uid).setPhysicalStrength(power).build();
            return playerServiceBlockingStub.updatePhysicalStrength(req);
          }
        })
        .subscribe(observer);
  }

  /**
   * 更新玩家的位置
   *
   * @param uid 用户id
   * @param lat 纬度
   * @param lon 经度
   */
  public void updatePlayerPosition(final long uid, final double lat, final double lon, Observer observer) {
    // Takes lat before lon, the reverse of regeocode and detect. Fields are set by name, so
    // arguments swapped at a call site would compile without complaint.
    new ReqClient<Player.UpdatePlayerPositionResponse>().httpRequest(
        new ReqCall<Player.UpdatePlayerPositionResponse>() {
          @Override
          public Player.UpdatePlayerPositionResponse toRequest() {
            Player.UpdatePlayerPositionRequest req = Player.UpdatePlayerPositionRequest.newBuilder()
                .setLatitude(lat).setLongitude(lon).setUid(uid).build();
            return playerServiceBlockingStub.updatePlayerPosition(req);
          }
        }).subscribe(observer);
  }

  /**
   * 更新经验值
   *
   * @param uid 用户id
   * @param exp 经验值
   */
  public void updateExp(final long uid, final long exp, Observer observer) {
    // Sends the same request as updateExpRequest but accepts any Observer. Both reach the same
    // updateExp RPC.
    new ReqClient<Player.UpdateExpResponse>().httpRequest(new ReqCall<Player.UpdateExpResponse>() {
      @Override
      public Player.UpdateExpResponse toRequest() {
        Player.UpdateExpRequest req = Player.UpdateExpRequest.newBuilder().setUid(uid).setExp(exp).build();
        return playerServiceBlockingStub.updateExp(req);
      }
    }).subscribe(observer);
  }

  /**
   * Each getRankingList call overwrites this instance field with the request it builds. Because
   * the class is a singleton, every caller shares it.
   */
  private Player.GetRankingListRequest getRankingListRequest;

  //获取排行榜数据
  public void getRankingList(Observer observer) {
    new ReqClient<List<Player.RankingUser>>().httpRequest(new ReqCall<List<Player.RankingUser>>() {
      @Override
      public List<Player.RankingUser> toRequest() {
        // num, limit and size are fixed at 1, 100 and 10. uid comes from
        // com.mr.lbs.model.Player.uid. The observer gets only the ranking user list.
        getRankingListRequest = Player.GetRankingListRequest.newBuilder()
            .setUid(com.mr.lbs.model.Player.uid)
            .setNum(1)
            .setLimit(100)
            .setSize(10)
            .build();

        Player.GetRankingListResponse getRankingListResponse = playerServiceBlockingStub.getRankingList(getRankingListRequest);
        return getRankingListResponse.getUserListList();
      }
    }).subscribe(observer);

  }


    /**
     * Sends an UpdateFactionTypeRequest that carries the uid. The method takes no observer.
     */
    public void updateFactionByType(final int factionType,final long playerId){
        new ReqClient<Player.UpdateFactionTypeResponse>().httpRequest(new ReqCall<Player.UpdateFactionTypeResponse>() {
            @Override
            public Player.UpdateFactionTypeResponse toRequest() {
                Player.UpdateFactionTypeRequest updateFactionTypeRequest = Player.UpdateFactionTypeRequest.newBuilder().setUid(playerId)
                    .build();
                Player.UpdateFactionTypeResponse updateFactionTypeResponse = playerServiceBlockingStub.updateFactionType(updateFactionTypeRequest);
                return updateFactionTypeResponse;
            }
        });
  }

  /**
   * 更新上传积分
   *
   * @param score
   */
  public void updateScore(long score, final long uId, Observer observer) {
    // Negative scores are clamped before sending, so -5 becomes 0 while 0 stays 0 and 120 stays
    // 120. The clamped copy is final so the anonymous class can capture it; score itself is not.
    final long finalScore = (score < 0) ? 0 : score;//如果积分小于0，直接为0
    new ReqClient<Long>().httpRequest(new ReqCall<Long>() {
      @Override
      public Long toRequest() {
        Player.UpdateScoreRequest updateScoreRequest = Player.UpdateScoreRequest.newBuilder()
            .setScore(finalScore)
            .setUid(uId)
            .build();

        Player.UpdateScoreResponse updateHpResponse = playerServiceBlockingStub.updateScore(updateScoreRequest);
        // Emits the score the server reports back, which the observer receives as a Long.
        return updateHpResponse.getScore();
      }
    }).subscribe(observer);
  }

  //获取用户积分
  public void getScore(final long uid, Observer observer) {
    // Emits just the Long score from the response.
    new ReqClient<Long>().httpRequest(new ReqCall<Long>() {
      @Override
      public Long toRequest() {
        Player.GetScoreRequest getScoreRequest = Player.GetScoreRequest.newBuilder()
            .setUid(uid)
            .build();

        return playerServiceBlockingStub.getScore(getScoreRequest).getScore();
      }
    }).subscribe(observer);
  }

  //更新被攻击人的血量
  public void updateHP(final long victimUid, final long killerUid, long health, final int session, Observer observer) {
    // Zero and negative health both become 0: -3 gives 0, 0 gives 0 and 45 gives 45. The result is
    // stored in a final copy so toRequest can capture it.
    final long finalHealth = (health <= 0) ? 0 : health;//如果hp小于0，直接为0

    new ReqClient<Integer>().httpRequest(new ReqCall<Integer>() {
      @Override
      public Integer toRequest() {
        // victimUid, killerUid and session pass through unchanged alongside the clamped health.
        Player.UpdateHpRequest updateHpRequest = Player.UpdateHpRequest.newBuilder()
            .setHealth(finalHealth)
            .setVictimUid(victimUid)
            .setSession(session)
            .setKillerUid(killerUid)
            .build();

        Player.UpdateHpResponse updateHpResponse = playerServiceBlockingStub.updateHp(updateHpRequest);
        // This local health is separate from the method's health parameter and shadows it. The
        // server's value is narrowed with an (int) cast and boxed, so the observer receives an
        // Integer.
        Integer health = (int)updateHpResponse.getHealth();
        return health;
      }
    }).subscribe(observer);
  }


  public void getHp(final long userId, Observer observer) {
    new ReqClient<Integer>().httpRequest(new ReqCall<Integer>() {
      @Override
      public Integer toRequest() {
        Player.GetHpRequest getHpRequest = Player.GetHpRequest.newBuilder()
            .setUid(userId)
            .build();

        // Applies the same (int) narrowing of the returned health, so the observer receives an
        // Integer here too.
        Integer health = (int) playerServiceBlockingStub.getHp(getHpRequest).getHealth();
        return health;
      }
    }).subscribe(observer);
  }


  /**
   * @param uid 自己的id
   */
  public void createMessage(final long uid, final String content, final int type, Observer observer) {
    // type is an int passed straight through. The observer receives the created Base.Message.
    new ReqClient<Base.Message>().httpRequest(new ReqCall<Base.Message>() {
      @Override
      public Base.Message toRequest() {
        Message.MessageCreateRequest req = Message.MessageCreateRequest.newBuilder().setUid(uid)
            .setContent(content).setType(type).build();
        Base.Message message = messageServiceStub.create(req);
        return message;
      }
    }).subscribe(observer);
  }

  /**
   * Paged listing: num, limit and size go straight into the request, and only the messages list is
   * emitted.
   */
  public void messageList(final long uid, final int type, final int num, final int limit, final int size,
      Observer observer) {
    new ReqClient<List<Base.Message>>().httpRequest(new ReqCall<List<Base.Message>>() {
      @Override
      public List<Base.Message> toRequest() {
        Message.MessageListRequest req = Message.MessageListRequest.newBuilder().setUid(uid)
            .setType(type).setLimit(limit)
            .setNum(num).setSize(size).build();
        List<Base.Message> messages = messageServiceStub.list(req).getMessagesList();
        return messages;
      }
    }).subscribe(observer);
  }

  /**
   * Uses the same list RPC without paging. num, limit and size stay at the builder's defaults.
   */
  public void getMessageList(final long uid, final int type,
      Observer observer) {
    new ReqClient<List<Base.Message>>().httpRequest(new ReqCall<List<Base.Message>>() {
      @Override
      public List<Base.Message> toRequest() {
        Message.MessageListRequest req = Message.MessageListRequest.newBuilder().setUid(uid)
            .setType(type).build();
        List<Base.Message> messages = messageServiceStub.list(req).getMessagesList();
        return messages;
      }
    }).subscribe(observer);
  }


  /**
   * 更新消息
   *
   * @param uid    用户id
   * @param id     消息id
   * @param status 消息的状态
   */

  public void updateMessage(final long uid, final long id, final int status, Observer observer) {

    // The request is built from the status parameter. The local status declared after it holds the
    // server's value, and that value is what the observer receives.
    new ReqClient<Integer>().httpRequest(new ReqCall<Integer>() {
      @Override
      public Integer toRequest() {
        Message.MessageUpdateRequest req = Message.MessageUpdateRequest.newBuilder().setUid(uid).setId(id)
            .setStatus(status).build();
        int status = messageServiceStub.updateStatus(req).getStatus();
        return status;
      }
    }).subscribe(observer);
  }

  /**
   * 获取到某个消息
   *
   * @param id  message的id
   * @param uid 自己的用户id
   */

  public void getMessage(final long id, final long uid, Observer observer) {
    new ReqClient<Base.Message>().httpRequest(new ReqCall<Base.Message>() {
      @Override
      public Base.Message toRequest() {
        // Fetches one message by its id together with the caller's uid.
        Message.MessageIdRequest req = Message.MessageIdRequest.newBuilder().setId(id).setUid(uid)
            .build();
        return messageServiceStub.get(req);
      }
    }).subscribe(observer);
  }

  /**
   * 地理位置相关
   */

  /**
   * 创建领地
   *
   * @param uid  用户id
   * @param geo  领地范围
   */

  public void createTerritory(final long uid, final Base.GeoPolygon geo,
      final Observer observer) {
    // geo is a prebuilt Base.GeoPolygon that becomes the territory's geometry as is.
    new ReqClient<Base.Territory>().httpRequest(new ReqCall<Base.Territory>() {
      @Override
      public Base.Territory toRequest() {
        Territory.TerritoryCreateRequest req = Territory.TerritoryCreateRequest.newBuilder().setUid(uid)
            .setGeometry(geo).build();
        Base.Territory territory = territoryServiceBlockingStub.territoryCreate(req);
        return territory;
      }
    }).subscribe(observer);
  }

  /**
   * 获取到地图上领地的列表
   *
   * @param uid   用户id
   * @param limit
   * @param num
   * @param size
   */

  public void territoryList(final long uid, final int limit, final int num, final int size,
      Observer observer) {
    // Emits the whole TerritoryListResponse instead of extracting its list, unlike resourceList
    // and campList.
    new ReqClient<Territory.TerritoryListResponse>().httpRequest(new ReqCall<Territory.TerritoryListResponse>() {
      @Override
      public Territory.TerritoryListResponse toRequest() {
        Territory.TerritoryListRequest req = Territory.TerritoryListRequest.newBuilder().setUid(uid).setLimit(limit)
            .setNum(num).setSize(size).build();
        Territory.TerritoryListResponse territoryListResponse = territoryServiceBlockingStub.territoryList(req);
        return territoryListResponse;
      }
    }).subscribe(observer);
  }

  /**
   * 获取附近的领地
   *
   * @param uid      用户id
   * @param distance 距离
   * @param lat      纬度
   * @param lon      经度
   */


  public void nearbyTerritory(final long uid, final int distance, final double lat,
      final double lon, Observer observer) {
    // distance is an int, and the method takes lat before lon. Only the territories list is
    // emitted.
    new ReqClient<List<Base.Territory>>().httpRequest(new ReqCall<List<Base.Territory>>() {
      @Override
      public List<Base.Territory> toRequest() {
        Territory.TerritoryNearByRequest req = Territory.TerritoryNearByRequest.newBuilder().setUid(uid)
            .setDistance(distance).setLatitude(lat).setLongitude(lon)
            .build();
        List<Base.Territory> territories = territoryServiceBlockingStub.territoryNearBy(req)
            .getTerritoriesList();
        return territories;
      }
    }).subscribe(observer);
  }

  /**
   * 更新领地
   *
   * @param uid      用户id
   * @param geo      领地范围
   * @param targetId 攻击的目标
   * @param terid    领地id
   */
  public void territoryUpdate(final long uid, final Base.GeoPolygon geo, final long targetId,
      final long terid, Observer observer) {
    // targetId goes into targetUid and terid names the territory being updated. The observer
    // receives the resulting Base.Territory.
    new ReqClient<Base.Territory>().httpRequest(new ReqCall<Base.Territory>() {
      @Override
      public Base.Territory toRequest() {
        Territory.TerritoryUpdateRequest req = Territory.TerritoryUpdateRequest.newBuilder().setUid(uid)
            .setGeometry(geo).setTargetUid(targetId).setTerritoryId(terid)
            .build();
        Base.Territory territory = territoryServiceBlockingStub.territoryUpdate(req);
        return territory;
      }
    }).subscribe(observer);
  }

  /**
   * 创建营地
   *
   * @param uid       用户id
   * @param lon       经度
   * @param lat       纬度
   * @param desc      描述
   * @param tId       领地id
   * @param observer
   */

  public void createCamp(long uid, double lon, double lat, String desc, long tId, String address, Observer observer) {
    // These parameters are not declared final but are read inside the anonymous ReqCall. Assigning
    // to any of them in the method body would therefore stop the code compiling.
    new ReqClient<Base.Camp>().httpRequest(new ReqCall<Base.Camp>() {
      @Override
      public Base.Camp toRequest() {
        Territory.CampCreateRequest req = Territory.CampCreateRequest.newBuilder().setUid(uid)
            .setLatitude(lat).setLongitude(lon).setDesc(desc).setTerritoryId(tId).setAddress(address)
            .build();
        Base.Camp camp = territoryServiceBlockingStub.campCreate(req);
        return camp;
      }
    }).subscribe(observer);
  }

  /**
   * 修改营地
   *
   * @param terId    领地id
   * @param tarId    目标id
   * @param uid      用户id
   * @param campId   营地id
   * @param lat      纬度
   * @param lon      经度
   * @param observer
   */

  public void updateCamp(long terId, long tarId, long uid, long campId, double lat, double lon,
      Observer observer) {
    // Like createCamp, it relies on parameters that are effectively final. terId, tarId and campId
    // go into territoryId, targetUid and campId.
    new ReqClient<Base.Camp>().httpRequest(new ReqCall<Base.Camp>() {
      @Override
      public Base.Camp toRequest() {
        Territory.CampUpdateRequest req = Territory.CampUpdateRequest.newBuilder().setTerritoryId(terId)
            .setTargetUid(tarId).setUid(uid).setCampId(campId).setLatitude(lat).setLongitude(lon)
            .build();
        Base.Camp camp = territoryServiceBlockingStub.campUpdate(req);
        return camp;
      }
    }).subscribe(observer);
  }

  /**
   * 某个领地下的总营地
   *
   * @param uid      用户id
   * @param terId    领地id
   * @param limit
   * @param num
   * @param size
   * @param observer
   */
  public void campList(long uid, long terId, int limit, int num, int size, Observer observer) {
    // Paging values pass through unchanged, and only the camps list is emitted.
    new ReqClient<List<Base.Camp>>().httpRequest(new ReqCall<List<Base.Camp>>() {
      @Override
      public List<Base.Camp> toRequest() {
        Territory.CampListRequest req = Territory.CampListRequest.newBuilder().setUid(uid).setTerritoryId(terId)
            .setLimit(limit).setNum(num).setSize(size).build();
        List<Base.Camp> camp = territoryServiceBlockingStub.campList(req).getCampsList();
        return camp;
      }
    }).subscribe(observer);
  }

  /**
   * 删除营地
   *
   * @param uid      用户id
   * @param campId   营地id
   * @param observer
   */
  public void cmapDelete(final long uid, final long campId, Observer observer) {
    // Deletes the camp by campId together with uid. The observer receives Base.Empty.
    new ReqClient<Base.Empty>().httpRequest(new ReqCall<Base.Empty>() {
      @Override
      public Base.Empty toRequest() {
        Territory.CampIdRequest req = Territory.CampIdRequest.newBuilder().setUid(uid).setCampId(campId).build();
        Base.Empty empty = territoryServiceBlockingStub.campDelete(req);
        return empty;
      }
    }).subscribe(observer);
  }

  /**
   * 获取所有的资源点
   *
   * @param uid      用户id
   * @param observer
   */
  public void getAllResource(final long uid, Observer observer) {
    // The observer receives the whole GetResourceAllResponse rather than a list extracted from it.
    new ReqClient<Territory.GetResourceAllResponse>().httpRequest(new ReqCall<Territory.GetResourceAllResponse>() {
      @Override
      public Territory.GetResourceAllResponse toRequest() {
        Territory.GetResourceAllRequest req = Territory.GetResourceAllRequest.newBuilder().setUid(uid).clearUid()
            .build();
        Territory.GetResourceAllResponse allResponse = territoryServiceBlockingStub.getResourceAll(req);
        return allResponse;
      }
    }).subscribe(observer);
  }

  /**
   * 新增资源点
   *
   * @param tid      领地id
   * @param uid      用户id
   * @param desc     描述
   * @param lat      纬度
   * @param lon      经度
   * @param type     类型
   * @param bdId     百度ID
   * @param observer
   */

  public void resouceCreate(final long tid, final long uid, final String desc, final double lat,
      final double lon, final int type, final String bdId, int fightingCapacity,
      final String address, final int chuliang, final int factionType, final String battleTrrain,
      Observer<Base.Resource> observer) {
    // Parameters map onto fields by name: chuliang goes to count, bdId to bdid and battleTrrain to
    // battleTrrain. fightingCapacity is not declared final but is captured, so it must stay
    // unassigned.
    new ReqClient<Base.Resource>().httpRequest(new ReqCall<Base.Resource>() {
      @Override
      public Base.Resource toRequest() {
        Territory.ResourceCreateRequest req = Territory.ResourceCreateRequest.newBuilder().setTerritoryId(tid)
            .setUid(uid).setDesc(desc).setLatitude(lat).setLongitude(lon)
            .setType(type).setBdid(bdId)
            .setAddress(address).setFightingCapacity(fightingCapacity)
            .setCount(chuliang).setFactionType(factionType)
            .setBattleTrrain(battleTrrain)
            .build();
        Base.Resource resource = territoryServiceBlockingStub.resourceCreate(req);
        return resource;
      }
    }).subscribe(observer);
  }

  /**
   * 资源点列表
   *
   * @param uid      用户id
   * @param limit
   * @param num
   * @param size
   * @param observer
   */
  public void resourceList(final long uid, final int limit, final int num, final int size,
      Observer observer) {
    // Paging values pass through unchanged, and only the resources list is emitted.
    new ReqClient<List<Base.Resource>>().httpRequest(new ReqCall<List<Base.Resource>>() {
      @Override
      public List<Base.Resource> toRequest() {
        Territory.ResourceListRequest req = Territory.ResourceListRequest.newBuilder().setUid(uid).setLimit(limit)
            .setNum(num).setSize(size).build();
        List<Base.Resource> resources = territoryServiceBlockingStub.resourceList(req)
            .getResourcesList();
        return resources;
      }
    }).subscribe(observer);
  }

  /**
   * 更新资源点
   *
   * @param uid      用户Id
   * @param tid      领地id
   * @param rid      资源点id
   * @param tarId    目标id
   * @param desc     描述
   * @param status   状态
   * @param observer
   */

  public void resourceUpdate(final long uid, final long tid, final long rid, final long tarId, final String desc,
      final int status, final int fihtingCapacity, final int count, final int produceCount, final int factionType, final String addr, Observer observer) {
    // Fills every field of ResourceUpdateRequest in one builder chain: fihtingCapacity goes to
    // fightingCapacity, tarId to targetUid and addr to address. The whole request is logged under
    // "mtg" before the call.
    new ReqClient<Base.Resource>().httpRequest(new ReqCall<Base.Resource>() {
      @Override
      public Base.Resource toRequest() {
        Territory.ResourceUpdateRequest req = Territory.ResourceUpdateRequest.newBuilder().setUid(uid).setResourceId(rid)
            .setTerritoryId(tid).setTargetUid(tarId).setDesc(desc)
            .setStatus(status).setFightingCapacity(fihtingCapacity)
            .setCount(count).setProduceCount(produceCount).setFactionType(factionType)
            .setAddress(addr)
            .build();
        LogUtils.i("mtg","resourceUpdate req ->" +req.toString());
        Base.Resource resource = territoryServiceBlockingStub.resourceUpdate(req);
        return resource;
      }
    }).subscribe(observer);
  }

  /**
   * remainProduce goes into the count field and producedCount into produceCount, so the parameter
   * names do not match the field names. The request is logged twice under "mtg" before it is sent.
   */
  public void resourceUpdateDesc(final long uid, final long rid, final String desc, final int fightingCapacity,
      final int producedCount, final int remainProduce, Observer observer) {
    new ReqClient<Base.Empty>().httpRequest(new ReqCall<Base.Empty>() {
      @Override
      public Base.Empty toRequest() {
        Territory.ResourceUpdateDescRequest rudr;
        rudr = Territory.ResourceUpdateDescRequest.newBuilder().setUid(uid)
                .setResourceId(rid)
                .setDesc(desc)
                .setCount(remainProduce)
                .setProduceCount(producedCount)
                .setFightingCapacity(fightingCapacity)
                .build();
        LogUtils.i("mtg", "resourceUpdateDesc：" + rudr.toString());
        LogUtils.i("mtg", "resourceUpdateDesc:->" +rudr);
        Base.Empty empty = territoryServiceBlockingStub.resourceUpdateDesc(rudr);
        return empty;
      }
    }).subscribe(observer);

  }

  /**
   * 计算资源点收获
   *
   * @param uid
   * @param rid
   * @param observer
   */

  public void resourceCompute(final int uid, final long rid,
      Observer<Territory.ResourceComputeResponse> observer) {
    // uid is an int here, unlike most methods in this class, which take a long. The observer
    // receives the whole ResourceComputeResponse.
    new ReqClient<Territory.ResourceComputeResponse>().httpRequest(new ReqCall<Territory.ResourceComputeResponse>() {
      @Override
      public Territory.ResourceComputeResponse toRequest() {
        Territory.ResourceComputeRequest req = Territory.ResourceComputeRequest.newBuilder().setUid(uid).setResourceId(rid)
            .build();
        Territory.ResourceComputeResponse response = territoryServiceBlockingStub.resourceCompute(req);
        return response;
      }
    }).subscribe(observer);
  }

  /**
   * 领取资源点收获
   *
   * @param uid
   * @param rid
   * @param observer
   */
  public void resourcePick(final int uid, final long rid,
      Observer<Territory.ResourcePickResponse> observer) {
    // Uses the same int uid as resourceCompute. The observer receives the whole
    // ResourcePickResponse.
    new ReqClient<Territory.ResourcePickResponse>().httpRequest(new ReqCall<Territory.ResourcePickResponse>() {
      @Override
      public Territory.ResourcePickResponse toRequest() {
        Territory.ResourcePickRequest req = Territory.ResourcePickRequest.newBuilder().setUid(uid)
                .setResourceId(rid).build();
        Territory.ResourcePickResponse response = territoryServiceBlockingStub.resourcePick(req);
        return response;
      }
    }).subscribe(observer);
  }

  /**
   * 用户获得摆设的资源点数量
   *
   * @param uid
   * @param observer
   */
  public void resourceCountWithUser(final long uid,
                                    Observer<Territory.ResourceCountWithUserResponse> observer) {
    // Emits the whole ResourceCountWithUserResponse for uid.
    new ReqClient<Territory.ResourceCountWithUserResponse>().httpRequest(new ReqCall<Territory.ResourceCountWithUserResponse>() {
      @Override
      public Territory.ResourceCountWithUserResponse toRequest() {
        Territory.ResourceCountWithUserRequest req = Territory.ResourceCountWithUserRequest.newBuilder().setUid(uid).build();
        Territory.ResourceCountWithUserResponse response = territoryServiceBlockingStub.resourceCountWithUser(req);
        return response;
      }
    }).subscribe(observer);
  }
  /**
   * status is sent as an int together with uid and resourceId. The observer receives the whole
   * response.
   */
  public void resourceStstusUpdate(final long uid, final long resourceId, final int status,
                                   Observer<Territory.ResourceUpdateStatusResponse> observer) {
    new ReqClient<Territory.ResourceUpdateStatusResponse>().httpRequest(new ReqCall<Territory.ResourceUpdateStatusResponse>() {
      @Override
      public Territory.ResourceUpdateStatusResponse toRequest() {
        Territory.ResourceUpdateStatusRequest req = Territory.ResourceUpdateStatusRequest.newBuilder().setUid(uid).setResourceId(resourceId).setStatus(status).build();
        Territory.ResourceUpdateStatusResponse response = territoryServiceBlockingStub.resourceUpdateStatus(req);
        return response;
      }
    }).subscribe(observer);
  }
  /**
   * 删除资源点
   *
   * @param rid      资源点id
   * @param uid      用户id
   * @param observer
   */

  public void resourceDelete(final long rid, final long uid, Observer observer) {
    // Deletes the resource by rid plus uid. The observer receives Base.Empty.
    new ReqClient<Base.Empty>().httpRequest(new ReqCall<Base.Empty>() {
      @Override
      public Base.Empty toRequest() {
        Territory.ResourceIdRequest req = Territory.ResourceIdRequest.newBuilder().setResourceId(rid).setUid(uid)
            .build();
        Base.Empty empty = territoryServiceBlockingStub.resourceDelete(req);
        return empty;
      }
    }).subscribe(observer);
  }

  /**
   * The tid parameter is sent as the resource id, so callers must pass a resource id despite the
   * name.
   */
  public void resourceShow(final long uid, final long tid, Observer observer) {
    new ReqClient<Base.Resource>().httpRequest(new ReqCall<Base.Resource>() {
      @Override
      public Base.Resource toRequest() {
        Territory.ResourceIdRequest req = Territory.ResourceIdRequest.newBuilder().setUid(uid).setResourceId(tid).build();
        Base.Resource resource = territoryServiceBlockingStub.resourceShow(req);
        return resource;
      }
    }).subscribe(observer);
  }

  /**
   * Looks up a resource by its bdId string together with uid.
   */
  public void getResourceByBdId(final long uid, final String bdId,
      final Observer observer) {
    new ReqClient<Base.Resource>().httpRequest(new ReqCall<Base.Resource>() {
      @Override
      public Base.Resource toRequest() {
        Territory.GetResourceByBdidRequest req = Territory.GetResourceByBdidRequest.newBuilder().setUid(uid).setBdid(bdId).build();
        Base.Resource resource = territoryServiceBlockingStub.getResourceByBdid(req);
        return resource;
      }
    }).subscribe(observer);
  }


  /**
   * 周边随机创建资源点
   *
   * @param latitude
   * @param longitude
   * @param distance
   * @param descList1 资源点类型
   * @param descList2
   * @param observer
   */
  public void resourceCreateNearby(final double latitude, final double longitude, final double distance, final String descList1,
      final String descList2, Observer observer) {
    // Sends exactly two desc entries, descList1 and then descList2, in that order. The generated
    // builder throws if either is null. uid comes from com.mr.lbs.model.Player.uid.
    new ReqClient<Territory.ResourceCreateNearbyResponse>().httpRequest(new ReqCall<Territory.ResourceCreateNearbyResponse>() {
      @Override
      public Territory.ResourceCreateNearbyResponse toRequest() {

        Territory.ResourceCreateNearbyRequest resourceCreateNearbyRequest = Territory.ResourceCreateNearbyRequest.newBuilder()
            .setUid(com.mr.lbs.model.Player.uid)
            .setDistance(distance)
            .setLatitude(latitude)
            .setLongitude(longitude)
            .addDescList(descList1)
            .addDescList(descList2)
            .build();

        Territory.ResourceCreateNearbyResponse response = territoryServiceBlockingStub.resourceCreateNearby(resourceCreateNearbyRequest);
        return response;
      }
    }).subscribe(observer);
  }

  /**
   * 获取到地址
   * @param lon      经度
   * @param lat      纬度
   */

  public void regeocode(final long uid, final double lon, final double lat, Observer observer) {
    // Emits only the address string from the reGeocode response.
    new ReqClient<String>().httpRequest(new ReqCall<String>() {
      @Override
      public String toRequest() {
        Geo.ReGeocodeRequest req = Geo.ReGeocodeRequest.newBuilder().setLongitude(lon).setLatitude(lat).setUid(uid).build();
        return geoServiceBlockingStub.reGeocode(req).getAddress();
      }
    }).subscribe(observer);
  }

    /**
     * typeStatus goes into the request's type field. The observer receives the whole
     * ListByTypeResponse.
     */
    public void getTaskListRequest(final long uid, final int typeStatus, Observer<Task.ListByTypeResponse> observer) {
      new ReqClient<Task.ListByTypeResponse>().httpRequest(new ReqCall<Task.ListByTypeResponse>() {
          @Override
          public Task.ListByTypeResponse toRequest() {
              Task.ListByTypeRequest listByTypeRequest = Task.ListByTypeRequest.newBuilder().setUid(uid).setType(typeStatus).build();
              Task.ListByTypeResponse listByTypeResponse = taskServiceBlockingStub.listByType(listByTypeRequest);
              return listByTypeResponse;
          }
      }).subscribe(observer);
    }

    //从模板创建任务
    @Deprecated
    public void createPoolTask(final long uid, final String taskCode, Observer observer) {
        // Builds the task from the template named by taskCode for uid. The observer receives the
        // whole response.
        new ReqClient<Task.CreateTaskFromTemplateResponse>().httpRequest(new ReqCall<Task.CreateTaskFromTemplateResponse>() {
            @Override
            public Task.CreateTaskFromTemplateResponse toRequest() {
                Task.CreateTaskFromTemplateRequest request = Task.CreateTaskFromTemplateRequest.newBuilder()
                        .setTaskCode(taskCode)
                        .setUid(uid)
                        .build();
                Task.CreateTaskFromTemplateResponse response = taskServiceBlockingStub.createTaskFromTemplate(request);
                return response;
            }
        }).subscribe(observer);
    }

    //生成当天的任务
    public void createTaskListRequest(long uid, Observer observer){
        // uid is not declared final but is captured by the anonymous class. The service call used
        // is create, taking a GetNewTaskRequest.
        new ReqClient<Task.GetNewTaskResponse>().httpRequest(new ReqCall<Task.GetNewTaskResponse>() {
            @Override
            public Task.GetNewTaskResponse toRequest() {
              Task.GetNewTaskRequest createTaskListRequest = Task.GetNewTaskRequest.newBuilder()
                      .setUid(uid)
                      .build();
              Task.GetNewTaskResponse createTaskListResponse = taskServiceBlockingStub.create(createTaskListRequest);
              return createTaskListResponse;

            }
        }).subscribe(observer);
    }


  /**
   * 任务类型相关
   */
  /**
   * 任务类型状态
   *
   * @param status
   * @param startDate
   * @param endDate
   * @param observer
   */
  public void updateTaskStatusRequest(final int status, final long startDate, final long endDate,
      final long uid, final int progress,
      Observer observer) {
    // The request carries status, uid and progress. The observer receives the whole
    // UpdateTaskStatusResponse.
    new ReqClient<Task.UpdateTaskStatusResponse>().httpRequest(new ReqCall<Task.UpdateTaskStatusResponse>() {
      @Override
      public Task.UpdateTaskStatusResponse toRequest() {
        Task.UpdateTaskStatusRequest updateTaskStatusRequest = Task.UpdateTaskStatusRequest.newBuilder()
            .setStatus(status)
            .setUid(uid)
            .setProgress(progress)
            .build();

        Task.UpdateTaskStatusResponse updateTaskStatusResponse = taskServiceBlockingStub.updateStatus(updateTaskStatusRequest);
        return updateTaskStatusResponse;
      }
    }).subscribe(observer);
  }

  //**********************************************************************************************
  //商店相关
  //创建商店
  public void createShop(final long uid, final String pid, final String info, final int shopType, final int status, final String openingHours,Observer<Base.Shop> observer){
    // pid goes into the bdid field and shopType into type. The observer receives the created
    // Base.Shop.
    new ReqClient<Base.Shop>().httpRequest(new ReqCall<Base.Shop>() {
        @Override
        public Base.Shop toRequest() {
            Shop.ShopCreateRequest request = Shop.ShopCreateRequest.newBuilder()
                    .setUid(uid)
                    .setBdid(pid)
                    .setInfo(info)
                    .setType(shopType)
                    .setStatus(status)
                    .setOpeningHours(openingHours)
                    .build();
            Base.Shop shopResponse = shopServiceBlockingStub.create(request);
            return shopResponse;
        }
    }).subscribe(observer);
  }

  /**
   * uid and sid are ints here and go into the id request as given.
   */
  public void getShop(final int uid, final int sid, Observer<Base.Shop> observer){
    new ReqClient<Base.Shop>().httpRequest(new ReqCall<Base.Shop>() {
        @Override
        public Base.Shop toRequest() {
            Shop.ShopIdRequest idRequest = Shop.ShopIdRequest.newBuilder().setUid(uid).setId(sid).build();
            Base.Shop shopResponse = shopServiceBlockingStub.get(idRequest);
            return shopResponse;
        }
    }).subscribe(observer);
  }

  /**
   * 商店列表
   */
  public void getShopList(Observer<List<Base.Shop>> observer){
    new ReqClient<List<Base.Shop>>().httpRequest(new ReqCall<List<Base.Shop>>() {
        @Override
        public List<Base.Shop> toRequest() {
            Shop.ShopList list = Shop.ShopList.newBuilder().build();
            // Sends the shared empty message Base.Empty.getDefaultInstance() and emits the
            // response's list field.
            return shopServiceBlockingStub.list(Base.Empty.getDefaultInstance()).getListList();
        }
    }).subscribe(observer);
  }

  /**
   * 修改商店
   */
  public void updateShop(final long uid, final long id,final String pid, final String info, final int type, final int status, final String openingHours ,Observer<Base.Shop> observer){
    // Uses the same field mapping as createShop and adds the shop id so the server knows which
    // shop to change.
    new ReqClient<Base.Shop>().httpRequest(new ReqCall<Base.Shop>() {
        @Override
        public Base.Shop toRequest() {
            Shop.ShopUpdateRequest shopUpdateRequest = Shop.ShopUpdateRequest.newBuilder()
                    .setUid(uid)
                    .setId(id)
                    .setBdid(pid)
                    .setInfo(info)
                    .setType(type)
                    .setStatus(status)
                    .setOpeningHours(openingHours)
                    .build();
            Base.Shop shopResponse = shopServiceBlockingStub.update(shopUpdateRequest);
            return shopResponse;
        }
    }).subscribe(observer);
  }

  public void delShop(final long uid, final long sid, Observer observer){
    // ReqClient is typed with Object, so the observer receives the delete response as a plain
    // Object.
    new ReqClient<Object>().httpRequest(new ReqCall<Object>() {
        @Override
        public Object toRequest() {
            Shop.ShopIdRequest idRequest = Shop.ShopIdRequest.newBuilder().setUid(uid).setId(sid).build();
            Object shopResponse = shopServiceBlockingStub.delete(idRequest);
            return shopResponse;
        }
    }).subscribe(observer);
  }

}

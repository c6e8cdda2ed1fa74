/*
 * Declares the wire contract and call plumbing for the lbs.player.PlayerService RPC service, whose
 * 22 operations are all unary: one request message in, one response message out. Each static
 * MethodDescriptor pairs a full method name with protobuf-lite marshallers, and every other part
 * of the class refers back to those descriptors. Clients pick one of three stub styles built over
 * a caller-owned Channel, and each stub method opens a call with its descriptor and the stub's
 * CallOptions. Servers subclass PlayerServiceImplBase and register it through bindService.
 * bindService wraps each descriptor in a MethodHandlers keyed by a METHODID constant, and an
 * incoming call flows through MethodHandlers.invoke to the matching overridden method.
 */
package lbs.player;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Acts purely as a namespace. The descriptors, stub factories, server base class and dispatch ids
 * are all static. The only per-object state anywhere below is a stub's channel and options, and a
 * handler's bound service instance and id.
 */
public class PlayerServiceGrpc {

  /**
   * Private so the class cannot be instantiated, since nothing here needs an instance of the outer
   * class.
   */
  private PlayerServiceGrpc() {}

  /**
   * Must equal the service part of every full method name below, because each descriptor repeats
   * the literal instead of using this constant. getServiceDescriptor pairs this name with all 22
   * descriptors, so renaming the service means changing every occurrence together.
   */
  public static final String SERVICE_NAME = "lbs.player.PlayerService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<Player.GetScoreRequest,
      Player.GetScoreResponse> METHOD_GET_SCORE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "getScore"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetScoreRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetScoreResponse.getDefaultInstance()));
  /**
   * The full name becomes "lbs.player.PlayerService/updateScore", since generateFullMethodName
   * joins service and method with a slash. Client and server match calls on that exact string, so
   * the case of "updateScore" is part of the wire contract.
   */
  public static final io.grpc.MethodDescriptor<Player.UpdateScoreRequest,
      Player.UpdateScoreResponse> METHOD_UPDATE_SCORE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateScore"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateScoreRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateScoreResponse.getDefaultInstance()));
  /**
   * Each marshaller takes a message's default instance and uses it to parse incoming bytes into
   * that type. Client and server must therefore agree on the request and response types of getHp,
   * or the payload will not decode as expected.
   */
  public static final io.grpc.MethodDescriptor<Player.GetHpRequest,
      Player.GetHpResponse> METHOD_GET_HP =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "getHp"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetHpRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetHpResponse.getDefaultInstance()));
  /**
   * UNARY tells the call layer to expect exactly one request and exactly one response.
   * ClientCalls' unary helpers in the stubs and ServerCalls.asyncUnaryCall in bindService both
   * rely on this shape.
   */
  public static final io.grpc.MethodDescriptor<Player.UpdateHpRequest,
      Player.UpdateHpResponse> METHOD_UPDATE_HP =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateHp"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateHpRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateHpResponse.getDefaultInstance()));
  /**
   * Like every descriptor here, this one is created once when the class initialises. It is then
   * shared by all three stub types and by bindService, so a call and its registration always refer
   * to the same object.
   */
  public static final io.grpc.MethodDescriptor<Player.GetRankingListRequest,
      Player.GetRankingListResponse> METHOD_GET_RANKING_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "getRankingList"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetRankingListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetRankingListResponse.getDefaultInstance()));
  /**
   * The method string is "nearBy", while its messages are PlayerPositionRequest and
   * PlayerPositionResponse. Routing uses only the string, so renaming the message types does not
   * change which handler receives the call.
   */
  public static final io.grpc.MethodDescriptor<Player.PlayerPositionRequest,
      Player.PlayerPositionResponse> METHOD_NEAR_BY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "nearBy"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.PlayerPositionRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.PlayerPositionResponse.getDefaultInstance()));
  /**
   * bindService pairs this descriptor with METHODID_KILL, which is 6. Descriptor and id must name
   * the same operation, or the casts in MethodHandlers.invoke would fail at runtime.
   */
  public static final io.grpc.MethodDescriptor<Player.KillRequest,
      Player.KillResponse> METHOD_KILL =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "kill"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.KillRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.KillResponse.getDefaultInstance()));
  /**
   * The response type lbs.base.Base.Empty comes from the lbs.base package rather than this one, so
   * this marshaller depends on that class being present alongside Player.
   */
  public static final io.grpc.MethodDescriptor<Player.ReviveRequest,
      lbs.base.Base.Empty> METHOD_REVIVE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "revive"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.ReviveRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * Takes a UserIdRequest and returns lbs.base.Base.User, a message defined outside this package.
   * Any change to that shared message also changes what getUserInfo sends back.
   */
  public static final io.grpc.MethodDescriptor<Player.UserIdRequest,
      lbs.base.Base.User> METHOD_GET_USER_INFO =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "getUserInfo"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UserIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.User.getDefaultInstance()));
  /**
   * This descriptor is separate from nearBy, with its own request and response types and the full
   * name "lbs.player.PlayerService/updatePlayerPosition". The two operations never share a handler
   * or a METHODID.
   */
  public static final io.grpc.MethodDescriptor<Player.UpdatePlayerPositionRequest,
      Player.UpdatePlayerPositionResponse> METHOD_UPDATE_PLAYER_POSITION =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updatePlayerPosition"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdatePlayerPositionRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdatePlayerPositionResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Player.UpdateLevelRequest,
      Player.UpdateLevelResponse> METHOD_UPDATE_LEVEL =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateLevel"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateLevelRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateLevelResponse.getDefaultInstance()));
  /**
   * updateCoin follows the same pattern: its id is 11, its request is UpdateCoinRequest and its
   * response is UpdateCoinResponse. Each pair is wired into a marshaller from its own default
   * instance.
   */
  public static final io.grpc.MethodDescriptor<Player.UpdateCoinRequest,
      Player.UpdateCoinResponse> METHOD_UPDATE_COIN =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateCoin"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateCoinRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateCoinResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Player.UpdateExpRequest,
      Player.UpdateExpResponse> METHOD_UPDATE_EXP =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateExp"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateExpRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateExpResponse.getDefaultInstance()));
  /**
   * The method string is matched exactly, character for character. It must read "updateMilage"
   * identically in every client and server that talks to this service.
   */
  public static final io.grpc.MethodDescriptor<Player.UpdateMilageRequest,
      Player.UpdateMilageResponse> METHOD_UPDATE_MILAGE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateMilage"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateMilageRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateMilageResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Player.UpdatePhysicalStrengthRequest,
      Player.UpdatePhysicalStrengthResponse> METHOD_UPDATE_PHYSICAL_STRENGTH =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updatePhysicalStrength"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdatePhysicalStrengthRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdatePhysicalStrengthResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Player.UpdateDiamondCountRequest,
      Player.UpdateDiamondCountResponse> METHOD_UPDATE_DIAMOND_COUNT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateDiamondCount"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateDiamondCountRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateDiamondCountResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Player.UpdateShopRefreshCountRequest,
      Player.UpdateShopRefreshCountResponse> METHOD_UPDATE_SHOP_REFRESH_COUNT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateShopRefreshCount"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateShopRefreshCountRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateShopRefreshCountResponse.getDefaultInstance()));
  /**
   * updateShopItemRefreshCount and updateShopRefreshCount differ only by "Item". Each has its own
   * descriptor, id (17 versus 16) and switch case, so swapping the two constants would route a
   * call to the other operation.
   */
  public static final io.grpc.MethodDescriptor<Player.UpdateShopItemRefreshCountRequest,
      Player.UpdateShopItemRefreshCountResponse> METHOD_UPDATE_SHOP_ITEM_REFRESH_COUNT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateShopItemRefreshCount"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateShopItemRefreshCountRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateShopItemRefreshCountResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Player.UpdateFactionTypeRequest,
      Player.UpdateFactionTypeResponse> METHOD_UPDATE_FACTION_TYPE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateFactionType"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateFactionTypeRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateFactionTypeResponse.getDefaultInstance()));
  /**
   * updateRandomSys (id 19) and getRandomSys (id 20) are separate calls with distinct message
   * types. Nothing in this class links the two beyond sharing the service name.
   */
  public static final io.grpc.MethodDescriptor<Player.UpdateRandomSysRequest,
      Player.UpdateRandomSysResponse> METHOD_UPDATE_RANDOM_SYS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "updateRandomSys"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateRandomSysRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.UpdateRandomSysResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Player.GetRandomSysRequest,
      Player.GetRandomSysResponse> METHOD_GET_RANDOM_SYS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "getRandomSys"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetRandomSysRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetRandomSysResponse.getDefaultInstance()));
  /**
   * This is the last descriptor, last in getServiceDescriptor and holder of the highest id, 21. A
   * new operation needs its own descriptor, a new id, a default in PlayerServiceImplBase, an
   * addMethod entry, a switch case, a getServiceDescriptor entry and a method on each of the three
   * stubs.
   */
  public static final io.grpc.MethodDescriptor<Player.GetGmUserListRequest,
      Player.GetGmUserListResponse> METHOD_GET_GM_USER_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.player.PlayerService", "getGmUserList"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetGmUserListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Player.GetGmUserListResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PlayerServiceStub newStub(io.grpc.Channel channel) {
    // Calls on the returned stub run asynchronously and report through a StreamObserver. The stub
    // starts with default CallOptions and never shuts the channel down; the caller owns the
    // channel and must close it.
    return new PlayerServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PlayerServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on this stub hold the calling thread until the server replies or the call fails.
    // Failures surface as a thrown StatusRuntimeException rather than through a callback.
    return new PlayerServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static PlayerServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns a Guava ListenableFuture immediately. The future later
    // completes with the response or fails with the call's status.
    return new PlayerServiceFutureStub(channel);
  }

  /**
   * Server base class in which every method has a working default, so a subclass overrides only
   * the operations it serves. bindService turns one instance into the definition a gRPC server
   * registers.
   */
  public static abstract class PlayerServiceImplBase implements io.grpc.BindableService {

    public void getScore(Player.GetScoreRequest request,
        io.grpc.stub.StreamObserver<Player.GetScoreResponse> responseObserver) {
      // This default runs for any operation the subclass leaves alone. The client receives an
      // UNIMPLEMENTED status instead of a response, and the request is never read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_SCORE, responseObserver);
    }

    public void updateScore(Player.UpdateScoreRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateScoreResponse> responseObserver) {
      // An override must end the call either by calling onNext once and then onCompleted, or by
      // calling onError alone. Returning without doing either leaves the client waiting until its
      // deadline, if it set one.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_SCORE, responseObserver);
    }

    public void getHp(Player.GetHpRequest request,
        io.grpc.stub.StreamObserver<Player.GetHpResponse> responseObserver) {
      // Overrides run on the server's executor threads. Because bindService binds this one object
      // to all 22 operations, any fields a subclass keeps can be touched by concurrent calls.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_HP, responseObserver);
    }

    public void updateHp(Player.UpdateHpRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateHpResponse> responseObserver) {
      // The descriptor passed here only names the operation in the UNIMPLEMENTED status. Routing
      // has already happened by the time this runs.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_HP, responseObserver);
    }

    public void getRankingList(Player.GetRankingListRequest request,
        io.grpc.stub.StreamObserver<Player.GetRankingListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_RANKING_LIST, responseObserver);
    }

    public void nearBy(Player.PlayerPositionRequest request,
        io.grpc.stub.StreamObserver<Player.PlayerPositionResponse> responseObserver) {
      // The default for nearBy ignores the PlayerPositionRequest entirely. A subclass must
      // override this method before any position-based reply reaches a client.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_NEAR_BY, responseObserver);
    }

    public void kill(Player.KillRequest request,
        io.grpc.stub.StreamObserver<Player.KillResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_KILL, responseObserver);
    }

    public void revive(Player.ReviveRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      // An override of revive still has to send one lbs.base.Base.Empty through onNext before
      // onCompleted, because a unary call expects exactly one response message.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_REVIVE, responseObserver);
    }

    public void getUserInfo(Player.UserIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_USER_INFO, responseObserver);
    }

    public void updatePlayerPosition(Player.UpdatePlayerPositionRequest request,
        io.grpc.stub.StreamObserver<Player.UpdatePlayerPositionResponse> responseObserver) {
      // updatePlayerPosition has the same default. A client that calls it before the server
      // overrides it gets an error status, not an empty response.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_PLAYER_POSITION, responseObserver);
    }

    public void updateLevel(Player.UpdateLevelRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateLevelResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_LEVEL, responseObserver);
    }

    public void updateCoin(Player.UpdateCoinRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateCoinResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_COIN, responseObserver);
    }

    public void updateExp(Player.UpdateExpRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateExpResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_EXP, responseObserver);
    }

    public void updateMilage(Player.UpdateMilageRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateMilageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_MILAGE, responseObserver);
    }

    public void updatePhysicalStrength(Player.UpdatePhysicalStrengthRequest request,
        io.grpc.stub.StreamObserver<Player.UpdatePhysicalStrengthResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_PHYSICAL_STRENGTH, responseObserver);
    }

    public void updateDiamondCount(Player.UpdateDiamondCountRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateDiamondCountResponse> responseObserver) {
      // Each default passes its own descriptor constant. Copying a method without changing the
      // constant would make the status name the wrong operation.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_DIAMOND_COUNT, responseObserver);
    }

    public void updateShopRefreshCount(Player.UpdateShopRefreshCountRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateShopRefreshCountResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_SHOP_REFRESH_COUNT, responseObserver);
    }

    public void updateShopItemRefreshCount(Player.UpdateShopItemRefreshCountRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateShopItemRefreshCountResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_SHOP_ITEM_REFRESH_COUNT, responseObserver);
    }

    public void updateFactionType(Player.UpdateFactionTypeRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateFactionTypeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_FACTION_TYPE, responseObserver);
    }

    public void updateRandomSys(Player.UpdateRandomSysRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateRandomSysResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_RANDOM_SYS, responseObserver);
    }

    public void getRandomSys(Player.GetRandomSysRequest request,
        io.grpc.stub.StreamObserver<Player.GetRandomSysResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_RANDOM_SYS, responseObserver);
    }

    public void getGmUserList(Player.GetGmUserListRequest request,
        io.grpc.stub.StreamObserver<Player.GetGmUserListResponse> responseObserver) {
      // This is the last of the 22 defaults. getGmUserList follows the same single-response
      // contract as every other operation.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_GM_USER_LIST, responseObserver);
    }

    /**
     * Builds a new definition on each call, with every entry bound to this same instance. The
     * server later picks the entry whose full method name matches an incoming call.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Each addMethod pairs a descriptor with a MethodHandlers holding this instance and the
      // matching METHODID. For example, a call to "lbs.player.PlayerService/getHp" finds
      // METHOD_GET_HP, whose handler carries id 2, so invoke takes case METHODID_GET_HP and calls
      // this.getHp. Pairing a descriptor with the wrong id would hand a request of one type to
      // another method, failing with ClassCastException at the cast.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_GET_SCORE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.GetScoreRequest,
                Player.GetScoreResponse>(
                  this, METHODID_GET_SCORE)))
          .addMethod(
            METHOD_UPDATE_SCORE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateScoreRequest,
                Player.UpdateScoreResponse>(
                  this, METHODID_UPDATE_SCORE)))
          .addMethod(
            METHOD_GET_HP,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.GetHpRequest,
                Player.GetHpResponse>(
                  this, METHODID_GET_HP)))
          .addMethod(
            METHOD_UPDATE_HP,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateHpRequest,
                Player.UpdateHpResponse>(
                  this, METHODID_UPDATE_HP)))
          .addMethod(
            METHOD_GET_RANKING_LIST,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.GetRankingListRequest,
                Player.GetRankingListResponse>(
                  this, METHODID_GET_RANKING_LIST)))
          .addMethod(
            METHOD_NEAR_BY,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.PlayerPositionRequest,
                Player.PlayerPositionResponse>(
                  this, METHODID_NEAR_BY)))
          .addMethod(
            METHOD_KILL,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.KillRequest,
                Player.KillResponse>(
                  this, METHODID_KILL)))
          .addMethod(
            METHOD_REVIVE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.ReviveRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_REVIVE)))
          .addMethod(
            METHOD_GET_USER_INFO,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UserIdRequest,
                lbs.base.Base.User>(
                  this, METHODID_GET_USER_INFO)))
          .addMethod(
            METHOD_UPDATE_PLAYER_POSITION,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdatePlayerPositionRequest,
                Player.UpdatePlayerPositionResponse>(
                  this, METHODID_UPDATE_PLAYER_POSITION)))
          .addMethod(
            METHOD_UPDATE_LEVEL,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateLevelRequest,
                Player.UpdateLevelResponse>(
                  this, METHODID_UPDATE_LEVEL)))
          .addMethod(
            METHOD_UPDATE_COIN,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateCoinRequest,
                Player.UpdateCoinResponse>(
                  this, METHODID_UPDATE_COIN)))
          .addMethod(
            METHOD_UPDATE_EXP,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateExpRequest,
                Player.UpdateExpResponse>(
                  this, METHODID_UPDATE_EXP)))
          .addMethod(
            METHOD_UPDATE_MILAGE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateMilageRequest,
                Player.UpdateMilageResponse>(
                  this, METHODID_UPDATE_MILAGE)))
          .addMethod(
            METHOD_UPDATE_PHYSICAL_STRENGTH,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdatePhysicalStrengthRequest,
                Player.UpdatePhysicalStrengthResponse>(
                  this, METHODID_UPDATE_PHYSICAL_STRENGTH)))
          .addMethod(
            METHOD_UPDATE_DIAMOND_COUNT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateDiamondCountRequest,
                Player.UpdateDiamondCountResponse>(
                  this, METHODID_UPDATE_DIAMOND_COUNT)))
          .addMethod(
            METHOD_UPDATE_SHOP_REFRESH_COUNT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateShopRefreshCountRequest,
                Player.UpdateShopRefreshCountResponse>(
                  this, METHODID_UPDATE_SHOP_REFRESH_COUNT)))
          .addMethod(
            METHOD_UPDATE_SHOP_ITEM_REFRESH_COUNT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateShopItemRefreshCountRequest,
                Player.UpdateShopItemRefreshCountResponse>(
                  this, METHODID_UPDATE_SHOP_ITEM_REFRESH_COUNT)))
          .addMethod(
            METHOD_UPDATE_FACTION_TYPE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateFactionTypeRequest,
                Player.UpdateFactionTypeResponse>(
                  this, METHODID_UPDATE_FACTION_TYPE)))
          .addMethod(
            METHOD_UPDATE_RANDOM_SYS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.UpdateRandomSysRequest,
                Player.UpdateRandomSysResponse>(
                  this, METHODID_UPDATE_RANDOM_SYS)))
          .addMethod(
            METHOD_GET_RANDOM_SYS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.GetRandomSysRequest,
                Player.GetRandomSysResponse>(
                  this, METHODID_GET_RANDOM_SYS)))
          .addMethod(
            METHOD_GET_GM_USER_LIST,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Player.GetGmUserListRequest,
                Player.GetGmUserListResponse>(
                  this, METHODID_GET_GM_USER_LIST)))
          .build();
    }
  }

  /**
   * Asynchronous client. Each method returns at once, and the outcome arrives later on the
   * StreamObserver the caller supplies.
   */
  public static final class PlayerServiceStub extends io.grpc.stub.AbstractStub<PlayerServiceStub> {
    /**
     * Reached only through newStub. AbstractStub fills in default CallOptions, so no deadline is
     * set.
     */
    private PlayerServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry changed options, such as a deadline or compression setting, into a
     * new stub on the same channel.
     */
    private PlayerServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods, for example withDeadlineAfter, call build to return a copy with
     * the new options and leave this stub unchanged. Each stub type overrides build so those
     * copies keep their own class.
     */
    @java.lang.Override
    protected PlayerServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PlayerServiceStub(channel, callOptions);
    }

    public void getScore(Player.GetScoreRequest request,
        io.grpc.stub.StreamObserver<Player.GetScoreResponse> responseObserver) {
      // Opens a fresh ClientCall for each request, so one stub can run many calls at once. The
      // response goes to onNext followed by onCompleted, or to onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_SCORE, getCallOptions()), request, responseObserver);
    }

    public void updateScore(Player.UpdateScoreRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateScoreResponse> responseObserver) {
      // Options such as a deadline are read from getCallOptions when this method runs. They apply
      // only if they were set on the stub before the call starts.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SCORE, getCallOptions()), request, responseObserver);
    }

    public void getHp(Player.GetHpRequest request,
        io.grpc.stub.StreamObserver<Player.GetHpResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_HP, getCallOptions()), request, responseObserver);
    }

    public void updateHp(Player.UpdateHpRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateHpResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_HP, getCallOptions()), request, responseObserver);
    }

    public void getRankingList(Player.GetRankingListRequest request,
        io.grpc.stub.StreamObserver<Player.GetRankingListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_RANKING_LIST, getCallOptions()), request, responseObserver);
    }

    public void nearBy(Player.PlayerPositionRequest request,
        io.grpc.stub.StreamObserver<Player.PlayerPositionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_NEAR_BY, getCallOptions()), request, responseObserver);
    }

    public void kill(Player.KillRequest request,
        io.grpc.stub.StreamObserver<Player.KillResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_KILL, getCallOptions()), request, responseObserver);
    }

    public void revive(Player.ReviveRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      // The Empty response of revive still arrives through onNext. Success is signalled by
      // onCompleted and failure only by onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_REVIVE, getCallOptions()), request, responseObserver);
    }

    public void getUserInfo(Player.UserIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.User> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_USER_INFO, getCallOptions()), request, responseObserver);
    }

    public void updatePlayerPosition(Player.UpdatePlayerPositionRequest request,
        io.grpc.stub.StreamObserver<Player.UpdatePlayerPositionResponse> responseObserver) {
      // The observer's callbacks may run on a channel thread rather than the caller's. Any state
      // they update therefore needs its own synchronisation.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PLAYER_POSITION, getCallOptions()), request, responseObserver);
    }

    public void updateLevel(Player.UpdateLevelRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateLevelResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_LEVEL, getCallOptions()), request, responseObserver);
    }

    public void updateCoin(Player.UpdateCoinRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateCoinResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_COIN, getCallOptions()), request, responseObserver);
    }

    public void updateExp(Player.UpdateExpRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateExpResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_EXP, getCallOptions()), request, responseObserver);
    }

    public void updateMilage(Player.UpdateMilageRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateMilageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MILAGE, getCallOptions()), request, responseObserver);
    }

    public void updatePhysicalStrength(Player.UpdatePhysicalStrengthRequest request,
        io.grpc.stub.StreamObserver<Player.UpdatePhysicalStrengthResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PHYSICAL_STRENGTH, getCallOptions()), request, responseObserver);
    }

    public void updateDiamondCount(Player.UpdateDiamondCountRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateDiamondCountResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DIAMOND_COUNT, getCallOptions()), request, responseObserver);
    }

    public void updateShopRefreshCount(Player.UpdateShopRefreshCountRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateShopRefreshCountResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SHOP_REFRESH_COUNT, getCallOptions()), request, responseObserver);
    }

    public void updateShopItemRefreshCount(Player.UpdateShopItemRefreshCountRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateShopItemRefreshCountResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SHOP_ITEM_REFRESH_COUNT, getCallOptions()), request, responseObserver);
    }

    public void updateFactionType(Player.UpdateFactionTypeRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateFactionTypeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_FACTION_TYPE, getCallOptions()), request, responseObserver);
    }

    public void updateRandomSys(Player.UpdateRandomSysRequest request,
        io.grpc.stub.StreamObserver<Player.UpdateRandomSysResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_RANDOM_SYS, getCallOptions()), request, responseObserver);
    }

    public void getRandomSys(Player.GetRandomSysRequest request,
        io.grpc.stub.StreamObserver<Player.GetRandomSysResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_RANDOM_SYS, getCallOptions()), request, responseObserver);
    }

    public void getGmUserList(Player.GetGmUserListRequest request,
        io.grpc.stub.StreamObserver<Player.GetGmUserListResponse> responseObserver) {
      // Like every method on this stub, getGmUserList never throws for a failed call. Every
      // failure, including a server that leaves the method unimplemented, arrives through onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_GM_USER_LIST, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client. Each method returns the decoded response or throws a
   * StatusRuntimeException carrying the server's status.
   */
  public static final class PlayerServiceBlockingStub extends io.grpc.stub.AbstractStub<PlayerServiceBlockingStub> {
    private PlayerServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PlayerServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PlayerServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Lets withDeadlineAfter and similar methods produce blocking stubs, which is the usual way
      // to put a time limit on these calls.
      return new PlayerServiceBlockingStub(channel, callOptions);
    }

    public Player.GetScoreResponse getScore(Player.GetScoreRequest request) {
      // Blocks until the call ends. A deadline set on this stub bounds the wait; without one the
      // thread can wait indefinitely for the server.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_SCORE, getCallOptions(), request);
    }

    public Player.UpdateScoreResponse updateScore(Player.UpdateScoreRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_SCORE, getCallOptions(), request);
    }

    public Player.GetHpResponse getHp(Player.GetHpRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_HP, getCallOptions(), request);
    }

    public Player.UpdateHpResponse updateHp(Player.UpdateHpRequest request) {
      // If the server does not override updateHp, the default there makes this call throw
      // StatusRuntimeException with status UNIMPLEMENTED rather than return a response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_HP, getCallOptions(), request);
    }

    public Player.GetRankingListResponse getRankingList(Player.GetRankingListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_RANKING_LIST, getCallOptions(), request);
    }

    public Player.PlayerPositionResponse nearBy(Player.PlayerPositionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_NEAR_BY, getCallOptions(), request);
    }

    public Player.KillResponse kill(Player.KillRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_KILL, getCallOptions(), request);
    }

    public lbs.base.Base.Empty revive(Player.ReviveRequest request) {
      // Returns the lbs.base.Base.Empty response. A caller that only needs to know revive
      // succeeded can ignore the value, because failure arrives as an exception instead.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_REVIVE, getCallOptions(), request);
    }

    public lbs.base.Base.User getUserInfo(Player.UserIdRequest request) {
      // getUserInfo hands back lbs.base.Base.User directly, with no wrapper response type, unlike
      // most operations here.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_USER_INFO, getCallOptions(), request);
    }

    public Player.UpdatePlayerPositionResponse updatePlayerPosition(Player.UpdatePlayerPositionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_PLAYER_POSITION, getCallOptions(), request);
    }

    public Player.UpdateLevelResponse updateLevel(Player.UpdateLevelRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_LEVEL, getCallOptions(), request);
    }

    public Player.UpdateCoinResponse updateCoin(Player.UpdateCoinRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_COIN, getCallOptions(), request);
    }

    public Player.UpdateExpResponse updateExp(Player.UpdateExpRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_EXP, getCallOptions(), request);
    }

    public Player.UpdateMilageResponse updateMilage(Player.UpdateMilageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_MILAGE, getCallOptions(), request);
    }

    public Player.UpdatePhysicalStrengthResponse updatePhysicalStrength(Player.UpdatePhysicalStrengthRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_PHYSICAL_STRENGTH, getCallOptions(), request);
    }

    public Player.UpdateDiamondCountResponse updateDiamondCount(Player.UpdateDiamondCountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_DIAMOND_COUNT, getCallOptions(), request);
    }

    public Player.UpdateShopRefreshCountResponse updateShopRefreshCount(Player.UpdateShopRefreshCountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_SHOP_REFRESH_COUNT, getCallOptions(), request);
    }

    public Player.UpdateShopItemRefreshCountResponse updateShopItemRefreshCount(Player.UpdateShopItemRefreshCountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_SHOP_ITEM_REFRESH_COUNT, getCallOptions(), request);
    }

    public Player.UpdateFactionTypeResponse updateFactionType(Player.UpdateFactionTypeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_FACTION_TYPE, getCallOptions(), request);
    }

    public Player.UpdateRandomSysResponse updateRandomSys(Player.UpdateRandomSysRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_RANDOM_SYS, getCallOptions(), request);
    }

    public Player.GetRandomSysResponse getRandomSys(Player.GetRandomSysRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_RANDOM_SYS, getCallOptions(), request);
    }

    public Player.GetGmUserListResponse getGmUserList(Player.GetGmUserListRequest request) {
      // This is the last blocking method. Every method on this stub shares the same channel and
      // CallOptions, so a deadline applies to each call separately.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_GM_USER_LIST, getCallOptions(), request);
    }
  }

  /**
   * Future-based client. Each method starts the call and returns a ListenableFuture without
   * waiting for the server.
   */
  public static final class PlayerServiceFutureStub extends io.grpc.stub.AbstractStub<PlayerServiceFutureStub> {
    private PlayerServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private PlayerServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PlayerServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps option changes such as deadlines on a stub of this same future-returning type.
      return new PlayerServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.GetScoreResponse> getScore(
        Player.GetScoreRequest request) {
      // Cancelling the returned future cancels the underlying call. A server error shows up as an
      // ExecutionException wrapping StatusRuntimeException when get() is called.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_SCORE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateScoreResponse> updateScore(
        Player.UpdateScoreRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SCORE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.GetHpResponse> getHp(
        Player.GetHpRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_HP, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateHpResponse> updateHp(
        Player.UpdateHpRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_HP, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.GetRankingListResponse> getRankingList(
        Player.GetRankingListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_RANKING_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.PlayerPositionResponse> nearBy(
        Player.PlayerPositionRequest request) {
      // The future for nearBy resolves to a PlayerPositionResponse. Listeners attached to it run
      // on whatever executor the caller passes when adding them.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_NEAR_BY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.KillResponse> kill(
        Player.KillRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_KILL, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> revive(
        Player.ReviveRequest request) {
      // The future for revive completes with an lbs.base.Base.Empty value on success. Its
      // completion, not its content, is the signal a caller waits for.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_REVIVE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.User> getUserInfo(
        Player.UserIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_USER_INFO, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdatePlayerPositionResponse> updatePlayerPosition(
        Player.UpdatePlayerPositionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PLAYER_POSITION, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateLevelResponse> updateLevel(
        Player.UpdateLevelRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_LEVEL, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateCoinResponse> updateCoin(
        Player.UpdateCoinRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_COIN, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateExpResponse> updateExp(
        Player.UpdateExpRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_EXP, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateMilageResponse> updateMilage(
        Player.UpdateMilageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MILAGE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdatePhysicalStrengthResponse> updatePhysicalStrength(
        Player.UpdatePhysicalStrengthRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PHYSICAL_STRENGTH, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateDiamondCountResponse> updateDiamondCount(
        Player.UpdateDiamondCountRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DIAMOND_COUNT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateShopRefreshCountResponse> updateShopRefreshCount(
        Player.UpdateShopRefreshCountRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SHOP_REFRESH_COUNT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateShopItemRefreshCountResponse> updateShopItemRefreshCount(
        Player.UpdateShopItemRefreshCountRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SHOP_ITEM_REFRESH_COUNT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateFactionTypeResponse> updateFactionType(
        Player.UpdateFactionTypeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_FACTION_TYPE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.UpdateRandomSysResponse> updateRandomSys(
        Player.UpdateRandomSysRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_RANDOM_SYS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.GetRandomSysResponse> getRandomSys(
        Player.GetRandomSysRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_RANDOM_SYS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Player.GetGmUserListResponse> getGmUserList(
        Player.GetGmUserListRequest request) {
      // This is the last future method. getGmUserList starts its call immediately, even if the
      // caller never reads the future.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_GM_USER_LIST, getCallOptions()), request);
    }
  }

  /**
   * Dispatch keys, used only by bindService and MethodHandlers. The values 0 to 21 must stay
   * distinct, and a duplicate would not compile, since switch case labels cannot repeat.
   */
  private static final int METHODID_GET_SCORE = 0;
  private static final int METHODID_UPDATE_SCORE = 1;
  private static final int METHODID_GET_HP = 2;
  private static final int METHODID_UPDATE_HP = 3;
  private static final int METHODID_GET_RANKING_LIST = 4;
  private static final int METHODID_NEAR_BY = 5;
  private static final int METHODID_KILL = 6;
  /**
   * METHODID_REVIVE is 7. It has to agree with the case that casts to ReviveRequest and
   * StreamObserver of lbs.base.Base.Empty.
   */
  private static final int METHODID_REVIVE = 7;
  private static final int METHODID_GET_USER_INFO = 8;
  private static final int METHODID_UPDATE_PLAYER_POSITION = 9;
  private static final int METHODID_UPDATE_LEVEL = 10;
  private static final int METHODID_UPDATE_COIN = 11;
  private static final int METHODID_UPDATE_EXP = 12;
  private static final int METHODID_UPDATE_MILAGE = 13;
  private static final int METHODID_UPDATE_PHYSICAL_STRENGTH = 14;
  private static final int METHODID_UPDATE_DIAMOND_COUNT = 15;
  private static final int METHODID_UPDATE_SHOP_REFRESH_COUNT = 16;
  private static final int METHODID_UPDATE_SHOP_ITEM_REFRESH_COUNT = 17;
  private static final int METHODID_UPDATE_FACTION_TYPE = 18;
  private static final int METHODID_UPDATE_RANDOM_SYS = 19;
  private static final int METHODID_GET_RANDOM_SYS = 20;
  /**
   * This is the highest id. A new operation would take 22 and needs a matching case in invoke, or
   * its calls would reach the default and throw AssertionError.
   */
  private static final int METHODID_GET_GM_USER_LIST = 21;

  /**
   * One instance is created per registered operation, bridging the library's call-shape interfaces
   * to PlayerServiceImplBase. It implements all four shapes, but bindService passes it only to
   * asyncUnaryCall, so only the request-and-observer invoke is reached.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The object bindService was called on. Every handler created by one bindService call points
     * at this same instance.
     */
    private final PlayerServiceImplBase serviceImpl;
    /**
     * Chooses the switch case. It is fixed at construction, so a given handler always forwards to
     * the same method.
     */
    private final int methodId;

    /**
     * Takes the instance and id from bindService. No check ties the id to the descriptor it is
     * registered with, so that pairing is kept only by the entries in bindService.
     */
    public MethodHandlers(PlayerServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked because Req and Resp are erased at runtime. Their correctness rests
     * entirely on bindService pairing each descriptor with the id whose case casts to that
     * descriptor's types.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_SCORE:
          // Case 0 casts the request to GetScoreRequest and the observer to a StreamObserver of
          // GetScoreResponse, then calls getScore on the bound instance.
          serviceImpl.getScore((Player.GetScoreRequest) request,
              (io.grpc.stub.StreamObserver<Player.GetScoreResponse>) responseObserver);
          break;
        case METHODID_UPDATE_SCORE:
          serviceImpl.updateScore((Player.UpdateScoreRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateScoreResponse>) responseObserver);
          break;
        case METHODID_GET_HP:
          serviceImpl.getHp((Player.GetHpRequest) request,
              (io.grpc.stub.StreamObserver<Player.GetHpResponse>) responseObserver);
          break;
        case METHODID_UPDATE_HP:
          serviceImpl.updateHp((Player.UpdateHpRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateHpResponse>) responseObserver);
          break;
        case METHODID_GET_RANKING_LIST:
          serviceImpl.getRankingList((Player.GetRankingListRequest) request,
              (io.grpc.stub.StreamObserver<Player.GetRankingListResponse>) responseObserver);
          break;
        case METHODID_NEAR_BY:
          // Case 5 maps the nearBy id to the PlayerPosition message types, matching the generic
          // types of METHOD_NEAR_BY.
          serviceImpl.nearBy((Player.PlayerPositionRequest) request,
              (io.grpc.stub.StreamObserver<Player.PlayerPositionResponse>) responseObserver);
          break;
        case METHODID_KILL:
          serviceImpl.kill((Player.KillRequest) request,
              (io.grpc.stub.StreamObserver<Player.KillResponse>) responseObserver);
          break;
        case METHODID_REVIVE:
          // Case 7 casts the observer to a StreamObserver of lbs.base.Base.Empty, matching the
          // response marshaller of METHOD_REVIVE.
          serviceImpl.revive((Player.ReviveRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_GET_USER_INFO:
          serviceImpl.getUserInfo((Player.UserIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.User>) responseObserver);
          break;
        case METHODID_UPDATE_PLAYER_POSITION:
          serviceImpl.updatePlayerPosition((Player.UpdatePlayerPositionRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdatePlayerPositionResponse>) responseObserver);
          break;
        case METHODID_UPDATE_LEVEL:
          serviceImpl.updateLevel((Player.UpdateLevelRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateLevelResponse>) responseObserver);
          break;
        case METHODID_UPDATE_COIN:
          serviceImpl.updateCoin((Player.UpdateCoinRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateCoinResponse>) responseObserver);
          break;
        case METHODID_UPDATE_EXP:
          serviceImpl.updateExp((Player.UpdateExpRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateExpResponse>) responseObserver);
          break;
        case METHODID_UPDATE_MILAGE:
          serviceImpl.updateMilage((Player.UpdateMilageRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateMilageResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PHYSICAL_STRENGTH:
          serviceImpl.updatePhysicalStrength((Player.UpdatePhysicalStrengthRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdatePhysicalStrengthResponse>) responseObserver);
          break;
        case METHODID_UPDATE_DIAMOND_COUNT:
          serviceImpl.updateDiamondCount((Player.UpdateDiamondCountRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateDiamondCountResponse>) responseObserver);
          break;
        case METHODID_UPDATE_SHOP_REFRESH_COUNT:
          serviceImpl.updateShopRefreshCount((Player.UpdateShopRefreshCountRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateShopRefreshCountResponse>) responseObserver);
          break;
        case METHODID_UPDATE_SHOP_ITEM_REFRESH_COUNT:
          serviceImpl.updateShopItemRefreshCount((Player.UpdateShopItemRefreshCountRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateShopItemRefreshCountResponse>) responseObserver);
          break;
        case METHODID_UPDATE_FACTION_TYPE:
          serviceImpl.updateFactionType((Player.UpdateFactionTypeRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateFactionTypeResponse>) responseObserver);
          break;
        case METHODID_UPDATE_RANDOM_SYS:
          serviceImpl.updateRandomSys((Player.UpdateRandomSysRequest) request,
              (io.grpc.stub.StreamObserver<Player.UpdateRandomSysResponse>) responseObserver);
          break;
        case METHODID_GET_RANDOM_SYS:
          serviceImpl.getRandomSys((Player.GetRandomSysRequest) request,
              (io.grpc.stub.StreamObserver<Player.GetRandomSysResponse>) responseObserver);
          break;
        case METHODID_GET_GM_USER_LIST:
          serviceImpl.getGmUserList((Player.GetGmUserListRequest) request,
              (io.grpc.stub.StreamObserver<Player.GetGmUserListResponse>) responseObserver);
          break;
        // Reached only with an id that has no case, which no addMethod entry in bindService
        // supplies. Hitting it means an id was added without its matching case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This streaming form is required by the three non-unary interfaces. Since no operation here
     * streams, every id falls through to default and throws.
     */
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new descriptor on every call, listing SERVICE_NAME and all 22 methods. bindService
   * starts its definition from this, so this list and the addMethod entries must name the same
   * descriptors.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // The method order follows the METHODID numbering from 0 to 21, which makes it easy to check
    // that this list and the dispatch ids cover the same operations.
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_GET_SCORE,
        METHOD_UPDATE_SCORE,
        METHOD_GET_HP,
        METHOD_UPDATE_HP,
        METHOD_GET_RANKING_LIST,
        METHOD_NEAR_BY,
        METHOD_KILL,
        METHOD_REVIVE,
        METHOD_GET_USER_INFO,
        METHOD_UPDATE_PLAYER_POSITION,
        METHOD_UPDATE_LEVEL,
        METHOD_UPDATE_COIN,
        METHOD_UPDATE_EXP,
        METHOD_UPDATE_MILAGE,
        METHOD_UPDATE_PHYSICAL_STRENGTH,
        METHOD_UPDATE_DIAMOND_COUNT,
        METHOD_UPDATE_SHOP_REFRESH_COUNT,
        METHOD_UPDATE_SHOP_ITEM_REFRESH_COUNT,
        METHOD_UPDATE_FACTION_TYPE,
        METHOD_UPDATE_RANDOM_SYS,
        METHOD_GET_RANDOM_SYS,
        METHOD_GET_GM_USER_LIST);
  }
}

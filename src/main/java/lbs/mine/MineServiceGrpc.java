/*
 * Defines a unary gRPC service named lbs.mine.MineService with fifteen calls over mine records,
 * and supplies both its server-side and client-side plumbing. Each call is fixed by a static
 * MethodDescriptor that carries its full path and its protobuf-lite marshallers. Clients reach the
 * server through one of three stubs (callback-based, blocking, or future-based), and each stub
 * opens calls on a shared Channel using those descriptors. On the server, an implementation
 * extends MineServiceImplBase, and bindService registers every descriptor with a MethodHandlers
 * instance that switches on an integer id to reach the matching overridden method. Adding a call
 * therefore means adding a descriptor, an id, a case in the dispatcher, an entry in
 * getServiceDescriptor and a method in each stub, all kept in step.
 */
package lbs.mine;

import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static descriptors, stub factories and nested types, so every member is reached
 * through the class name.
 */
public class MineServiceGrpc {

  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private MineServiceGrpc() {}

  /**
   * These dispatch ids pass from bindService into MethodHandlers and are switched on in invoke.
   * Each value must be unique and match exactly one case; for example, METHODID_NEAR_BY is 6 and
   * selects nearBy. The ids never travel on the wire, so renumbering only needs both uses to
   * change together.
   */
  private static final int METHODID_LIST = 0;
  private static final int METHODID_CREATE = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_DELETE = 3;
  private static final int METHODID_UPDATE = 4;
  private static final int METHODID_MOVE = 5;
  private static final int METHODID_NEAR_BY = 6;
  private static final int METHODID_TIME_REMOVE = 7;
  private static final int METHODID_MY_MINE_IN_MAP = 8;
  private static final int METHODID_DECIPHER = 9;
  private static final int METHODID_EXPLODE_MINE = 10;
  private static final int METHODID_PICK_MINE = 11;
  private static final int METHODID_PUT_MINE = 12;
  private static final int METHODID_PULL_EXPLODE_MINE = 13;
  private static final int METHODID_USE_MINE = 14;

  /**
   * getServiceDescriptor reports this name. Each descriptor below repeats the same literal when
   * building its path, and ServiceDescriptor's constructor rejects a method whose service part
   * differs, so the constant and the literals must stay identical.
   */
  public static final String SERVICE_NAME = "lbs.mine.MineService";

  /**
   * generateFullMethodName joins the service and method names with a slash, giving
   * "lbs.mine.MineService/list". Client and server must agree on this exact path for a call to
   * reach its handler. The marshallers come from protobuf-lite default instances, so Base.Empty
   * requests and Mine.MineList responses are encoded and parsed with the lite runtime.
   */
  public static final io.grpc.MethodDescriptor<lbs.base.Base.Empty,
      Mine.MineList> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineList.getDefaultInstance()));
  /**
   * "create" takes a MineCreateRequest and answers with a single Base.Mine. That same response
   * type is used by get, update, move, pickMine and putMine.
   */
  public static final io.grpc.MethodDescriptor<Mine.MineCreateRequest,
      lbs.base.Base.Mine> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Mine.getDefaultInstance()));
  /**
   * "get" and "delete" both take a MineIdRequest, so only the method path tells the server which
   * of the two was called. The same immutable request message can be sent to either one.
   */
  public static final io.grpc.MethodDescriptor<Mine.MineIdRequest,
      lbs.base.Base.Mine> METHOD_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Mine.getDefaultInstance()));
  /**
   * "delete" replies with Base.Empty, the same type that list takes as its request.
   */
  public static final io.grpc.MethodDescriptor<Mine.MineIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * "update" sends a MineStatusRequest to the path "lbs.mine.MineService/update" and receives a
   * Base.Mine.
   */
  public static final io.grpc.MethodDescriptor<Mine.MineStatusRequest,
      lbs.base.Base.Mine> METHOD_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "update"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineStatusRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Mine.getDefaultInstance()));
  /**
   * "move" sends a MineMoveRequest to "lbs.mine.MineService/move" and receives a Base.Mine, like
   * update.
   */
  public static final io.grpc.MethodDescriptor<Mine.MineMoveRequest,
      lbs.base.Base.Mine> METHOD_MOVE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "move"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineMoveRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Mine.getDefaultInstance()));
  /**
   * The method part of the path is case-sensitive, here "lbs.mine.MineService/nearBy". A spelling
   * change on one side only makes the server answer UNIMPLEMENTED, because no handler is bound
   * under the new path.
   */
  public static final io.grpc.MethodDescriptor<Mine.UserPositionRequest,
      Mine.MineList> METHOD_NEAR_BY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "nearBy"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.UserPositionRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineList.getDefaultInstance()));
  /**
   * The path "timeRemove" is paired with the request type MineTimeRemoverRequest, and the call
   * replies with Base.Empty.
   */
  public static final io.grpc.MethodDescriptor<Mine.MineTimeRemoverRequest,
      lbs.base.Base.Empty> METHOD_TIME_REMOVE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "timeRemove"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineTimeRemoverRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * "myMineInMap" returns a Mine.MineList. It is one of four calls (list, nearBy, myMineInMap,
   * pullExplodeMine) that share this list response type.
   */
  public static final io.grpc.MethodDescriptor<Mine.MyMineInMapRequest,
      Mine.MineList> METHOD_MY_MINE_IN_MAP =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "myMineInMap"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MyMineInMapRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineList.getDefaultInstance()));
  /**
   * "decipher" is the only call that uses the MineAnswerRequest and MineAnswerResponse pair.
   */
  public static final io.grpc.MethodDescriptor<Mine.MineAnswerRequest,
      Mine.MineAnswerResponse> METHOD_DECIPHER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "decipher"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineAnswerRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineAnswerResponse.getDefaultInstance()));
  /**
   * "explodeMine" has its own request and response types, ExplodeMineRequest and
   * ExplodeMineResponse. Its path is "lbs.mine.MineService/explodeMine".
   */
  public static final io.grpc.MethodDescriptor<Mine.ExplodeMineRequest,
      Mine.ExplodeMineResponse> METHOD_EXPLODE_MINE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "explodeMine"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.ExplodeMineRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.ExplodeMineResponse.getDefaultInstance()));
  /**
   * "pickMine" takes a PickMineRequest and answers with a single Base.Mine.
   */
  public static final io.grpc.MethodDescriptor<Mine.PickMineRequest,
      lbs.base.Base.Mine> METHOD_PICK_MINE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "pickMine"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.PickMineRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Mine.getDefaultInstance()));
  /**
   * "putMine" takes a PutMineRequest and answers with a single Base.Mine, mirroring pickMine.
   */
  public static final io.grpc.MethodDescriptor<Mine.PutMineRequest,
      lbs.base.Base.Mine> METHOD_PUT_MINE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "putMine"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.PutMineRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Mine.getDefaultInstance()));
  /**
   * "pullExplodeMine" takes a PullExplodeMineRequest and returns a Mine.MineList rather than an
   * ExplodeMineResponse.
   */
  public static final io.grpc.MethodDescriptor<Mine.PullExplodeMineRequest,
      Mine.MineList> METHOD_PULL_EXPLODE_MINE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "pullExplodeMine"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.PullExplodeMineRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.MineList.getDefaultInstance()));
  /**
   * "useMine" is the last descriptor and the fifteenth entry in getServiceDescriptor. Its id is 14
   * because the ids start at 0.
   */
  public static final io.grpc.MethodDescriptor<Mine.UseMineRequest,
      Mine.UseMineResponse> METHOD_USE_MINE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.mine.MineService", "useMine"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.UseMineRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Mine.UseMineResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MineServiceStub newStub(io.grpc.Channel channel) {
    // Returns a new callback-style stub bound to the channel with default CallOptions. The stub
    // does not shut the channel down, so closing the channel stays with the caller.
    return new MineServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MineServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Returns a blocking stub, whose calls wait on the calling thread until the reply or an error
    // arrives.
    return new MineServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MineServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Returns a future stub, whose calls return immediately with a ListenableFuture. That future
    // completes with the response or fails with the call's error status.
    return new MineServiceFutureStub(channel);
  }

  /**
   * Server-side base. Subclass it, override the calls the server supports, and hand the instance
   * to a server builder, which calls bindService. Any method left unoverridden still registers but
   * answers its callers with UNIMPLEMENTED.
   */
  public static abstract class MineServiceImplBase implements io.grpc.BindableService {

    public void list(lbs.base.Base.Empty request,
                     io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call with UNIMPLEMENTED, naming METHOD_LIST. An
      // override must finish the call itself, either with exactly one onNext followed by
      // onCompleted, or with onError.
      asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    public void create(Mine.MineCreateRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void get(Mine.MineIdRequest request,
                    io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    public void delete(Mine.MineIdRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    public void update(Mine.MineStatusRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE, responseObserver);
    }

    public void move(Mine.MineMoveRequest request,
                     io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MOVE, responseObserver);
    }

    /**
     * An override of nearBy receives the already-parsed UserPositionRequest. It must complete the
     * observer, otherwise the client waits until its deadline.
     */
    public void nearBy(Mine.UserPositionRequest request,
                       io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_NEAR_BY, responseObserver);
    }

    public void timeRemove(Mine.MineTimeRemoverRequest request,
                           io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TIME_REMOVE, responseObserver);
    }

    public void myMineInMap(Mine.MyMineInMapRequest request,
                            io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MY_MINE_IN_MAP, responseObserver);
    }

    public void decipher(Mine.MineAnswerRequest request,
                         io.grpc.stub.StreamObserver<Mine.MineAnswerResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DECIPHER, responseObserver);
    }

    public void explodeMine(Mine.ExplodeMineRequest request,
                            io.grpc.stub.StreamObserver<Mine.ExplodeMineResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXPLODE_MINE, responseObserver);
    }

    public void pickMine(Mine.PickMineRequest request,
                         io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PICK_MINE, responseObserver);
    }

    public void putMine(Mine.PutMineRequest request,
                        io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PUT_MINE, responseObserver);
    }

    public void pullExplodeMine(Mine.PullExplodeMineRequest request,
                                io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PULL_EXPLODE_MINE, responseObserver);
    }

    /**
     * useMine follows the same contract as every other unary default here: one response then
     * completion, or one error.
     */
    public void useMine(Mine.UseMineRequest request,
                        io.grpc.stub.StreamObserver<Mine.UseMineResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_USE_MINE, responseObserver);
    }

    /**
     * Pairs each descriptor with a unary handler carrying the matching id, and asyncUnaryCall
     * adapts that handler so the runtime delivers one request and an observer to invoke. For
     * example, a client calling "lbs.mine.MineService/nearBy" is routed to the METHOD_NEAR_BY
     * entry, whose MethodHandlers holds id 6. invoke's case METHODID_NEAR_BY then calls
     * this.nearBy.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // The builder starts from getServiceDescriptor. build() checks the methods added here
      // against that descriptor's method list, so a descriptor added in one place but not the
      // other fails at binding time rather than at call time.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.base.Base.Empty,
                Mine.MineList>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MineCreateRequest,
                lbs.base.Base.Mine>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_GET,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MineIdRequest,
                lbs.base.Base.Mine>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MineIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .addMethod(
            METHOD_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MineStatusRequest,
                lbs.base.Base.Mine>(
                  this, METHODID_UPDATE)))
          .addMethod(
            METHOD_MOVE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MineMoveRequest,
                lbs.base.Base.Mine>(
                  this, METHODID_MOVE)))
          .addMethod(
            METHOD_NEAR_BY,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.UserPositionRequest,
                Mine.MineList>(
                  this, METHODID_NEAR_BY)))
          .addMethod(
            METHOD_TIME_REMOVE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MineTimeRemoverRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_TIME_REMOVE)))
          .addMethod(
            METHOD_MY_MINE_IN_MAP,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MyMineInMapRequest,
                Mine.MineList>(
                  this, METHODID_MY_MINE_IN_MAP)))
          .addMethod(
            METHOD_DECIPHER,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.MineAnswerRequest,
                Mine.MineAnswerResponse>(
                  this, METHODID_DECIPHER)))
          .addMethod(
            METHOD_EXPLODE_MINE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.ExplodeMineRequest,
                Mine.ExplodeMineResponse>(
                  this, METHODID_EXPLODE_MINE)))
          .addMethod(
            METHOD_PICK_MINE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.PickMineRequest,
                lbs.base.Base.Mine>(
                  this, METHODID_PICK_MINE)))
          .addMethod(
            METHOD_PUT_MINE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.PutMineRequest,
                lbs.base.Base.Mine>(
                  this, METHODID_PUT_MINE)))
          .addMethod(
            METHOD_PULL_EXPLODE_MINE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.PullExplodeMineRequest,
                Mine.MineList>(
                  this, METHODID_PULL_EXPLODE_MINE)))
          .addMethod(
            METHOD_USE_MINE,
            asyncUnaryCall(
              new MethodHandlers<
                Mine.UseMineRequest,
                Mine.UseMineResponse>(
                  this, METHODID_USE_MINE)))
          .build();
    }
  }

  /**
   * Callback-style client stub. Results are delivered to the caller's StreamObserver instead of
   * being returned from the method.
   */
  public static final class MineServiceStub extends io.grpc.stub.AbstractStub<MineServiceStub> {
    private MineServiceStub(io.grpc.Channel channel) {
      // This constructor starts with default CallOptions; the two-argument form below carries
      // options forward when the stub is copied.
      super(channel);
    }

    private MineServiceStub(io.grpc.Channel channel,
                            io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods, such as withDeadlineAfter, call this to make a copy that
     * carries new CallOptions on the same channel. The original stub keeps its own options.
     */
    @java.lang.Override
    protected MineServiceStub build(io.grpc.Channel channel,
                                    io.grpc.CallOptions callOptions) {
      return new MineServiceStub(channel, callOptions);
    }

    public void list(lbs.base.Base.Empty request,
                     io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      // Creates a ClientCall from the stub's channel and options, sends the single request and
      // half-closes. The observer then sees one onNext and onCompleted, or onError with the
      // failing status. The method returns before the server has replied.
      asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    public void create(Mine.MineCreateRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void get(Mine.MineIdRequest request,
                    io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    public void delete(Mine.MineIdRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }

    public void update(Mine.MineStatusRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request, responseObserver);
    }

    public void move(Mine.MineMoveRequest request,
                     io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MOVE, getCallOptions()), request, responseObserver);
    }

    public void nearBy(Mine.UserPositionRequest request,
                       io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      // nearBy follows the same non-blocking pattern; the UserPositionRequest is sent as-is, and
      // the MineList arrives later in the observer.
      asyncUnaryCall(
          getChannel().newCall(METHOD_NEAR_BY, getCallOptions()), request, responseObserver);
    }

    public void timeRemove(Mine.MineTimeRemoverRequest request,
                           io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TIME_REMOVE, getCallOptions()), request, responseObserver);
    }

    public void myMineInMap(Mine.MyMineInMapRequest request,
                            io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MY_MINE_IN_MAP, getCallOptions()), request, responseObserver);
    }

    public void decipher(Mine.MineAnswerRequest request,
                         io.grpc.stub.StreamObserver<Mine.MineAnswerResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DECIPHER, getCallOptions()), request, responseObserver);
    }

    public void explodeMine(Mine.ExplodeMineRequest request,
                            io.grpc.stub.StreamObserver<Mine.ExplodeMineResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXPLODE_MINE, getCallOptions()), request, responseObserver);
    }

    public void pickMine(Mine.PickMineRequest request,
                         io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PICK_MINE, getCallOptions()), request, responseObserver);
    }

    public void putMine(Mine.PutMineRequest request,
                        io.grpc.stub.StreamObserver<lbs.base.Base.Mine> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PUT_MINE, getCallOptions()), request, responseObserver);
    }

    public void pullExplodeMine(Mine.PullExplodeMineRequest request,
                                io.grpc.stub.StreamObserver<Mine.MineList> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PULL_EXPLODE_MINE, getCallOptions()), request, responseObserver);
    }

    public void useMine(Mine.UseMineRequest request,
                        io.grpc.stub.StreamObserver<Mine.UseMineResponse> responseObserver) {
      // useMine is the last asynchronous call. Like the others, it uses whatever deadline or
      // options the stub copy carries.
      asyncUnaryCall(
          getChannel().newCall(METHOD_USE_MINE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client stub. A non-OK status surfaces as a StatusRuntimeException thrown from the
   * call.
   */
  public static final class MineServiceBlockingStub extends io.grpc.stub.AbstractStub<MineServiceBlockingStub> {
    private MineServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MineServiceBlockingStub(io.grpc.Channel channel,
                                    io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MineServiceBlockingStub build(io.grpc.Channel channel,
                                            io.grpc.CallOptions callOptions) {
      // Plays the same copying role as the async stub's build, so copies made with with-methods
      // stay blocking.
      return new MineServiceBlockingStub(channel, callOptions);
    }

    public Mine.MineList list(lbs.base.Base.Empty request) {
      // blockingUnaryCall starts the call, waits for its single reply and returns it. Any error
      // status is thrown instead of being returned.
      return blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Mine create(Mine.MineCreateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public lbs.base.Base.Mine get(Mine.MineIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    public lbs.base.Base.Empty delete(Mine.MineIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }

    public lbs.base.Base.Mine update(Mine.MineStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE, getCallOptions(), request);
    }

    public lbs.base.Base.Mine move(Mine.MineMoveRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MOVE, getCallOptions(), request);
    }

    /**
     * Returns the MineList for the given position once the server has answered. The calling thread
     * is held for the whole round trip.
     */
    public Mine.MineList nearBy(Mine.UserPositionRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_NEAR_BY, getCallOptions(), request);
    }

    public lbs.base.Base.Empty timeRemove(Mine.MineTimeRemoverRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TIME_REMOVE, getCallOptions(), request);
    }

    public Mine.MineList myMineInMap(Mine.MyMineInMapRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MY_MINE_IN_MAP, getCallOptions(), request);
    }

    public Mine.MineAnswerResponse decipher(Mine.MineAnswerRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DECIPHER, getCallOptions(), request);
    }

    public Mine.ExplodeMineResponse explodeMine(Mine.ExplodeMineRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_EXPLODE_MINE, getCallOptions(), request);
    }

    public lbs.base.Base.Mine pickMine(Mine.PickMineRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PICK_MINE, getCallOptions(), request);
    }

    public lbs.base.Base.Mine putMine(Mine.PutMineRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PUT_MINE, getCallOptions(), request);
    }

    public Mine.MineList pullExplodeMine(Mine.PullExplodeMineRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PULL_EXPLODE_MINE, getCallOptions(), request);
    }

    public Mine.UseMineResponse useMine(Mine.UseMineRequest request) {
      // As with every blocking call here, a deadline set through withDeadlineAfter bounds the
      // wait. Without one, the call may wait as long as the server takes.
      return blockingUnaryCall(
          getChannel(), METHOD_USE_MINE, getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub. Each call returns a Guava ListenableFuture, to which callers attach
   * listeners or which they later block on.
   */
  public static final class MineServiceFutureStub extends io.grpc.stub.AbstractStub<MineServiceFutureStub> {
    private MineServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MineServiceFutureStub(io.grpc.Channel channel,
                                  io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MineServiceFutureStub build(io.grpc.Channel channel,
                                          io.grpc.CallOptions callOptions) {
      // Copies keep the future style and the new CallOptions, sharing the same channel.
      return new MineServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Mine.MineList> list(
        lbs.base.Base.Empty request) {
      // futureUnaryCall starts the call and returns at once. Cancelling the returned future
      // cancels the underlying call, and a failing status completes the future exceptionally.
      return futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Mine> create(
        Mine.MineCreateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Mine> get(
        Mine.MineIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        Mine.MineIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Mine> update(
        Mine.MineStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Mine> move(
        Mine.MineMoveRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MOVE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Mine.MineList> nearBy(
        Mine.UserPositionRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_NEAR_BY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> timeRemove(
        Mine.MineTimeRemoverRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TIME_REMOVE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Mine.MineList> myMineInMap(
        Mine.MyMineInMapRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MY_MINE_IN_MAP, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Mine.MineAnswerResponse> decipher(
        Mine.MineAnswerRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DECIPHER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Mine.ExplodeMineResponse> explodeMine(
        Mine.ExplodeMineRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_EXPLODE_MINE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Mine> pickMine(
        Mine.PickMineRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PICK_MINE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Mine> putMine(
        Mine.PutMineRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PUT_MINE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Mine.MineList> pullExplodeMine(
        Mine.PullExplodeMineRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PULL_EXPLODE_MINE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Mine.UseMineResponse> useMine(
        Mine.UseMineRequest request) {
      // useMine's future resolves to a UseMineResponse, or fails with the call's status when the
      // server ends the call with an error.
      return futureUnaryCall(
          getChannel().newCall(METHOD_USE_MINE, getCallOptions()), request);
    }
  }

  /**
   * A single dispatcher type serves every call. It implements all four ServerCalls handler
   * interfaces, but bindService registers it only through asyncUnaryCall, so only the unary invoke
   * is ever reached.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose overridden methods receive the cast requests below. It is shared by
     * all fifteen handler instances created in bindService.
     */
    private final MineServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction; invoke switches on it.
     */
    private final int methodId;

    public MethodHandlers(MineServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Casts the request and observer to the types of the selected call. The casts hold because
     * bindService pairs each id with the descriptor whose marshallers produce exactly those types,
     * which is why the unchecked warning is suppressed.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each case forwards to one overridable method and breaks. There is no fall-through, so each
      // request reaches only one implementation method.
      switch (methodId) {
        case METHODID_LIST:
          serviceImpl.list((lbs.base.Base.Empty) request,
              (io.grpc.stub.StreamObserver<Mine.MineList>) responseObserver);
          break;
        case METHODID_CREATE:
          serviceImpl.create((Mine.MineCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Mine>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((Mine.MineIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Mine>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((Mine.MineIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((Mine.MineStatusRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Mine>) responseObserver);
          break;
        case METHODID_MOVE:
          serviceImpl.move((Mine.MineMoveRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Mine>) responseObserver);
          break;
        case METHODID_NEAR_BY:
          serviceImpl.nearBy((Mine.UserPositionRequest) request,
              (io.grpc.stub.StreamObserver<Mine.MineList>) responseObserver);
          break;
        case METHODID_TIME_REMOVE:
          serviceImpl.timeRemove((Mine.MineTimeRemoverRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_MY_MINE_IN_MAP:
          serviceImpl.myMineInMap((Mine.MyMineInMapRequest) request,
              (io.grpc.stub.StreamObserver<Mine.MineList>) responseObserver);
          break;
        case METHODID_DECIPHER:
          serviceImpl.decipher((Mine.MineAnswerRequest) request,
              (io.grpc.stub.StreamObserver<Mine.MineAnswerResponse>) responseObserver);
          break;
        case METHODID_EXPLODE_MINE:
          serviceImpl.explodeMine((Mine.ExplodeMineRequest) request,
              (io.grpc.stub.StreamObserver<Mine.ExplodeMineResponse>) responseObserver);
          break;
        case METHODID_PICK_MINE:
          serviceImpl.pickMine((Mine.PickMineRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Mine>) responseObserver);
          break;
        case METHODID_PUT_MINE:
          serviceImpl.putMine((Mine.PutMineRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Mine>) responseObserver);
          break;
        case METHODID_PULL_EXPLODE_MINE:
          serviceImpl.pullExplodeMine((Mine.PullExplodeMineRequest) request,
              (io.grpc.stub.StreamObserver<Mine.MineList>) responseObserver);
          break;
        case METHODID_USE_MINE:
          serviceImpl.useMine((Mine.UseMineRequest) request,
              (io.grpc.stub.StreamObserver<Mine.UseMineResponse>) responseObserver);
          break;
        // An id with no matching case is a programming error. It is raised as AssertionError
        // rather than silently leaving the call open.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This is the streaming entry point required by the client-streaming and bidi-streaming
     * interfaces. No call in this service streams, so the switch has only a default.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          // Reaching this line means a handler was registered for a streaming call type, which
          // nothing in bindService does.
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new ServiceDescriptor on each call, listing all fifteen descriptors under
   * SERVICE_NAME. bindService's builder checks its registered methods against this list, so an
   * entry missing here makes binding fail.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_LIST,
        METHOD_CREATE,
        METHOD_GET,
        METHOD_DELETE,
        METHOD_UPDATE,
        METHOD_MOVE,
        METHOD_NEAR_BY,
        METHOD_TIME_REMOVE,
        METHOD_MY_MINE_IN_MAP,
        METHOD_DECIPHER,
        METHOD_EXPLODE_MINE,
        METHOD_PICK_MINE,
        METHOD_PUT_MINE,
        METHOD_PULL_EXPLODE_MINE,
        METHOD_USE_MINE);
  }
}

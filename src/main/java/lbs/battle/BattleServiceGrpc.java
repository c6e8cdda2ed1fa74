/*
 * Binds the six unary match calls of lbs.battle.BattleService to gRPC, for both the client and the
 * server side. Each call is described once by a static MethodDescriptor, which pairs the call's
 * full name with protobuf-lite marshallers for its request and response. The three client stubs
 * open calls over a Channel using those descriptors. On the server, bindService registers the same
 * descriptors, each paired with a MethodHandlers that carries an integer id, and an incoming call
 * is routed by switching on that id to the matching overridable method of BattleServiceImplBase.
 * The descriptor constants, the METHODID values, the switch in MethodHandlers.invoke and the list
 * in getServiceDescriptor must be kept in step whenever a call is added or renamed.
 */
package lbs.battle;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public class BattleServiceGrpc {

  /**
   * The constructor is private so the class only holds static descriptors, stub types and factory
   * methods, and is never instantiated.
   */
  private BattleServiceGrpc() {}

  /**
   * Service name passed to getServiceDescriptor; the descriptors below repeat the same literal
   * instead of using this constant, so renaming the service means changing every occurrence.
   */
  public static final String SERVICE_NAME = "lbs.battle.BattleService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<Battle.MatchListRequest,
      Battle.MatchListResponse> METHOD_MATCH_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.battle.BattleService", "matchList"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchListResponse.getDefaultInstance()));
  /**
   * generateFullMethodName joins service and method with a slash, giving for example
   * "lbs.battle.BattleService/matchGet"; client and server must agree on this exact string or the
   * call will not reach this handler.
   */
  public static final io.grpc.MethodDescriptor<Battle.MatchGetRequest,
      Battle.MatchGetResponse> METHOD_MATCH_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.battle.BattleService", "matchGet"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchGetRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchGetResponse.getDefaultInstance()));
  /**
   * The marshallers are built from each message's default instance, which ProtoLiteUtils uses as
   * the prototype for parsing received bytes into that message type.
   */
  public static final io.grpc.MethodDescriptor<Battle.MatchFindRequest,
      Battle.MatchFindResponse> METHOD_MATCH_FIND =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.battle.BattleService", "matchFind"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchFindRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchFindResponse.getDefaultInstance()));
  /**
   * Request and response types are fixed per descriptor; sending a different message type through
   * this descriptor would not compile against the generic parameters.
   */
  public static final io.grpc.MethodDescriptor<Battle.MatchStartRequest,
      Battle.MatchStartResponse> METHOD_MATCH_START =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.battle.BattleService", "matchStart"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchStartRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchStartResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Battle.MatchEndRequest,
      Battle.MatchEndResponse> METHOD_MATCH_END =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.battle.BattleService", "matchEnd"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchEndRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchEndResponse.getDefaultInstance()));
  /**
   * MethodType.UNARY means exactly one request and one response per call, which is why only the
   * unary client helpers and the server's asyncUnaryCall are ever paired with these descriptors.
   */
  public static final io.grpc.MethodDescriptor<Battle.MatchQuitRequest,
      Battle.MatchQuitResponse> METHOD_MATCH_QUIT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.battle.BattleService", "matchQuit"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchQuitRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Battle.MatchQuitResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BattleServiceStub newStub(io.grpc.Channel channel) {
    // The factory only wraps the channel and does not connect. Per-call settings such as deadlines
    // come from the stub's CallOptions, which start at their defaults and change through
    // AbstractStub's with-methods.
    return new BattleServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BattleServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking calls return the response directly, and a failed status surfaces as a
    // StatusRuntimeException thrown to the caller.
    return new BattleServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BattleServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call returns a ListenableFuture that completes with the response or fails with the
    // call's error status.
    return new BattleServiceFutureStub(channel);
  }

  /**
   * Server-side base class. Subclasses override the match methods they support, and any method
   * left as is replies with an unimplemented error status instead of throwing.
   */
  public static abstract class BattleServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 对局列表
     * </pre>
     */
    public void matchList(Battle.MatchListRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchListResponse> responseObserver) {
      // The default reply ends the call with an error status and never calls onNext, so the client
      // sees a failure rather than an empty response.
      asyncUnimplementedUnaryCall(METHOD_MATCH_LIST, responseObserver);
    }

    /**
     * <pre>
     * 对局获取
     * </pre>
     */
    public void matchGet(Battle.MatchGetRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchGetResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MATCH_GET, responseObserver);
    }

    /**
     * <pre>
     * 寻找对手
     * </pre>
     */
    public void matchFind(Battle.MatchFindRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchFindResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MATCH_FIND, responseObserver);
    }

    /**
     * <pre>
     * 对局开始
     * </pre>
     */
    public void matchStart(Battle.MatchStartRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchStartResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MATCH_START, responseObserver);
    }

    /**
     * <pre>
     * 对局结束
     * </pre>
     */
    public void matchEnd(Battle.MatchEndRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchEndResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MATCH_END, responseObserver);
    }

    /**
     * <pre>
     * 对局退出
     * </pre>
     */
    public void matchQuit(Battle.MatchQuitRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchQuitResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MATCH_QUIT, responseObserver);
    }

    /**
     * Builds the definition that is registered with a gRPC server. Each descriptor is paired with
     * a MethodHandlers carrying its METHODID, and asyncUnaryCall adapts that handler to the server
     * call interface. Every method listed in getServiceDescriptor must be added here, and each id
     * must match its branch in MethodHandlers.invoke, or a call would run the wrong method or hit
     * the AssertionError.
     */
    @Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_MATCH_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                Battle.MatchListRequest,
                Battle.MatchListResponse>(
                  this, METHODID_MATCH_LIST)))
          .addMethod(
            METHOD_MATCH_GET,
            asyncUnaryCall(
              new MethodHandlers<
                Battle.MatchGetRequest,
                Battle.MatchGetResponse>(
                  this, METHODID_MATCH_GET)))
          .addMethod(
            METHOD_MATCH_FIND,
            asyncUnaryCall(
              new MethodHandlers<
                Battle.MatchFindRequest,
                Battle.MatchFindResponse>(
                  this, METHODID_MATCH_FIND)))
          .addMethod(
            METHOD_MATCH_START,
            asyncUnaryCall(
              new MethodHandlers<
                Battle.MatchStartRequest,
                Battle.MatchStartResponse>(
                  this, METHODID_MATCH_START)))
          .addMethod(
            METHOD_MATCH_END,
            asyncUnaryCall(
              new MethodHandlers<
                Battle.MatchEndRequest,
                Battle.MatchEndResponse>(
                  this, METHODID_MATCH_END)))
          .addMethod(
            METHOD_MATCH_QUIT,
            asyncUnaryCall(
              new MethodHandlers<
                Battle.MatchQuitRequest,
                Battle.MatchQuitResponse>(
                  this, METHODID_MATCH_QUIT)))
          .build();
    }
  }

  /**
   * Non-blocking client: each method starts the call and returns at once, then delivers the single
   * response and the completion, or the error, to the given StreamObserver.
   */
  public static final class BattleServiceStub extends io.grpc.stub.AbstractStub<BattleServiceStub> {
    private BattleServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private BattleServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when options change, so a stub with new CallOptions is a fresh
     * object and the original keeps its old options.
     */
    @Override
    protected BattleServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BattleServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 对局列表
     * </pre>
     */
    public void matchList(Battle.MatchListRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchListResponse> responseObserver) {
      // A new ClientCall is created for every invocation from the stub's channel and current
      // options; asyncUnaryCall sends the one request and then half-closes the call.
      asyncUnaryCall(
          getChannel().newCall(METHOD_MATCH_LIST, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 对局获取
     * </pre>
     */
    public void matchGet(Battle.MatchGetRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchGetResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MATCH_GET, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 寻找对手
     * </pre>
     */
    public void matchFind(Battle.MatchFindRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchFindResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MATCH_FIND, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 对局开始
     * </pre>
     */
    public void matchStart(Battle.MatchStartRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchStartResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MATCH_START, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 对局结束
     * </pre>
     */
    public void matchEnd(Battle.MatchEndRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchEndResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MATCH_END, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 对局退出
     * </pre>
     */
    public void matchQuit(Battle.MatchQuitRequest request,
        io.grpc.stub.StreamObserver<Battle.MatchQuitResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MATCH_QUIT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client that holds the calling thread until the unary call finishes.
   */
  public static final class BattleServiceBlockingStub extends io.grpc.stub.AbstractStub<BattleServiceBlockingStub> {
    private BattleServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private BattleServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BattleServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BattleServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 对局列表
     * </pre>
     */
    public Battle.MatchListResponse matchList(Battle.MatchListRequest request) {
      // Blocks until the server replies or the deadline in the CallOptions expires, so it should
      // not run on a thread that must stay responsive.
      return blockingUnaryCall(
          getChannel(), METHOD_MATCH_LIST, getCallOptions(), request);
    }

    /**
     * <pre>
     * 对局获取
     * </pre>
     */
    public Battle.MatchGetResponse matchGet(Battle.MatchGetRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MATCH_GET, getCallOptions(), request);
    }

    /**
     * <pre>
     * 寻找对手
     * </pre>
     */
    public Battle.MatchFindResponse matchFind(Battle.MatchFindRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MATCH_FIND, getCallOptions(), request);
    }

    /**
     * <pre>
     * 对局开始
     * </pre>
     */
    public Battle.MatchStartResponse matchStart(Battle.MatchStartRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MATCH_START, getCallOptions(), request);
    }

    /**
     * <pre>
     * 对局结束
     * </pre>
     */
    public Battle.MatchEndResponse matchEnd(Battle.MatchEndRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MATCH_END, getCallOptions(), request);
    }

    /**
     * <pre>
     * 对局退出
     * </pre>
     */
    public Battle.MatchQuitResponse matchQuit(Battle.MatchQuitRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MATCH_QUIT, getCallOptions(), request);
    }
  }

  /**
   * Client that returns ListenableFutures, so callers can attach callbacks or combine several
   * calls.
   */
  public static final class BattleServiceFutureStub extends io.grpc.stub.AbstractStub<BattleServiceFutureStub> {
    private BattleServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private BattleServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BattleServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BattleServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 对局列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Battle.MatchListResponse> matchList(
        Battle.MatchListRequest request) {
      // futureUnaryCall starts the call immediately rather than when the future is read, and
      // cancelling the returned future cancels the call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_MATCH_LIST, getCallOptions()), request);
    }

    /**
     * <pre>
     * 对局获取
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Battle.MatchGetResponse> matchGet(
        Battle.MatchGetRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MATCH_GET, getCallOptions()), request);
    }

    /**
     * <pre>
     * 寻找对手
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Battle.MatchFindResponse> matchFind(
        Battle.MatchFindRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MATCH_FIND, getCallOptions()), request);
    }

    /**
     * <pre>
     * 对局开始
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Battle.MatchStartResponse> matchStart(
        Battle.MatchStartRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MATCH_START, getCallOptions()), request);
    }

    /**
     * <pre>
     * 对局结束
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Battle.MatchEndResponse> matchEnd(
        Battle.MatchEndRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MATCH_END, getCallOptions()), request);
    }

    /**
     * <pre>
     * 对局退出
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Battle.MatchQuitResponse> matchQuit(
        Battle.MatchQuitRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MATCH_QUIT, getCallOptions()), request);
    }
  }

  /**
   * Dense ids used only inside this class to select a branch in MethodHandlers.invoke; each must
   * be unique and must match the id passed with the same method in bindService.
   */
  private static final int METHODID_MATCH_LIST = 0;
  private static final int METHODID_MATCH_GET = 1;
  private static final int METHODID_MATCH_FIND = 2;
  private static final int METHODID_MATCH_START = 3;
  private static final int METHODID_MATCH_END = 4;
  private static final int METHODID_MATCH_QUIT = 5;

  /**
   * One instance per call adapts gRPC's server handler interfaces to BattleServiceImplBase. It
   * implements all four handler shapes, but only the unary invoke is reached, because bindService
   * wraps every handler with asyncUnaryCall.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final BattleServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(BattleServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch on the fixed id selects the typed method to call. The casts are unchecked but
      // hold, because bindService sets the id and the generic types together; for example, id 2 is
      // only ever created with MatchFindRequest and MatchFindResponse.
      switch (methodId) {
        case METHODID_MATCH_LIST:
          serviceImpl.matchList((Battle.MatchListRequest) request,
              (io.grpc.stub.StreamObserver<Battle.MatchListResponse>) responseObserver);
          break;
        case METHODID_MATCH_GET:
          serviceImpl.matchGet((Battle.MatchGetRequest) request,
              (io.grpc.stub.StreamObserver<Battle.MatchGetResponse>) responseObserver);
          break;
        case METHODID_MATCH_FIND:
          serviceImpl.matchFind((Battle.MatchFindRequest) request,
              (io.grpc.stub.StreamObserver<Battle.MatchFindResponse>) responseObserver);
          break;
        case METHODID_MATCH_START:
          serviceImpl.matchStart((Battle.MatchStartRequest) request,
              (io.grpc.stub.StreamObserver<Battle.MatchStartResponse>) responseObserver);
          break;
        case METHODID_MATCH_END:
          serviceImpl.matchEnd((Battle.MatchEndRequest) request,
              (io.grpc.stub.StreamObserver<Battle.MatchEndResponse>) responseObserver);
          break;
        case METHODID_MATCH_QUIT:
          serviceImpl.matchQuit((Battle.MatchQuitRequest) request,
              (io.grpc.stub.StreamObserver<Battle.MatchQuitResponse>) responseObserver);
          break;
        // An id outside 0 to 5 can only come from a mismatch when a handler was constructed, so it
        // fails immediately instead of dropping the call.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for the client-streaming and bidirectional shapes. No call in this service
     * streams, so there are no cases and any invocation throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new descriptor on every call, listing the service name and all six methods.
   * bindService starts its builder from it, so a method missing here or in bindService leaves the
   * two out of step.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_MATCH_LIST,
        METHOD_MATCH_GET,
        METHOD_MATCH_FIND,
        METHOD_MATCH_START,
        METHOD_MATCH_END,
        METHOD_MATCH_QUIT);
  }
}

/*
 * Binds a unary RPC service named lbs.chest.ChestService with nine operations (list, create, get,
 * delete, move, decipher, nearBy, pick, randomGenChest) to both client stubs and a server base
 * class. Each operation has one MethodDescriptor that pairs its full name with protobuf-lite
 * marshallers for its request and response types. The three client stubs use these descriptors to
 * start calls on a Channel. On the server, bindService wraps each operation in a MethodHandlers
 * carrying an integer id, and that handler's switch routes each incoming request back to the
 * matching method of the ChestServiceImplBase subclass. Adding or renaming an operation means
 * changing its descriptor, its METHODID constant, its switch case, its bindService entry and
 * getServiceDescriptor together.
 */
package lbs.chest;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public class ChestServiceGrpc {

  /**
   * The private constructor means the class is never instantiated; everything is reached through
   * its static members and factory methods.
   */
  private ChestServiceGrpc() {}

  /**
   * getServiceDescriptor uses this constant, but every descriptor below repeats the same literal,
   * so renaming the service means changing all of them.
   */
  public static final String SERVICE_NAME = "lbs.chest.ChestService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestListRequest,
      lbs.chest.Chest.ChestList> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestList.getDefaultInstance()));
  /**
   * generateFullMethodName joins the service and method names with a slash, for example
   * "lbs.chest.ChestService/create", and that string is what client and server match on. The
   * marshallers parse incoming bytes with the default instance's parser.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestCreateRequest,
      lbs.base.Base.Chest> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Chest.getDefaultInstance()));
  /**
   * get and delete share the ChestIdRequest type, so one request message can be passed to either.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestIdRequest,
      lbs.base.Base.Chest> METHOD_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Chest.getDefaultInstance()));
  /**
   * The response type is Base.Empty, so a successful delete carries no payload and only its status
   * matters.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * move answers with the updated Base.Chest, the same response type as create, get and decipher.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestMoveRequest,
      lbs.base.Base.Chest> METHOD_MOVE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "move"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestMoveRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Chest.getDefaultInstance()));
  /**
   * decipher takes a ChestAnswerRequest and, like move, answers with a Base.Chest.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestAnswerRequest,
      lbs.base.Base.Chest> METHOD_DECIPHER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "decipher"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestAnswerRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Chest.getDefaultInstance()));
  /**
   * nearBy takes a position request and answers with the same ChestList type that list returns.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestPositionRequest,
      lbs.chest.Chest.ChestList> METHOD_NEAR_BY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "nearBy"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestPositionRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestList.getDefaultInstance()));
  /**
   * pick is the only operation whose response type is specific to it.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.ChestPickRequest,
      lbs.chest.Chest.ChestPickResponse> METHOD_PICK =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "pick"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestPickRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.ChestPickResponse.getDefaultInstance()));
  /**
   * The wire name here is camel case, "randomGenChest", while the constant uses upper snake case.
   */
  public static final io.grpc.MethodDescriptor<lbs.chest.Chest.RandomGenChestRequest,
      lbs.chest.Chest.RandomGenChestResponse> METHOD_RANDOM_GEN_CHEST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.chest.ChestService", "randomGenChest"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.RandomGenChestRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.chest.Chest.RandomGenChestResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ChestServiceStub newStub(io.grpc.Channel channel) {
    // A stub only wraps the Channel it is given. Channel has no shutdown method, so the caller
    // keeps ownership of the channel and must close it.
    return new ChestServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ChestServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call blocks the calling thread until the server answers. A failure status surfaces as a
    // thrown StatusRuntimeException instead of a return value.
    return new ChestServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ChestServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call returns at once with a Guava ListenableFuture that later completes with the
    // response or fails with the call's status.
    return new ChestServiceFutureStub(channel);
  }

  /**
   * Server implementations extend this class and override the operations they serve. bindService
   * hands every operation to the server, so any method left unoverridden answers its callers with
   * an UNIMPLEMENTED status instead of failing to register.
   */
  public static abstract class ChestServiceImplBase implements io.grpc.BindableService {

    public void list(lbs.chest.Chest.ChestListRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestList> responseObserver) {
      // This default closes the call with UNIMPLEMENTED through responseObserver; an override must
      // instead call onNext once and then onCompleted, or onError.
      asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    public void create(lbs.chest.Chest.ChestCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void get(lbs.chest.Chest.ChestIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    public void delete(lbs.chest.Chest.ChestIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    public void move(lbs.chest.Chest.ChestMoveRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_MOVE, responseObserver);
    }

    public void decipher(lbs.chest.Chest.ChestAnswerRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DECIPHER, responseObserver);
    }

    public void nearBy(lbs.chest.Chest.ChestPositionRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestList> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_NEAR_BY, responseObserver);
    }

    public void pick(lbs.chest.Chest.ChestPickRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestPickResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_PICK, responseObserver);
    }

    public void randomGenChest(lbs.chest.Chest.RandomGenChestRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.RandomGenChestResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RANDOM_GEN_CHEST, responseObserver);
    }

    /**
     * Each addMethod pairs a descriptor with a MethodHandlers holding this instance and the
     * matching METHODID. The single-argument asyncUnaryCall here resolves to the ServerCalls
     * overload because its argument is a UnaryMethod, while the stubs' three-argument calls
     * resolve to ClientCalls. The builder checks the bound methods against getServiceDescriptor,
     * so the two lists must name the same descriptors.
     */
    @Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestListRequest,
                lbs.chest.Chest.ChestList>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestCreateRequest,
                lbs.base.Base.Chest>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_GET,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestIdRequest,
                lbs.base.Base.Chest>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .addMethod(
            METHOD_MOVE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestMoveRequest,
                lbs.base.Base.Chest>(
                  this, METHODID_MOVE)))
          .addMethod(
            METHOD_DECIPHER,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestAnswerRequest,
                lbs.base.Base.Chest>(
                  this, METHODID_DECIPHER)))
          .addMethod(
            METHOD_NEAR_BY,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestPositionRequest,
                lbs.chest.Chest.ChestList>(
                  this, METHODID_NEAR_BY)))
          .addMethod(
            METHOD_PICK,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.ChestPickRequest,
                lbs.chest.Chest.ChestPickResponse>(
                  this, METHODID_PICK)))
          .addMethod(
            METHOD_RANDOM_GEN_CHEST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.chest.Chest.RandomGenChestRequest,
                lbs.chest.Chest.RandomGenChestResponse>(
                  this, METHODID_RANDOM_GEN_CHEST)))
          .build();
    }
  }

  /**
   * An asynchronous stub whose calls return immediately and deliver the result to the
   * StreamObserver the caller passes in.
   */
  public static final class ChestServiceStub extends io.grpc.stub.AbstractStub<ChestServiceStub> {
    /**
     * Starts with default CallOptions, so there is no deadline until one is set.
     */
    private ChestServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ChestServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with... methods, such as withDeadline, to produce a new
     * stub with changed options. The stub is immutable, so the original keeps its settings.
     */
    @Override
    protected ChestServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ChestServiceStub(channel, callOptions);
    }

    public void list(lbs.chest.Chest.ChestListRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestList> responseObserver) {
      // Each invocation creates a fresh ClientCall from the stub's current options. asyncUnaryCall
      // sends the single request and half-closes the call, and the observer then receives one
      // onNext followed by onCompleted, or just onError.
      asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    public void create(lbs.chest.Chest.ChestCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void get(lbs.chest.Chest.ChestIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives a Base.Empty on success, so completion is the only meaningful signal.
     */
    public void delete(lbs.chest.Chest.ChestIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }

    public void move(lbs.chest.Chest.ChestMoveRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_MOVE, getCallOptions()), request, responseObserver);
    }

    public void decipher(lbs.chest.Chest.ChestAnswerRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Chest> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DECIPHER, getCallOptions()), request, responseObserver);
    }

    public void nearBy(lbs.chest.Chest.ChestPositionRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestList> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_NEAR_BY, getCallOptions()), request, responseObserver);
    }

    public void pick(lbs.chest.Chest.ChestPickRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestPickResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_PICK, getCallOptions()), request, responseObserver);
    }

    /**
     * As with the other operations, a new call is created per request, so one stub can run many
     * concurrent calls.
     */
    public void randomGenChest(lbs.chest.Chest.RandomGenChestRequest request,
        io.grpc.stub.StreamObserver<lbs.chest.Chest.RandomGenChestResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RANDOM_GEN_CHEST, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The blocking variant shares the descriptors and option handling with the other stubs and
   * differs only in how results return.
   */
  public static final class ChestServiceBlockingStub extends io.grpc.stub.AbstractStub<ChestServiceBlockingStub> {
    private ChestServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ChestServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ChestServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // withDeadline and the other with... methods rely on this to keep the blocking type when
      // options change.
      return new ChestServiceBlockingStub(channel, callOptions);
    }

    public lbs.chest.Chest.ChestList list(lbs.chest.Chest.ChestListRequest request) {
      // blockingUnaryCall takes the channel and descriptor directly and creates the ClientCall
      // itself, unlike the async and future stubs.
      return blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Chest create(lbs.chest.Chest.ChestCreateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public lbs.base.Base.Chest get(lbs.chest.Chest.ChestIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    public lbs.base.Base.Empty delete(lbs.chest.Chest.ChestIdRequest request) {
      // delete returns the Empty message rather than void, so the caller must still handle a
      // thrown error on failure.
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }

    public lbs.base.Base.Chest move(lbs.chest.Chest.ChestMoveRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_MOVE, getCallOptions(), request);
    }

    public lbs.base.Base.Chest decipher(lbs.chest.Chest.ChestAnswerRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DECIPHER, getCallOptions(), request);
    }

    public lbs.chest.Chest.ChestList nearBy(lbs.chest.Chest.ChestPositionRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_NEAR_BY, getCallOptions(), request);
    }

    public lbs.chest.Chest.ChestPickResponse pick(lbs.chest.Chest.ChestPickRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_PICK, getCallOptions(), request);
    }

    public lbs.chest.Chest.RandomGenChestResponse randomGenChest(lbs.chest.Chest.RandomGenChestRequest request) {
      // Like every blocking method here, this waits with no time limit unless the stub was given a
      // deadline.
      return blockingUnaryCall(
          getChannel(), METHOD_RANDOM_GEN_CHEST, getCallOptions(), request);
    }
  }

  /**
   * The future variant suits callers that want to chain or combine results with Guava's future
   * utilities.
   */
  public static final class ChestServiceFutureStub extends io.grpc.stub.AbstractStub<ChestServiceFutureStub> {
    private ChestServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ChestServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ChestServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ChestServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.chest.Chest.ChestList> list(
        lbs.chest.Chest.ChestListRequest request) {
      // futureUnaryCall starts the call right away. Cancelling the returned future cancels the
      // RPC, and a failure status becomes the future's exception.
      return futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Chest> create(
        lbs.chest.Chest.ChestCreateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Chest> get(
        lbs.chest.Chest.ChestIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        lbs.chest.Chest.ChestIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Chest> move(
        lbs.chest.Chest.ChestMoveRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_MOVE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Chest> decipher(
        lbs.chest.Chest.ChestAnswerRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DECIPHER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.chest.Chest.ChestList> nearBy(
        lbs.chest.Chest.ChestPositionRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_NEAR_BY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.chest.Chest.ChestPickResponse> pick(
        lbs.chest.Chest.ChestPickRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_PICK, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.chest.Chest.RandomGenChestResponse> randomGenChest(
        lbs.chest.Chest.RandomGenChestRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RANDOM_GEN_CHEST, getCallOptions()), request);
    }
  }

  /**
   * These ids exist only inside this class, so they never reach the wire. Each must be distinct
   * and match a case in MethodHandlers.invoke, and bindService pairs each id with the descriptor
   * of the same operation.
   */
  private static final int METHODID_LIST = 0;
  private static final int METHODID_CREATE = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_DELETE = 3;
  private static final int METHODID_MOVE = 4;
  private static final int METHODID_DECIPHER = 5;
  private static final int METHODID_NEAR_BY = 6;
  private static final int METHODID_PICK = 7;
  private static final int METHODID_RANDOM_GEN_CHEST = 8;

  /**
   * One handler class implements all four call shapes so a single type can be passed to any
   * ServerCalls adapter. This service only has unary operations, so only the unary invoke does any
   * work.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation that receives the dispatched calls; one handler instance is
     * created per operation in bindService.
     */
    private final ChestServiceImplBase serviceImpl;
    /**
     * Selects the switch case in invoke; it is fixed at construction, so a handler always
     * dispatches to the same operation.
     */
    private final int methodId;

    public MethodHandlers(ChestServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts match because bindService builds each handler with the id whose
      // descriptor has exactly these request and response types. For example, METHODID_PICK (7) is
      // only paired with METHOD_PICK, whose types are ChestPickRequest and ChestPickResponse.
      switch (methodId) {
        case METHODID_LIST:
          serviceImpl.list((lbs.chest.Chest.ChestListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestList>) responseObserver);
          break;
        case METHODID_CREATE:
          serviceImpl.create((lbs.chest.Chest.ChestCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Chest>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((lbs.chest.Chest.ChestIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Chest>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((lbs.chest.Chest.ChestIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_MOVE:
          serviceImpl.move((lbs.chest.Chest.ChestMoveRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Chest>) responseObserver);
          break;
        case METHODID_DECIPHER:
          serviceImpl.decipher((lbs.chest.Chest.ChestAnswerRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Chest>) responseObserver);
          break;
        case METHODID_NEAR_BY:
          serviceImpl.nearBy((lbs.chest.Chest.ChestPositionRequest) request,
              (io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestList>) responseObserver);
          break;
        case METHODID_PICK:
          serviceImpl.pick((lbs.chest.Chest.ChestPickRequest) request,
              (io.grpc.stub.StreamObserver<lbs.chest.Chest.ChestPickResponse>) responseObserver);
          break;
        case METHODID_RANDOM_GEN_CHEST:
          serviceImpl.randomGenChest((lbs.chest.Chest.RandomGenChestRequest) request,
              (io.grpc.stub.StreamObserver<lbs.chest.Chest.RandomGenChestResponse>) responseObserver);
          break;
        default:
          // This case is reached only if a handler is built with an id that has no case, which
          // bindService never does with the ids above.
          throw new AssertionError();
      }
    }

    /**
     * The streaming interfaces require this method, but the service has no streaming operations.
     * The switch therefore has only a default, and any call throws.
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
   * A new descriptor object is built on each call. bindService uses it to name the service and to
   * check its bound methods against this list.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_LIST,
        METHOD_CREATE,
        METHOD_GET,
        METHOD_DELETE,
        METHOD_MOVE,
        METHOD_DECIPHER,
        METHOD_NEAR_BY,
        METHOD_PICK,
        METHOD_RANDOM_GEN_CHEST);
  }
}

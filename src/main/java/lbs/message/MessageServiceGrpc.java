/*
 * Defines the client and server wiring for the unary RPC service lbs.message.MessageService, with
 * the methods create, list, get, updateStatus and delete. Each method is described once by a
 * static MethodDescriptor, which pairs its full name with protobuf-lite marshallers for its
 * request and response types. Clients choose one of three stubs (callback, blocking or future),
 * and all of them open calls on a Channel through those descriptors. Servers subclass
 * MessageServiceImplBase, whose bindService routes each method through a MethodHandlers instance
 * keyed by a METHODID constant. When a method is added or renamed, the descriptors,
 * getServiceDescriptor, bindService and the METHODID switch must all change together.
 */
package lbs.message;

public class MessageServiceGrpc {

  /**
   * Only the static members and nested classes are meant to be used, and the private constructor
   * prevents instances.
   */
  private MessageServiceGrpc() {}

  /**
   * generateFullMethodName joins this prefix and the method name with a slash, so create goes on
   * the wire as lbs.message.MessageService/create. Changing the prefix breaks calls with any peer
   * that still uses the old name.
   */
  public static final java.lang.String SERVICE_NAME = "lbs.message.MessageService";

  /**
   * create is unary: one MessageCreateRequest goes in and one lbs.base.Base.Message comes back.
   * The default instances only serve ProtoLiteUtils as parsing prototypes for each type.
   */
  public static final io.grpc.MethodDescriptor<Message.MessageCreateRequest,
      lbs.base.Base.Message> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Message.MessageCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Message.getDefaultInstance()));

  /**
   * list answers with a single MessageListResponse rather than a stream, so the whole result
   * travels in one response message.
   */
  public static final io.grpc.MethodDescriptor<Message.MessageListRequest,
      Message.MessageListResponse> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Message.MessageListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Message.MessageListResponse.getDefaultInstance()));

  /**
   * get takes the same MessageIdRequest type as delete, so only the method name tells the server
   * which action to run.
   */
  public static final io.grpc.MethodDescriptor<Message.MessageIdRequest,
      lbs.base.Base.Message> METHOD_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Message.MessageIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Message.getDefaultInstance()));

  /**
   * The wire name is the camel-case string updateStatus, which matches the server override. The
   * constant name differs only in Java style.
   */
  public static final io.grpc.MethodDescriptor<Message.MessageUpdateRequest,
      lbs.base.Base.Message> METHOD_UPDATE_STATUS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateStatus"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Message.MessageUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Message.getDefaultInstance()));

  /**
   * delete answers with Base.Empty, so a client learns of success only from the call ending
   * without an error status.
   */
  public static final io.grpc.MethodDescriptor<Message.MessageIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Message.MessageIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Empty.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MessageServiceStub newStub(io.grpc.Channel channel) {
    // The stub wraps the given channel with default CallOptions. The channel stays owned by the
    // caller, who must shut it down.
    return new MessageServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MessageServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The stub wraps the channel with default CallOptions, and each method call holds the calling
    // thread until the single response or an error arrives.
    return new MessageServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MessageServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The stub wraps the channel with default CallOptions, and each method call returns a
    // ListenableFuture right away.
    return new MessageServiceFutureStub(channel);
  }

  /**
   * Server side: subclass this and override the methods you serve. Any method left alone answers
   * the client with status UNIMPLEMENTED, so a partial service still binds and runs.
   */
  public static abstract class MessageServiceImplBase implements io.grpc.BindableService {

    public void create(Message.MessageCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Message> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void list(Message.MessageListRequest request,
        io.grpc.stub.StreamObserver<Message.MessageListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    public void get(Message.MessageIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Message> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    public void updateStatus(Message.MessageUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Message> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_STATUS, responseObserver);
    }

    public void delete(Message.MessageIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    /**
     * The builder is seeded with getServiceDescriptor, so the set of methods added here must match
     * that list. In each addMethod, the descriptor and the METHODID must name the same method.
     * Otherwise the request reaches the wrong override, and the unchecked casts in MethodHandlers
     * no longer hold.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_CREATE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Message.MessageCreateRequest,
                lbs.base.Base.Message>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_LIST,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Message.MessageListRequest,
                Message.MessageListResponse>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_GET,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Message.MessageIdRequest,
                lbs.base.Base.Message>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_UPDATE_STATUS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Message.MessageUpdateRequest,
                lbs.base.Base.Message>(
                  this, METHODID_UPDATE_STATUS)))
          .addMethod(
            METHOD_DELETE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Message.MessageIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .build();
    }
  }

  /**
   * Callback stub: each method returns at once. The response later arrives on the given
   * StreamObserver as one onNext followed by onCompleted, or as a single onError.
   */
  public static final class MessageServiceStub extends io.grpc.stub.AbstractStub<MessageServiceStub> {
    private MessageServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MessageServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from copies such as withDeadline to get a new stub with changed
     * CallOptions, which leaves the current stub unchanged.
     */
    @java.lang.Override
    protected MessageServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MessageServiceStub(channel, callOptions);
    }

    public void create(Message.MessageCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Message> responseObserver) {
      // Every request opens a fresh ClientCall that carries this stub's current options, so a
      // deadline set with withDeadline applies per call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void list(Message.MessageListRequest request,
        io.grpc.stub.StreamObserver<Message.MessageListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    public void get(Message.MessageIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Message> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    public void updateStatus(Message.MessageUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Message> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_STATUS, getCallOptions()), request, responseObserver);
    }

    public void delete(Message.MessageIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method returns the decoded response. A non-OK status is thrown to the
   * caller as a StatusRuntimeException instead of being returned.
   */
  public static final class MessageServiceBlockingStub extends io.grpc.stub.AbstractStub<MessageServiceBlockingStub> {
    private MessageServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MessageServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MessageServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MessageServiceBlockingStub(channel, callOptions);
    }

    public lbs.base.Base.Message create(Message.MessageCreateRequest request) {
      // blockingUnaryCall takes the channel and descriptor directly and does all the waiting on
      // the calling thread.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public Message.MessageListResponse list(Message.MessageListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Message get(Message.MessageIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    public lbs.base.Base.Message updateStatus(Message.MessageUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_STATUS, getCallOptions(), request);
    }

    public lbs.base.Base.Empty delete(Message.MessageIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method hands back a ListenableFuture, which fails with the call's status on
   * error. Cancelling the future cancels the RPC.
   */
  public static final class MessageServiceFutureStub extends io.grpc.stub.AbstractStub<MessageServiceFutureStub> {
    private MessageServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MessageServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MessageServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MessageServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Message> create(
        Message.MessageCreateRequest request) {
      // futureUnaryCall starts the call before returning, so the request is already on its way
      // when the future reaches the caller.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Message.MessageListResponse> list(
        Message.MessageListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Message> get(
        Message.MessageIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Message> updateStatus(
        Message.MessageUpdateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_STATUS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        Message.MessageIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }
  }

  /**
   * These dispatch keys never go over the wire. They only need to be distinct and to match the
   * cases in MethodHandlers.invoke.
   */
  private static final int METHODID_CREATE = 0;
  private static final int METHODID_LIST = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_UPDATE_STATUS = 3;
  private static final int METHODID_DELETE = 4;

  /**
   * One class implements all four ServerCalls handler interfaces so that any call type could be
   * backed by it. bindService only ever wraps it in asyncUnaryCall, so only the unary invoke runs.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This is the user's service instance, shared by the five handlers that one bindService call
     * builds.
     */
    private final MessageServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(MessageServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch dispatches on the id fixed at bind time. For example, id 2 (METHODID_GET) casts
      // the request to MessageIdRequest and calls get. The unchecked casts hold because
      // bindService pairs each id with a descriptor of the same types.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((Message.MessageCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Message>) responseObserver);
          break;
        case METHODID_LIST:
          serviceImpl.list((Message.MessageListRequest) request,
              (io.grpc.stub.StreamObserver<Message.MessageListResponse>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((Message.MessageIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Message>) responseObserver);
          break;
        case METHODID_UPDATE_STATUS:
          serviceImpl.updateStatus((Message.MessageUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Message>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((Message.MessageIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        default:
          // This branch is reached only by an id outside 0 to 4, and bindService never builds one.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // All methods of this service are unary; no streaming handler exists.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * A new descriptor listing the five methods is built on every call. bindService uses it to seed
   * the ServerServiceDefinition builder.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_CREATE,
        METHOD_LIST,
        METHOD_GET,
        METHOD_UPDATE_STATUS,
        METHOD_DELETE);
  }
}

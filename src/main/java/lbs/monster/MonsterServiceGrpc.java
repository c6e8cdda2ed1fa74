/*
 * Defines the gRPC contract for the "lbs.monster.MonsterService" service, with six unary
 * operations (create, list, get, update, delete, changeOwner), and the client and server plumbing
 * around them. Each static MethodDescriptor pairs a full method name with protobuf-lite
 * marshallers for its request and response types. The three stub classes send calls through those
 * descriptors over a Channel: callback style, blocking, or ListenableFuture. On the server, a
 * subclass of MonsterServiceImplBase is turned into a ServerServiceDefinition by bindService.
 * There, a MethodHandlers instance tagged with a METHODID constant routes each incoming call back
 * to the matching overridable method.
 */
package lbs.monster;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.stub.ClientCalls;

public class MonsterServiceGrpc {

  /**
   * The private constructor means no instance of the outer class can be created; everything is
   * reached through its static members and nested classes.
   */
  private MonsterServiceGrpc() {}

  /**
   * This name must match the first argument of every generateFullMethodName call below and the
   * name given to getServiceDescriptor, or clients and servers will disagree on call paths.
   */
  public static final String SERVICE_NAME = "lbs.monster.MonsterService";

  /**
   * Unary descriptor for create. generateFullMethodName joins service and method with a slash,
   * giving "lbs.monster.MonsterService/create". The marshallers parse and serialize through the
   * default instances' protobuf-lite codecs, so these request and response types must match the
   * peer's.
   */
  public static final io.grpc.MethodDescriptor<lbs.monster.Monster.MonsterCreateRequest,
      lbs.base.Base.Monster> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.monster.MonsterService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Monster.getDefaultInstance()));
  /**
   * Descriptor for list, named "lbs.monster.MonsterService/list", carrying a MonsterListRequest
   * and returning a MonsterListResponse.
   */
  public static final io.grpc.MethodDescriptor<lbs.monster.Monster.MonsterListRequest,
      lbs.monster.Monster.MonsterListResponse> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.monster.MonsterService", "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterListResponse.getDefaultInstance()));
  /**
   * Descriptor for get. Like create, it answers with a lbs.base.Base.Monster message rather than a
   * service-specific response type.
   */
  public static final io.grpc.MethodDescriptor<lbs.monster.Monster.MonsterGetRequest,
      lbs.base.Base.Monster> METHOD_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.monster.MonsterService", "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterGetRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Monster.getDefaultInstance()));
  /**
   * Descriptor for update. Its reply is a MonsterUpdateResponse, not the updated Monster that
   * create and get return.
   */
  public static final io.grpc.MethodDescriptor<lbs.monster.Monster.MonsterUpdateRequest,
      lbs.monster.Monster.MonsterUpdateResponse> METHOD_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.monster.MonsterService", "update"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterUpdateResponse.getDefaultInstance()));
  /**
   * Descriptor for delete. Its request is the MonsterIdRequest type, and its reply is the shared
   * lbs.base.Base.Empty message, so callers get only success or a failure status.
   */
  public static final io.grpc.MethodDescriptor<lbs.monster.Monster.MonsterIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.monster.MonsterService", "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * Descriptor for changeOwner. The wire name keeps the camel-case spelling "changeOwner", so the
   * server must register exactly that string for the call to resolve.
   */
  public static final io.grpc.MethodDescriptor<lbs.monster.Monster.MonsterChangeOwnerRequest,
      lbs.monster.Monster.MonsterChangeOwnerResponse> METHOD_CHANGE_OWNER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.monster.MonsterService", "changeOwner"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterChangeOwnerRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.monster.Monster.MonsterChangeOwnerResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MonsterServiceStub newStub(io.grpc.Channel channel) {
    // The async stub hands each result or error to a StreamObserver callback instead of returning
    // it.
    return new MonsterServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MonsterServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub holds the calling thread until the unary reply or an error status arrives.
    return new MonsterServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static MonsterServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub returns at once with a ListenableFuture that completes when the server
    // replies.
    return new MonsterServiceFutureStub(channel);
  }

  /**
   * Server-side base class: subclass it and override the operations the server supports. Any
   * operation left as is replies with the UNIMPLEMENTED status instead of failing to register,
   * because bindService always registers all six.
   */
  public static abstract class MonsterServiceImplBase implements io.grpc.BindableService {

    public void create(lbs.monster.Monster.MonsterCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Monster> responseObserver) {
      // The default reply ends the call with UNIMPLEMENTED, naming METHOD_CREATE, and never calls
      // onNext on the observer.
      asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void list(lbs.monster.Monster.MonsterListRequest request,
        io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    public void get(lbs.monster.Monster.MonsterGetRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Monster> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    public void update(lbs.monster.Monster.MonsterUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterUpdateResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE, responseObserver);
    }

    public void delete(lbs.monster.Monster.MonsterIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    public void changeOwner(lbs.monster.Monster.MonsterChangeOwnerRequest request,
        io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterChangeOwnerResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CHANGE_OWNER, responseObserver);
    }

    /**
     * Called when the service is added to a server. Each registration is made from the current
     * instance, so overrides in the subclass are what run.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Each addMethod pairs a descriptor with a MethodHandlers carrying the matching METHODID. If
      // an id were paired with the wrong descriptor, requests would be cast to the wrong message
      // type inside MethodHandlers.invoke and fail with ClassCastException.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.monster.Monster.MonsterCreateRequest,
                lbs.base.Base.Monster>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.monster.Monster.MonsterListRequest,
                lbs.monster.Monster.MonsterListResponse>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_GET,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.monster.Monster.MonsterGetRequest,
                lbs.base.Base.Monster>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.monster.Monster.MonsterUpdateRequest,
                lbs.monster.Monster.MonsterUpdateResponse>(
                  this, METHODID_UPDATE)))
          .addMethod(
            METHOD_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.monster.Monster.MonsterIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .addMethod(
            METHOD_CHANGE_OWNER,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.monster.Monster.MonsterChangeOwnerRequest,
                lbs.monster.Monster.MonsterChangeOwnerResponse>(
                  this, METHODID_CHANGE_OWNER)))
          .build();
    }
  }

  /**
   * Stubs are immutable: options such as deadlines are applied through the AbstractStub with*
   * methods, which return a new stub via build.
   */
  public static final class MonsterServiceStub extends io.grpc.stub.AbstractStub<MonsterServiceStub> {
    private MonsterServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MonsterServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to copy the stub with changed CallOptions while keeping the concrete
     * type, so chained with* calls still expose these service methods.
     */
    @java.lang.Override
    protected MonsterServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MonsterServiceStub(channel, callOptions);
    }

    public void create(lbs.monster.Monster.MonsterCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Monster> responseObserver) {
      // A fresh ClientCall is made for every invocation from the stub's current CallOptions. The
      // reply arrives on responseObserver through onNext and onCompleted, or onError carrying the
      // status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void list(lbs.monster.Monster.MonsterListRequest request,
        io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterListResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    public void get(lbs.monster.Monster.MonsterGetRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Monster> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    public void update(lbs.monster.Monster.MonsterUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterUpdateResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request, responseObserver);
    }

    public void delete(lbs.monster.Monster.MonsterIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }

    public void changeOwner(lbs.monster.Monster.MonsterChangeOwnerRequest request,
        io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterChangeOwnerResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CHANGE_OWNER, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Every method here returns the decoded response directly; a non-OK status is thrown as an
   * unchecked StatusRuntimeException rather than returned.
   */
  public static final class MonsterServiceBlockingStub extends io.grpc.stub.AbstractStub<MonsterServiceBlockingStub> {
    private MonsterServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MonsterServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MonsterServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MonsterServiceBlockingStub(channel, callOptions);
    }

    public lbs.base.Base.Monster create(lbs.monster.Monster.MonsterCreateRequest request) {
      // Waits on the calling thread until the server answers, so it should not be called from a
      // thread the channel's callbacks depend on.
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public lbs.monster.Monster.MonsterListResponse list(lbs.monster.Monster.MonsterListRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Monster get(lbs.monster.Monster.MonsterGetRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    public lbs.monster.Monster.MonsterUpdateResponse update(lbs.monster.Monster.MonsterUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE, getCallOptions(), request);
    }

    public lbs.base.Base.Empty delete(lbs.monster.Monster.MonsterIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }

    public lbs.monster.Monster.MonsterChangeOwnerResponse changeOwner(lbs.monster.Monster.MonsterChangeOwnerRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CHANGE_OWNER, getCallOptions(), request);
    }
  }

  /**
   * The returned futures fail with the call's status exception on error, and cancelling a future
   * cancels the underlying call.
   */
  public static final class MonsterServiceFutureStub extends io.grpc.stub.AbstractStub<MonsterServiceFutureStub> {
    private MonsterServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MonsterServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MonsterServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MonsterServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Monster> create(
        lbs.monster.Monster.MonsterCreateRequest request) {
      // The call starts immediately; the request is sent whether or not a listener is ever
      // attached to the future.
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.monster.Monster.MonsterListResponse> list(
        lbs.monster.Monster.MonsterListRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Monster> get(
        lbs.monster.Monster.MonsterGetRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.monster.Monster.MonsterUpdateResponse> update(
        lbs.monster.Monster.MonsterUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        lbs.monster.Monster.MonsterIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.monster.Monster.MonsterChangeOwnerResponse> changeOwner(
        lbs.monster.Monster.MonsterChangeOwnerRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CHANGE_OWNER, getCallOptions()), request);
    }
  }

  /**
   * These ids are the switch labels in MethodHandlers.invoke and must stay distinct. For example,
   * METHODID_DELETE is 4, so a handler built with 4 in bindService sends delete traffic to
   * serviceImpl.delete.
   */
  private static final int METHODID_CREATE = 0;
  private static final int METHODID_LIST = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_UPDATE = 3;
  private static final int METHODID_DELETE = 4;
  private static final int METHODID_CHANGE_OWNER = 5;

  /**
   * One adapter class serves every method shape gRPC can dispatch. For this service only the unary
   * invoke overload is reached, since bindService wraps every handler with asyncUnaryCall.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final MonsterServiceImplBase serviceImpl;
    private final int methodId;

    /**
     * Each instance is bound to one service object and one method id for the server's lifetime;
     * both fields are final, so dispatch never changes after binding.
     */
    public MethodHandlers(MonsterServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts are sound only because bindService builds each handler with the
      // descriptor whose request and response types match this id's case.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((lbs.monster.Monster.MonsterCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Monster>) responseObserver);
          break;
        case METHODID_LIST:
          serviceImpl.list((lbs.monster.Monster.MonsterListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterListResponse>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((lbs.monster.Monster.MonsterGetRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Monster>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((lbs.monster.Monster.MonsterUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterUpdateResponse>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((lbs.monster.Monster.MonsterIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_CHANGE_OWNER:
          serviceImpl.changeOwner((lbs.monster.Monster.MonsterChangeOwnerRequest) request,
              (io.grpc.stub.StreamObserver<lbs.monster.Monster.MonsterChangeOwnerResponse>) responseObserver);
          break;
        default:
          // This branch is reached only by an id that bindService never uses; it fails loudly
          // rather than dropping the call and leaving the client waiting.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming method is registered by bindService, so this overload has no cases and any
      // call ends in the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * A new descriptor is built on every call. It must list the same six method descriptors that
   * bindService adds, under SERVICE_NAME, so that the definition built from it is consistent.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_CREATE,
        METHOD_LIST,
        METHOD_GET,
        METHOD_UPDATE,
        METHOD_DELETE,
        METHOD_CHANGE_OWNER);
  }
}

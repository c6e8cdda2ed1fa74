/*
 * Connects clients and servers to six unary RPCs of the service named in SERVICE_NAME: list,
 * create, get, delete, update and getByBdid. Each RPC has a MethodDescriptor that fixes its full
 * path and the lite protobuf marshallers for its request and response types. Clients obtain a
 * callback, blocking or ListenableFuture stub from a Channel, and each stub method opens a new
 * call with its descriptor and the stub's CallOptions. Servers subclass ShopServiceImplBase.
 * bindService binds every descriptor to a MethodHandlers tagged with a METHODID constant, and
 * invoke switches on that tag to reach the matching override.
 */
package lbs.shop;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static members and nested types, and the private constructor below prevents
 * instances.
 */
public class ShopServiceGrpc {

  private ShopServiceGrpc() {}

  /**
   * This is the prefix of each full method name, for example this name, a slash and getByBdid, and
   * both sides of a call must use the same string.
   */
  public static final String SERVICE_NAME = "lbs.shop.ShopService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<lbs.base.Base.Empty,
      Shop.ShopList> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.shop.ShopService", "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Shop.ShopList.getDefaultInstance()));
  /**
   * Marshallers are made from default instances that serve as parse prototypes, so the reply of
   * create is decoded as Base.Shop. The request and response types here must match the message
   * types the peer uses.
   */
  public static final io.grpc.MethodDescriptor<Shop.ShopCreateRequest,
      lbs.base.Base.Shop> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.shop.ShopService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Shop.ShopCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Shop.getDefaultInstance()));
  /**
   * get and delete both take ShopIdRequest and differ only in path and reply type.
   */
  public static final io.grpc.MethodDescriptor<Shop.ShopIdRequest,
      lbs.base.Base.Shop> METHOD_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.shop.ShopService", "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Shop.ShopIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Shop.getDefaultInstance()));
  /**
   * The reply is Base.Empty, so a caller learns of success only from a normal completion and of
   * failure only from the status.
   */
  public static final io.grpc.MethodDescriptor<Shop.ShopIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.shop.ShopService", "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Shop.ShopIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * Takes ShopUpdateRequest and replies with Base.Shop, the same reply type as create, get and
   * getByBdid.
   */
  public static final io.grpc.MethodDescriptor<Shop.ShopUpdateRequest,
      lbs.base.Base.Shop> METHOD_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.shop.ShopService", "update"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Shop.ShopUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Shop.getDefaultInstance()));
  /**
   * Method names are case-sensitive in the path, so getByBdid must be spelled identically on both
   * sides.
   */
  public static final io.grpc.MethodDescriptor<Shop.GetByBdidRequest,
      lbs.base.Base.Shop> METHOD_GET_BY_BDID =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.shop.ShopService", "getByBdid"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Shop.GetByBdidRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Shop.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ShopServiceStub newStub(io.grpc.Channel channel) {
    // Returns a new stub with default CallOptions. withDeadline and similar AbstractStub calls
    // return reconfigured copies through build.
    return new ShopServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ShopServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on the returned stub holds its thread until the reply or an error status arrives.
    return new ShopServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ShopServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls on the returned stub hand back ListenableFuture objects at once instead of waiting.
    return new ShopServiceFutureStub(channel);
  }

  /**
   * Returns the service descriptor.
   * @return the service descriptor
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Lists all six descriptors. bindService registers handlers against this descriptor, and the
    // definition builder checks that the methods listed here and the addMethod calls agree.
    return new io.grpc.ServiceDescriptor(SERVICE_NAME, METHOD_LIST, METHOD_CREATE, METHOD_GET, METHOD_DELETE,
        METHOD_UPDATE, METHOD_GET_BY_BDID);
  }

  /**
   * Methods without an override close their calls with UNIMPLEMENTED status, so a subclass may
   * implement only some of the six.
   */
  public static abstract class ShopServiceImplBase implements io.grpc.BindableService {

    public void list(lbs.base.Base.Empty request,
                     io.grpc.stub.StreamObserver<Shop.ShopList> responseObserver) {
      // Default for list: it replies UNIMPLEMENTED rather than leaving the client waiting.
      asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    public void create(Shop.ShopCreateRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void get(Shop.ShopIdRequest request,
                    io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    public void delete(Shop.ShopIdRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      // Default for delete gives the same UNIMPLEMENTED reply. A subclass overriding it must
      // finish the observer itself, with onNext plus onCompleted or with onError.
      asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    public void update(Shop.ShopUpdateRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE, responseObserver);
    }

    public void getByBdid(Shop.GetByBdidRequest request,
                          io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      // Default for getByBdid. The handler tagged METHODID_GET_BY_BDID calls this method or its
      // override.
      asyncUnimplementedUnaryCall(METHOD_GET_BY_BDID, responseObserver);
    }

    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Each addMethod pairs a descriptor with a handler whose METHODID tag routes to the matching
      // override. A descriptor paired with the wrong tag would fail with ClassCastException in
      // invoke.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.base.Base.Empty,
                Shop.ShopList>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                Shop.ShopCreateRequest,
                lbs.base.Base.Shop>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_GET,
            asyncUnaryCall(
              new MethodHandlers<
                Shop.ShopIdRequest,
                lbs.base.Base.Shop>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                Shop.ShopIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .addMethod(
            METHOD_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                Shop.ShopUpdateRequest,
                lbs.base.Base.Shop>(
                  this, METHODID_UPDATE)))
          .addMethod(
            METHOD_GET_BY_BDID,
            asyncUnaryCall(
              new MethodHandlers<
                Shop.GetByBdidRequest,
                lbs.base.Base.Shop>(
                  this, METHODID_GET_BY_BDID)))
          .build();
    }
  }

  /**
   * Non-blocking stub: each method returns at once, and the outcome reaches the observer passed
   * in.
   */
  public static final class ShopServiceStub extends io.grpc.stub.AbstractStub<ShopServiceStub> {
    private ShopServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShopServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods call this to copy the stub with new options while keeping this
     * concrete type, so the six RPC methods stay reachable.
     */
    @java.lang.Override
    protected ShopServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ShopServiceStub(channel, callOptions);
    }

    public void list(lbs.base.Base.Empty request,
                     io.grpc.stub.StreamObserver<Shop.ShopList> responseObserver) {
      // Opens a fresh ClientCall per request. The observer gets onNext then onCompleted, or
      // onError with the status.
      asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    public void create(Shop.ShopCreateRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void get(Shop.ShopIdRequest request,
                    io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    public void delete(Shop.ShopIdRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }

    public void update(Shop.ShopUpdateRequest request,
                       io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request, responseObserver);
    }

    public void getByBdid(Shop.GetByBdidRequest request,
                          io.grpc.stub.StreamObserver<lbs.base.Base.Shop> responseObserver) {
      // Follows the same pattern as the other calls. The stub's deadline and other options apply
      // to each call separately.
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_BY_BDID, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits on the calling thread.
   */
  public static final class ShopServiceBlockingStub extends io.grpc.stub.AbstractStub<ShopServiceBlockingStub> {
    private ShopServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShopServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ShopServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ShopServiceBlockingStub(channel, callOptions);
    }

    public Shop.ShopList list(lbs.base.Base.Empty request) {
      // Returns the single reply, and a non-OK status is thrown as StatusRuntimeException.
      return blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Shop create(Shop.ShopCreateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public lbs.base.Base.Shop get(Shop.ShopIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    public lbs.base.Base.Empty delete(Shop.ShopIdRequest request) {
      // Even with an Empty reply the call waits for completion, so a returned value confirms the
      // server finished without error.
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }

    public lbs.base.Base.Shop update(Shop.ShopUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE, getCallOptions(), request);
    }

    public lbs.base.Base.Shop getByBdid(Shop.GetByBdidRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_BY_BDID, getCallOptions(), request);
    }
  }

  /**
   * ListenableFuture stub: nothing here blocks.
   */
  public static final class ShopServiceFutureStub extends io.grpc.stub.AbstractStub<ShopServiceFutureStub> {
    private ShopServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShopServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ShopServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ShopServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Shop.ShopList> list(
        lbs.base.Base.Empty request) {
      // The future completes with the reply or fails with the call's status, and cancelling it
      // cancels the RPC.
      return futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Shop> create(
        Shop.ShopCreateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Shop> get(
        Shop.ShopIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        Shop.ShopIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Shop> update(
        Shop.ShopUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Shop> getByBdid(
        Shop.GetByBdidRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_BY_BDID, getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers.invoke reads these tags. Each must be distinct and must match one case there
   * and one addMethod call in bindService.
   */
  private static final int METHODID_LIST = 0;
  private static final int METHODID_CREATE = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_DELETE = 3;
  private static final int METHODID_UPDATE = 4;
  private static final int METHODID_GET_BY_BDID = 5;

  /**
   * One adapter type is accepted for every handler shape. Only the unary invoke is reached, since
   * bindService registers unary calls only.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This is the server object every bound handler calls into, shared by all six handlers from
     * one bindService call.
     */
    private final ShopServiceImplBase serviceImpl;
    /**
     * Selects the case in invoke and is fixed at construction.
     */
    private final int methodId;

    public MethodHandlers(ShopServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches on the tag. The unchecked casts hold because each tag is bound with its own
      // request and response types: for example, a handler tagged METHODID_DELETE receives a
      // ShopIdRequest and a StreamObserver of Base.Empty.
      switch (methodId) {
        case METHODID_LIST:
          serviceImpl.list((lbs.base.Base.Empty) request,
              (io.grpc.stub.StreamObserver<Shop.ShopList>) responseObserver);
          break;
        case METHODID_CREATE:
          serviceImpl.create((Shop.ShopCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Shop>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((Shop.ShopIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Shop>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((Shop.ShopIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((Shop.ShopUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Shop>) responseObserver);
          break;
        case METHODID_GET_BY_BDID:
          serviceImpl.getByBdid((Shop.GetByBdidRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Shop>) responseObserver);
          break;
        default:
          // Reached only by a tag with no case here.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming RPC exists, so this path always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}

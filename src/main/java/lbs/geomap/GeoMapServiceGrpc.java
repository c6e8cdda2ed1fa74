/*
 * Provides the client and server plumbing for a gRPC service registered as
 * lbs.geomap.GeomapService, which has five unary calls: create, list, get, updateCount and delete.
 * Each call is described once by a static MethodDescriptor that fixes its full name and
 * protobuf-lite marshallers. get and delete share the GeomapIdRequest type, and create, get and
 * updateCount all answer with lbs.base.Base.Geomap. Client code picks one of three stubs by
 * calling style, and all of them open calls on a Channel through those descriptors. On the server,
 * bindService wraps each descriptor in a MethodHandlers tagged by an integer id, whose switch
 * turns the id back into a call on the matching GeomapServiceImplBase method.
 */
package lbs.geomap;

public class GeoMapServiceGrpc {

  private GeoMapServiceGrpc() {}

  /**
   * Clients and servers must agree on this string, not on the class name, and each full method
   * name below must repeat it exactly or the ServiceDescriptor built in getServiceDescriptor is
   * rejected.
   */
  public static final String SERVICE_NAME = "lbs.geomap.GeomapService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<lbs.geomap.Geomap.GeomapCreateRequest,
      lbs.base.Base.Geomap> METHOD_CREATE = io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.geomap.GeomapService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geomap.Geomap.GeomapCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Geomap.getDefaultInstance()));

  /**
   * Full name lbs.geomap.GeomapService/list; like the other calls it is UNARY, so one request
   * yields exactly one GeomapListResponse.
   */
  public static final io.grpc.MethodDescriptor<lbs.geomap.Geomap.GeomapListRequest,
      lbs.geomap.Geomap.GeomapListResponse> METHOD_LIST = io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.geomap.GeomapService", "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geomap.Geomap.GeomapListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geomap.Geomap.GeomapListResponse.getDefaultInstance()));

  /**
   * get and delete both take GeomapIdRequest, so the same request message can be sent to either,
   * and only the descriptor chosen decides which server method runs.
   */
  public static final io.grpc.MethodDescriptor<lbs.geomap.Geomap.GeomapIdRequest,
      lbs.base.Base.Geomap> METHOD_GET = io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.geomap.GeomapService", "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geomap.Geomap.GeomapIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Geomap.getDefaultInstance()));

  /**
   * Full name lbs.geomap.GeomapService/updateCount; unlike delete, it answers with a Geomap
   * message rather than Empty.
   */
  public static final io.grpc.MethodDescriptor<lbs.geomap.Geomap.GeomapUpdateCountRequest,
      lbs.base.Base.Geomap> METHOD_UPDATE_COUNT = io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.geomap.GeomapService", "updateCount"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geomap.Geomap.GeomapUpdateCountRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Geomap.getDefaultInstance()));

  /**
   * delete answers with lbs.base.Base.Empty, so a successful call carries no data and failure
   * shows only through the call status.
   */
  public static final io.grpc.MethodDescriptor<lbs.geomap.Geomap.GeomapIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE = io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.geomap.GeomapService", "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geomap.Geomap.GeomapIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Empty.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GeomapServiceStub newStub(io.grpc.Channel channel) {
    // Stubs start with default CallOptions; the AbstractStub with* methods derive copies through
    // build and leave this stub unchanged, so one stub can be shared while per-call deadlines are
    // set on copies.
    return new GeomapServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GeomapServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on this stub holds the calling thread until the reply arrives or the call fails.
    return new GeomapServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GeomapServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls on this stub return a ListenableFuture at once, and the call has already started by
    // the time the future is handed back.
    return new GeomapServiceFutureStub(channel);
  }

  /**
   * Server-side base: override the calls the server supports. Any method left alone answers
   * UNIMPLEMENTED, so a partial implementation still binds all five calls.
   */
  public static abstract class GeomapServiceImplBase implements io.grpc.BindableService {

    public void create(lbs.geomap.Geomap.GeomapCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Geomap> responseObserver) {
      // Ends the call with an UNIMPLEMENTED status. An override must end it itself, by onNext then
      // onCompleted or by onError, or the client waits until its deadline.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void list(lbs.geomap.Geomap.GeomapListRequest request,
        io.grpc.stub.StreamObserver<lbs.geomap.Geomap.GeomapListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    public void get(lbs.geomap.Geomap.GeomapIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Geomap> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    public void updateCount(lbs.geomap.Geomap.GeomapUpdateCountRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Geomap> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_COUNT, responseObserver);
    }

    public void delete(lbs.geomap.Geomap.GeomapIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      // An override of delete still has to send one Base.Empty before onCompleted, because a unary
      // call expects exactly one reply message.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    /**
     * Registers all five methods, each with a MethodHandlers holding this instance and the id its
     * switch uses to pick the method. The builder is seeded with getServiceDescriptor, and build
     * checks that the methods added match the ones that descriptor lists.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_CREATE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.geomap.Geomap.GeomapCreateRequest,
                lbs.base.Base.Geomap>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_LIST,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.geomap.Geomap.GeomapListRequest,
                lbs.geomap.Geomap.GeomapListResponse>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_GET,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.geomap.Geomap.GeomapIdRequest,
                lbs.base.Base.Geomap>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_UPDATE_COUNT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.geomap.Geomap.GeomapUpdateCountRequest,
                lbs.base.Base.Geomap>(
                  this, METHODID_UPDATE_COUNT)))
          .addMethod(
            METHOD_DELETE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.geomap.Geomap.GeomapIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .build();
    }
  }

  /**
   * Asynchronous client: methods return immediately and deliver the reply or error to the
   * StreamObserver passed in.
   */
  public static final class GeomapServiceStub extends io.grpc.stub.AbstractStub<GeomapServiceStub> {
    private GeomapServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeomapServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to create a copy on the same channel with new CallOptions.
     */
    @java.lang.Override
    protected GeomapServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeomapServiceStub(channel, callOptions);
    }

    public void create(lbs.geomap.Geomap.GeomapCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Geomap> responseObserver) {
      // Starts a new ClientCall for each request with this stub's options; the observer gets one
      // onNext then onCompleted, or onError alone.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void list(lbs.geomap.Geomap.GeomapListRequest request,
        io.grpc.stub.StreamObserver<lbs.geomap.Geomap.GeomapListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    public void get(lbs.geomap.Geomap.GeomapIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Geomap> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    public void updateCount(lbs.geomap.Geomap.GeomapUpdateCountRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Geomap> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_COUNT, getCallOptions()), request, responseObserver);
    }

    public void delete(lbs.geomap.Geomap.GeomapIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      // For delete the single onNext carries Base.Empty, so the useful signal is onCompleted
      // versus onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each method returns the reply directly and reports failure by throwing
   * StatusRuntimeException.
   */
  public static final class GeomapServiceBlockingStub extends io.grpc.stub.AbstractStub<GeomapServiceBlockingStub> {
    private GeomapServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeomapServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GeomapServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeomapServiceBlockingStub(channel, callOptions);
    }

    public lbs.base.Base.Geomap create(lbs.geomap.Geomap.GeomapCreateRequest request) {
      // Waits on the calling thread; a deadline set through the stub's CallOptions bounds how
      // long.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public lbs.geomap.Geomap.GeomapListResponse list(lbs.geomap.Geomap.GeomapListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Geomap get(lbs.geomap.Geomap.GeomapIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    public lbs.base.Base.Geomap updateCount(lbs.geomap.Geomap.GeomapUpdateCountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_COUNT, getCallOptions(), request);
    }

    public lbs.base.Base.Empty delete(lbs.geomap.Geomap.GeomapIdRequest request) {
      // Returns Base.Empty on success; an error status is thrown rather than returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }
  }

  /**
   * Future client: each method starts its call and returns a ListenableFuture for the single
   * reply.
   */
  public static final class GeomapServiceFutureStub extends io.grpc.stub.AbstractStub<GeomapServiceFutureStub> {
    private GeomapServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeomapServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GeomapServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeomapServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Geomap> create(
        lbs.geomap.Geomap.GeomapCreateRequest request) {
      // Cancelling the returned future cancels the call, and a failed call fails the future with
      // the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.geomap.Geomap.GeomapListResponse> list(
        lbs.geomap.Geomap.GeomapListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Geomap> get(
        lbs.geomap.Geomap.GeomapIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Geomap> updateCount(
        lbs.geomap.Geomap.GeomapUpdateCountRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_COUNT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        lbs.geomap.Geomap.GeomapIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }
  }

  /**
   * These ids tie bindService's handlers to the cases in MethodHandlers.invoke and only need to be
   * distinct within this class. A new method needs a new id, a case and a matching addMethod.
   */
  private static final int METHODID_CREATE = 0;
  private static final int METHODID_LIST = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_UPDATE_COUNT = 3;
  private static final int METHODID_DELETE = 4;

  /**
   * Implements all four server call shapes so one class could stand behind any method, but every
   * method here is bound as unary, so only the unary invoke runs.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Both fields are set once in the constructor: serviceImpl receives the requests and methodId
     * selects which of its methods gets them.
     */
    private final GeomapServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(GeomapServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Dispatches one unary request: the id picks the method, and the casts restore the concrete
     * types that bindService fixed for that id. For example, a handler built with
     * METHODID_UPDATE_COUNT (3) casts to GeomapUpdateCountRequest and a Geomap observer before
     * calling updateCount.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((lbs.geomap.Geomap.GeomapCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Geomap>) responseObserver);
          break;
        case METHODID_LIST:
          serviceImpl.list((lbs.geomap.Geomap.GeomapListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.geomap.Geomap.GeomapListResponse>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((lbs.geomap.Geomap.GeomapIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Geomap>) responseObserver);
          break;
        case METHODID_UPDATE_COUNT:
          serviceImpl.updateCount((lbs.geomap.Geomap.GeomapUpdateCountRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Geomap>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((lbs.geomap.Geomap.GeomapIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        // Reached only by a handler built with an id outside 0 to 4; it throws rather than drop
        // the request.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming-request entry point; no method here streams, so the switch has only a default and
     * any call throws AssertionError.
     */
    @java.lang.Override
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
   * Returns a new descriptor each time, listing all five methods under SERVICE_NAME; bindService
   * checks its handlers against it, so a method added here must also be added there.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_CREATE,
        METHOD_LIST,
        METHOD_GET,
        METHOD_UPDATE_COUNT,
        METHOD_DELETE);
  }
}

/*
 * Provides the client and server plumbing for a gRPC service named lbs.geo.GeoService, which has
 * two unary calls: reGeocode and getTime. Each call is described once by a static MethodDescriptor
 * that fixes its full name and its protobuf-lite marshallers, and every other part uses those
 * descriptors. The three client stubs open calls on a Channel through them. On the server,
 * bindService wraps each descriptor in a MethodHandlers tagged with an integer id, and the
 * handler's switch turns that id back into a call on the matching GeoServiceImplBase method.
 * Adding a call means updating the descriptor, getServiceDescriptor, bindService, the id
 * constants, the switch and every stub.
 */
package lbs.geo;

public class GeoServiceGrpc {

  private GeoServiceGrpc() {}

  /**
   * Must match the service part of every full method name below, because getServiceDescriptor
   * pairs this name with those descriptors and a descriptor naming another service is rejected
   * there.
   */
  public static final String SERVICE_NAME = "lbs.geo.GeoService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<lbs.geo.Geo.ReGeocodeRequest,
      lbs.geo.Geo.ReGeocodeResponse> METHOD_RE_GEOCODE = io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.geo.GeoService", "reGeocode"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geo.Geo.ReGeocodeRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geo.Geo.ReGeocodeResponse.getDefaultInstance()));

  /**
   * Same shape as the reGeocode descriptor: a UNARY call whose full name joins service and method
   * with a slash, giving lbs.geo.GeoService/getTime, and whose marshallers parse bytes with each
   * message's default-instance parser.
   */
  public static final io.grpc.MethodDescriptor<lbs.geo.Geo.GetTimeRequest,
      lbs.geo.Geo.GetTimeResponse> METHOD_GET_TIME = io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "lbs.geo.GeoService", "getTime"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geo.Geo.GetTimeRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.geo.Geo.GetTimeResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GeoServiceStub newStub(io.grpc.Channel channel) {
    // Each factory returns a stub with default CallOptions; the AbstractStub with* methods derive
    // a new stub through build, so deadlines or other options never change this one.
    return new GeoServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GeoServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on this stub hold the calling thread until the reply arrives or the call fails.
    return new GeoServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GeoServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The returned stub starts each call at once and hands back a future instead of waiting.
    return new GeoServiceFutureStub(channel);
  }

  /**
   * Server-side base: a subclass overrides reGeocode and getTime, and any method left as is
   * answers the client with an UNIMPLEMENTED status instead of hanging.
   */
  public static abstract class GeoServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 逆地址解析
     * </pre>
     */
    public void reGeocode(lbs.geo.Geo.ReGeocodeRequest request,
        io.grpc.stub.StreamObserver<lbs.geo.Geo.ReGeocodeResponse> responseObserver) {
      // Ends the call with an UNIMPLEMENTED error; an override must end it itself, by onNext then
      // onCompleted or by onError, or the client waits until its deadline.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_RE_GEOCODE, responseObserver);
    }

    public void getTime(lbs.geo.Geo.GetTimeRequest request,
        io.grpc.stub.StreamObserver<lbs.geo.Geo.GetTimeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_TIME, responseObserver);
    }

    /**
     * Builds the definition a server registers: each descriptor is wrapped in a unary handler that
     * carries this instance and the id that MethodHandlers.invoke maps back to a method. A
     * descriptor paired with the wrong id would send requests to the wrong method and fail the
     * casts there.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_RE_GEOCODE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.geo.Geo.ReGeocodeRequest,
                lbs.geo.Geo.ReGeocodeResponse>(
                  this, METHODID_RE_GEOCODE)))
          .addMethod(
            METHOD_GET_TIME,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.geo.Geo.GetTimeRequest,
                lbs.geo.Geo.GetTimeResponse>(
                  this, METHODID_GET_TIME)))
          .build();
    }
  }

  /**
   * Asynchronous client: each method returns at once, and the reply or error arrives on the
   * caller's StreamObserver.
   */
  public static final class GeoServiceStub extends io.grpc.stub.AbstractStub<GeoServiceStub> {
    private GeoServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeoServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy on the same channel with changed CallOptions.
     */
    @java.lang.Override
    protected GeoServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeoServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 逆地址解析
     * </pre>
     */
    public void reGeocode(lbs.geo.Geo.ReGeocodeRequest request,
        io.grpc.stub.StreamObserver<lbs.geo.Geo.ReGeocodeResponse> responseObserver) {
      // Opens a fresh ClientCall for each request with this stub's options; the observer sees one
      // onNext followed by onCompleted, or onError alone.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_RE_GEOCODE, getCallOptions()), request, responseObserver);
    }

    public void getTime(lbs.geo.Geo.GetTimeRequest request,
        io.grpc.stub.StreamObserver<lbs.geo.Geo.GetTimeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_TIME, getCallOptions()), request, responseObserver);
    }
  }

  public static final class GeoServiceBlockingStub extends io.grpc.stub.AbstractStub<GeoServiceBlockingStub> {
    private GeoServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeoServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GeoServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeoServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 逆地址解析
     * </pre>
     */
    public lbs.geo.Geo.ReGeocodeResponse reGeocode(lbs.geo.Geo.ReGeocodeRequest request) {
      // Waits for the single reply; a failed call is thrown as a StatusRuntimeException rather
      // than returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_RE_GEOCODE, getCallOptions(), request);
    }

    public lbs.geo.Geo.GetTimeResponse getTime(lbs.geo.Geo.GetTimeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_TIME, getCallOptions(), request);
    }
  }

  public static final class GeoServiceFutureStub extends io.grpc.stub.AbstractStub<GeoServiceFutureStub> {
    private GeoServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeoServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GeoServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeoServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 逆地址解析
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.geo.Geo.ReGeocodeResponse> reGeocode(
        lbs.geo.Geo.ReGeocodeRequest request) {
      // The future completes with the reply or fails with the call's status, and cancelling it
      // cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_RE_GEOCODE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.geo.Geo.GetTimeResponse> getTime(
        lbs.geo.Geo.GetTimeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_TIME, getCallOptions()), request);
    }
  }

  /**
   * These tags link bindService to the switch in MethodHandlers.invoke; their values only need to
   * be distinct within this class.
   */
  private static final int METHODID_RE_GEOCODE = 0;
  private static final int METHODID_GET_TIME = 1;

  /**
   * One class implements every call shape so any method could be bound through it, but both calls
   * are bound with asyncUnaryCall, so only the unary invoke runs.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final GeoServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(GeoServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Routes a unary request by methodId. The unchecked casts hold because bindService builds each
     * handler with the request and response types of the method its id tags.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_RE_GEOCODE:
          serviceImpl.reGeocode((lbs.geo.Geo.ReGeocodeRequest) request,
              (io.grpc.stub.StreamObserver<lbs.geo.Geo.ReGeocodeResponse>) responseObserver);
          break;
        case METHODID_GET_TIME:
          serviceImpl.getTime((lbs.geo.Geo.GetTimeRequest) request,
              (io.grpc.stub.StreamObserver<lbs.geo.Geo.GetTimeResponse>) responseObserver);
          break;
        // Reached only by a handler built with an id this switch has no case for.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming or bidi-streaming calls; the service has none, so the
     * switch has only a default and every call throws.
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
   * Builds a new descriptor on each call that lists both methods; bindService seeds its builder
   * with it, and build checks that every listed method received a handler.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_RE_GEOCODE,
        METHOD_GET_TIME);
  }
}

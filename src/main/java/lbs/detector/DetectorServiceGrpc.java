/*
 * Defines the client and server gRPC binding for the service "lbs.detector.DetectorService", which
 * has six unary calls: list, create, get, update, delete and detect. Static method descriptors
 * pair each full method name with protobuf-lite marshallers for its request and response types.
 * Three client stub kinds (callback, blocking and ListenableFuture) use those descriptors to open
 * calls on a Channel. On the server side, a subclass of DetectorServiceImplBase overrides the
 * handlers, and bindService routes each descriptor through a MethodHandlers object that dispatches
 * by integer id back into that subclass. Adding a call means touching every one of these places in
 * step: a descriptor, a default handler, a method in each stub, an id, a switch case, a
 * bindService entry and a getServiceDescriptor entry.
 */
package lbs.detector;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import lbs.base.Base;

public class DetectorServiceGrpc {

  /**
   * The private constructor means the outer class is never instantiated, so everything is reached
   * through its static factories, descriptors and nested types.
   */
  private DetectorServiceGrpc() {}

  /**
   * This constant is read only by getServiceDescriptor, while each descriptor below repeats the
   * same string literal, so renaming the service means changing every copy or the names will
   * disagree.
   */
  public static final String SERVICE_NAME = "lbs.detector.DetectorService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<Detector.DetectorListRequest,
      Detector.DetectorList> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.detector.DetectorService", "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorList.getDefaultInstance()));
  /**
   * generateFullMethodName joins the service and method names with a slash, giving
   * "lbs.detector.DetectorService/create" here. Clients and servers must agree on that path
   * exactly. The default instances give the marshallers a parser for turning wire bytes back into
   * the message types.
   */
  public static final io.grpc.MethodDescriptor<Detector.DetectorCreateRequest,
      Base.Detector> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.detector.DetectorService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Base.Detector.getDefaultInstance()));
  /**
   * get and delete both take DetectorIdRequest, so the request type alone does not tell the two
   * calls apart; only the method name does.
   */
  public static final io.grpc.MethodDescriptor<Detector.DetectorIdRequest,
      Base.Detector> METHOD_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.detector.DetectorService", "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Base.Detector.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Detector.DetectorUpdateRequest,
      Base.Detector> METHOD_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.detector.DetectorService", "update"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Base.Detector.getDefaultInstance()));
  /**
   * delete answers with Base.Empty, so a successful call carries no data beyond its status.
   */
  public static final io.grpc.MethodDescriptor<Detector.DetectorIdRequest,
      Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.detector.DetectorService", "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Base.Empty.getDefaultInstance()));
  /**
   * detect takes a position request and answers with the DetectorPostionResponse type, spelled as
   * declared here; clients and servers must use that same type for the call to decode.
   */
  public static final io.grpc.MethodDescriptor<Detector.DetectorPositionRequest,
      Detector.DetectorPostionResponse> METHOD_DETECT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.detector.DetectorService", "detect"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorPositionRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Detector.DetectorPostionResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DetectorServiceStub newStub(io.grpc.Channel channel) {
    // Each factory returns a fresh stub bound to the given channel with default CallOptions.
    // Changing options such as deadlines yields a new stub through build and leaves this one
    // unchanged.
    return new DetectorServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DetectorServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stub methods hold the calling thread until the single reply or an error arrives.
    return new DetectorServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static DetectorServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stub methods return at once with a ListenableFuture that completes when the reply or
    // error arrives.
    return new DetectorServiceFutureStub(channel);
  }

  /**
   * <pre>
   * The Detector service definition.
   * </pre>
   */
  public static abstract class DetectorServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Sends a list of detectors
     * </pre>
     */
    public void list(Detector.DetectorListRequest request,
        io.grpc.stub.StreamObserver<Detector.DetectorList> responseObserver) {
      // The default body replies with an UNIMPLEMENTED status. A server whose subclass skips an
      // override therefore still answers the client rather than leaving the call open. The same
      // holds for each handler below.
      asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    /**
     * <pre>
     * Creates a new detectors and returns the created one
     * </pre>
     */
    public void create(Detector.DetectorCreateRequest request,
        io.grpc.stub.StreamObserver<Base.Detector> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    /**
     * <pre>
     * Gets a detector by ID
     * </pre>
     */
    public void get(Detector.DetectorIdRequest request,
        io.grpc.stub.StreamObserver<Base.Detector> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    /**
     * <pre>
     * Updates a detector
     * </pre>
     */
    public void update(Detector.DetectorUpdateRequest request,
        io.grpc.stub.StreamObserver<Base.Detector> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE, responseObserver);
    }

    /**
     * <pre>
     * Deletes a detector
     * </pre>
     */
    public void delete(Detector.DetectorIdRequest request,
        io.grpc.stub.StreamObserver<Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    /**
     * detect has the same default as the other handlers; override it to serve position requests.
     */
    public void detect(Detector.DetectorPositionRequest request,
        io.grpc.stub.StreamObserver<Detector.DetectorPostionResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DETECT, responseObserver);
    }

    /**
     * Every descriptor is registered with asyncUnaryCall around a MethodHandlers instance that
     * holds this service object and the id naming the call. The builder checks the added methods
     * against getServiceDescriptor, so the two lists must contain the same six descriptors. Each
     * id must sit next to its own descriptor, because MethodHandlers casts the request based on
     * the id alone.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                Detector.DetectorListRequest,
                Detector.DetectorList>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                Detector.DetectorCreateRequest,
                Base.Detector>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_GET,
            asyncUnaryCall(
              new MethodHandlers<
                Detector.DetectorIdRequest,
                Base.Detector>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                Detector.DetectorUpdateRequest,
                Base.Detector>(
                  this, METHODID_UPDATE)))
          .addMethod(
            METHOD_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                Detector.DetectorIdRequest,
                Base.Empty>(
                  this, METHODID_DELETE)))
          .addMethod(
            METHOD_DETECT,
            asyncUnaryCall(
              new MethodHandlers<
                Detector.DetectorPositionRequest,
                Detector.DetectorPostionResponse>(
                  this, METHODID_DETECT)))
          .build();
    }
  }

  /**
   * <pre>
   * The Detector service definition.
   * </pre>
   */
  public static final class DetectorServiceStub extends io.grpc.stub.AbstractStub<DetectorServiceStub> {
    /**
     * The constructors are private, so instances come only from newStub and from build.
     */
    private DetectorServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DetectorServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever an option-changing method needs a copy with new
     * CallOptions. Returning the concrete type keeps those copies usable as this stub class.
     */
    @java.lang.Override
    protected DetectorServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DetectorServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Sends a list of detectors
     * </pre>
     */
    public void list(Detector.DetectorListRequest request,
        io.grpc.stub.StreamObserver<Detector.DetectorList> responseObserver) {
      // Each invocation creates a new ClientCall from the channel with this stub's options and
      // returns without waiting. The response is delivered to responseObserver through onNext and
      // onCompleted, or a failing status through onError. Every async method below follows the
      // same pattern.
      asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Creates a new detectors and returns the created one
     * </pre>
     */
    public void create(Detector.DetectorCreateRequest request,
        io.grpc.stub.StreamObserver<Base.Detector> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets a detector by ID
     * </pre>
     */
    public void get(Detector.DetectorIdRequest request,
        io.grpc.stub.StreamObserver<Base.Detector> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Updates a detector
     * </pre>
     */
    public void update(Detector.DetectorUpdateRequest request,
        io.grpc.stub.StreamObserver<Base.Detector> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Deletes a detector
     * </pre>
     */
    public void delete(Detector.DetectorIdRequest request,
        io.grpc.stub.StreamObserver<Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }

    public void detect(Detector.DetectorPositionRequest request,
        io.grpc.stub.StreamObserver<Detector.DetectorPostionResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DETECT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * The Detector service definition.
   * </pre>
   */
  public static final class DetectorServiceBlockingStub extends io.grpc.stub.AbstractStub<DetectorServiceBlockingStub> {
    private DetectorServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DetectorServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DetectorServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DetectorServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Sends a list of detectors
     * </pre>
     */
    public Detector.DetectorList list(Detector.DetectorListRequest request) {
      // blockingUnaryCall sends the request and waits for the one response. A non-OK status is
      // thrown to the caller as a StatusRuntimeException instead of being returned.
      return blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    /**
     * <pre>
     * Creates a new detectors and returns the created one
     * </pre>
     */
    public Base.Detector create(Detector.DetectorCreateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets a detector by ID
     * </pre>
     */
    public Base.Detector get(Detector.DetectorIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    /**
     * <pre>
     * Updates a detector
     * </pre>
     */
    public Base.Detector update(Detector.DetectorUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Deletes a detector
     * </pre>
     */
    public Base.Empty delete(Detector.DetectorIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }

    public Detector.DetectorPostionResponse detect(Detector.DetectorPositionRequest request) {
      // Like the other blocking calls, detect returns only after the server replies or the call
      // fails.
      return blockingUnaryCall(
          getChannel(), METHOD_DETECT, getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * The Detector service definition.
   * </pre>
   */
  public static final class DetectorServiceFutureStub extends io.grpc.stub.AbstractStub<DetectorServiceFutureStub> {
    private DetectorServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DetectorServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DetectorServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DetectorServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Sends a list of detectors
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Detector.DetectorList> list(
        Detector.DetectorListRequest request) {
      // The returned future completes with the response or fails with the call's status error.
      // Cancelling the future also cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    /**
     * <pre>
     * Creates a new detectors and returns the created one
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Base.Detector> create(
        Detector.DetectorCreateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets a detector by ID
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Base.Detector> get(
        Detector.DetectorIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    /**
     * <pre>
     * Updates a detector
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Base.Detector> update(
        Detector.DetectorUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Deletes a detector
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Base.Empty> delete(
        Detector.DetectorIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Detector.DetectorPostionResponse> detect(
        Detector.DetectorPositionRequest request) {
      // detect is issued like the other future calls; each invocation opens its own ClientCall.
      return futureUnaryCall(
          getChannel().newCall(METHOD_DETECT, getCallOptions()), request);
    }
  }

  /**
   * These ids exist only as switch keys for MethodHandlers. They must be distinct, and each must
   * be paired in bindService with the descriptor whose types its case casts to.
   */
  private static final int METHODID_LIST = 0;
  private static final int METHODID_CREATE = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_UPDATE = 3;
  private static final int METHODID_DELETE = 4;
  private static final int METHODID_DETECT = 5;

  /**
   * A single class implements all four server method shapes, so one handler type could serve any
   * call kind. Every call in this service is unary, however, so only the request-taking invoke is
   * reached.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This is the user's service subclass that every dispatched request is forwarded to; one
     * MethodHandlers per method shares it.
     */
    private final DetectorServiceImplBase serviceImpl;
    /**
     * The id fixed at construction selects which case runs on every invocation of this handler.
     */
    private final int methodId;

    public MethodHandlers(DetectorServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with its matching descriptor.
      // For example, METHODID_GET (2) is bound to METHOD_GET, whose marshaller produces
      // DetectorIdRequest, so case 2 always receives that type. Binding an id to the wrong
      // descriptor would instead fail here with a ClassCastException.
      switch (methodId) {
        case METHODID_LIST:
          serviceImpl.list((Detector.DetectorListRequest) request,
              (io.grpc.stub.StreamObserver<Detector.DetectorList>) responseObserver);
          break;
        case METHODID_CREATE:
          serviceImpl.create((Detector.DetectorCreateRequest) request,
              (io.grpc.stub.StreamObserver<Base.Detector>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((Detector.DetectorIdRequest) request,
              (io.grpc.stub.StreamObserver<Base.Detector>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((Detector.DetectorUpdateRequest) request,
              (io.grpc.stub.StreamObserver<Base.Detector>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((Detector.DetectorIdRequest) request,
              (io.grpc.stub.StreamObserver<Base.Empty>) responseObserver);
          break;
        case METHODID_DETECT:
          serviceImpl.detect((Detector.DetectorPositionRequest) request,
              (io.grpc.stub.StreamObserver<Detector.DetectorPostionResponse>) responseObserver);
          break;
        // This branch can be reached only through an id that none of the cases covers; all six ids
        // passed in bindService have a case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This is the entry point for client-streaming and bidirectional calls. No case exists because
     * the service declares no streaming calls, so any use ends in the AssertionError.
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
   * A new descriptor is built on every call, listing all six methods under SERVICE_NAME.
   * bindService relies on it, and the order and contents must match the methods bound there.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_LIST,
        METHOD_CREATE,
        METHOD_GET,
        METHOD_UPDATE,
        METHOD_DELETE,
        METHOD_DETECT);
  }

}

/*
 * Client and server bindings for the unary gRPC service "lbs.backpack.BackpackService", which has
 * four methods: create, get, update and delete. Four static MethodDescriptors fix each method's
 * full name and its protobuf-lite marshallers. Three stub types (callback, blocking and
 * ListenableFuture) each open a call on a Channel using those descriptors. On the server, a
 * subclass of BackpackServiceImplBase overrides the four methods, and bindService wraps each one
 * in a MethodHandlers keyed by an integer id that routes incoming requests back to the override.
 * The descriptors, the METHODID constants, bindService and getServiceDescriptor must all list the
 * same four methods, or calls will fail to route.
 */
package lbs.backpack;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public class BackpackServiceGrpc {

  /**
   * The private constructor keeps this holder of static members and nested types from being
   * instantiated.
   */
  private BackpackServiceGrpc() {}

  /**
   * getServiceDescriptor reads this constant, but each descriptor below repeats the same literal,
   * so a rename must change every occurrence together or the names will no longer match.
   */
  public static final String SERVICE_NAME = "lbs.backpack.BackpackService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<lbs.backpack.Backpack.BackpackCreateRequest,
      lbs.base.Base.Backpack> METHOD_CREATE =
      io.grpc.MethodDescriptor.<lbs.backpack.Backpack.BackpackCreateRequest, lbs.base.Base.Backpack>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.backpack.BackpackService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.backpack.Backpack.BackpackCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Backpack.getDefaultInstance()));
  /**
   * generateFullMethodName joins the service and method with a slash, so this descriptor's wire
   * name is "lbs.backpack.BackpackService/get". The marshallers, built from default instances,
   * serialize requests and parse responses of these exact message types.
   */
  public static final io.grpc.MethodDescriptor<lbs.backpack.Backpack.BackpackGetRequest,
      lbs.base.Base.Backpack> METHOD_GET =
      io.grpc.MethodDescriptor.<lbs.backpack.Backpack.BackpackGetRequest, lbs.base.Base.Backpack>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.backpack.BackpackService", "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.backpack.Backpack.BackpackGetRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Backpack.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<lbs.backpack.Backpack.BackpackUpdateRequest,
      lbs.base.Base.Backpack> METHOD_UPDATE =
      io.grpc.MethodDescriptor.<lbs.backpack.Backpack.BackpackUpdateRequest, lbs.base.Base.Backpack>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.backpack.BackpackService", "update"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.backpack.Backpack.BackpackUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Backpack.getDefaultInstance()));
  /**
   * Unlike the other three methods, delete takes the shared BackpackIdRequest and answers with
   * Base.Empty rather than a Backpack, so callers get no record back.
   */
  public static final io.grpc.MethodDescriptor<lbs.backpack.Backpack.BackpackIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.<lbs.backpack.Backpack.BackpackIdRequest, lbs.base.Base.Empty>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.backpack.BackpackService", "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.backpack.Backpack.BackpackIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BackpackServiceStub newStub(io.grpc.Channel channel) {
    // The channel is neither checked nor copied here, and each stub makes a new call on it for
    // every invocation.
    return new BackpackServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BackpackServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stubs suit callers that can wait on the calling thread until the server replies or
    // the call fails.
    return new BackpackServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BackpackServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each returned future completes once with the single response or with the call's failure.
    return new BackpackServiceFutureStub(channel);
  }

  /**
   * Server implementations extend this class and override only the methods they support. Methods
   * left alone still register in bindService but answer with an error.
   */
  public static abstract class BackpackServiceImplBase implements io.grpc.BindableService {

    public void create(lbs.backpack.Backpack.BackpackCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Backpack> responseObserver) {
      // By default the request is ignored and the observer gets an UNIMPLEMENTED status, so a
      // client sees an error rather than a hang.
      asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void get(lbs.backpack.Backpack.BackpackGetRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Backpack> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    public void update(lbs.backpack.Backpack.BackpackUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Backpack> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE, responseObserver);
    }

    public void delete(lbs.backpack.Backpack.BackpackIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    /**
     * gRPC calls this when the service is added to a server. Each method is paired with a
     * MethodHandlers carrying its id, and the pairs are registered under the descriptor returned
     * by getServiceDescriptor.
     */
    @Override public io.grpc.ServerServiceDefinition bindService() {
      // The method set added here must equal the descriptor's set, because ServerServiceDefinition
      // checks the two against each other when built.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.backpack.Backpack.BackpackCreateRequest,
                lbs.base.Base.Backpack>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_GET,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.backpack.Backpack.BackpackGetRequest,
                lbs.base.Base.Backpack>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.backpack.Backpack.BackpackUpdateRequest,
                lbs.base.Base.Backpack>(
                  this, METHODID_UPDATE)))
          .addMethod(
            METHOD_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.backpack.Backpack.BackpackIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .build();
    }
  }

  /**
   * Results come back through a StreamObserver. Stubs are immutable: the with-style methods of
   * AbstractStub call build below to produce a copy holding new CallOptions.
   */
  public static final class BackpackServiceStub extends io.grpc.stub.AbstractStub<BackpackServiceStub> {
    private BackpackServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private BackpackServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BackpackServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps the channel and swaps only the options, so deadlines and similar settings apply to
      // the copy, not the original.
      return new BackpackServiceStub(channel, callOptions);
    }

    public void create(lbs.backpack.Backpack.BackpackCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Backpack> responseObserver) {
      // Each invocation opens a fresh ClientCall with the stub's current options. The response
      // arrives later through onNext and onCompleted, or a failure through onError, and this
      // method returns without waiting.
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void get(lbs.backpack.Backpack.BackpackGetRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Backpack> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    public void update(lbs.backpack.Backpack.BackpackUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Backpack> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request, responseObserver);
    }

    public void delete(lbs.backpack.Backpack.BackpackIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method holds the calling thread until the unary response arrives. A failed call surfaces
   * as a StatusRuntimeException thrown to the caller instead of a return value.
   */
  public static final class BackpackServiceBlockingStub extends io.grpc.stub.AbstractStub<BackpackServiceBlockingStub> {
    private BackpackServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private BackpackServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BackpackServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BackpackServiceBlockingStub(channel, callOptions);
    }

    public lbs.base.Base.Backpack create(lbs.backpack.Backpack.BackpackCreateRequest request) {
      // blockingUnaryCall builds the call itself from the channel, descriptor and options, unlike
      // the other stubs, which call newCall first.
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public lbs.base.Base.Backpack get(lbs.backpack.Backpack.BackpackGetRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    public lbs.base.Base.Backpack update(lbs.backpack.Backpack.BackpackUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE, getCallOptions(), request);
    }

    public lbs.base.Base.Empty delete(lbs.backpack.Backpack.BackpackIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }
  }

  /**
   * Each method starts the call at once and returns a ListenableFuture, so callers can attach
   * listeners or block on get.
   */
  public static final class BackpackServiceFutureStub extends io.grpc.stub.AbstractStub<BackpackServiceFutureStub> {
    private BackpackServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private BackpackServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected BackpackServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BackpackServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Backpack> create(
        lbs.backpack.Backpack.BackpackCreateRequest request) {
      // If the call fails, the future completes exceptionally with the call's status.
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Backpack> get(
        lbs.backpack.Backpack.BackpackGetRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Backpack> update(
        lbs.backpack.Backpack.BackpackUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        lbs.backpack.Backpack.BackpackIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }
  }

  /**
   * These ids pair each MethodHandlers instance with a branch of its switch. They must stay
   * distinct, and each one used in bindService needs a matching case.
   */
  private static final int METHODID_CREATE = 0;
  private static final int METHODID_GET = 1;
  private static final int METHODID_UPDATE = 2;
  private static final int METHODID_DELETE = 3;

  /**
   * It implements all four handler interfaces so one class can serve any call shape. Only the
   * unary path is wired up here, since every method is registered with asyncUnaryCall.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Holds the instance whose overrides receive the dispatched calls, and is shared by all four
     * handlers created in one bindService call.
     */
    private final BackpackServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(BackpackServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts are sound only because bindService pairs each id with the descriptor
      // whose request and response types match the branch taken. For example, id 1 goes with
      // METHOD_GET and BackpackGetRequest.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((lbs.backpack.Backpack.BackpackCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Backpack>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((lbs.backpack.Backpack.BackpackGetRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Backpack>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((lbs.backpack.Backpack.BackpackUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Backpack>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((lbs.backpack.Backpack.BackpackIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        // Reached only if a handler is built with an id other than 0 through 3, which bindService
        // never does.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This streaming entry point covers client and bidirectional streaming. The service declares
     * no such methods, so every id falls to the default case and throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Any future streaming method would need its own case here, or invoking it would throw an
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * A new descriptor is built on every call. It lists the four methods that bindService registers,
   * so adding a method means updating both places.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_CREATE,
        METHOD_GET,
        METHOD_UPDATE,
        METHOD_DELETE);
  }
}

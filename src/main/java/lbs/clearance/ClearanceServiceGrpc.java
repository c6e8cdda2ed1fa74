/*
 * Provides the gRPC client and server bindings for a clearance service with five unary operations:
 * list, create, get, update and delete. Each operation has a MethodDescriptor that pairs its full
 * name with protobuf-lite marshallers for its request and response types. Three client stub
 * flavours (callback, blocking and ListenableFuture) open calls on a Channel from those
 * descriptors. On the server side, an abstract base class is bound into a ServerServiceDefinition,
 * and one shared MethodHandlers dispatcher routes each incoming call by an integer id to the
 * matching override. The descriptors, the ids, bindService and getServiceDescriptor must all stay
 * in step, so adding or renaming an operation means touching every one of them.
 */
package lbs.clearance;

/**
 * Holds only static members and nested types; the private constructor below keeps it from being
 * instantiated.
 */
public class ClearanceServiceGrpc {

  private ClearanceServiceGrpc() {}

  /**
   * generateFullMethodName joins this name and a method name with a slash, for example
   * lbs.clearance.ClearanceService/list, and that path is what client and server must agree on, so
   * changing either part breaks calls between peers.
   */
  public static final java.lang.String SERVICE_NAME = "lbs.clearance.ClearanceService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<lbs.clearance.Clearance.ClearanceListRequest,
      lbs.clearance.Clearance.ClearanceList> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.clearance.Clearance.ClearanceListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.clearance.Clearance.ClearanceList.getDefaultInstance()));

  /**
   * Create, get and update all answer with the same lbs.base.Base.Clearance message, so they share
   * one response marshaller type.
   */
  public static final io.grpc.MethodDescriptor<lbs.clearance.Clearance.ClearanceCreateRequest,
      lbs.base.Base.Clearance> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.clearance.Clearance.ClearanceCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Clearance.getDefaultInstance()));

  /**
   * Get and delete take the same ClearanceIdRequest, so the request type alone cannot tell the two
   * apart; only the method name in the descriptor does.
   */
  public static final io.grpc.MethodDescriptor<lbs.clearance.Clearance.ClearanceIdRequest,
      lbs.base.Base.Clearance> METHOD_GET =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "get"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.clearance.Clearance.ClearanceIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Clearance.getDefaultInstance()));

  public static final io.grpc.MethodDescriptor<lbs.clearance.Clearance.ClearanceUpdateRequest,
      lbs.base.Base.Clearance> METHOD_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "update"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.clearance.Clearance.ClearanceUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Clearance.getDefaultInstance()));

  /**
   * Delete answers with lbs.base.Base.Empty rather than the removed record, so a caller learns of
   * success only through a completed call with no error status.
   */
  public static final io.grpc.MethodDescriptor<lbs.clearance.Clearance.ClearanceIdRequest,
      lbs.base.Base.Empty> METHOD_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "delete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.clearance.Clearance.ClearanceIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              lbs.base.Base.Empty.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClearanceServiceStub newStub(io.grpc.Channel channel) {
    // Each call creates a fresh stub over the given channel; stubs are cheap, and the channel, not
    // the stub, holds the connections.
    return new ClearanceServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClearanceServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Unlike the callback stub, this one returns results directly and reports failures by
    // throwing, on the caller's thread.
    return new ClearanceServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClearanceServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on the returned stub yields a ListenableFuture that completes with the response or
    // fails with the call's status.
    return new ClearanceServiceFutureStub(channel);
  }

  /**
   * A server extends this class and overrides the operations it supports; any operation left alone
   * answers its caller with an UNIMPLEMENTED status instead of failing at registration.
   */
  public static abstract class ClearanceServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Lists clearances.
     * </pre>
     */
    public void list(lbs.clearance.Clearance.ClearanceListRequest request,
        io.grpc.stub.StreamObserver<lbs.clearance.Clearance.ClearanceList> responseObserver) {
      // asyncUnimplementedUnaryCall closes the call on the observer with an UNIMPLEMENTED status
      // naming the method, so the request argument is never read here.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    /**
     * <pre>
     * Creates a new clearance.
     * </pre>
     */
    public void create(lbs.clearance.Clearance.ClearanceCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Clearance> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    /**
     * <pre>
     * Gets an existing clearance.
     * </pre>
     */
    public void get(lbs.clearance.Clearance.ClearanceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Clearance> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET, responseObserver);
    }

    /**
     * <pre>
     * Updates an existing clearance.
     * </pre>
     */
    public void update(lbs.clearance.Clearance.ClearanceUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Clearance> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE, responseObserver);
    }

    /**
     * <pre>
     * Deletes an existing clearance.
     * </pre>
     */
    public void delete(lbs.clearance.Clearance.ClearanceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE, responseObserver);
    }

    /**
     * Registers all five operations under the service descriptor, each wrapped by asyncUnaryCall
     * around a MethodHandlers that carries this instance and the operation's id.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Each descriptor must be paired with the METHODID of the same operation; if, say,
      // METHOD_GET were given METHODID_UPDATE, the handler would cast a ClearanceIdRequest to
      // ClearanceUpdateRequest and fail with a ClassCastException on every call.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_LIST,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.clearance.Clearance.ClearanceListRequest,
                lbs.clearance.Clearance.ClearanceList>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_CREATE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.clearance.Clearance.ClearanceCreateRequest,
                lbs.base.Base.Clearance>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_GET,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.clearance.Clearance.ClearanceIdRequest,
                lbs.base.Base.Clearance>(
                  this, METHODID_GET)))
          .addMethod(
            METHOD_UPDATE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.clearance.Clearance.ClearanceUpdateRequest,
                lbs.base.Base.Clearance>(
                  this, METHODID_UPDATE)))
          .addMethod(
            METHOD_DELETE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                lbs.clearance.Clearance.ClearanceIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_DELETE)))
          .build();
    }
  }

  /**
   * AbstractStub instances are immutable, so methods such as withDeadline on the base class return
   * a new stub through build while this one keeps its old options.
   */
  public static final class ClearanceServiceStub extends io.grpc.stub.AbstractStub<ClearanceServiceStub> {
    private ClearanceServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ClearanceServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever options change, to create a copy of the same concrete type
     * that holds the new CallOptions on the same channel.
     */
    @java.lang.Override
    protected ClearanceServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClearanceServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Lists clearances.
     * </pre>
     */
    public void list(lbs.clearance.Clearance.ClearanceListRequest request,
        io.grpc.stub.StreamObserver<lbs.clearance.Clearance.ClearanceList> responseObserver) {
      // Returns at once; the response arrives later on the observer as onNext followed by
      // onCompleted, or as a single onError with the failing status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Creates a new clearance.
     * </pre>
     */
    public void create(lbs.clearance.Clearance.ClearanceCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Clearance> responseObserver) {
      // Opens a new ClientCall for every invocation, so the current stub's CallOptions, such as a
      // deadline, apply to each call as it is started.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Gets an existing clearance.
     * </pre>
     */
    public void get(lbs.clearance.Clearance.ClearanceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Clearance> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Updates an existing clearance.
     * </pre>
     */
    public void update(lbs.clearance.Clearance.ClearanceUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Clearance> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Deletes an existing clearance.
     * </pre>
     */
    public void delete(lbs.clearance.Clearance.ClearanceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      // Same pattern as the other callback methods; on success the observer receives one Empty
      // message before completion.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method holds the calling thread until the server replies, so using this stub on an
   * event-loop thread would stall that thread for the whole round trip.
   */
  public static final class ClearanceServiceBlockingStub extends io.grpc.stub.AbstractStub<ClearanceServiceBlockingStub> {
    private ClearanceServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ClearanceServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClearanceServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClearanceServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Lists clearances.
     * </pre>
     */
    public lbs.clearance.Clearance.ClearanceList list(lbs.clearance.Clearance.ClearanceListRequest request) {
      // blockingUnaryCall returns the single response message or throws a StatusRuntimeException
      // carrying the failing status, such as UNIMPLEMENTED if the server left list as its default.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    /**
     * <pre>
     * Creates a new clearance.
     * </pre>
     */
    public lbs.base.Base.Clearance create(lbs.clearance.Clearance.ClearanceCreateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Gets an existing clearance.
     * </pre>
     */
    public lbs.base.Base.Clearance get(lbs.clearance.Clearance.ClearanceIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET, getCallOptions(), request);
    }

    /**
     * <pre>
     * Updates an existing clearance.
     * </pre>
     */
    public lbs.base.Base.Clearance update(lbs.clearance.Clearance.ClearanceUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Deletes an existing clearance.
     * </pre>
     */
    public lbs.base.Base.Empty delete(lbs.clearance.Clearance.ClearanceIdRequest request) {
      // Blocks like the others, and a successful delete returns an Empty message rather than null.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE, getCallOptions(), request);
    }
  }

  /**
   * Lets callers attach listeners or combine several calls without blocking a thread on each one.
   */
  public static final class ClearanceServiceFutureStub extends io.grpc.stub.AbstractStub<ClearanceServiceFutureStub> {
    private ClearanceServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ClearanceServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClearanceServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClearanceServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Lists clearances.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.clearance.Clearance.ClearanceList> list(
        lbs.clearance.Clearance.ClearanceListRequest request) {
      // futureUnaryCall starts the call at once; cancelling the returned future cancels the
      // underlying call as well.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    /**
     * <pre>
     * Creates a new clearance.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Clearance> create(
        lbs.clearance.Clearance.ClearanceCreateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Gets an existing clearance.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Clearance> get(
        lbs.clearance.Clearance.ClearanceIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET, getCallOptions()), request);
    }

    /**
     * <pre>
     * Updates an existing clearance.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Clearance> update(
        lbs.clearance.Clearance.ClearanceUpdateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Deletes an existing clearance.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> delete(
        lbs.clearance.Clearance.ClearanceIdRequest request) {
      // A failed delete shows up as an exception when the future's result is read, not when this
      // method returns.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE, getCallOptions()), request);
    }
  }

  /**
   * These ids are keys for the MethodHandlers switch and only need to be distinct; bindService
   * pairs each one with its descriptor.
   */
  private static final int METHODID_LIST = 0;
  private static final int METHODID_CREATE = 1;
  private static final int METHODID_GET = 2;
  private static final int METHODID_UPDATE = 3;
  private static final int METHODID_DELETE = 4;

  /**
   * Implements all four ServerCalls handler interfaces so one class can back any call type, but
   * every operation here is unary, so only the two-argument invoke does real work.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The server object whose overrides receive the calls; one instance is shared by all five
     * handlers that bindService builds.
     */
    private final ClearanceServiceImplBase serviceImpl;
    /**
     * Chooses which override invoke dispatches to; it is fixed at construction for the life of the
     * handler.
     */
    private final int methodId;

    public MethodHandlers(ClearanceServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService builds each handler with the id whose
      // descriptor has exactly these request and response types.
      switch (methodId) {
        case METHODID_LIST:
          serviceImpl.list((lbs.clearance.Clearance.ClearanceListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.clearance.Clearance.ClearanceList>) responseObserver);
          break;
        case METHODID_CREATE:
          serviceImpl.create((lbs.clearance.Clearance.ClearanceCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Clearance>) responseObserver);
          break;
        case METHODID_GET:
          serviceImpl.get((lbs.clearance.Clearance.ClearanceIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Clearance>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((lbs.clearance.Clearance.ClearanceUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Clearance>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((lbs.clearance.Clearance.ClearanceIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id other than 0 through 4, which
          // bindService never does.
          throw new AssertionError();
      }
    }

    /**
     * Streaming-style entry point required by the client- and bidi-streaming interfaces; with no
     * streaming operations, every id falls through to the AssertionError below.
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
   * Builds a new descriptor on every call, listing the service name and all five methods; the
   * server builder in bindService uses it to check that the registered methods and this list
   * agree.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_LIST,
        METHOD_CREATE,
        METHOD_GET,
        METHOD_UPDATE,
        METHOD_DELETE);
  }
}

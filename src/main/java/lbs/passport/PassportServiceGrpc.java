/*
 * Declares the client and server plumbing for the remote service "lbs.passport.PassportService",
 * which has ten unary methods such as signin, register, logout, getTempData and updateEnemyWave.
 * Each method has one static MethodDescriptor, which fixes its wire name and request/response
 * marshallers. Three client stub flavours (callback, blocking and ListenableFuture) send requests
 * over a Channel using those descriptors. On the server side, a subclass of
 * PassportServiceImplBase is turned by bindService into a ServerServiceDefinition. There, each
 * descriptor is paired with a MethodHandlers instance whose integer method id routes the incoming
 * request back to the matching overridden method.
 */
package lbs.passport;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import lbs.base.Base;

/**
 * Only a namespace for the descriptors, stub factories and nested types; every useful member is
 * static or a static nested class.
 */
public class PassportServiceGrpc {

  /**
   * The private constructor keeps callers from creating an instance, since there is no instance
   * state to hold.
   */
  private PassportServiceGrpc() {}

  /**
   * Must stay equal to the service string passed to every generateFullMethodName call below and to
   * the name in getServiceDescriptor, because server routing and the descriptor check in
   * bindService compare these names.
   */
  public static final String SERVICE_NAME = "lbs.passport.PassportService";

  /**
   * Unary descriptor for signin, with full wire name "lbs.passport.PassportService/signin". The
   * protobuf-lite marshallers use the default instances only as prototypes to parse incoming bytes
   * into SigninRequest and SigninResponse, so both ends must agree on these message types.
   */
  public static final io.grpc.MethodDescriptor<Passport.SigninRequest,
      Passport.SigninResponse> METHOD_SIGNIN =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "signin"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.SigninRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.SigninResponse.getDefaultInstance()));
  /**
   * Same pattern for register; a renamed method string here changes the wire name and breaks peers
   * still using the old name.
   */
  public static final io.grpc.MethodDescriptor<Passport.RegisterRequest,
      Passport.RegisterResponse> METHOD_REGISTER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "register"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.RegisterRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.RegisterResponse.getDefaultInstance()));
  /**
   * logout answers with Base.Empty from the shared base package, so callers get an empty message
   * back rather than a passport-specific response type.
   */
  public static final io.grpc.MethodDescriptor<Passport.LogoutRequest,
      Base.Empty> METHOD_LOGOUT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "logout"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.LogoutRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Base.Empty.getDefaultInstance()));
  /**
   * getTempData and updateTempData form a read/write pair of separate unary calls; nothing here
   * links them, so any ordering between them is left to callers and the server implementation.
   */
  public static final io.grpc.MethodDescriptor<Passport.GetTempDataRequest,
      Passport.GetTempDataResponse> METHOD_GET_TEMP_DATA =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "getTempData"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.GetTempDataRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.GetTempDataResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Passport.UpdateTempDataRequest,
      Passport.UpdateTempDataResponse> METHOD_UPDATE_TEMP_DATA =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "updateTempData"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateTempDataRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateTempDataResponse.getDefaultInstance()));
  /**
   * update takes an UpdateRequest and returns an UpdateResponse; like the others, it is a single
   * request and a single reply.
   */
  public static final io.grpc.MethodDescriptor<Passport.UpdateRequest,
      Passport.UpdateResponse> METHOD_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "update"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateResponse.getDefaultInstance()));
  /**
   * getGuideStep and updateGuideStep follow the same read/write pairing as the temp-data and
   * enemy-wave methods.
   */
  public static final io.grpc.MethodDescriptor<Passport.GetGuideStepRequest,
      Passport.GetGuideStepResponse> METHOD_GET_GUIDE_STEP =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "getGuideStep"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.GetGuideStepRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.GetGuideStepResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Passport.UpdateGuideStepRequest,
      Passport.UpdateGuideStepResponse> METHOD_UPDATE_GUIDE_STEP =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "updateGuideStep"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateGuideStepRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateGuideStepResponse.getDefaultInstance()));
  /**
   * getEnemyWave and updateEnemyWave are the last two descriptors; they are also the last entries
   * in bindService, the method-id table and getServiceDescriptor.
   */
  public static final io.grpc.MethodDescriptor<Passport.GetEnemyWaveRequest,
      Passport.GetEnemyWaveResponse> METHOD_GET_ENEMY_WAVE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "getEnemyWave"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.GetEnemyWaveRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.GetEnemyWaveResponse.getDefaultInstance()));
  public static final io.grpc.MethodDescriptor<Passport.UpdateEnemyWaveRequest,
      Passport.UpdateEnemyWaveResponse> METHOD_UPDATE_ENEMY_WAVE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.passport.PassportService", "updateEnemyWave"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateEnemyWaveRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Passport.UpdateEnemyWaveResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PassportServiceStub newStub(io.grpc.Channel channel) {
    // Each call wraps the given channel in a new stub with default CallOptions; options such as
    // deadlines are added later through AbstractStub's with-methods, which return copies made by
    // build.
    return new PassportServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PassportServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub ties up the calling thread for each call, so it must not be used on a
    // thread that has to stay responsive.
    return new PassportServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PassportServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub returns at once; the result or failure arrives later through the returned
    // ListenableFuture.
    return new PassportServiceFutureStub(channel);
  }

  /**
   * Server base class: subclass it, override the methods you serve and register the instance,
   * which bindService turns into a service definition. Any method left alone answers clients with
   * an UNIMPLEMENTED status rather than failing at startup.
   */
  public static abstract class PassportServiceImplBase implements io.grpc.BindableService {

    public void signin(Passport.SigninRequest request,
        io.grpc.stub.StreamObserver<Passport.SigninResponse> responseObserver) {
      // The default body completes the call with an UNIMPLEMENTED error on responseObserver. An
      // override must itself call onNext and then onCompleted, or onError, exactly once per
      // request.
      asyncUnimplementedUnaryCall(METHOD_SIGNIN, responseObserver);
    }

    public void register(Passport.RegisterRequest request,
        io.grpc.stub.StreamObserver<Passport.RegisterResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_REGISTER, responseObserver);
    }

    public void logout(Passport.LogoutRequest request,
        io.grpc.stub.StreamObserver<Base.Empty> responseObserver) {
      // An override of logout answers with a Base.Empty message through onNext before onCompleted.
      asyncUnimplementedUnaryCall(METHOD_LOGOUT, responseObserver);
    }

    public void getTempData(Passport.GetTempDataRequest request,
        io.grpc.stub.StreamObserver<Passport.GetTempDataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_TEMP_DATA, responseObserver);
    }

    public void updateTempData(Passport.UpdateTempDataRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateTempDataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE_TEMP_DATA, responseObserver);
    }

    public void update(Passport.UpdateRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE, responseObserver);
    }

    public void getGuideStep(Passport.GetGuideStepRequest request,
        io.grpc.stub.StreamObserver<Passport.GetGuideStepResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_GUIDE_STEP, responseObserver);
    }

    public void updateGuideStep(Passport.UpdateGuideStepRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateGuideStepResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE_GUIDE_STEP, responseObserver);
    }

    public void getEnemyWave(Passport.GetEnemyWaveRequest request,
        io.grpc.stub.StreamObserver<Passport.GetEnemyWaveResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_ENEMY_WAVE, responseObserver);
    }

    public void updateEnemyWave(Passport.UpdateEnemyWaveRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateEnemyWaveResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE_ENEMY_WAVE, responseObserver);
    }

    /**
     * Builds the routing table. Each descriptor is paired with a MethodHandlers carrying this
     * instance and a METHODID constant, so a request for getTempData reaches MethodHandlers.invoke
     * with id 3 and is cast to GetTempDataRequest. Pairing a descriptor with the wrong id would
     * cast to the wrong message type at run time.
     */
    @Override public io.grpc.ServerServiceDefinition bindService() {
      // Starting from getServiceDescriptor means the builder checks on build that every listed
      // descriptor got exactly one handler. So adding a METHOD_ constant to the descriptor without
      // an addMethod here, or the reverse, fails when the service is bound.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_SIGNIN,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.SigninRequest,
                Passport.SigninResponse>(
                  this, METHODID_SIGNIN)))
          .addMethod(
            METHOD_REGISTER,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.RegisterRequest,
                Passport.RegisterResponse>(
                  this, METHODID_REGISTER)))
          .addMethod(
            METHOD_LOGOUT,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.LogoutRequest,
                Base.Empty>(
                  this, METHODID_LOGOUT)))
          .addMethod(
            METHOD_GET_TEMP_DATA,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.GetTempDataRequest,
                Passport.GetTempDataResponse>(
                  this, METHODID_GET_TEMP_DATA)))
          .addMethod(
            METHOD_UPDATE_TEMP_DATA,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.UpdateTempDataRequest,
                Passport.UpdateTempDataResponse>(
                  this, METHODID_UPDATE_TEMP_DATA)))
          .addMethod(
            METHOD_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.UpdateRequest,
                Passport.UpdateResponse>(
                  this, METHODID_UPDATE)))
          .addMethod(
            METHOD_GET_GUIDE_STEP,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.GetGuideStepRequest,
                Passport.GetGuideStepResponse>(
                  this, METHODID_GET_GUIDE_STEP)))
          .addMethod(
            METHOD_UPDATE_GUIDE_STEP,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.UpdateGuideStepRequest,
                Passport.UpdateGuideStepResponse>(
                  this, METHODID_UPDATE_GUIDE_STEP)))
          .addMethod(
            METHOD_GET_ENEMY_WAVE,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.GetEnemyWaveRequest,
                Passport.GetEnemyWaveResponse>(
                  this, METHODID_GET_ENEMY_WAVE)))
          .addMethod(
            METHOD_UPDATE_ENEMY_WAVE,
            asyncUnaryCall(
              new MethodHandlers<
                Passport.UpdateEnemyWaveRequest,
                Passport.UpdateEnemyWaveResponse>(
                  this, METHODID_UPDATE_ENEMY_WAVE)))
          .build();
    }
  }

  /**
   * Callback-style client: each method returns at once, and the reply or error is delivered later
   * to the supplied StreamObserver on a gRPC thread.
   */
  public static final class PassportServiceStub extends io.grpc.stub.AbstractStub<PassportServiceStub> {
    private PassportServiceStub(io.grpc.Channel channel) {
      // Used only by newStub; the one-argument super constructor applies default CallOptions.
      super(channel);
    }

    private PassportServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to produce a modified copy when options change, which keeps this
     * stub type immutable and lets copies share the same channel.
     */
    @Override
    protected PassportServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new PassportServiceStub(channel, callOptions);
    }

    public void signin(Passport.SigninRequest request,
        io.grpc.stub.StreamObserver<Passport.SigninResponse> responseObserver) {
      // A fresh ClientCall is made per invocation from the current CallOptions. asyncUnaryCall
      // sends the single request, half-closes, and reports one response with onNext followed by
      // onCompleted, or a single onError.
      asyncUnaryCall(
          getChannel().newCall(METHOD_SIGNIN, getCallOptions()), request, responseObserver);
    }

    public void register(Passport.RegisterRequest request,
        io.grpc.stub.StreamObserver<Passport.RegisterResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_REGISTER, getCallOptions()), request, responseObserver);
    }

    public void logout(Passport.LogoutRequest request,
        io.grpc.stub.StreamObserver<Base.Empty> responseObserver) {
      // logout's observer receives a Base.Empty on success.
      asyncUnaryCall(
          getChannel().newCall(METHOD_LOGOUT, getCallOptions()), request, responseObserver);
    }

    public void getTempData(Passport.GetTempDataRequest request,
        io.grpc.stub.StreamObserver<Passport.GetTempDataResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_TEMP_DATA, getCallOptions()), request, responseObserver);
    }

    public void updateTempData(Passport.UpdateTempDataRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateTempDataResponse> responseObserver) {
      // As with every method on this stub, no call here waits for an earlier one to finish, so two
      // update calls issued back to back may complete in either order.
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_TEMP_DATA, getCallOptions()), request, responseObserver);
    }

    public void update(Passport.UpdateRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request, responseObserver);
    }

    public void getGuideStep(Passport.GetGuideStepRequest request,
        io.grpc.stub.StreamObserver<Passport.GetGuideStepResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_GUIDE_STEP, getCallOptions()), request, responseObserver);
    }

    public void updateGuideStep(Passport.UpdateGuideStepRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateGuideStepResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_GUIDE_STEP, getCallOptions()), request, responseObserver);
    }

    public void getEnemyWave(Passport.GetEnemyWaveRequest request,
        io.grpc.stub.StreamObserver<Passport.GetEnemyWaveResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ENEMY_WAVE, getCallOptions()), request, responseObserver);
    }

    public void updateEnemyWave(Passport.UpdateEnemyWaveRequest request,
        io.grpc.stub.StreamObserver<Passport.UpdateEnemyWaveResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ENEMY_WAVE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method waits for the single response and returns it. A non-OK status
   * from the server surfaces as a runtime exception from blockingUnaryCall instead of a return
   * value.
   */
  public static final class PassportServiceBlockingStub extends io.grpc.stub.AbstractStub<PassportServiceBlockingStub> {
    private PassportServiceBlockingStub(io.grpc.Channel channel) {
      // Used only by newBlockingStub; default CallOptions apply until a with-method makes a copy
      // through build.
      super(channel);
    }

    private PassportServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PassportServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Copies made through with-methods keep the blocking behaviour because build returns this
      // same stub type.
      return new PassportServiceBlockingStub(channel, callOptions);
    }

    public Passport.SigninResponse signin(Passport.SigninRequest request) {
      // blockingUnaryCall creates the call itself from the channel, descriptor and options, unlike
      // the async and future stubs, which pass a ClientCall they created.
      return blockingUnaryCall(
          getChannel(), METHOD_SIGNIN, getCallOptions(), request);
    }

    public Passport.RegisterResponse register(Passport.RegisterRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_REGISTER, getCallOptions(), request);
    }

    public Base.Empty logout(Passport.LogoutRequest request) {
      // Returns Base.Empty when logout succeeds, so the only useful outcome for callers is whether
      // an exception was thrown.
      return blockingUnaryCall(
          getChannel(), METHOD_LOGOUT, getCallOptions(), request);
    }

    public Passport.GetTempDataResponse getTempData(Passport.GetTempDataRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_TEMP_DATA, getCallOptions(), request);
    }

    public Passport.UpdateTempDataResponse updateTempData(Passport.UpdateTempDataRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE_TEMP_DATA, getCallOptions(), request);
    }

    public Passport.UpdateResponse update(Passport.UpdateRequest request) {
      // Any deadline set on this stub's CallOptions bounds how long the thread waits here.
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE, getCallOptions(), request);
    }

    public Passport.GetGuideStepResponse getGuideStep(Passport.GetGuideStepRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_GUIDE_STEP, getCallOptions(), request);
    }

    public Passport.UpdateGuideStepResponse updateGuideStep(Passport.UpdateGuideStepRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE_GUIDE_STEP, getCallOptions(), request);
    }

    public Passport.GetEnemyWaveResponse getEnemyWave(Passport.GetEnemyWaveRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_ENEMY_WAVE, getCallOptions(), request);
    }

    public Passport.UpdateEnemyWaveResponse updateEnemyWave(Passport.UpdateEnemyWaveRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE_ENEMY_WAVE, getCallOptions(), request);
    }
  }

  /**
   * Future-based client: each method starts the call and returns a Guava ListenableFuture that
   * completes with the response or fails with the call's error status.
   */
  public static final class PassportServiceFutureStub extends io.grpc.stub.AbstractStub<PassportServiceFutureStub> {
    private PassportServiceFutureStub(io.grpc.Channel channel) {
      // Used only by newFutureStub, with default CallOptions.
      super(channel);
    }

    private PassportServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PassportServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // build keeps copies made through with-methods as future stubs so chained option changes
      // preserve the return types.
      return new PassportServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.SigninResponse> signin(
        Passport.SigninRequest request) {
      // futureUnaryCall sends the request on a newly created ClientCall; cancelling the returned
      // future is the way to cancel the call early.
      return futureUnaryCall(
          getChannel().newCall(METHOD_SIGNIN, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.RegisterResponse> register(
        Passport.RegisterRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_REGISTER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Base.Empty> logout(
        Passport.LogoutRequest request) {
      // The future for logout completes with Base.Empty on success.
      return futureUnaryCall(
          getChannel().newCall(METHOD_LOGOUT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.GetTempDataResponse> getTempData(
        Passport.GetTempDataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_TEMP_DATA, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.UpdateTempDataResponse> updateTempData(
        Passport.UpdateTempDataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_TEMP_DATA, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.UpdateResponse> update(
        Passport.UpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.GetGuideStepResponse> getGuideStep(
        Passport.GetGuideStepRequest request) {
      // Each of these methods is independent; a caller combining getGuideStep with updateGuideStep
      // chains them through the futures.
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_GUIDE_STEP, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.UpdateGuideStepResponse> updateGuideStep(
        Passport.UpdateGuideStepRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_GUIDE_STEP, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.GetEnemyWaveResponse> getEnemyWave(
        Passport.GetEnemyWaveRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_ENEMY_WAVE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Passport.UpdateEnemyWaveResponse> updateEnemyWave(
        Passport.UpdateEnemyWaveRequest request) {
      // Same pattern as the other future methods, ending the list of ten.
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ENEMY_WAVE, getCallOptions()), request);
    }
  }

  /**
   * Dense ids 0 to 9 that bindService stores in MethodHandlers and invoke switches on. Each must
   * be unique and have a matching case, because a gap or a duplicate sends requests to the wrong
   * method or to the AssertionError default.
   */
  private static final int METHODID_SIGNIN = 0;
  private static final int METHODID_REGISTER = 1;
  private static final int METHODID_LOGOUT = 2;
  private static final int METHODID_GET_TEMP_DATA = 3;
  private static final int METHODID_UPDATE_TEMP_DATA = 4;
  private static final int METHODID_UPDATE = 5;
  private static final int METHODID_GET_GUIDE_STEP = 6;
  private static final int METHODID_UPDATE_GUIDE_STEP = 7;
  private static final int METHODID_GET_ENEMY_WAVE = 8;
  private static final int METHODID_UPDATE_ENEMY_WAVE = 9;

  /**
   * Adapter that gRPC's server helpers call for each request. It implements all four handler
   * interfaces, but only the unary invoke has real cases, because every method of this service is
   * registered through asyncUnaryCall.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance that registered itself in bindService; all ten method ids dispatch into
     * this one object.
     */
    private final PassportServiceImplBase serviceImpl;
    /**
     * Fixed at construction from a METHODID constant and used only to select a switch case.
     */
    private final int methodId;

    public MethodHandlers(PassportServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary dispatch. For example, methodId 0 casts the request to SigninRequest and calls
     * serviceImpl.signin with the same observer. The unchecked casts are correct only because
     * bindService pairs each id with the descriptor whose marshaller produced these types.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SIGNIN:
          serviceImpl.signin((Passport.SigninRequest) request,
              (io.grpc.stub.StreamObserver<Passport.SigninResponse>) responseObserver);
          break;
        case METHODID_REGISTER:
          serviceImpl.register((Passport.RegisterRequest) request,
              (io.grpc.stub.StreamObserver<Passport.RegisterResponse>) responseObserver);
          break;
        case METHODID_LOGOUT:
          serviceImpl.logout((Passport.LogoutRequest) request,
              (io.grpc.stub.StreamObserver<Base.Empty>) responseObserver);
          break;
        case METHODID_GET_TEMP_DATA:
          serviceImpl.getTempData((Passport.GetTempDataRequest) request,
              (io.grpc.stub.StreamObserver<Passport.GetTempDataResponse>) responseObserver);
          break;
        case METHODID_UPDATE_TEMP_DATA:
          serviceImpl.updateTempData((Passport.UpdateTempDataRequest) request,
              (io.grpc.stub.StreamObserver<Passport.UpdateTempDataResponse>) responseObserver);
          break;
        case METHODID_UPDATE:
          serviceImpl.update((Passport.UpdateRequest) request,
              (io.grpc.stub.StreamObserver<Passport.UpdateResponse>) responseObserver);
          break;
        case METHODID_GET_GUIDE_STEP:
          serviceImpl.getGuideStep((Passport.GetGuideStepRequest) request,
              (io.grpc.stub.StreamObserver<Passport.GetGuideStepResponse>) responseObserver);
          break;
        case METHODID_UPDATE_GUIDE_STEP:
          serviceImpl.updateGuideStep((Passport.UpdateGuideStepRequest) request,
              (io.grpc.stub.StreamObserver<Passport.UpdateGuideStepResponse>) responseObserver);
          break;
        case METHODID_GET_ENEMY_WAVE:
          serviceImpl.getEnemyWave((Passport.GetEnemyWaveRequest) request,
              (io.grpc.stub.StreamObserver<Passport.GetEnemyWaveResponse>) responseObserver);
          break;
        case METHODID_UPDATE_ENEMY_WAVE:
          serviceImpl.updateEnemyWave((Passport.UpdateEnemyWaveRequest) request,
              (io.grpc.stub.StreamObserver<Passport.UpdateEnemyWaveResponse>) responseObserver);
          break;
        default:
          // Reached only when an id has no case, meaning a METHODID constant and this switch are
          // out of step, so it fails loudly instead of dropping the request.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional handlers. The service has no such
     * methods, so the switch contains only the default and any call throws; asyncUnaryCall never
     * calls this overload.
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
   * Builds a new descriptor on each call listing all ten methods under SERVICE_NAME. bindService
   * relies on it to validate its registrations, so a new method must be added here as well as in
   * bindService and the id table.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_SIGNIN,
        METHOD_REGISTER,
        METHOD_LOGOUT,
        METHOD_GET_TEMP_DATA,
        METHOD_UPDATE_TEMP_DATA,
        METHOD_UPDATE,
        METHOD_GET_GUIDE_STEP,
        METHOD_UPDATE_GUIDE_STEP,
        METHOD_GET_ENEMY_WAVE,
        METHOD_UPDATE_ENEMY_WAVE);
  }
}

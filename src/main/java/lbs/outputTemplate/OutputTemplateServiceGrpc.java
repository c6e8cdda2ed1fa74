/*
 * Connects clients and servers to a single unary RPC, getByCode, of the service named in
 * SERVICE_NAME. A client picks one of three stubs built on a Channel: callback, blocking or
 * ListenableFuture. Each stub starts a new call from METHOD_GET_BY_CODE plus the stub's
 * CallOptions. A server subclasses OutputTemplateServiceImplBase and overrides getByCode.
 * bindService wraps that object in a MethodHandlers tagged with METHODID_GET_BY_CODE, and the
 * handler's invoke switches on that tag to reach the override, so the descriptor, the tag and the
 * switch case must stay in step.
 */
package lbs.outputTemplate;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static members and nested types, and the private constructor below keeps it from
 * being instantiated.
 */
public class OutputTemplateServiceGrpc {

  private OutputTemplateServiceGrpc() {}

  /**
   * This is the prefix of every full method name: the path of METHOD_GET_BY_CODE is this name, a
   * slash, then getByCode, and client and server must agree on it exactly.
   */
  public static final String SERVICE_NAME = "lbs.outputTemplate.OutputTemplateService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<OutputTemplate.GetByCodeRequest,
      OutputTemplate.GetByCodeResponse> METHOD_GET_BY_CODE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.outputTemplate.OutputTemplateService", "getByCode"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(OutputTemplate.GetByCodeRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(OutputTemplate.GetByCodeResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OutputTemplateServiceStub newStub(io.grpc.Channel channel) {
    // The stub starts with default CallOptions. AbstractStub helpers such as withDeadline return a
    // reconfigured copy through build rather than changing this one.
    return new OutputTemplateServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OutputTemplateServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new OutputTemplateServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static OutputTemplateServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new OutputTemplateServiceFutureStub(channel);
  }

  /**
   * Returns the service descriptor.
   * @return the service descriptor
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Builds a new descriptor on each call, listing the one method. bindService registers handlers
    // against it, and the builder checks that every method listed here has a handler.
    return new io.grpc.ServiceDescriptor(SERVICE_NAME, METHOD_GET_BY_CODE);
  }

  /**
   * Every method left without an override answers through asyncUnimplementedUnaryCall, so the
   * server still closes such calls, with UNIMPLEMENTED status.
   */
  public static abstract class OutputTemplateServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 获取输出模板信息
     * </pre>
     */
    public void getByCode(OutputTemplate.GetByCodeRequest request,
                          io.grpc.stub.StreamObserver<OutputTemplate.GetByCodeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_BY_CODE, responseObserver);
    }

    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Pairs METHOD_GET_BY_CODE with a unary handler. The id given to MethodHandlers selects the
      // case in invoke, and an id with no case throws AssertionError on the first call.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_GET_BY_CODE,
            asyncUnaryCall(
              new MethodHandlers<
                OutputTemplate.GetByCodeRequest,
                OutputTemplate.GetByCodeResponse>(
                  this, METHODID_GET_BY_CODE)))
          .build();
    }
  }

  /**
   * Non-blocking stub: getByCode returns at once, and the outcome reaches the supplied
   * StreamObserver.
   */
  public static final class OutputTemplateServiceStub extends io.grpc.stub.AbstractStub<OutputTemplateServiceStub> {
    private OutputTemplateServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private OutputTemplateServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods use this to make a copy with new options while keeping this
     * concrete type, so getByCode stays reachable after chaining.
     */
    @java.lang.Override
    protected OutputTemplateServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OutputTemplateServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取输出模板信息
     * </pre>
     */
    public void getByCode(OutputTemplate.GetByCodeRequest request,
                          io.grpc.stub.StreamObserver<OutputTemplate.GetByCodeResponse> responseObserver) {
      // Each call opens a fresh ClientCall carrying this stub's options. The observer gets onNext
      // then onCompleted, or onError with the failing status.
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_BY_CODE, getCallOptions()), request, responseObserver);
    }
  }

  public static final class OutputTemplateServiceBlockingStub extends io.grpc.stub.AbstractStub<OutputTemplateServiceBlockingStub> {
    private OutputTemplateServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private OutputTemplateServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OutputTemplateServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OutputTemplateServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取输出模板信息
     * </pre>
     */
    public OutputTemplate.GetByCodeResponse getByCode(OutputTemplate.GetByCodeRequest request) {
      // Waits on the calling thread for the single reply, and a non-OK status is thrown as
      // StatusRuntimeException instead of being returned.
      return blockingUnaryCall(
          getChannel(), METHOD_GET_BY_CODE, getCallOptions(), request);
    }
  }

  public static final class OutputTemplateServiceFutureStub extends io.grpc.stub.AbstractStub<OutputTemplateServiceFutureStub> {
    private OutputTemplateServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private OutputTemplateServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OutputTemplateServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OutputTemplateServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取输出模板信息
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<OutputTemplate.GetByCodeResponse> getByCode(
        OutputTemplate.GetByCodeRequest request) {
      // Returns at once. The future completes with the reply or fails with the call's status, and
      // cancelling it cancels the RPC.
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_BY_CODE, getCallOptions()), request);
    }
  }

  private static final int METHODID_GET_BY_CODE = 0;

  /**
   * One adapter type fits every handler shape the server library accepts, though only the unary
   * invoke is reached because bindService registers unary calls only.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final OutputTemplateServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(OutputTemplateServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches by tag. The unchecked casts hold because bindService pairs each tag with the
      // matching request and response types.
      switch (methodId) {
        case METHODID_GET_BY_CODE:
          serviceImpl.getByCode((OutputTemplate.GetByCodeRequest) request,
              (io.grpc.stub.StreamObserver<OutputTemplate.GetByCodeResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming method exists, so this path always throws, and a server never routes here
      // while only unary handlers are bound.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}

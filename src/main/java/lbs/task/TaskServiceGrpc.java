/*
 * Client stubs and server dispatch for a gRPC service named lbs.task.TaskService with six unary
 * methods, each taking one Task request message and returning one Task response message. Static
 * MethodDescriptors pair each full method name with protobuf-lite marshallers. The async, blocking
 * and future stubs all route a call through the channel using the stub's CallOptions. On the
 * server side, bindService wraps a TaskServiceImplBase subclass in MethodHandlers objects, each
 * tagged with an integer id, and invoke switches on that id to cast the request and call the
 * matching override. The descriptors, the METHODID constants and the switch cases must stay in
 * step, or requests reach the wrong handler and fail the casts.
 */
package lbs.task;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public class TaskServiceGrpc {

  /**
   * Private so the class is never instantiated; it is only a holder for static descriptors,
   * factory methods and nested types.
   */
  private TaskServiceGrpc() {}

  /**
   * The same literal is written out again in every generateFullMethodName call and in
   * getServiceDescriptor rather than read from this constant, so renaming the service means
   * changing every occurrence.
   */
  public static final String SERVICE_NAME = "lbs.task.TaskService";

  /**
   * Unary descriptor whose full name joins service and method with a slash, giving
   * "lbs.task.TaskService/list"; the default instances act as prototypes the lite marshallers use
   * to parse incoming bytes into the right message type.
   */
  public static final io.grpc.MethodDescriptor<Task.GetTaskListRequest,
      Task.GetTaskListResponse> METHOD_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.task.TaskService", "list"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.GetTaskListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.GetTaskListResponse.getDefaultInstance()));

  /**
   * Same pattern as METHOD_LIST, for the wire method "listByType".
   */
  public static final io.grpc.MethodDescriptor<Task.ListByTypeRequest,
      Task.ListByTypeResponse> METHOD_LIST_BY_TYPE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.task.TaskService", "listByType"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.ListByTypeRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.ListByTypeResponse.getDefaultInstance()));

  /**
   * Wire name "create", while the message types are GetNewTaskRequest and GetNewTaskResponse, so
   * searching by type name alone will not find this method.
   */
  public static final io.grpc.MethodDescriptor<Task.GetNewTaskRequest,
      Task.GetNewTaskResponse> METHOD_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.task.TaskService", "create"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.GetNewTaskRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.GetNewTaskResponse.getDefaultInstance()));

  /**
   * Same pattern, for the wire method "updateStatus".
   */
  public static final io.grpc.MethodDescriptor<Task.UpdateTaskStatusRequest,
      Task.UpdateTaskStatusResponse> METHOD_UPDATE_STATUS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.task.TaskService", "updateStatus"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.UpdateTaskStatusRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.UpdateTaskStatusResponse.getDefaultInstance()));

  /**
   * Same pattern, for the wire method "createTaskFromTemplate".
   */
  public static final io.grpc.MethodDescriptor<Task.CreateTaskFromTemplateRequest,
      Task.CreateTaskFromTemplateResponse> METHOD_CREATE_TASK_FROM_TEMPLATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.task.TaskService", "createTaskFromTemplate"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.CreateTaskFromTemplateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.CreateTaskFromTemplateResponse.getDefaultInstance()));

  /**
   * Same pattern, for the wire method "createTaskFromTemplateByTaskCode"; its request type differs
   * from the plain template variant.
   */
  public static final io.grpc.MethodDescriptor<Task.CreateTaskFromTemplateByTaskCodeRequest,
      Task.CreateTaskFromTemplateByTaskCodeResponse> METHOD_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.task.TaskService", "createTaskFromTemplateByTaskCode"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.CreateTaskFromTemplateByTaskCodeRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Task.CreateTaskFromTemplateByTaskCodeResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TaskServiceStub newStub(io.grpc.Channel channel) {
    // The stub starts with default CallOptions; deadlines or other options come from AbstractStub
    // helpers, which return new stubs through build.
    return new TaskServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TaskServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new TaskServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TaskServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new TaskServiceFutureStub(channel);
  }

  /**
   * Server base class: each handler defaults to answering UNIMPLEMENTED, so a subclass overrides
   * only the RPCs it serves and the rest still reply with a status instead of hanging.
   */
  public static abstract class TaskServiceImplBase implements io.grpc.BindableService {

    public void list(Task.GetTaskListRequest request,
        io.grpc.stub.StreamObserver<Task.GetTaskListResponse> responseObserver) {
      // Closes the call with an UNIMPLEMENTED status naming METHOD_LIST; the request itself is
      // ignored.
      asyncUnimplementedUnaryCall(METHOD_LIST, responseObserver);
    }

    public void listByType(Task.ListByTypeRequest request,
        io.grpc.stub.StreamObserver<Task.ListByTypeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_LIST_BY_TYPE, responseObserver);
    }

    public void create(Task.GetNewTaskRequest request,
        io.grpc.stub.StreamObserver<Task.GetNewTaskResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CREATE, responseObserver);
    }

    public void updateStatus(Task.UpdateTaskStatusRequest request,
        io.grpc.stub.StreamObserver<Task.UpdateTaskStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE_STATUS, responseObserver);
    }

    public void createTaskFromTemplate(Task.CreateTaskFromTemplateRequest request,
        io.grpc.stub.StreamObserver<Task.CreateTaskFromTemplateResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CREATE_TASK_FROM_TEMPLATE, responseObserver);
    }

    public void createTaskFromTemplateByTaskCode(Task.CreateTaskFromTemplateByTaskCodeRequest request,
        io.grpc.stub.StreamObserver<Task.CreateTaskFromTemplateByTaskCodeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE, responseObserver);
    }

    /**
     * Registers every descriptor with a MethodHandlers carrying the matching METHODID, so a
     * request is routed to the override whose types fit. The builder checks the added methods
     * against getServiceDescriptor(), so a new RPC must be added both here and there.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                Task.GetTaskListRequest,
                Task.GetTaskListResponse>(
                  this, METHODID_LIST)))
          .addMethod(
            METHOD_LIST_BY_TYPE,
            asyncUnaryCall(
              new MethodHandlers<
                Task.ListByTypeRequest,
                Task.ListByTypeResponse>(
                  this, METHODID_LIST_BY_TYPE)))
          .addMethod(
            METHOD_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                Task.GetNewTaskRequest,
                Task.GetNewTaskResponse>(
                  this, METHODID_CREATE)))
          .addMethod(
            METHOD_UPDATE_STATUS,
            asyncUnaryCall(
              new MethodHandlers<
                Task.UpdateTaskStatusRequest,
                Task.UpdateTaskStatusResponse>(
                  this, METHODID_UPDATE_STATUS)))
          .addMethod(
            METHOD_CREATE_TASK_FROM_TEMPLATE,
            asyncUnaryCall(
              new MethodHandlers<
                Task.CreateTaskFromTemplateRequest,
                Task.CreateTaskFromTemplateResponse>(
                  this, METHODID_CREATE_TASK_FROM_TEMPLATE)))
          .addMethod(
            METHOD_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE,
            asyncUnaryCall(
              new MethodHandlers<
                Task.CreateTaskFromTemplateByTaskCodeRequest,
                Task.CreateTaskFromTemplateByTaskCodeResponse>(
                  this, METHODID_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE)))
          .build();
    }
  }

  /**
   * Callback stub: each method starts the call and returns at once, and the reply or error arrives
   * later on the supplied StreamObserver.
   */
  public static final class TaskServiceStub extends io.grpc.stub.AbstractStub<TaskServiceStub> {
    private TaskServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private TaskServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with-style helper derives a stub with changed options; the
     * original stub is left unchanged.
     */
    @java.lang.Override
    protected TaskServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TaskServiceStub(channel, callOptions);
    }

    public void list(Task.GetTaskListRequest request,
        io.grpc.stub.StreamObserver<Task.GetTaskListResponse> responseObserver) {
      // A new ClientCall is created on every invocation, so calls share the channel but not any
      // per-call state.
      asyncUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request, responseObserver);
    }

    public void listByType(Task.ListByTypeRequest request,
        io.grpc.stub.StreamObserver<Task.ListByTypeResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_BY_TYPE, getCallOptions()), request, responseObserver);
    }

    public void create(Task.GetNewTaskRequest request,
        io.grpc.stub.StreamObserver<Task.GetNewTaskResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request, responseObserver);
    }

    public void updateStatus(Task.UpdateTaskStatusRequest request,
        io.grpc.stub.StreamObserver<Task.UpdateTaskStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_STATUS, getCallOptions()), request, responseObserver);
    }

    public void createTaskFromTemplate(Task.CreateTaskFromTemplateRequest request,
        io.grpc.stub.StreamObserver<Task.CreateTaskFromTemplateResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_TASK_FROM_TEMPLATE, getCallOptions()), request, responseObserver);
    }

    public void createTaskFromTemplateByTaskCode(Task.CreateTaskFromTemplateByTaskCodeRequest request,
        io.grpc.stub.StreamObserver<Task.CreateTaskFromTemplateByTaskCodeResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Stub that holds the calling thread until the response arrives; a failed call surfaces as a
   * StatusRuntimeException rather than a return value.
   */
  public static final class TaskServiceBlockingStub extends io.grpc.stub.AbstractStub<TaskServiceBlockingStub> {
    private TaskServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private TaskServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps derived stubs blocking-style by building the same type with the new options.
     */
    @java.lang.Override
    protected TaskServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TaskServiceBlockingStub(channel, callOptions);
    }

    public Task.GetTaskListResponse list(Task.GetTaskListRequest request) {
      // The channel, descriptor and options are passed separately, and blockingUnaryCall creates
      // the call and waits for its single response.
      return blockingUnaryCall(
          getChannel(), METHOD_LIST, getCallOptions(), request);
    }

    public Task.ListByTypeResponse listByType(Task.ListByTypeRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_LIST_BY_TYPE, getCallOptions(), request);
    }

    public Task.GetNewTaskResponse create(Task.GetNewTaskRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE, getCallOptions(), request);
    }

    public Task.UpdateTaskStatusResponse updateStatus(Task.UpdateTaskStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE_STATUS, getCallOptions(), request);
    }

    public Task.CreateTaskFromTemplateResponse createTaskFromTemplate(Task.CreateTaskFromTemplateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE_TASK_FROM_TEMPLATE, getCallOptions(), request);
    }

    public Task.CreateTaskFromTemplateByTaskCodeResponse createTaskFromTemplateByTaskCode(Task.CreateTaskFromTemplateByTaskCodeRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE, getCallOptions(), request);
    }
  }

  /**
   * Stub whose methods return a ListenableFuture right away; the future completes with the
   * response or fails with the call's status.
   */
  public static final class TaskServiceFutureStub extends io.grpc.stub.AbstractStub<TaskServiceFutureStub> {
    private TaskServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private TaskServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps derived stubs future-style by building the same type with the new options.
     */
    @java.lang.Override
    protected TaskServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TaskServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Task.GetTaskListResponse> list(
        Task.GetTaskListRequest request) {
      // Cancelling the returned future cancels the underlying call as well.
      return futureUnaryCall(
          getChannel().newCall(METHOD_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Task.ListByTypeResponse> listByType(
        Task.ListByTypeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_LIST_BY_TYPE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Task.GetNewTaskResponse> create(
        Task.GetNewTaskRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Task.UpdateTaskStatusResponse> updateStatus(
        Task.UpdateTaskStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_STATUS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Task.CreateTaskFromTemplateResponse> createTaskFromTemplate(
        Task.CreateTaskFromTemplateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_TASK_FROM_TEMPLATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Task.CreateTaskFromTemplateByTaskCodeResponse> createTaskFromTemplateByTaskCode(
        Task.CreateTaskFromTemplateByTaskCodeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE, getCallOptions()), request);
    }
  }

  /**
   * Ids that only select a switch case in MethodHandlers.invoke; they must be distinct and match
   * the ones passed in bindService, and their numeric values carry no other meaning.
   */
  private static final int METHODID_LIST = 0;
  private static final int METHODID_LIST_BY_TYPE = 1;
  private static final int METHODID_CREATE = 2;
  private static final int METHODID_UPDATE_STATUS = 3;
  private static final int METHODID_CREATE_TASK_FROM_TEMPLATE = 4;
  private static final int METHODID_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE = 5;

  /**
   * One adapter class implements all four call shapes so it can be handed to any ServerCalls
   * helper; this service only uses the unary shape.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's implementation that every dispatched request is forwarded to.
     */
    private final TaskServiceImplBase serviceImpl;
    /**
     * Fixed at construction and read on every call to pick the target method.
     */
    private final int methodId;

    public MethodHandlers(TaskServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: the unchecked casts hold only because bindService paired this id with a
     * descriptor of exactly these request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LIST:
          serviceImpl.list((Task.GetTaskListRequest) request,
              (io.grpc.stub.StreamObserver<Task.GetTaskListResponse>) responseObserver);
          break;
        case METHODID_LIST_BY_TYPE:
          serviceImpl.listByType((Task.ListByTypeRequest) request,
              (io.grpc.stub.StreamObserver<Task.ListByTypeResponse>) responseObserver);
          break;
        case METHODID_CREATE:
          serviceImpl.create((Task.GetNewTaskRequest) request,
              (io.grpc.stub.StreamObserver<Task.GetNewTaskResponse>) responseObserver);
          break;
        case METHODID_UPDATE_STATUS:
          serviceImpl.updateStatus((Task.UpdateTaskStatusRequest) request,
              (io.grpc.stub.StreamObserver<Task.UpdateTaskStatusResponse>) responseObserver);
          break;
        case METHODID_CREATE_TASK_FROM_TEMPLATE:
          serviceImpl.createTaskFromTemplate((Task.CreateTaskFromTemplateRequest) request,
              (io.grpc.stub.StreamObserver<Task.CreateTaskFromTemplateResponse>) responseObserver);
          break;
        case METHODID_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE:
          serviceImpl.createTaskFromTemplateByTaskCode((Task.CreateTaskFromTemplateByTaskCodeRequest) request,
              (io.grpc.stub.StreamObserver<Task.CreateTaskFromTemplateByTaskCodeResponse>) responseObserver);
          break;
        // Reached only if an id was passed that has no case here, for example a new METHODID added
        // without a branch.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point: with no streaming methods there are no cases, so any call throws;
     * bindService only registers unary calls, so this is never reached.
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
   * Builds a new descriptor on each call that lists all six methods under the service name;
   * bindService relies on it to check that every method has a handler.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor("lbs.task.TaskService",
        METHOD_LIST,
        METHOD_LIST_BY_TYPE,
        METHOD_CREATE,
        METHOD_UPDATE_STATUS,
        METHOD_CREATE_TASK_FROM_TEMPLATE,
        METHOD_CREATE_TASK_FROM_TEMPLATE_BY_TASK_CODE);
  }
}

/*
 * Defines the client and server plumbing for the unary RPC service lbs.territory.TerritoryService,
 * which covers territories, camps and resources. Twenty-eight static method descriptors pair each
 * full method path with protobuf-lite marshallers for its request and response messages, and every
 * other part refers back to them. Clients get one of three stubs from a channel (callback,
 * blocking or future style), and each stub method opens a call on its descriptor with the stub's
 * call options. On the server, a subclass of the abstract base overrides the operations it
 * supports. bindService then registers each descriptor with a MethodHandlers instance whose
 * integer id routes the decoded request to the matching override.
 */
package lbs.territory;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Everything here is static or nested, so the class works as a namespace: clients enter through
 * the three stub factories, servers through TerritoryServiceImplBase, and tooling through
 * getServiceDescriptor. The descriptor constants are static finals, so they are built once when
 * the class loads. After that, every stub, handler and service definition shares them unchanged.
 */
public class TerritoryServiceGrpc {

  /**
   * Private so that no instance can be made; the class keeps no per-instance state.
   */
  private TerritoryServiceGrpc() {}

  /**
   * Fully qualified service name read by getServiceDescriptor. The descriptors below spell out the
   * same string literally instead of reading this constant. Renaming the service therefore means
   * changing this value and every generateFullMethodName argument together, or building the
   * service descriptor rejects the mismatched method paths.
   */
  public static final String SERVICE_NAME = "lbs.territory.TerritoryService";

  /**
   * Descriptor for territoryCreate. generateFullMethodName joins service and method with a slash,
   * so the wire path is lbs.territory.TerritoryService/territoryCreate. ProtoLiteUtils.marshaller
   * uses the default instance to reach the message's parser: the request side serializes and
   * parses TerritoryCreateRequest, and the response side parses Base.Territory. Every descriptor
   * in this class is UNARY, meaning one request message in and one response message out.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryCreateRequest,
      lbs.base.Base.Territory> METHOD_TERRITORY_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryCreate"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Territory.getDefaultInstance()));
  /**
   * Descriptor for territoryList, path lbs.territory.TerritoryService/territoryList. Its response
   * message, TerritoryListResponse, is also the response of territoryNearBy, so a change to that
   * message reaches callers of both operations.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryListRequest,
      lbs.territory.Territory.TerritoryListResponse> METHOD_TERRITORY_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryList"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryListResponse.getDefaultInstance()));
  /**
   * Descriptor for territoryShow. Its request type, TerritoryIdRequest, is shared with
   * territoryDelete, and its response type, Base.Territory, is shared with territoryCreate and
   * territoryUpdate. On the wire, only the path string tells the show call apart from those
   * operations.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryIdRequest,
      lbs.base.Base.Territory> METHOD_TERRITORY_SHOW =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryShow"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Territory.getDefaultInstance()));
  /**
   * Descriptor for territoryUpdate, taking TerritoryUpdateRequest and returning a full
   * Base.Territory, the same message type that territoryCreate and territoryShow return.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryUpdateRequest,
      lbs.base.Base.Territory> METHOD_TERRITORY_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryUpdate"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Territory.getDefaultInstance()));
  /**
   * Descriptor for territoryDelete. It reuses TerritoryIdRequest from territoryShow but answers
   * with Base.Empty, so the useful outcome for the caller is whether the call completes with an OK
   * status.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryIdRequest,
      lbs.base.Base.Empty> METHOD_TERRITORY_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryDelete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * Descriptor for territoryNearBy, with a capital B, while the resource counterpart below is
   * resourceNearby with a lower-case b. Paths are matched as exact strings, so clients and servers
   * must use these spellings unchanged. It answers with the same TerritoryListResponse as
   * territoryList.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryNearByRequest,
      lbs.territory.Territory.TerritoryListResponse> METHOD_TERRITORY_NEAR_BY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryNearBy"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryNearByRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryListResponse.getDefaultInstance()));
  /**
   * Descriptor for territoryArea, mapping TerritoryAreaRequest to TerritoryAreaResponse; no other
   * operation in this service uses either message.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryAreaRequest,
      lbs.territory.Territory.TerritoryAreaResponse> METHOD_TERRITORY_AREA =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryArea"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryAreaRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryAreaResponse.getDefaultInstance()));
  /**
   * Descriptor for territoryAreaById, path lbs.territory.TerritoryService/territoryAreaById. Its
   * own request and response messages, TerritoryAreaByIdRequest and TerritoryAreaByIdResponse, are
   * separate from those of territoryArea.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.TerritoryAreaByIdRequest,
      lbs.territory.Territory.TerritoryAreaByIdResponse> METHOD_TERRITORY_AREA_BY_ID =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "territoryAreaById"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryAreaByIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.TerritoryAreaByIdResponse.getDefaultInstance()));
  /**
   * Descriptor for campCreate. The camp operations follow the same create, list, show, update and
   * delete pattern as the territory ones. Base.Camp is the single-item response and
   * CampListResponse the list response.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.CampCreateRequest,
      lbs.base.Base.Camp> METHOD_CAMP_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "campCreate"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.CampCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Camp.getDefaultInstance()));
  /**
   * Descriptor for campList, mapping CampListRequest to CampListResponse. Unlike the territory and
   * resource list messages, no nearby-style call shares this response type.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.CampListRequest,
      lbs.territory.Territory.CampListResponse> METHOD_CAMP_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "campList"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.CampListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.CampListResponse.getDefaultInstance()));
  /**
   * Descriptor for campShow, taking CampIdRequest, which campDelete also takes, and returning
   * Base.Camp.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.CampIdRequest,
      lbs.base.Base.Camp> METHOD_CAMP_SHOW =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "campShow"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.CampIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Camp.getDefaultInstance()));
  /**
   * Descriptor for campUpdate, mapping CampUpdateRequest to a full Base.Camp, the response type
   * that campCreate and campShow also use.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.CampUpdateRequest,
      lbs.base.Base.Camp> METHOD_CAMP_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "campUpdate"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.CampUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Camp.getDefaultInstance()));
  /**
   * Descriptor for campDelete. It reuses CampIdRequest from campShow and returns Base.Empty, like
   * the territory and resource deletes.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.CampIdRequest,
      lbs.base.Base.Empty> METHOD_CAMP_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "campDelete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.CampIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * Descriptor for resourceCreate, first of the resource group. Fifteen of the twenty-eight
   * descriptors carry resource in their method name, against eight for territories and five for
   * camps.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceCreateRequest,
      lbs.base.Base.Resource> METHOD_RESOURCE_CREATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceCreate"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceCreateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Resource.getDefaultInstance()));
  /**
   * Descriptor for resourceList. ResourceListResponse is also the response of resourceNearby, so
   * both calls decode into the same message class.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceListRequest,
      lbs.territory.Territory.ResourceListResponse> METHOD_RESOURCE_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceList"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceListResponse.getDefaultInstance()));
  /**
   * Descriptor for resourceShow. ResourceIdRequest is shared with resourceDelete, and
   * Base.Resource is also returned by resourceCreate, resourceUpdate and getResourceByBdid.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceIdRequest,
      lbs.base.Base.Resource> METHOD_RESOURCE_SHOW =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceShow"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Resource.getDefaultInstance()));
  /**
   * Descriptor for resourceUpdate, returning the full Base.Resource. It is separate from
   * resourceUpdateDesc and resourceUpdateStatus below, which have their own request messages and
   * do not answer with Base.Resource.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceUpdateRequest,
      lbs.base.Base.Resource> METHOD_RESOURCE_UPDATE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceUpdate"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceUpdateRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Resource.getDefaultInstance()));
  /**
   * Descriptor for resourceDelete, reusing ResourceIdRequest from resourceShow and returning
   * Base.Empty.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceIdRequest,
      lbs.base.Base.Empty> METHOD_RESOURCE_DELETE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceDelete"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceIdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * Descriptor for resourceNearby, with a lower-case b, unlike territoryNearBy. It takes its own
   * ResourceNearbyRequest but answers with the shared ResourceListResponse.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceNearbyRequest,
      lbs.territory.Territory.ResourceListResponse> METHOD_RESOURCE_NEARBY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceNearby"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceNearbyRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceListResponse.getDefaultInstance()));
  /**
   * Descriptor for getResourceByBdid, path lbs.territory.TerritoryService/getResourceByBdid. It is
   * one of four operations returning Base.Resource, and the only one of them that takes
   * GetResourceByBdidRequest.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.GetResourceByBdidRequest,
      lbs.base.Base.Resource> METHOD_GET_RESOURCE_BY_BDID =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "getResourceByBdid"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.GetResourceByBdidRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Resource.getDefaultInstance()));
  /**
   * Descriptor for getResourceAll. It maps GetResourceAllRequest to its own
   * GetResourceAllResponse, not to the ResourceListResponse of resourceList.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.GetResourceAllRequest,
      lbs.territory.Territory.GetResourceAllResponse> METHOD_GET_RESOURCE_ALL =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "getResourceAll"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.GetResourceAllRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.GetResourceAllResponse.getDefaultInstance()));
  /**
   * Descriptor for resourceCompute, mapping ResourceComputeRequest to ResourceComputeResponse;
   * neither message appears in any other operation here.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceComputeRequest,
      lbs.territory.Territory.ResourceComputeResponse> METHOD_RESOURCE_COMPUTE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceCompute"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceComputeRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceComputeResponse.getDefaultInstance()));
  /**
   * Descriptor for resourcePick, mapping ResourcePickRequest to ResourcePickResponse; neither
   * message appears in any other operation here.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourcePickRequest,
      lbs.territory.Territory.ResourcePickResponse> METHOD_RESOURCE_PICK =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourcePick"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourcePickRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourcePickResponse.getDefaultInstance()));
  /**
   * Descriptor for resourceUpdateDesc. Unlike resourceUpdate it answers with Base.Empty, so the
   * call hands back no resource record.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceUpdateDescRequest,
      lbs.base.Base.Empty> METHOD_RESOURCE_UPDATE_DESC =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceUpdateDesc"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceUpdateDescRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.base.Base.Empty.getDefaultInstance()));
  /**
   * Descriptor for resourceUpdateStatus. Unlike resourceUpdateDesc, it has a dedicated response
   * message, ResourceUpdateStatusResponse.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceUpdateStatusRequest,
      lbs.territory.Territory.ResourceUpdateStatusResponse> METHOD_RESOURCE_UPDATE_STATUS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceUpdateStatus"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceUpdateStatusRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceUpdateStatusResponse.getDefaultInstance()));
  /**
   * Descriptor for resourceCreateNearby. It maps ResourceCreateNearbyRequest to
   * ResourceCreateNearbyResponse, not to the single Base.Resource that resourceCreate returns.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceCreateNearbyRequest,
      lbs.territory.Territory.ResourceCreateNearbyResponse> METHOD_RESOURCE_CREATE_NEARBY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceCreateNearby"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceCreateNearbyRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceCreateNearbyResponse.getDefaultInstance()));
  /**
   * Descriptor for resourceCountWithUser, mapping ResourceCountWithUserRequest to
   * ResourceCountWithUserResponse.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.ResourceCountWithUserRequest,
      lbs.territory.Territory.ResourceCountWithUserResponse> METHOD_RESOURCE_COUNT_WITH_USER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "resourceCountWithUser"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceCountWithUserRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.ResourceCountWithUserResponse.getDefaultInstance()));
  /**
   * Descriptor for getUserResourceList, the last of the twenty-eight. It matches
   * METHODID_GET_USER_RESOURCE_LIST = 27 and the last entry in getServiceDescriptor. A new
   * operation needs all four: a descriptor, an id, a bindService entry and a dispatch case, plus a
   * service-descriptor entry.
   */
  public static final io.grpc.MethodDescriptor<lbs.territory.Territory.GetUserResourceListRequest,
      lbs.territory.Territory.GetUserResourceListResponse> METHOD_GET_USER_RESOURCE_LIST =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "lbs.territory.TerritoryService", "getUserResourceList"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.GetUserResourceListRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(lbs.territory.Territory.GetUserResourceListResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TerritoryServiceStub newStub(io.grpc.Channel channel) {
    // The new stub holds the channel and default call options. Per-call settings such as a
    // deadline come from the inherited with... methods, which return a new stub through build
    // instead of changing this one.
    return new TerritoryServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TerritoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on the returned stub holds the calling thread until the response arrives, and
    // reports a non-OK status by throwing StatusRuntimeException.
    return new TerritoryServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TerritoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on the returned stub returns at once with a ListenableFuture; cancelling that
    // future cancels the RPC it stands for.
    return new TerritoryServiceFutureStub(channel);
  }

  /**
   * Server-side base class. Each method below replies with an UNIMPLEMENTED status until a
   * subclass overrides it, so a server can implement only some operations and still register the
   * whole service. bindService ties every operation to this instance through MethodHandlers.
   */
  public static abstract class TerritoryServiceImplBase implements io.grpc.BindableService {

    /**
     * An override must finish the call through responseObserver, either with one onNext followed
     * by onCompleted or with a single onError. The client's call stays open until one of these
     * happens or its deadline passes. The request argument arrives already decoded as a
     * TerritoryCreateRequest.
     */
    public void territoryCreate(lbs.territory.Territory.TerritoryCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Territory> responseObserver) {
      // asyncUnimplementedUnaryCall calls onError with Status.UNIMPLEMENTED naming the full method
      // path, so a client sees that status instead of waiting.
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_CREATE, responseObserver);
    }

    public void territoryList(lbs.territory.Territory.TerritoryListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_LIST, responseObserver);
    }

    public void territoryShow(lbs.territory.Territory.TerritoryIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Territory> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_SHOW, responseObserver);
    }

    public void territoryUpdate(lbs.territory.Territory.TerritoryUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Territory> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_UPDATE, responseObserver);
    }

    /**
     * Even though the result is Base.Empty, an override must still send an Empty message through
     * onNext before onCompleted. A unary client call that completes with no value fails with an
     * INTERNAL status.
     */
    public void territoryDelete(lbs.territory.Territory.TerritoryIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_DELETE, responseObserver);
    }

    /**
     * Default for territoryNearBy; an override sends its results as a TerritoryListResponse, the
     * same message territoryList sends.
     */
    public void territoryNearBy(lbs.territory.Territory.TerritoryNearByRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_NEAR_BY, responseObserver);
    }

    public void territoryArea(lbs.territory.Territory.TerritoryAreaRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryAreaResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_AREA, responseObserver);
    }

    public void territoryAreaById(lbs.territory.Territory.TerritoryAreaByIdRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryAreaByIdResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_TERRITORY_AREA_BY_ID, responseObserver);
    }

    public void campCreate(lbs.territory.Territory.CampCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Camp> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CAMP_CREATE, responseObserver);
    }

    public void campList(lbs.territory.Territory.CampListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.CampListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CAMP_LIST, responseObserver);
    }

    public void campShow(lbs.territory.Territory.CampIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Camp> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CAMP_SHOW, responseObserver);
    }

    public void campUpdate(lbs.territory.Territory.CampUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Camp> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CAMP_UPDATE, responseObserver);
    }

    /**
     * As with territoryDelete, an override must send a Base.Empty through onNext before
     * onCompleted for the client to see success.
     */
    public void campDelete(lbs.territory.Territory.CampIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_CAMP_DELETE, responseObserver);
    }

    public void resourceCreate(lbs.territory.Territory.ResourceCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_CREATE, responseObserver);
    }

    public void resourceList(lbs.territory.Territory.ResourceListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_LIST, responseObserver);
    }

    public void resourceShow(lbs.territory.Territory.ResourceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_SHOW, responseObserver);
    }

    public void resourceUpdate(lbs.territory.Territory.ResourceUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_UPDATE, responseObserver);
    }

    public void resourceDelete(lbs.territory.Territory.ResourceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_DELETE, responseObserver);
    }

    /**
     * Default for resourceNearby; an override sends its results as a ResourceListResponse, the
     * message resourceList also sends.
     */
    public void resourceNearby(lbs.territory.Territory.ResourceNearbyRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_NEARBY, responseObserver);
    }

    public void getResourceByBdid(lbs.territory.Territory.GetResourceByBdidRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_RESOURCE_BY_BDID, responseObserver);
    }

    public void getResourceAll(lbs.territory.Territory.GetResourceAllRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.GetResourceAllResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_RESOURCE_ALL, responseObserver);
    }

    public void resourceCompute(lbs.territory.Territory.ResourceComputeRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceComputeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_COMPUTE, responseObserver);
    }

    public void resourcePick(lbs.territory.Territory.ResourcePickRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourcePickResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_PICK, responseObserver);
    }

    /**
     * An override must send a Base.Empty through onNext before onCompleted; completing without a
     * message ends the client call with an error.
     */
    public void resourceUpdateDesc(lbs.territory.Territory.ResourceUpdateDescRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_UPDATE_DESC, responseObserver);
    }

    public void resourceUpdateStatus(lbs.territory.Territory.ResourceUpdateStatusRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceUpdateStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_UPDATE_STATUS, responseObserver);
    }

    public void resourceCreateNearby(lbs.territory.Territory.ResourceCreateNearbyRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceCreateNearbyResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_CREATE_NEARBY, responseObserver);
    }

    public void resourceCountWithUser(lbs.territory.Territory.ResourceCountWithUserRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceCountWithUserResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_RESOURCE_COUNT_WITH_USER, responseObserver);
    }

    /**
     * Last overridable operation. The order of these methods does not matter, because dispatch
     * goes through the method id in MethodHandlers, not through declaration order.
     */
    public void getUserResourceList(lbs.territory.Territory.GetUserResourceListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.GetUserResourceListResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_USER_RESOURCE_LIST, responseObserver);
    }

    /**
     * Builds the server definition by pairing each descriptor with a handler. The builder checks
     * the added methods against getServiceDescriptor, so each descriptor listed there needs
     * exactly one addMethod entry here, and an extra or missing entry makes build throw.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Every handler is given this, so all calls for the service go to the one instance
      // bindService ran on, and overlapping calls may run its methods concurrently. asyncUnaryCall
      // adapts each MethodHandlers into a unary ServerCallHandler. For campCreate, for example,
      // METHOD_CAMP_CREATE is paired with id 8, and MethodHandlers.invoke later routes id 8 to
      // campCreate.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_TERRITORY_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryCreateRequest,
                lbs.base.Base.Territory>(
                  this, METHODID_TERRITORY_CREATE)))
          .addMethod(
            METHOD_TERRITORY_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryListRequest,
                lbs.territory.Territory.TerritoryListResponse>(
                  this, METHODID_TERRITORY_LIST)))
          .addMethod(
            METHOD_TERRITORY_SHOW,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryIdRequest,
                lbs.base.Base.Territory>(
                  this, METHODID_TERRITORY_SHOW)))
          .addMethod(
            METHOD_TERRITORY_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryUpdateRequest,
                lbs.base.Base.Territory>(
                  this, METHODID_TERRITORY_UPDATE)))
          .addMethod(
            METHOD_TERRITORY_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_TERRITORY_DELETE)))
          .addMethod(
            METHOD_TERRITORY_NEAR_BY,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryNearByRequest,
                lbs.territory.Territory.TerritoryListResponse>(
                  this, METHODID_TERRITORY_NEAR_BY)))
          .addMethod(
            METHOD_TERRITORY_AREA,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryAreaRequest,
                lbs.territory.Territory.TerritoryAreaResponse>(
                  this, METHODID_TERRITORY_AREA)))
          .addMethod(
            METHOD_TERRITORY_AREA_BY_ID,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.TerritoryAreaByIdRequest,
                lbs.territory.Territory.TerritoryAreaByIdResponse>(
                  this, METHODID_TERRITORY_AREA_BY_ID)))
          .addMethod(
            METHOD_CAMP_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.CampCreateRequest,
                lbs.base.Base.Camp>(
                  this, METHODID_CAMP_CREATE)))
          .addMethod(
            METHOD_CAMP_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.CampListRequest,
                lbs.territory.Territory.CampListResponse>(
                  this, METHODID_CAMP_LIST)))
          .addMethod(
            METHOD_CAMP_SHOW,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.CampIdRequest,
                lbs.base.Base.Camp>(
                  this, METHODID_CAMP_SHOW)))
          .addMethod(
            METHOD_CAMP_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.CampUpdateRequest,
                lbs.base.Base.Camp>(
                  this, METHODID_CAMP_UPDATE)))
          .addMethod(
            METHOD_CAMP_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.CampIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_CAMP_DELETE)))
          .addMethod(
            METHOD_RESOURCE_CREATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceCreateRequest,
                lbs.base.Base.Resource>(
                  this, METHODID_RESOURCE_CREATE)))
          .addMethod(
            METHOD_RESOURCE_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceListRequest,
                lbs.territory.Territory.ResourceListResponse>(
                  this, METHODID_RESOURCE_LIST)))
          .addMethod(
            METHOD_RESOURCE_SHOW,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceIdRequest,
                lbs.base.Base.Resource>(
                  this, METHODID_RESOURCE_SHOW)))
          .addMethod(
            METHOD_RESOURCE_UPDATE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceUpdateRequest,
                lbs.base.Base.Resource>(
                  this, METHODID_RESOURCE_UPDATE)))
          .addMethod(
            METHOD_RESOURCE_DELETE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceIdRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_RESOURCE_DELETE)))
          .addMethod(
            METHOD_RESOURCE_NEARBY,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceNearbyRequest,
                lbs.territory.Territory.ResourceListResponse>(
                  this, METHODID_RESOURCE_NEARBY)))
          .addMethod(
            METHOD_GET_RESOURCE_BY_BDID,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.GetResourceByBdidRequest,
                lbs.base.Base.Resource>(
                  this, METHODID_GET_RESOURCE_BY_BDID)))
          .addMethod(
            METHOD_GET_RESOURCE_ALL,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.GetResourceAllRequest,
                lbs.territory.Territory.GetResourceAllResponse>(
                  this, METHODID_GET_RESOURCE_ALL)))
          .addMethod(
            METHOD_RESOURCE_COMPUTE,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceComputeRequest,
                lbs.territory.Territory.ResourceComputeResponse>(
                  this, METHODID_RESOURCE_COMPUTE)))
          .addMethod(
            METHOD_RESOURCE_PICK,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourcePickRequest,
                lbs.territory.Territory.ResourcePickResponse>(
                  this, METHODID_RESOURCE_PICK)))
          .addMethod(
            METHOD_RESOURCE_UPDATE_DESC,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceUpdateDescRequest,
                lbs.base.Base.Empty>(
                  this, METHODID_RESOURCE_UPDATE_DESC)))
          .addMethod(
            METHOD_RESOURCE_UPDATE_STATUS,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceUpdateStatusRequest,
                lbs.territory.Territory.ResourceUpdateStatusResponse>(
                  this, METHODID_RESOURCE_UPDATE_STATUS)))
          .addMethod(
            METHOD_RESOURCE_CREATE_NEARBY,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceCreateNearbyRequest,
                lbs.territory.Territory.ResourceCreateNearbyResponse>(
                  this, METHODID_RESOURCE_CREATE_NEARBY)))
          .addMethod(
            METHOD_RESOURCE_COUNT_WITH_USER,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.ResourceCountWithUserRequest,
                lbs.territory.Territory.ResourceCountWithUserResponse>(
                  this, METHODID_RESOURCE_COUNT_WITH_USER)))
          .addMethod(
            METHOD_GET_USER_RESOURCE_LIST,
            asyncUnaryCall(
              new MethodHandlers<
                lbs.territory.Territory.GetUserResourceListRequest,
                lbs.territory.Territory.GetUserResourceListResponse>(
                  this, METHODID_GET_USER_RESOURCE_LIST)))
          .build();
    }
  }

  /**
   * Callback-style client stub. Each method starts the call and returns at once; the outcome is
   * delivered later to the supplied StreamObserver from the channel's executor.
   */
  public static final class TerritoryServiceStub extends io.grpc.stub.AbstractStub<TerritoryServiceStub> {
    /**
     * Used by newStub; the stub starts with default call options.
     */
    private TerritoryServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build to make a copy that carries different call options over the same channel.
     */
    private TerritoryServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with... methods, so each option change yields a separate
     * stub of this same type, and the stub a caller already holds keeps its old options.
     */
    @java.lang.Override
    protected TerritoryServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TerritoryServiceStub(channel, callOptions);
    }

    public void territoryCreate(lbs.territory.Territory.TerritoryCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Territory> responseObserver) {
      // getChannel().newCall creates a fresh ClientCall for this invocation with the stub's
      // options, and asyncUnaryCall sends the single request and half-closes. responseObserver
      // then gets onNext and onCompleted, or onError with the failing status.
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_CREATE, getCallOptions()), request, responseObserver);
    }

    public void territoryList(lbs.territory.Territory.TerritoryListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryListResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_LIST, getCallOptions()), request, responseObserver);
    }

    public void territoryShow(lbs.territory.Territory.TerritoryIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Territory> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_SHOW, getCallOptions()), request, responseObserver);
    }

    public void territoryUpdate(lbs.territory.Territory.TerritoryUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Territory> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_UPDATE, getCallOptions()), request, responseObserver);
    }

    public void territoryDelete(lbs.territory.Territory.TerritoryIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_DELETE, getCallOptions()), request, responseObserver);
    }

    public void territoryNearBy(lbs.territory.Territory.TerritoryNearByRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryListResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_NEAR_BY, getCallOptions()), request, responseObserver);
    }

    public void territoryArea(lbs.territory.Territory.TerritoryAreaRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryAreaResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_AREA, getCallOptions()), request, responseObserver);
    }

    public void territoryAreaById(lbs.territory.Territory.TerritoryAreaByIdRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryAreaByIdResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_AREA_BY_ID, getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern for camps: the observer receives one Base.Camp before onCompleted when the
     * create succeeds.
     */
    public void campCreate(lbs.territory.Territory.CampCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Camp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CAMP_CREATE, getCallOptions()), request, responseObserver);
    }

    public void campList(lbs.territory.Territory.CampListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.CampListResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CAMP_LIST, getCallOptions()), request, responseObserver);
    }

    public void campShow(lbs.territory.Territory.CampIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Camp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CAMP_SHOW, getCallOptions()), request, responseObserver);
    }

    public void campUpdate(lbs.territory.Territory.CampUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Camp> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CAMP_UPDATE, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives a Base.Empty message before onCompleted, so completion without onError
     * is the signal that the delete succeeded.
     */
    public void campDelete(lbs.territory.Territory.CampIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_CAMP_DELETE, getCallOptions()), request, responseObserver);
    }

    public void resourceCreate(lbs.territory.Territory.ResourceCreateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_CREATE, getCallOptions()), request, responseObserver);
    }

    public void resourceList(lbs.territory.Territory.ResourceListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceListResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_LIST, getCallOptions()), request, responseObserver);
    }

    public void resourceShow(lbs.territory.Territory.ResourceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_SHOW, getCallOptions()), request, responseObserver);
    }

    public void resourceUpdate(lbs.territory.Territory.ResourceUpdateRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_UPDATE, getCallOptions()), request, responseObserver);
    }

    public void resourceDelete(lbs.territory.Territory.ResourceIdRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_DELETE, getCallOptions()), request, responseObserver);
    }

    public void resourceNearby(lbs.territory.Territory.ResourceNearbyRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceListResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_NEARBY, getCallOptions()), request, responseObserver);
    }

    /**
     * A new ClientCall is made per invocation, so concurrent lookups through one stub do not share
     * call state.
     */
    public void getResourceByBdid(lbs.territory.Territory.GetResourceByBdidRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Resource> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_RESOURCE_BY_BDID, getCallOptions()), request, responseObserver);
    }

    public void getResourceAll(lbs.territory.Territory.GetResourceAllRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.GetResourceAllResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_RESOURCE_ALL, getCallOptions()), request, responseObserver);
    }

    public void resourceCompute(lbs.territory.Territory.ResourceComputeRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceComputeResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_COMPUTE, getCallOptions()), request, responseObserver);
    }

    public void resourcePick(lbs.territory.Territory.ResourcePickRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourcePickResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_PICK, getCallOptions()), request, responseObserver);
    }

    public void resourceUpdateDesc(lbs.territory.Territory.ResourceUpdateDescRequest request,
        io.grpc.stub.StreamObserver<lbs.base.Base.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_UPDATE_DESC, getCallOptions()), request, responseObserver);
    }

    public void resourceUpdateStatus(lbs.territory.Territory.ResourceUpdateStatusRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceUpdateStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_UPDATE_STATUS, getCallOptions()), request, responseObserver);
    }

    public void resourceCreateNearby(lbs.territory.Territory.ResourceCreateNearbyRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceCreateNearbyResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_CREATE_NEARBY, getCallOptions()), request, responseObserver);
    }

    public void resourceCountWithUser(lbs.territory.Territory.ResourceCountWithUserRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceCountWithUserResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_COUNT_WITH_USER, getCallOptions()), request, responseObserver);
    }

    public void getUserResourceList(lbs.territory.Territory.GetUserResourceListRequest request,
        io.grpc.stub.StreamObserver<lbs.territory.Territory.GetUserResourceListResponse> responseObserver) {
      // Last asynchronous operation; like the others it never blocks, and its result arrives only
      // through responseObserver.
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_USER_RESOURCE_LIST, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method wraps blockingUnaryCall, which creates the call from the
   * channel, descriptor and options, sends the request and waits for the single response.
   */
  public static final class TerritoryServiceBlockingStub extends io.grpc.stub.AbstractStub<TerritoryServiceBlockingStub> {
    private TerritoryServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private TerritoryServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods so that an option change, such as a deadline,
     * produces a new blocking stub.
     */
    @java.lang.Override
    protected TerritoryServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TerritoryServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns the decoded Base.Territory. Any non-OK status is thrown as StatusRuntimeException
     * instead of being returned, including DEADLINE_EXCEEDED when a deadline was set with
     * withDeadlineAfter.
     */
    public lbs.base.Base.Territory territoryCreate(lbs.territory.Territory.TerritoryCreateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_CREATE, getCallOptions(), request);
    }

    public lbs.territory.Territory.TerritoryListResponse territoryList(lbs.territory.Territory.TerritoryListRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Territory territoryShow(lbs.territory.Territory.TerritoryIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_SHOW, getCallOptions(), request);
    }

    public lbs.base.Base.Territory territoryUpdate(lbs.territory.Territory.TerritoryUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_UPDATE, getCallOptions(), request);
    }

    /**
     * Returns Base.Empty on success; a failed delete shows up only as a thrown
     * StatusRuntimeException.
     */
    public lbs.base.Base.Empty territoryDelete(lbs.territory.Territory.TerritoryIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_DELETE, getCallOptions(), request);
    }

    public lbs.territory.Territory.TerritoryListResponse territoryNearBy(lbs.territory.Territory.TerritoryNearByRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_NEAR_BY, getCallOptions(), request);
    }

    public lbs.territory.Territory.TerritoryAreaResponse territoryArea(lbs.territory.Territory.TerritoryAreaRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_AREA, getCallOptions(), request);
    }

    public lbs.territory.Territory.TerritoryAreaByIdResponse territoryAreaById(lbs.territory.Territory.TerritoryAreaByIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_TERRITORY_AREA_BY_ID, getCallOptions(), request);
    }

    /**
     * Waits for the created Base.Camp; the calling thread is held for the whole round trip.
     */
    public lbs.base.Base.Camp campCreate(lbs.territory.Territory.CampCreateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CAMP_CREATE, getCallOptions(), request);
    }

    public lbs.territory.Territory.CampListResponse campList(lbs.territory.Territory.CampListRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CAMP_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Camp campShow(lbs.territory.Territory.CampIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CAMP_SHOW, getCallOptions(), request);
    }

    public lbs.base.Base.Camp campUpdate(lbs.territory.Territory.CampUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CAMP_UPDATE, getCallOptions(), request);
    }

    public lbs.base.Base.Empty campDelete(lbs.territory.Territory.CampIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_CAMP_DELETE, getCallOptions(), request);
    }

    public lbs.base.Base.Resource resourceCreate(lbs.territory.Territory.ResourceCreateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_CREATE, getCallOptions(), request);
    }

    public lbs.territory.Territory.ResourceListResponse resourceList(lbs.territory.Territory.ResourceListRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_LIST, getCallOptions(), request);
    }

    public lbs.base.Base.Resource resourceShow(lbs.territory.Territory.ResourceIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_SHOW, getCallOptions(), request);
    }

    public lbs.base.Base.Resource resourceUpdate(lbs.territory.Territory.ResourceUpdateRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_UPDATE, getCallOptions(), request);
    }

    public lbs.base.Base.Empty resourceDelete(lbs.territory.Territory.ResourceIdRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_DELETE, getCallOptions(), request);
    }

    public lbs.territory.Territory.ResourceListResponse resourceNearby(lbs.territory.Territory.ResourceNearbyRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_NEARBY, getCallOptions(), request);
    }

    /**
     * Same blocking pattern: returns the Base.Resource for the request, or throws with the call's
     * status.
     */
    public lbs.base.Base.Resource getResourceByBdid(lbs.territory.Territory.GetResourceByBdidRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_RESOURCE_BY_BDID, getCallOptions(), request);
    }

    public lbs.territory.Territory.GetResourceAllResponse getResourceAll(lbs.territory.Territory.GetResourceAllRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_RESOURCE_ALL, getCallOptions(), request);
    }

    public lbs.territory.Territory.ResourceComputeResponse resourceCompute(lbs.territory.Territory.ResourceComputeRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_COMPUTE, getCallOptions(), request);
    }

    public lbs.territory.Territory.ResourcePickResponse resourcePick(lbs.territory.Territory.ResourcePickRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_PICK, getCallOptions(), request);
    }

    public lbs.base.Base.Empty resourceUpdateDesc(lbs.territory.Territory.ResourceUpdateDescRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_UPDATE_DESC, getCallOptions(), request);
    }

    public lbs.territory.Territory.ResourceUpdateStatusResponse resourceUpdateStatus(lbs.territory.Territory.ResourceUpdateStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_UPDATE_STATUS, getCallOptions(), request);
    }

    public lbs.territory.Territory.ResourceCreateNearbyResponse resourceCreateNearby(lbs.territory.Territory.ResourceCreateNearbyRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_CREATE_NEARBY, getCallOptions(), request);
    }

    public lbs.territory.Territory.ResourceCountWithUserResponse resourceCountWithUser(lbs.territory.Territory.ResourceCountWithUserRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_RESOURCE_COUNT_WITH_USER, getCallOptions(), request);
    }

    /**
     * Last blocking operation; it returns a GetUserResourceListResponse or throws
     * StatusRuntimeException.
     */
    public lbs.territory.Territory.GetUserResourceListResponse getUserResourceList(lbs.territory.Territory.GetUserResourceListRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_USER_RESOURCE_LIST, getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub. Each method wraps futureUnaryCall, so the caller gets a
   * ListenableFuture it can wait on or attach listeners to.
   */
  public static final class TerritoryServiceFutureStub extends io.grpc.stub.AbstractStub<TerritoryServiceFutureStub> {
    private TerritoryServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private TerritoryServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods so that changed call options yield a new future stub
     * over the same channel.
     */
    @java.lang.Override
    protected TerritoryServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TerritoryServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Territory> territoryCreate(
        lbs.territory.Territory.TerritoryCreateRequest request) {
      // Returns immediately. The future completes with the Base.Territory or fails with a
      // StatusRuntimeException carrying the status, and cancelling it before completion cancels
      // the call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.TerritoryListResponse> territoryList(
        lbs.territory.Territory.TerritoryListRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Territory> territoryShow(
        lbs.territory.Territory.TerritoryIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_SHOW, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Territory> territoryUpdate(
        lbs.territory.Territory.TerritoryUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> territoryDelete(
        lbs.territory.Territory.TerritoryIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.TerritoryListResponse> territoryNearBy(
        lbs.territory.Territory.TerritoryNearByRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_NEAR_BY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.TerritoryAreaResponse> territoryArea(
        lbs.territory.Territory.TerritoryAreaRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_AREA, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.TerritoryAreaByIdResponse> territoryAreaById(
        lbs.territory.Territory.TerritoryAreaByIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_TERRITORY_AREA_BY_ID, getCallOptions()), request);
    }

    /**
     * A fresh ClientCall per invocation means each future tracks one independent RPC.
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Camp> campCreate(
        lbs.territory.Territory.CampCreateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CAMP_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.CampListResponse> campList(
        lbs.territory.Territory.CampListRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CAMP_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Camp> campShow(
        lbs.territory.Territory.CampIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CAMP_SHOW, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Camp> campUpdate(
        lbs.territory.Territory.CampUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CAMP_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> campDelete(
        lbs.territory.Territory.CampIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_CAMP_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Resource> resourceCreate(
        lbs.territory.Territory.ResourceCreateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_CREATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.ResourceListResponse> resourceList(
        lbs.territory.Territory.ResourceListRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_LIST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Resource> resourceShow(
        lbs.territory.Territory.ResourceIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_SHOW, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Resource> resourceUpdate(
        lbs.territory.Territory.ResourceUpdateRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_UPDATE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> resourceDelete(
        lbs.territory.Territory.ResourceIdRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_DELETE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.ResourceListResponse> resourceNearby(
        lbs.territory.Territory.ResourceNearbyRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_NEARBY, getCallOptions()), request);
    }

    /**
     * The future completes with the Base.Resource for the request or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Resource> getResourceByBdid(
        lbs.territory.Territory.GetResourceByBdidRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_RESOURCE_BY_BDID, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.GetResourceAllResponse> getResourceAll(
        lbs.territory.Territory.GetResourceAllRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_RESOURCE_ALL, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.ResourceComputeResponse> resourceCompute(
        lbs.territory.Territory.ResourceComputeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_COMPUTE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.ResourcePickResponse> resourcePick(
        lbs.territory.Territory.ResourcePickRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_PICK, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.base.Base.Empty> resourceUpdateDesc(
        lbs.territory.Territory.ResourceUpdateDescRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_UPDATE_DESC, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.ResourceUpdateStatusResponse> resourceUpdateStatus(
        lbs.territory.Territory.ResourceUpdateStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_UPDATE_STATUS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.ResourceCreateNearbyResponse> resourceCreateNearby(
        lbs.territory.Territory.ResourceCreateNearbyRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_CREATE_NEARBY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.ResourceCountWithUserResponse> resourceCountWithUser(
        lbs.territory.Territory.ResourceCountWithUserRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_RESOURCE_COUNT_WITH_USER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<lbs.territory.Territory.GetUserResourceListResponse> getUserResourceList(
        lbs.territory.Territory.GetUserResourceListRequest request) {
      // Last future-style operation, built the same way as the others from its descriptor and the
      // stub's call options.
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_USER_RESOURCE_LIST, getCallOptions()), request);
    }
  }

  /**
   * Method ids that MethodHandlers uses to pick which override to call. They run from 0 to 27 in
   * descriptor order. The values only need to be distinct and to match the case labels in invoke,
   * because bindService passes each id together with its descriptor.
   */
  private static final int METHODID_TERRITORY_CREATE = 0;
  private static final int METHODID_TERRITORY_LIST = 1;
  private static final int METHODID_TERRITORY_SHOW = 2;
  private static final int METHODID_TERRITORY_UPDATE = 3;
  private static final int METHODID_TERRITORY_DELETE = 4;
  private static final int METHODID_TERRITORY_NEAR_BY = 5;
  private static final int METHODID_TERRITORY_AREA = 6;
  private static final int METHODID_TERRITORY_AREA_BY_ID = 7;
  private static final int METHODID_CAMP_CREATE = 8;
  private static final int METHODID_CAMP_LIST = 9;
  private static final int METHODID_CAMP_SHOW = 10;
  private static final int METHODID_CAMP_UPDATE = 11;
  private static final int METHODID_CAMP_DELETE = 12;
  private static final int METHODID_RESOURCE_CREATE = 13;
  private static final int METHODID_RESOURCE_LIST = 14;
  private static final int METHODID_RESOURCE_SHOW = 15;
  private static final int METHODID_RESOURCE_UPDATE = 16;
  private static final int METHODID_RESOURCE_DELETE = 17;
  private static final int METHODID_RESOURCE_NEARBY = 18;
  private static final int METHODID_GET_RESOURCE_BY_BDID = 19;
  private static final int METHODID_GET_RESOURCE_ALL = 20;
  private static final int METHODID_RESOURCE_COMPUTE = 21;
  private static final int METHODID_RESOURCE_PICK = 22;
  private static final int METHODID_RESOURCE_UPDATE_DESC = 23;
  private static final int METHODID_RESOURCE_UPDATE_STATUS = 24;
  private static final int METHODID_RESOURCE_CREATE_NEARBY = 25;
  private static final int METHODID_RESOURCE_COUNT_WITH_USER = 26;
  /**
   * Highest id; with twenty-eight operations numbered from zero it is 27.
   */
  private static final int METHODID_GET_USER_RESOURCE_LIST = 27;

  /**
   * One class serves as the handler for every operation: bindService creates one instance per
   * operation, and methodId selects the target at call time. It implements all four ServerCalls
   * method interfaces so the same class could back any call kind, but asyncUnaryCall in
   * bindService only ever reaches the unary invoke.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that calls are forwarded to; every handler created in one bindService
     * call shares it.
     */
    private final TerritoryServiceImplBase serviceImpl;
    /**
     * Selects the case in invoke; it is fixed at construction, so a handler always dispatches to
     * the same method.
     */
    private final int methodId;

    /**
     * Receives the implementation and id from bindService, which pairs each id with its own
     * descriptor.
     */
    public MethodHandlers(TerritoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point, reached through asyncUnaryCall once the request message is decoded. The
     * unchecked casts hold because each handler is registered with the descriptor whose marshaller
     * produces the matching type. Id 8, for instance, is only paired with METHOD_CAMP_CREATE,
     * whose request marshaller yields CampCreateRequest.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a call to lbs.territory.TerritoryService/resourcePick reaches the handler built
      // with METHODID_RESOURCE_PICK, so methodId is 22 and control goes to
      // serviceImpl.resourcePick.
      switch (methodId) {
        case METHODID_TERRITORY_CREATE:
          // Each case passes the request and observer straight through; the subclass method then
          // has to complete the observer.
          serviceImpl.territoryCreate((lbs.territory.Territory.TerritoryCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Territory>) responseObserver);
          break;
        case METHODID_TERRITORY_LIST:
          serviceImpl.territoryList((lbs.territory.Territory.TerritoryListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryListResponse>) responseObserver);
          break;
        case METHODID_TERRITORY_SHOW:
          serviceImpl.territoryShow((lbs.territory.Territory.TerritoryIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Territory>) responseObserver);
          break;
        case METHODID_TERRITORY_UPDATE:
          serviceImpl.territoryUpdate((lbs.territory.Territory.TerritoryUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Territory>) responseObserver);
          break;
        case METHODID_TERRITORY_DELETE:
          serviceImpl.territoryDelete((lbs.territory.Territory.TerritoryIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_TERRITORY_NEAR_BY:
          serviceImpl.territoryNearBy((lbs.territory.Territory.TerritoryNearByRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryListResponse>) responseObserver);
          break;
        case METHODID_TERRITORY_AREA:
          serviceImpl.territoryArea((lbs.territory.Territory.TerritoryAreaRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryAreaResponse>) responseObserver);
          break;
        case METHODID_TERRITORY_AREA_BY_ID:
          serviceImpl.territoryAreaById((lbs.territory.Territory.TerritoryAreaByIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.TerritoryAreaByIdResponse>) responseObserver);
          break;
        // Case 8 ends in campCreate; the break keeps control from falling into the next case and
        // calling a second method with the same request.
        case METHODID_CAMP_CREATE:
          serviceImpl.campCreate((lbs.territory.Territory.CampCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Camp>) responseObserver);
          break;
        case METHODID_CAMP_LIST:
          serviceImpl.campList((lbs.territory.Territory.CampListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.CampListResponse>) responseObserver);
          break;
        case METHODID_CAMP_SHOW:
          serviceImpl.campShow((lbs.territory.Territory.CampIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Camp>) responseObserver);
          break;
        case METHODID_CAMP_UPDATE:
          serviceImpl.campUpdate((lbs.territory.Territory.CampUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Camp>) responseObserver);
          break;
        case METHODID_CAMP_DELETE:
          serviceImpl.campDelete((lbs.territory.Territory.CampIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_RESOURCE_CREATE:
          serviceImpl.resourceCreate((lbs.territory.Territory.ResourceCreateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Resource>) responseObserver);
          break;
        case METHODID_RESOURCE_LIST:
          serviceImpl.resourceList((lbs.territory.Territory.ResourceListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceListResponse>) responseObserver);
          break;
        case METHODID_RESOURCE_SHOW:
          serviceImpl.resourceShow((lbs.territory.Territory.ResourceIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Resource>) responseObserver);
          break;
        case METHODID_RESOURCE_UPDATE:
          serviceImpl.resourceUpdate((lbs.territory.Territory.ResourceUpdateRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Resource>) responseObserver);
          break;
        case METHODID_RESOURCE_DELETE:
          serviceImpl.resourceDelete((lbs.territory.Territory.ResourceIdRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_RESOURCE_NEARBY:
          serviceImpl.resourceNearby((lbs.territory.Territory.ResourceNearbyRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceListResponse>) responseObserver);
          break;
        case METHODID_GET_RESOURCE_BY_BDID:
          serviceImpl.getResourceByBdid((lbs.territory.Territory.GetResourceByBdidRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Resource>) responseObserver);
          break;
        case METHODID_GET_RESOURCE_ALL:
          serviceImpl.getResourceAll((lbs.territory.Territory.GetResourceAllRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.GetResourceAllResponse>) responseObserver);
          break;
        case METHODID_RESOURCE_COMPUTE:
          serviceImpl.resourceCompute((lbs.territory.Territory.ResourceComputeRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceComputeResponse>) responseObserver);
          break;
        case METHODID_RESOURCE_PICK:
          serviceImpl.resourcePick((lbs.territory.Territory.ResourcePickRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourcePickResponse>) responseObserver);
          break;
        case METHODID_RESOURCE_UPDATE_DESC:
          serviceImpl.resourceUpdateDesc((lbs.territory.Territory.ResourceUpdateDescRequest) request,
              (io.grpc.stub.StreamObserver<lbs.base.Base.Empty>) responseObserver);
          break;
        case METHODID_RESOURCE_UPDATE_STATUS:
          serviceImpl.resourceUpdateStatus((lbs.territory.Territory.ResourceUpdateStatusRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceUpdateStatusResponse>) responseObserver);
          break;
        case METHODID_RESOURCE_CREATE_NEARBY:
          serviceImpl.resourceCreateNearby((lbs.territory.Territory.ResourceCreateNearbyRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceCreateNearbyResponse>) responseObserver);
          break;
        case METHODID_RESOURCE_COUNT_WITH_USER:
          serviceImpl.resourceCountWithUser((lbs.territory.Territory.ResourceCountWithUserRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.ResourceCountWithUserResponse>) responseObserver);
          break;
        case METHODID_GET_USER_RESOURCE_LIST:
          serviceImpl.getUserResourceList((lbs.territory.Territory.GetUserResourceListRequest) request,
              (io.grpc.stub.StreamObserver<lbs.territory.Territory.GetUserResourceListResponse>) responseObserver);
          break;
        default:
          // Reached only for an id with no case label here, which would mean a handler was built
          // with an id bindService does not use.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls, which must return an observer for
     * incoming requests. No operation in this service streams, so the switch has no case and any
     * call ends in AssertionError.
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
   * Builds a new ServiceDescriptor on every call, listing SERVICE_NAME and all twenty-eight
   * descriptors. bindService uses it as the basis of the server definition. Its constructor checks
   * that each method path belongs to SERVICE_NAME and that no full method name appears twice.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // The list order mirrors the method ids, but servers look methods up by full path, so the
    // order does not affect routing.
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_TERRITORY_CREATE,
        METHOD_TERRITORY_LIST,
        METHOD_TERRITORY_SHOW,
        METHOD_TERRITORY_UPDATE,
        METHOD_TERRITORY_DELETE,
        METHOD_TERRITORY_NEAR_BY,
        METHOD_TERRITORY_AREA,
        METHOD_TERRITORY_AREA_BY_ID,
        METHOD_CAMP_CREATE,
        METHOD_CAMP_LIST,
        METHOD_CAMP_SHOW,
        METHOD_CAMP_UPDATE,
        METHOD_CAMP_DELETE,
        METHOD_RESOURCE_CREATE,
        METHOD_RESOURCE_LIST,
        METHOD_RESOURCE_SHOW,
        METHOD_RESOURCE_UPDATE,
        METHOD_RESOURCE_DELETE,
        METHOD_RESOURCE_NEARBY,
        METHOD_GET_RESOURCE_BY_BDID,
        METHOD_GET_RESOURCE_ALL,
        METHOD_RESOURCE_COMPUTE,
        METHOD_RESOURCE_PICK,
        METHOD_RESOURCE_UPDATE_DESC,
        METHOD_RESOURCE_UPDATE_STATUS,
        METHOD_RESOURCE_CREATE_NEARBY,
        METHOD_RESOURCE_COUNT_WITH_USER,
        METHOD_GET_USER_RESOURCE_LIST);
  }
}

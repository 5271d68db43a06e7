package com.zenvonor.mobile.webservices.retrofit;

import com.zenvonor.mobile.webservices.retrofit.requests.chat.ChatLeavingRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.ChatPollRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.ToggleDNDStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionGroupInviteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionGroupRemoveMemberRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.GetGroupAdminSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.GetGroupSubSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveDiscussionPostRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveGroupAdminSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveGroupSubSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatPollResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.GetGroupAdminSettingsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.GetGroupSubSettingsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.SaveGroupAdminSettingsResponse;
import com.zenvonor.mobile.entities.Payment;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.AddFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.CreateFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.DeleteFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.DeleteFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.DuplicateFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.FileActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.FileListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.FolderListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.GetFilePropertiesRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.MoveFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.MoveFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.RenameFileRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.RenameFolderRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsReceiptRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.ProcessTransactionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.ProcessTransactionUpdateRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.AddFileResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.FileActionResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.FileListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.FolderListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.GetFilePropertiesResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.PaymentsReceiptResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.ProcessTransactionResponse;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.Proof;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderAddItemRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectAddProductRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSendDashboardEmailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectSendDashboardEmailResponse;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectGetRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectUpdateFieldRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectUpdateWorkflowStepRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectCreateResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectUpdateWorkflowStepResponse;
import com.zenvonor.mobile.entities.Artwork;
import com.zenvonor.mobile.entities.BaseClient;
import com.zenvonor.mobile.entities.CustomSupplier;
import com.zenvonor.mobile.entities.EncodedJwt;
import com.zenvonor.mobile.entities.Offer;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.OrderFilters;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.entities.PresentationFilter;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.ProjectDashboardRequest;
import com.zenvonor.mobile.entities.SupplierRating;
import com.zenvonor.mobile.webservices.retrofit.requests.GetSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.RecentActivityResponse;
import com.zenvonor.mobile.webservices.retrofit.requests.HomePageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.RecentActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.IncrementStatRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.LookupUserRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.PingRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.SaveSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatSessionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatTranscriptRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.RemoveChatMessageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.RemoveChatRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.RenameChatRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.SendChatMessageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.UpdateTypingStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.AddChatContactRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.ChatCallGroupsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.GetChatContactsListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.RemoveChatContactRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.StartNewChatRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientDashboardActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageMarkAsReadRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageSendRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientRecentActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientStatsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientTasksListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ProjectDashboardListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.custom_suppliers.DeleteCustomSupplierRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.custom_suppliers.GetCustomSupplierRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionPostReportAbuseRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionsFeedRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionsGroupListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SetDiscussionGroupFollowStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SetDiscussionPostLikeStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.help.HelpPageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.CheckPasswordRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginPageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.LoginRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.MFAAuthenticateCodeRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.MFASendCodeRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderClientInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderCopyRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderOpenRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderRestoreRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderSupplierInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderUpdateFieldRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentBatchListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresAddFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCalcCostsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDeleteFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresHeaderContactInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresQuickNoteSaveRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresRecordActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresRestoreRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresViewURLRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.GetPromoSearchLinkRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.IdeaFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.IdeaWizardRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.NaturalLanguageParseRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.ProductDetailHTMLRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.ProductDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectAddActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectArtworkDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectArtworkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectDeleteActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProductActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProductsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProofDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectProofListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectRestoreRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSearchActionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSearchesRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSendClientEmailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectToggleActivityVisibilityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.specials.SpecialDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.BaseSuppliersAndDecoratorsSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.GetSuppRatingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.RepDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SaveSuppRatingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierReportUpdateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.AcceptShareWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.CreateWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.DeleteWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.RemoveShareWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowEducationListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowExhibitorListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowFloorPlanRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowPersonalDataUpdateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowTagEducationRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowTagExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowVisitContentDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowVisitContentEditRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowVisitContentListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.UpdateWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListAddExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListInviteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListRemoveExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListSharesRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WhosHereListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.GetSettingsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginPageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.TextResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.AddChatContactResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatCallGroupsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatContactsListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatSession;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.SendChatMessageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.StartNewChatResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientDashboardActionResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientMessageListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientRecentActivityResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientStatsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientTasksListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ProjectDashboardListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.custom_suppliers.SaveCustomSupplierResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionMessageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsFeedResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsGroupListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.help.HelpPageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderCopyResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderCreateResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderSupplierInfoResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.PaymentBatchListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.PaymentsListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresCalcCostsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresCreateResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresDashboardListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresFeedbackResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresGenerateTextRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresHeaderContactInfoResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresViewURLResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.GetPromoSearchLinkResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.IdeaWizardResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.NaturalLanguageParseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductDetailHTMLResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductDetailResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductSearchResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectActivityListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectAddSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectArtworkResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectDashboardResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectGenerateTextRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectProductsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectProofListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectSearchesResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.suppliers.RepDetailResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.suppliers.SupplierDetailResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.suppliers.SupplierSearchResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.CreateWalkListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowAddContentResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowDetailResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowEducationListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowExhibitorListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowFloorPlanResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowSearchResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowVisitContentListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.WalkListSharesResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.WhosHereListResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit service of the app's server. Every request model is serialized by the shared Gson
 * (GsonHelper) to {"Request": name, "APIVer": ..., "SessionToken": ..., fields} and posted as
 * JSON to the one endpoint M_AppConnect; the reply root holds Success, ErrNum and ErrMsg beside
 * the response's own fields. The comment above each method is the request name its model sends.
 * <br/>
 * Instances come from ApiManager.getInstanceService() or ApiManager.getPopulateService(..).
 */
public interface ApiService {

    /**
     * Path of the single endpoint, relative to the base URL that ApiManager derives from
     * Global.getUrl().
     */
    String ENDPOINT = "M_AppConnect";

    /**
     * Path of the wallet pass, next to the endpoint.
     */
    String GET_PASS = "MApp_GooglePayPass";

    /** TSWalkListShareAccept */
    @POST(ENDPOINT)
    Call<BaseResponse> acceptShareWalkList(@Body AcceptShareWalkListRequest request);

    /** ChatAddContact */
    @POST(ENDPOINT)
    Call<AddChatContactResponse> addChatContact(@Body AddChatContactRequest request);

    /** ProjectAddSearch */
    @POST(ENDPOINT)
    Call<BaseResponse> addProjectSearch(@Body ProjectAddSearchRequest request);

    /** ChatCallGroups */
    @POST(ENDPOINT)
    Call<ChatCallGroupsResponse> chatCallGroups(@Body ChatCallGroupsRequest request);

    /** CheckPassword */
    @POST(ENDPOINT)
    Call<BaseResponse> checkPassword(@Body CheckPasswordRequest request);

    /** ClientDashboardAction */
    @POST(ENDPOINT)
    Call<ClientDashboardActionResponse> clientDashboardAction(@Body ClientDashboardActionRequest request);

    /** ClientMessageSend */
    @POST(ENDPOINT)
    Call<BaseResponse> clientMessageSend(@Body ClientMessageSendRequest request);

    /** ClientMessageList */
    @POST(ENDPOINT)
    Call<ClientMessageListResponse> clientMessages(@Body ClientMessageListRequest request);

    /** PresCreate */
    @POST(ENDPOINT)
    Call<PresCreateResponse> createPresentation(@Body PresCreateRequest request);

    /** TSCreateWalkList */
    @POST(ENDPOINT)
    Call<CreateWalkListResponse> createWalkList(@Body CreateWalkListRequest request);

    /** ProjectArtDel */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteArtwork(@Body ProjectArtworkDeleteRequest request);

    /** DeleteCustomSupplier */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteCustomSupplier(@Body DeleteCustomSupplierRequest request);

    /** GetCustomSupplier */
    @POST(ENDPOINT)
    Call<CustomSupplier> getCustomSupplier(@Body GetCustomSupplierRequest request);

    /** SaveCustomSupplier */
    @POST(ENDPOINT)
    Call<SaveCustomSupplierResponse> saveCustomSupplier(@Body CustomSupplier request);

    /** ProjectDeleteActivity */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteProjectActivity(@Body ProjectDeleteActivityRequest request);

    /** ProjectDelete */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteProjects(@Body ProjectDeleteRequest request);

    /** ProjectProofDel */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteProof(@Body ProjectProofDeleteRequest request);

    /** TSDeleteWalkList */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteWalkList(@Body DeleteWalkListRequest request);

    /** DiscussionPostReportAbuse */
    @POST(ENDPOINT)
    Call<BaseResponse> discussionPostReportAbuse(@Body DiscussionPostReportAbuseRequest request);

    /** DiscussionsFeed */
    @POST(ENDPOINT)
    Call<DiscussionsFeedResponse> discussionsFeed(@Body DiscussionsFeedRequest request);

    /** DiscussionsGroupList */
    @POST(ENDPOINT)
    Call<DiscussionsGroupListResponse> discussionsGroupList(@Body DiscussionsGroupListRequest request);

    /** ChatContactsList */
    @POST(ENDPOINT)
    Call<ChatContactsListResponse> getChatContacts(@Body GetChatContactsListRequest request);

    /** ChatChatsList */
    @POST(ENDPOINT)
    Call<ChatListResponse> getChatList(@Body GetChatListRequest request);

    /** ChatGetSession */
    @POST(ENDPOINT)
    Call<ChatSession> getChatSession(@Body GetChatSessionRequest request);

    /** ChatGetTranscript */
    @POST(ENDPOINT)
    Call<TextResponse> getChatTranscript(@Body GetChatTranscriptRequest request);

    /** RecentActivity */
    @POST(ENDPOINT)
    Call<ClientRecentActivityResponse> getClientRecentActivity(@Body ClientRecentActivityRequest request);

    /** ClientStats */
    @POST(ENDPOINT)
    Call<ClientStatsResponse> getClientStats(@Body ClientStatsRequest request);

    /** ClientTaskList */
    @POST(ENDPOINT)
    Call<ClientTasksListResponse> getClientTasksList(@Body ClientTasksListRequest request);

    /** IdeaWizardSearch */
    @POST(ENDPOINT)
    Call<IdeaWizardResponse> getIdeas(@Body IdeaWizardRequest request);

    /**
     * Google Wallet pass for a tradeshow badge. The one call that is not a JSON post to
     * M_AppConnect: the session token and show id travel in the query, like the MApp_ image
     * addresses, and the reply is a bare {"jwt": "..."} without a Success field.
     */
    @GET(GET_PASS)
    Call<EncodedJwt> getPass(@Query("ST") String sessionToken, @Query("ShowID") String showId);

    /** ProjectDashboardList */
    @POST(ENDPOINT)
    Call<ProjectDashboardResponse> getProjectDashboard(@Body ProjectDashboardRequest request);

    /** ProjectDashboardList */
    @POST(ENDPOINT)
    Call<ProjectDashboardListResponse> getProjectDashboardList(@Body ProjectDashboardListRequest request);

    /** ProjectProdList */
    @POST(ENDPOINT)
    Call<ProjectProductsResponse> getProjectProducts(@Body ProjectProductsRequest request);

    /** ProjectSearchList */
    @POST(ENDPOINT)
    Call<ProjectSearchesResponse> getProjectSearches(@Body ProjectSearchesRequest request);

    /** GetPromoSearchLink */
    @POST(ENDPOINT)
    Call<GetPromoSearchLinkResponse> getPromoSearchLink(@Body GetPromoSearchLinkRequest request);

    /** GetSettings */
    @POST(ENDPOINT)
    Call<GetSettingsResponse> getSettings(@Body GetSettingsRequest request);

    /** SpecialDetail */
    @POST(ENDPOINT)
    Call<Offer> getSpecialDetails(@Body SpecialDetailRequest request);

    /** GetSuppRatings */
    @POST(ENDPOINT)
    Call<SupplierRating> getSupplierRatings(@Body GetSuppRatingsRequest request);

    /** HelpPage */
    @POST(ENDPOINT)
    Call<HelpPageResponse> helpPage(@Body HelpPageRequest request);

    /** IncrementStat */
    @POST(ENDPOINT)
    Call<BaseResponse> incrementStat(@Body IncrementStatRequest request);

    /** Login */
    @POST(ENDPOINT)
    Call<LoginResponse> login(@Body LoginRequest request);

    /** LoginPage */
    @POST(ENDPOINT)
    Call<LoginPageResponse> loginPage(@Body LoginPageRequest request);

    /** LookupUser */
    @POST(ENDPOINT)
    Call<Person> lookupUser(@Body LookupUserRequest request);

    /** ClientMessageRead */
    @POST(ENDPOINT)
    Call<BaseResponse> markClientMessagesAsRead(@Body ClientMessageMarkAsReadRequest request);

    /** MFAAuthenticateCode */
    @POST(ENDPOINT)
    Call<BaseResponse> mfaAuthenticateRequest(@Body MFAAuthenticateCodeRequest request);

    /** MFASendCode */
    @POST(ENDPOINT)
    Call<BaseResponse> mfaSendCodeRequest(@Body MFASendCodeRequest request);

    /** NaturalLanguageParse */
    @POST(ENDPOINT)
    Call<NaturalLanguageParseResponse> naturalLanguageParse(@Body NaturalLanguageParseRequest request);

    /** OrderClientInfo */
    @POST(ENDPOINT)
    Call<BaseClient> orderClientInfo(@Body OrderClientInfoRequest request);

    /** OrderCopy */
    @POST(ENDPOINT)
    Call<OrderCopyResponse> orderCopy(@Body OrderCopyRequest request);

    /** OrderCreate */
    @POST(ENDPOINT)
    Call<OrderCreateResponse> orderCreate(@Body OrderCreateRequest request);

    /** OrderDelete */
    @POST(ENDPOINT)
    Call<BaseResponse> orderDelete(@Body OrderDeleteRequest request);

    /** OrderMgtList */
    @POST(ENDPOINT)
    Call<OrderListResponse> orderList(@Body OrderFilters request);

    /** OrderOpen */
    @POST(ENDPOINT)
    Call<Order> orderOpen(@Body OrderOpenRequest request);

    /** OrderRestore */
    @POST(ENDPOINT)
    Call<BaseResponse> orderRestore(@Body OrderRestoreRequest request);

    /** OrderSupplierInfo */
    @POST(ENDPOINT)
    Call<OrderSupplierInfoResponse> orderSupplierInfo(@Body OrderSupplierInfoRequest request);

    /** OrderUpdateField */
    @POST(ENDPOINT)
    Call<BaseResponse> orderUpdateField(@Body OrderUpdateFieldRequest request);

    /** PayBatchList */
    @POST(ENDPOINT)
    Call<PaymentBatchListResponse> payBatchList(@Body PaymentBatchListRequest request);

    /** PayTransList */
    @POST(ENDPOINT)
    Call<PaymentsListResponse> paymentList(@Body PaymentsListRequest request);

    /** HomePage */
    @POST(ENDPOINT)
    Call<HomePageResponse> homePage(@Body HomePageRequest request);

    /** RecentActivity */
    @POST(ENDPOINT)
    Call<RecentActivityResponse> recentActivity(@Body RecentActivityRequest request);

    /** Ping */
    @POST(ENDPOINT)
    Call<BaseResponse> ping(@Body PingRequest request);

    /** PresAddFeedback */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationAddFeedback(@Body PresAddFeedbackRequest request);

    /** PresCalcCosts */
    @POST(ENDPOINT)
    Call<PresCalcCostsResponse> presentationCost(@Body PresCalcCostsRequest request);

    /** PresDelete */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationDelete(@Body PresDeleteRequest request);

    /** PresDeleteFeedback */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationDeleteFeedback(@Body PresDeleteFeedbackRequest request);

    /** PresQuickNoteSave */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationEditQuickNote(@Body PresQuickNoteSaveRequest request);

    /** PresGenerateText */
    @POST(ENDPOINT)
    Call<TextResponse> presentationGenerateText(@Body PresGenerateTextRequest request);

    /** PresHeaderContactInfo */
    @POST(ENDPOINT)
    Call<PresHeaderContactInfoResponse> presentationHeaderInfo(@Body PresHeaderContactInfoRequest request);

    /** PresFeedback */
    @POST(ENDPOINT)
    Call<PresFeedbackResponse> presentationItemFeedback(@Body PresFeedbackRequest request);

    /** PresDashboardList */
    @POST(ENDPOINT)
    Call<PresDashboardListResponse> presentationList(@Body PresentationFilter request);

    /** PresRestore */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationRestore(@Body PresRestoreRequest request);

    /** PresViewURL */
    @POST(ENDPOINT)
    Call<PresViewURLResponse> presentationViewURL(@Body PresViewURLRequest request);

    /** ProductDetail */
    @POST(ENDPOINT)
    Call<ProductDetailResponse> productDetail(@Body ProductDetailRequest request);

    /** ProductDetailHTML */
    @POST(ENDPOINT)
    Call<ProductDetailHTMLResponse> productDetailHTML(@Body ProductDetailHTMLRequest request);

    /** ProductSearch */
    @POST(ENDPOINT)
    Call<ProductSearchResponse> productSearch(@Body ProductSearch request);

    /** ProjectActivityList */
    @POST(ENDPOINT)
    Call<ProjectActivityListResponse> projectActivityList(@Body ProjectActivityListRequest request);

    /** ProjectAddActivity */
    @POST(ENDPOINT)
    Call<BaseResponse> projectAddActivity(@Body ProjectAddActivityRequest request);

    /** ProjectArtList */
    @POST(ENDPOINT)
    Call<ProjectArtworkResponse> projectArtwork(@Body ProjectArtworkListRequest request);

    /** ProjectGenerateText */
    @POST(ENDPOINT)
    Call<TextResponse> projectGenerateText(@Body ProjectGenerateTextRequest request);

    /** ProjectProdAction */
    @POST(ENDPOINT)
    Call<BaseResponse> projectProductAction(@Body ProjectProductActionRequest request);

    /** ProjectProofList */
    @POST(ENDPOINT)
    Call<ProjectProofListResponse> projectProofs(@Body ProjectProofListRequest request);

    /** ProjectSearchAction */
    @POST(ENDPOINT)
    Call<BaseResponse> projectSearchAction(@Body ProjectSearchActionRequest request);

    /** PresRecordActivity */
    @POST(ENDPOINT)
    Call<BaseResponse> recordActivityPresentation(@Body PresRecordActivityRequest request);

    /** ChatDelChat, or ChatLeaveGroup when the chat is a group */
    @POST(ENDPOINT)
    Call<BaseResponse> removeChat(@Body RemoveChatRequest request);

    /** ChatDelContact */
    @POST(ENDPOINT)
    Call<BaseResponse> removeChatContact(@Body RemoveChatContactRequest request);

    /** ChatDelMsg */
    @POST(ENDPOINT)
    Call<BaseResponse> removeChatMessage(@Body RemoveChatMessageRequest request);

    /** TSWalkListShareRemove */
    @POST(ENDPOINT)
    Call<BaseResponse> removeShareWalkList(@Body RemoveShareWalkListRequest request);

    /** ChatRenameGroup */
    @POST(ENDPOINT)
    Call<BaseResponse> renameChat(@Body RenameChatRequest request);

    /** RepDetail */
    @POST(ENDPOINT)
    Call<RepDetailResponse> repDetail(@Body RepDetailRequest request);

    /** ReportSuppUpdate */
    @POST(ENDPOINT)
    Call<BaseResponse> reportSuppUpdate(@Body SupplierReportUpdateRequest request);

    /** ProjectRestore */
    @POST(ENDPOINT)
    Call<BaseResponse> restoreProject(@Body ProjectRestoreRequest request);

    /** ProjectArtSave */
    @POST(ENDPOINT)
    Call<BaseResponse> saveArtwork(@Body Artwork request);

    /** SaveSettings */
    @POST(ENDPOINT)
    Call<BaseResponse> saveSettings(@Body SaveSettingsRequest request);

    /** SaveSuppRatings */
    @POST(ENDPOINT)
    Call<BaseResponse> saveSupplierRatings(@Body SaveSuppRatingsRequest request);

    /** ChatSendMsg */
    @POST(ENDPOINT)
    Call<SendChatMessageResponse> sendChatMessage(@Body SendChatMessageRequest request);

    /** ProjectSendClientEmail */
    @POST(ENDPOINT)
    Call<BaseResponse> sendClientEmail(@Body ProjectSendClientEmailRequest request);

    /** IdeaWizardFeedback */
    @POST(ENDPOINT)
    Call<BaseResponse> sendIdeasFeedback(@Body IdeaFeedbackRequest request);

    /** SetDiscussionGroupFollowStatus */
    @POST(ENDPOINT)
    Call<DiscussionMessageResponse> setDiscussionGroupFollowStatus(@Body SetDiscussionGroupFollowStatusRequest request);

    /** SetDiscussionPostLikeStatus */
    @POST(ENDPOINT)
    Call<BaseResponse> setDiscussionPostLikeStatus(@Body SetDiscussionPostLikeStatusRequest request);

    /** ChatStartChat */
    @POST(ENDPOINT)
    Call<StartNewChatResponse> startNewChat(@Body StartNewChatRequest request);

    /** SupplierDetail */
    @POST(ENDPOINT)
    Call<SupplierDetailResponse> supplierDetail(@Body SupplierDetailRequest request);

    /** SupplierSearch */
    @POST(ENDPOINT)
    Call<SupplierSearchResponse> supplierSearch(@Body BaseSuppliersAndDecoratorsSearchRequest request);

    /** ProjectToggleActivityVisibility */
    @POST(ENDPOINT)
    Call<BaseResponse> toggleClientVisibility(@Body ProjectToggleActivityVisibilityRequest request);

    /**
     * TSVisitContentAdd. The request JSON goes in the "StringData" part, as in the legacy
     * multipart post of ConnectionManager; the media file in "FileData" and its thumbnail in
     * "FileDataThumb" (the caller names both parts).
     */
    @Multipart
    @POST(ENDPOINT)
    Call<TradeshowAddContentResponse> tradeshowAddContentMultipart(@Part("StringData") RequestBody json,
                                                                   @Part MultipartBody.Part fileData,
                                                                   @Part MultipartBody.Part fileDataThumb);

    /** TradeshowDetail */
    @POST(ENDPOINT)
    Call<TradeshowDetailResponse> tradeshowDetail(@Body TradeshowDetailRequest request);

    /** TradeshowEducationList */
    @POST(ENDPOINT)
    Call<TradeshowEducationListResponse> tradeshowEducationList(@Body TradeshowEducationListRequest request);

    /** TradeshowExhibitorList */
    @POST(ENDPOINT)
    Call<TradeshowExhibitorListResponse> tradeshowExhibitorList(@Body TradeshowExhibitorListRequest request);

    /** TradeshowFloorPlan */
    @POST(ENDPOINT)
    Call<TradeshowFloorPlanResponse> tradeshowFloorplan(@Body TradeshowFloorPlanRequest request);

    /** TSPersonalDataUpdate */
    @POST(ENDPOINT)
    Call<BaseResponse> tradeshowPersonalDataUpdate(@Body TradeshowPersonalDataUpdateRequest request);

    /** TradeshowSearch */
    @POST(ENDPOINT)
    Call<TradeshowSearchResponse> tradeshowSearch(@Body TradeshowSearchRequest request);

    /** TradeshowTagEducation */
    @POST(ENDPOINT)
    Call<BaseResponse> tradeshowTagEducation(@Body TradeshowTagEducationRequest request);

    /** TradeshowTagExhibitor */
    @POST(ENDPOINT)
    Call<BaseResponse> tradeshowTagExhibitor(@Body TradeshowTagExhibitorRequest request);

    /** TSVisitContentDel */
    @POST(ENDPOINT)
    Call<BaseResponse> tradeshowVisitContentDelete(@Body TradeshowVisitContentDeleteRequest request);

    /** TSVisitContentEdit */
    @POST(ENDPOINT)
    Call<BaseResponse> tradeshowVisitContentEdit(@Body TradeshowVisitContentEditRequest request);

    /** TSVisitContentList */
    @POST(ENDPOINT)
    Call<TradeshowVisitContentListResponse> tradeshowVisitContentList(@Body TradeshowVisitContentListRequest request);

    /** ChatIsTyping */
    @POST(ENDPOINT)
    Call<BaseResponse> updateTypingStatus(@Body UpdateTypingStatusRequest request);

    /** TSUpdateWalkList */
    @POST(ENDPOINT)
    Call<BaseResponse> updateWalklist(@Body UpdateWalkListRequest request);

    /** TSWalkListAddExhibitor */
    @POST(ENDPOINT)
    Call<BaseResponse> walkListAddExhibitor(@Body WalkListAddExhibitorRequest request);

    /** TSWalkListInvite */
    @POST(ENDPOINT)
    Call<BaseResponse> walkListInvite(@Body WalkListInviteRequest request);

    /** TSWalkListRemoveExhibitor */
    @POST(ENDPOINT)
    Call<BaseResponse> walkListRemoveExhibitor(@Body WalkListRemoveExhibitorRequest request);

    /** TSWalkListShares */
    @POST(ENDPOINT)
    Call<WalkListSharesResponse> walkListShares(@Body WalkListSharesRequest request);

    /** TradeshowWhosHereList */
    @POST(ENDPOINT)
    Call<WhosHereListResponse> whosHereList(@Body WhosHereListRequest request);

    // Orders and projects: requests of the order and project editors

    /** OrderAction */
    @POST(ENDPOINT)
    Call<BaseResponse> orderAction(@Body OrderActionRequest request);

    /** OrderAddItem */
    @POST(ENDPOINT)
    Call<BaseResponse> orderAddItem(@Body OrderAddItemRequest request);

    /** OrderHistory */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.history.PresHistoryResponse> orderHistory(@Body com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderHistoryListRequest request);

    /** OrderHistoryDetail */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderHistoryDetailResponse> orderHistoryDetail(@Body com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderHistoryDetailRequest request);

    /** OrderSave */
    @POST(ENDPOINT)
    Call<Order> orderSave(@Body Order request);

    /** ProjectAddProduct */
    @POST(ENDPOINT)
    Call<BaseResponse> projectAddProduct(@Body ProjectAddProductRequest request);

    /** ProjectCreate */
    @POST(ENDPOINT)
    Call<ProjectCreateResponse> projectCreate(@Body ProjectCreateRequest request);

    /** ProjectOpen */
    @POST(ENDPOINT)
    Call<Project> projectOpen(@Body ProjectGetRequest request);

    /** ProjectSave */
    @POST(ENDPOINT)
    Call<Project> projectSave(@Body Project request);

    /** ProjectSendDashboardEmail */
    @POST(ENDPOINT)
    Call<ProjectSendDashboardEmailResponse> projectSendDashboardEmail(@Body ProjectSendDashboardEmailRequest request);

    /** ProjectProofSave */
    @POST(ENDPOINT)
    Call<BaseResponse> saveProof(@Body Proof request);

    /** ProjectUpdateField */
    @POST(ENDPOINT)
    Call<BaseResponse> projectUpdateField(@Body ProjectUpdateFieldRequest request);

    /** ProjectUpdateWorkflowStep */
    @POST(ENDPOINT)
    Call<ProjectUpdateWorkflowStepResponse> projectUpdateWorkflowStep(@Body ProjectUpdateWorkflowStepRequest request);

    // ------------------------------------------------------------------ file center

    /** PCFolderList */
    @POST(ENDPOINT)
    Call<FolderListResponse> folderList(@Body FolderListRequest request);

    /** PCFileList */
    @POST(ENDPOINT)
    Call<FileListResponse> fileList(@Body FileListRequest request);

    /** PCCreateFolder */
    @POST(ENDPOINT)
    Call<BaseResponse> createFolder(@Body CreateFolderRequest request);

    /** PCRenameFolder */
    @POST(ENDPOINT)
    Call<BaseResponse> renameFolder(@Body RenameFolderRequest request);

    /** PCMoveFolder */
    @POST(ENDPOINT)
    Call<BaseResponse> moveFolder(@Body MoveFolderRequest request);

    /** PCDeleteFolder */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteFolder(@Body DeleteFolderRequest request);

    /** PCRenameFile */
    @POST(ENDPOINT)
    Call<BaseResponse> renameFile(@Body RenameFileRequest request);

    /** PCMoveFile */
    @POST(ENDPOINT)
    Call<BaseResponse> moveFile(@Body MoveFileRequest request);

    /** PCDuplicateFile */
    @POST(ENDPOINT)
    Call<BaseResponse> duplicateFile(@Body DuplicateFileRequest request);

    /** PCDeleteFile */
    @POST(ENDPOINT)
    Call<BaseResponse> deleteFile(@Body DeleteFileRequest request);

    /** PCAddFile (also AddNoteRequest, AddProductRequest, AddExhibitorContentRequest) */
    @POST(ENDPOINT)
    Call<AddFileResponse> addFile(@Body AddFileRequest request);

    /**
     * PCAddFile with the picture itself: the request JSON in the "StringData" part, as for
     * tradeshowAddContentMultipart, and the picture in "FileData".
     */
    @Multipart
    @POST(ENDPOINT)
    Call<AddFileResponse> addFileMultipart(@Part("StringData") RequestBody json,
                                           @Part MultipartBody.Part fileData);

    /** PCFileAction */
    @POST(ENDPOINT)
    Call<FileActionResponse> fileAction(@Body FileActionRequest request);

    /** PCFileProperties */
    @POST(ENDPOINT)
    Call<GetFilePropertiesResponse> fileProperties(@Body GetFilePropertiesRequest request);

    // ------------------------------------------------------------------ payments

    /** PayTransDetail */
    @POST(ENDPOINT)
    Call<Payment> paymentDetail(@Body PaymentDetailRequest request);

    /** PayTransReceipt */
    @POST(ENDPOINT)
    Call<PaymentsReceiptResponse> paymentReceipt(@Body PaymentsReceiptRequest request);

    /** PayProcessTransaction (a new transaction) */
    @POST(ENDPOINT)
    Call<ProcessTransactionResponse> processTransaction(@Body ProcessTransactionRequest request);

    /** PayProcessTransaction (credit, void, unvoid or charge of an existing one) */
    @POST(ENDPOINT)
    Call<ProcessTransactionResponse> processTransactionUpdate(@Body ProcessTransactionUpdateRequest request);

    // Products, specials, newsstand and suppliers (catalog part)

    /** RecentActivityData, for a product search record */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.ProductSearchDataResponse> recentActivityProductSearch(
            @Body com.zenvonor.mobile.webservices.retrofit.requests.RecentActivityDataRequest request);

    /** ProjectSearchData */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.ProductSearchDataResponse> projectSearchData(
            @Body com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSearchDataRequest request);

    /** GetDiscussionSearch */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.ProductSearchDataResponse> discussionSearch(
            @Body com.zenvonor.mobile.webservices.retrofit.requests.discussions.GetDiscussionSearchRequest request);

    /** SaveProdPersonalInfo */
    @POST(ENDPOINT)
    Call<BaseResponse> saveProdPersonalInfo(
            @Body com.zenvonor.mobile.webservices.retrofit.requests.products.SaveProdPersonalInfoRequest request);

    /** SpecialsSearch */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.specials.SpecialsSearchResponse> specialsSearch(
            @Body com.zenvonor.mobile.webservices.SpecialsSearchRequest request);

    /** PublicationsList */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.newsstand.PublicationsListResponse> publicationsList(
            @Body com.zenvonor.mobile.webservices.retrofit.requests.newsstand.PublicationsListRequest request);

    /** GetSuppPersonalInfo */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.entities.SupplierInfo> getSupplierInfo(
            @Body com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierGetInfoRequest request);

    /** SaveSuppPersonalInfo */
    @POST(ENDPOINT)
    Call<BaseResponse> saveSupplierInfo(@Body com.zenvonor.mobile.entities.SupplierInfo request);

    /** SetSuppProdsAsFavorites */
    @POST(ENDPOINT)
    Call<BaseResponse> setSupplierFavoriteProducts(
            @Body com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierFavoriteProductsRequest request);

    // ------------------------------------------------------------------ chat and discussions

    /** ChatPoll */
    @POST(ENDPOINT)
    Call<ChatPollResponse> chatPoll(@Body ChatPollRequest request);

    /** ChatSetDND */
    @POST(ENDPOINT)
    Call<BaseResponse> toggleDNDStatus(@Body ToggleDNDStatusRequest request);

    /** ChatExit */
    @POST(ENDPOINT)
    Call<BaseResponse> chatLeaving(@Body ChatLeavingRequest request);

    /** SaveDiscussionPost */
    @POST(ENDPOINT)
    Call<BaseResponse> saveDiscussionPost(@Body SaveDiscussionPostRequest request);

    /** GetGroupAdminSettings */
    @POST(ENDPOINT)
    Call<GetGroupAdminSettingsResponse> getGroupAdminSettings(@Body GetGroupAdminSettingsRequest request);

    /** SaveGroupAdminSettings */
    @POST(ENDPOINT)
    Call<SaveGroupAdminSettingsResponse> saveGroupAdminSettings(@Body SaveGroupAdminSettingsRequest request);

    /** DiscussionGroupRemoveMember */
    @POST(ENDPOINT)
    Call<BaseResponse> discussionGroupRemoveMember(@Body DiscussionGroupRemoveMemberRequest request);

    /** DiscussionGroupInvite */
    @POST(ENDPOINT)
    Call<DiscussionMessageResponse> discussionGroupInvite(@Body DiscussionGroupInviteRequest request);

    /** GetGroupSubSettings */
    @POST(ENDPOINT)
    Call<GetGroupSubSettingsResponse> getGroupSubSettings(@Body GetGroupSubSettingsRequest request);

    /** SaveGroupSubSettings */
    @POST(ENDPOINT)
    Call<BaseResponse> saveGroupSubSettings(@Body SaveGroupSubSettingsRequest request);

    // Presentations: requests of the presentation editor, templates and adjustments

    /** PresOpen: the reply fills the presentation it is read into (getPopulateService) */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.entities.Presentation> presentationOpen(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresOpenRequest request);

    /** PresSave: the presentation is the body; the reply is the saved presentation */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.entities.Presentation> presentationSave(@Body com.zenvonor.mobile.entities.Presentation request);

    /** PresAddItem */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationAddItem(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresAddItemRequest request);

    /** PresDeleteItem */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationDeleteItem(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDeleteItemRequest request);

    /** PresDuplicateItem */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationDuplicateItem(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDuplicateItemRequest request);

    /** PresMoveItem */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationMoveItem(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresMoveItemRequest request);

    /** PresSortItems */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationSortItems(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresSortItemsRequest request);

    /** PresDuplicate */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresDuplicateResponse> presentationDuplicate(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDuplicateRequest request);

    /** PresDefaultFormatSettings */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.entities.PresentationDefaultSettings> presentationDefaultFormatSettings(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDefaultFormatSettingsRequest request);

    /** PresCalcPrices */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresCalcPricesResponse> presentationCalcPrices(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCalcPricesRequest request);

    /** PresHistory */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.history.PresHistoryResponse> presentationHistory(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresHistoryRequest request);

    /** PresHistoryDetail */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresHistoryDetailResponse> presentationHistoryDetail(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresHistoryDetailRequest request);

    /** PresTemplateList */
    @POST(ENDPOINT)
    Call<com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresTemplateListResponse> presentationTemplateList(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresTemplateListRequest request);

    /** PresTemplateSetProperties */
    @POST(ENDPOINT)
    Call<BaseResponse> presentationTemplateSetProperties(@Body com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresTemplateSetPropertiesRequest request);
}

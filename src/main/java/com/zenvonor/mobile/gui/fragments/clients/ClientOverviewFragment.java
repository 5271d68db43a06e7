/*
 * Shows one client's overview tab: a header with call, email and message actions, a date-range
 * filter, a stats strip, and project, recent-activity, task and message sections. onCreateView
 * inflates the binding, restores the client from the arguments if needed, and adds the date filter
 * and header; onViewCreated then sends the first round of requests. Five section requests go
 * through ClientOverviewManager, each with its own ShowErrorCallback, and each success handler
 * rebuilds only its own container from the response. The binding, client and filter view are
 * shared fields set in onCreateView, so no request may be sent before it runs, since several of
 * them format the filter dates. Marking a message as read calls ApiManager directly and removes
 * that one row.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentClientOverviewBinding;
import com.zenvonor.mobile.databinding.ViewStatsBinding;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientMessage;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.Task;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.ClientOverviewManager;
import com.zenvonor.mobile.managers.FilterDatesView;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.ContactCommunicationUtil;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageMarkAsReadRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientMessageListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientRecentActivityResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientStatsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientTasksListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ProjectDashboardListResponse;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Overview tab for one client: a stats strip, then project, recent activity, task and message
 * sections, each filled by its own request. The client is passed in the constructor, which also
 * keeps it in the arguments, so it is restored from them when the system recreates the fragment.
 */
public class ClientOverviewFragment extends BaseFragment implements ClientFragmentBase, FragmentNavigationItem {

    /**
     * The time part is quoted literal text, so whatever time of day the filter holds, the string
     * always ends in T00:00:00 and only the calendar day, in the default time zone, reaches the
     * server.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault());
    /**
     * Set in onCreateView; every callback and display method writes into its containers, so none
     * of them can run before the view is inflated.
     */
    private FragmentClientOverviewBinding binding;
    /**
     * Set by the one-argument constructor or updateClientDetails, or read back from the arguments
     * in onCreateView; the header listeners read it when tapped, so they always use the latest
     * value.
     */
    private ClientAddressItem client;
    /**
     * Created in onCreateView; the stats, activity and task requests read its start and end dates
     * at send time.
     */
    private FilterDatesView filterDatesView;

    /**
     * Sends all five section requests; the mark-as-read call goes through ApiManager instead.
     */
    private ClientOverviewManager manager = new ClientOverviewManager();

    /**
     * Used by the system when it recreates the fragment; client then stays null until onCreateView
     * reads it from the arguments.
     */
    public ClientOverviewFragment() {
    }

    /**
     * Keeps the client both in the field and, serialized, in the arguments under CLIENT_NAME,
     * since recreation calls the empty constructor and the field alone would be lost.
     */
    public ClientOverviewFragment(ClientAddressItem client) {
        this.client = client;
        Bundle args = new Bundle();
        args.putSerializable("CLIENT_NAME", client);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentClientOverviewBinding.inflate(inflater, container, false);
        View rootView =  binding.getRoot();
        // Null only after recreation through the empty constructor; the arguments must then still
        // hold the client saved by the other constructor, since client.getId is called right
        // after.
        if (client == null) {
            client = (ClientAddressItem) getArguments().getSerializable("CLIENT_NAME");
        }

        // Must exist before onViewCreated, because the first requestOverview formats its start and
        // end dates.
        filterDatesView = new FilterDatesView(getContext());
        binding.filterDatesContainer.addView(filterDatesView);
        // Each date change sends all five requests again. Each section is cleared when its answer
        // comes, so one that comes back empty shows no rows from the earlier range.
        filterDatesView.setOnDateChangeListener(() -> {   
            requestOverview(client.getId());
        });

        // The header becomes child 0 of clientHeaderContainer, which setMessagingIconVisibility
        // relies on.
        setupClientHeader();
        return  rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The first load runs here, once onCreateView has set binding, client and filterDatesView.
        super.onViewCreated(view, savedInstanceState);
        requestOverview(client.getId());
    }

    /**
     * Builds the header with the client name and wires its four icons; each listener reads the
     * client field at tap time, so a later updateClientDetails changes which number or address is
     * used.
     */
    private void setupClientHeader(){
        OverviewClientHeader clientHeader = new OverviewClientHeader(getContext());
        clientHeader.setMainContactName(client.getName());

        clientHeader.setOnContactIconClickListener(new OverviewClientHeader.OnContactIconClickListener() {
            @Override
            public void onCallBizPhone() {
                ContactCommunicationUtil.makePhoneCall(getContext(), client.getPhone());
            }

            @Override
            public void onCallMainContact() {
                ContactCommunicationUtil.makePhoneCall(getContext(), client.getMainContactPhone());
            }

            @Override
            public void onEmailContact() {
                ContactCommunicationUtil.sendEmail(getContext(), client.getEmail());
            }

            @Override
            public void onMessageContact() {
                // Only the first contact flagged as main is used; with none flagged, the tap does
                // nothing.
                for (Contact contact : client.getContactList()) {
                    if(contact.isMainContact) {
                        switchToMessagesTab(contact);
                        break;
                    }
                }
            }
        });

        binding.clientHeaderContainer.addView(clientHeader);
    }


    /**
     * Goes through the static ClientDetailsActivity instance, not this fragment's host; when
     * getInstance returns null the tap is ignored.
     */
    private void switchToMessagesTab(Contact mainContact) {
        ClientDetailsActivity clientDetailsActivity = ClientDetailsActivity.getInstance();
        if(clientDetailsActivity != null) {
            clientDetailsActivity.switchToMessagesFragment(mainContact);
        }
    }

    /**
     * Title and value must be non-null, as both are upper-cased; a value such as "12k" shows as
     * "12K".
     */
    private void setupStatsView(ViewStatsBinding binding, String title, String value, int resIcon, int iconTint){
        binding.title.setText(title.toUpperCase());
        binding.value.setText(value.toUpperCase());
        binding.icon.setImageResource(resIcon);
        binding.icon.setColorFilter(iconTint);
    }


    /**
     * Appends one row per project below the section header the caller has already added, in
     * response order.
     */
    private void displayProjects(List<Project> projects){
        for (Project project : projects) {
            ClientOverviewProjectView projectView = new ClientOverviewProjectView(getContext());
            projectView.setTitle(project.getProjectName());
            projectView.setProgress(project.getProgress());

            // status value 2 marks a completed project
            int progressColor = (project.getStatus().getResValue() == 2) ? R.color.project_status_complete : R.color.project_progress_color;

            projectView.setProgressColor(progressColor);

            binding.projectsContainer.addView(projectView);
        }
    }

    /**
     * Appends one row per task below the header; the due date is shown as the raw string from the
     * response.
     */
    private void displayTasks(List<Task> tasks){
        for (Task task : tasks) {
            ClientOverviewTaskView clientOverviewTaskView = new ClientOverviewTaskView(getContext());
            clientOverviewTaskView.setSubject(task.getSubject());
            clientOverviewTaskView.setOwner(task.getOwnerName());
            clientOverviewTaskView.setDueDate(task.getDueDate());
            clientOverviewTaskView.setDetails(task.getDetails());
            clientOverviewTaskView.setPriorityIcon(task.getPriority());
            binding.tasksContainer.addView(clientOverviewTaskView);
        }
    }

    /**
     * Appends one row per activity below the header; a type with no icon gets its icon hidden by
     * the row view.
     */
    private void displayRecentActivities(List<ActivityRec> recentActivities) {
        for (ActivityRec recentActivity : recentActivities) {
            ClientOverviewRecentActivityView recentActivityView = new ClientOverviewRecentActivityView(getContext());
            recentActivityView.setTitle(recentActivity.getName());
            recentActivityView.setTimestamp(recentActivity.getTimestampText());
            recentActivityView.setActivityIcon(recentActivity.getType());
            binding.recentActivitiesContainer.addView(recentActivityView);
        }
    }

    @Override
    public void updateClientDetails(ClientAddressItem client) {
        // Stored even when the view is gone, so the next onCreateView keeps it instead of reading
        // the arguments; the sections are not reloaded here.
        this.client = client;
        if(getView() == null) {
            return;
        }

        InitializeUI();

        // Only the message icon on the existing header is refreshed; the name and the section data
        // stay as they were.
        setMessagingIconVisibility();
    }

    private void InitializeUI(){
        View view = getView();
    }

    @Override
    public void onAddOptionSelected() {  }

    @Override
    public boolean shouldDisplayAddOption() { return false;  }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.actionbar_label_overview);
    }

    private void setMessagingIconVisibility() {
        // The header is taken as child 0, as added by setupClientHeader; the message icon shows
        // only when the current client allows texts to the main contact.
        OverviewClientHeader header = (OverviewClientHeader) binding.clientHeaderContainer.getChildAt(0);
        boolean showMessageIcon = client.validateMainContactTextsAllowed();
        header.showIconMessage(showMessageIcon);
    }


    /**
     * The five requests are independent and may finish in any order; each callback only touches
     * its own container. An answer that comes once the tab has left its screen is dropped.
     */
    public void requestOverview(int clientId){
        // Stats, activity and tasks carry the filter dates; projects and messages carry none, so
        // those two sections come back the same for any range.
        requestClientStats(clientId);
        requestProjectList(clientId);
        requestRecentActivity(clientId);
        requestClientTasksList(clientId);
        requestClientMessages(clientId);
    }

    /**
     * Both date getters read the filter at call time, so each request carries the range shown when
     * it was sent, not when it returns.
     */
    private String getFormattedStartDate(){
      return   dateFormat.format(filterDatesView.getStartingDate().getTime());
    }

    private String getFormattedEndDate(){
        return   dateFormat.format(filterDatesView.getEndingDate().getTime());
    }

    /**
     * Sends the id as a string with start and end dates; on success fills the six stats tiles in a
     * fixed order, each with its own title, icon and tint.
     */
    private void requestClientStats(int clientId) {
        manager.requestClientStats(new ShowErrorCallback<ClientStatsResponse>(getParentActivity()) {
            @Override
            public void onSuccess(Call<ClientStatsResponse> call, Response<ClientStatsResponse> response) {
                // Once detached, getString and getResources would throw, so the answer is dropped;
                // the same check guards the other section callbacks.
                if (!isAdded()) {
                    return;
                }
                String projectStatValue = response.body().getProjects();
                String presentationsStatValue = response.body().getPresentations();
                String interactionsStatValue = response.body().getInteractions();
                String ordersStatValue = response.body().getOrders();
                String revenueStatValue = response.body().getRevenue();
                String websiteVisitsStatValue = response.body().getWebsiteVisits();

                setupStatsView(binding.statsView1, getString(R.string.menu_projects), projectStatValue, R.drawable.ic_suitcase, getResources().getColor(R.color.red));
                setupStatsView(binding.statsView2, getString(R.string.menu_presentations), presentationsStatValue, R.drawable.ic_display, getResources().getColor(R.color.sage_cyan));
                setupStatsView(binding.statsView3, getString(R.string.menu_interactions), interactionsStatValue, R.drawable.ic_chat_bubble, getResources().getColor(R.color.turquoise));
                setupStatsView(binding.statsView4, getString(R.string.orders), ordersStatValue, R.drawable.ic_shopping_cart, getResources().getColor(R.color.sage_yellow));
                setupStatsView(binding.statsView5, getString(R.string.revenue), revenueStatValue, R.drawable.ic_dollar_sign, getResources().getColor(R.color.pistachio));
                setupStatsView(binding.statsView6, getString(R.string.website_visits), websiteVisitsStatValue, R.drawable.ic_chart_up, getResources().getColor(R.color.grape));

            }
        }, String.valueOf(clientId), getFormattedStartDate(), getFormattedEndDate());
    }

    /**
     * Sends the id as a string with fixed filter arguments and no dates.
     */
    private void requestProjectList(int clientId){
        manager.requestProjectList(new ShowErrorCallback<ProjectDashboardListResponse>(getParentActivity()) {
            @Override
            public void onSuccess(Call<ProjectDashboardListResponse> call, Response<ProjectDashboardListResponse> response) {
                if (!isAdded()) {
                    return;
                }
                // The container is cleared on every answer; the header and rows are added only
                // when the list is non-empty. Header and rows stay together, and repeat responses
                // do not stack duplicates.
                List<Project> projectList = response.body().getProjects();
                binding.projectsContainer.removeAllViews();
                if(!projectList.isEmpty()) {

                    ClientOverviewSectionHeader header = new ClientOverviewSectionHeader(getContext());
                    header.setTitle(getString(R.string.menu_projects));
                    binding.projectsContainer.addView(header);

                    displayProjects(projectList);
                }
            }
        }, String.valueOf(clientId), true, "true", "1", -1);
    }

    private void requestRecentActivity(int clientId){
            // The client-mode flag is read from the default shared preferences on each call and is
            // false when unset.
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
            boolean isSage = sharedPref.getBoolean(getString(R.string.key_client_mode_pref), false);

        // Sends the id, a fixed 0, both filter dates and the client-mode flag.
        manager.requestRecentActivity(new ShowErrorCallback<ClientRecentActivityResponse>(getParentActivity()) {
            @Override
            public void onSuccess(Call<ClientRecentActivityResponse> call, Response<ClientRecentActivityResponse> response) {
                if (!isAdded()) {
                    return;
                }
                List<ActivityRec> recentActivityList = response.body().getRecentActivityItems();
                binding.recentActivitiesContainer.removeAllViews();
                if(!recentActivityList.isEmpty()) {

                    ClientOverviewSectionHeader header = new ClientOverviewSectionHeader(getContext());
                    header.setTitle(getString(R.string.recent_activity));
                    binding.recentActivitiesContainer.addView(header);

                    displayRecentActivities(recentActivityList);
                }
            }
        }, String.valueOf(clientId), 0, getFormattedStartDate(), getFormattedEndDate(), isSage);
    }

    /**
     * Sends only the filter's start date with three fixed true flags; the end date is not part of
     * this request.
     */
    private void requestClientTasksList(int clientId) {
        manager.requestClientTasksList(new ShowErrorCallback<ClientTasksListResponse>(getParentActivity()) {
            @Override
            public void onSuccess(Call<ClientTasksListResponse> call, Response<ClientTasksListResponse> response) {
                if (!isAdded()) {
                    return;
                }
                List<Task> tasksList = response.body().getTasks();

                binding.tasksContainer.removeAllViews();
                if(!tasksList.isEmpty()) {

                    ClientOverviewSectionHeader header = new ClientOverviewSectionHeader(getContext());
                    header.setTitle(getString(R.string.tasks));
                    binding.tasksContainer.addView(header);

                    displayTasks(tasksList);
                }

            }
        }, String.valueOf(clientId), getFormattedStartDate(), true, true, true);

    }

    /**
     * Public, unlike the other section requests; takes the int id directly and no dates. The
     * header is added first, so index 0 is the header whenever rows exist, which
     * setClientMessageAsRead relies on.
     */
    public void requestClientMessages(int clientId) {
           manager.requestClientMessages(new ShowErrorCallback<ClientMessageListResponse>(getParentActivity()) {
               @Override
               public void onSuccess(Call<ClientMessageListResponse> call, Response<ClientMessageListResponse> response) {
                   if (!isAdded()) {
                       return;
                   }
                   List<ClientMessage> messageList = response.body().getMessages();

                   binding.messagesContainer.removeAllViews();
                   if(!messageList.isEmpty()) {

                       ClientOverviewSectionHeader header = new ClientOverviewSectionHeader(getContext());
                       header.setTitle(getString(R.string.messages));
                       binding.messagesContainer.addView(header);

                       displayMessages(messageList);
                   }               }
           }, clientId);
    }

    /**
     * Each row shows author, client name, date, and either the first attached file as an image or
     * the message text, never both.
     */
    private void displayMessages(List<ClientMessage> messages) {

        for (ClientMessage message : messages) {
            ClientOverviewMessageView messageView = new ClientOverviewMessageView(getContext());
            messageView.setAuthorName(message.getAuthorName());
            messageView.setClientCompany(message.getClientName());
            // A Contact with only the id set is passed to switchToMessagesTab; no other contact
            // field is filled.
            Contact contact = new Contact();
            contact.id = message.getContactId();
            messageView.setOnClickListener(v -> {
                switchToMessagesTab(contact);
            });

            // With attachments, only the first file's URL is shown and the text is hidden; with
            // none, the text is shown.
            if(!message.getFiles().isEmpty()) {
                messageView.setAttachmentImage(message.getFiles().get(0).getFileUrl());
            } else {
                messageView.setMessageText(message.getText());
            }
            messageView.setMessageDate(DateHelper.formatDate(message.getMessageDateTime(), DateHelper.MONTH_DAY_SHORT_TIME_FORMAT));
            // The lambda captures this row and message id, so the success handler removes exactly
            // the row that was tapped.
            messageView.markAsReadButton().setOnClickListener(v -> {
                setClientMessageAsRead((BaseActivity) getActivity(), messageView, message.getMsgId());
            });

            binding.messagesContainer.addView(messageView);
        }
    }

    /**
     * Shows the host's progress bar, sends the mark-as-read request for one message id, and on
     * success removes that row and hides the bar.
     */
    public void setClientMessageAsRead(BaseActivity baseActivity, ClientOverviewMessageView messageView, int messageId) {

        baseActivity.setVisibleProgressBar(true);
        ClientMessageMarkAsReadRequest request = new ClientMessageMarkAsReadRequest(messageId);
        ApiManager.getInstanceService()
                .markClientMessagesAsRead(request)
                .enqueue(new ShowErrorCallback<BaseResponse>(baseActivity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        binding.messagesContainer.removeView(messageView);
                        // A count of 1 means only the header is left: a header with three rows is
                        // 4 children, and after the last row goes it is 1, so the header is
                        // removed too.
                        if(binding.messagesContainer.getChildCount() == 1) {
                            binding.messagesContainer.removeAllViews();
                        }
                        baseActivity.setVisibleProgressBar(false);
                    }
                });
    }


    /**
     * On tablets the host is cast to ClientsMainActivity, otherwise to ClientDetailsActivity; a
     * host of any other type throws ClassCastException. The result serves as the BaseActivity for
     * the error callbacks.
     */
    public BaseActivity getParentActivity(){
        return ActivityHelper.isTablet(getActivity())
                ? (ClientsMainActivity)getActivity()
                : (ClientDetailsActivity)getActivity();
    }

}

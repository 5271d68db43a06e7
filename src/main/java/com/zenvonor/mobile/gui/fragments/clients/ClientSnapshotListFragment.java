/*
 * Shows a pull-to-refresh list of tasks held by the shared TaskListManager, loaded either for a
 * project (when the host is a ProjectDetailActivity) or for the client in tempClient (id 0 when
 * none). onActivityCreated chooses who receives service results and pull-to-refresh events: the
 * host activity by default, or, in a project host, a local ServiceListener that copies
 * manager.getmTasks() into the adapter. requestTaskList picks the project or client request and
 * applies the filter stored in shared preferences. The last requested date is kept in `date` and
 * reused by pull-to-refresh, the "RefreshTaskList" local broadcast, task-detail results and the
 * filter dialog. Item taps go to the host's Callbacks or open ClientTaskDetailActivity.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.adapters.SnapshotListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.Task;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientNewTaskActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientTaskDetailActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.TaskListManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

import java.util.Date;

public class ClientSnapshotListFragment extends BaseFragment implements AdapterView.OnItemClickListener,ClientFragmentBase,
        EditableFragmentNavigationItem {
	public static final String TAG = "ClientSnapshotFragment";
    /**
     * Preference key for the filter choice; it is stored as a boolean, so only filter 1 survives,
     * read back as 1 (true) or 0 (false).
     */
    public static final String SNAPSHOT_SELECTED_FILTER = "snapshotSelectedFilter";

    /**
     * Read from the arguments; 1 hides the date header and 0 shows it, and the value is also
     * passed as the last argument of the client task request.
     */
    private int includeUpcomingTasks;
    private LinearLayout linearHeader;
    private TextView textViewHeaderList;
    private ListViewPullDownToRefresh list;
    private BroadcastReceiver mReceiver;
    /**
     * 0 means no project and sends requests down the client path; it becomes non-zero only in a
     * ProjectDetailActivity host with a selected project.
     */
    private int projectId = 0;
    private SnapshotListAdapter adapter;
    /**
     * Client whose tasks are shown; when null, getClientId returns 0 and item taps open the task
     * detail screen directly.
     */
    private ClientAddressItem tempClient;
    protected LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Last date passed to requestTaskList (may be null); every later refresh reuses it.
     */
    private Date date;
    private TaskListManager manager;
    private ServiceListener serviceListener;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * When true, item taps open the detail activity even if a client is set.
     */
    private boolean mFromProjects = false;
	private View fabButton;
    
    /**
     * Callback interface implemented by the activity, to propagate list items selection.
     * 
     */
    public interface Callbacks {   	
    	/**
    	 * Receives the tapped task's id when a client is set and the list is not from projects;
    	 * the host must implement this, or the cast in onItemClick throws ClassCastException.
    	 */
    	public void onClientTaskItemSelected(int id);
    }

    /**
     * ClientsMainFragment passes 0 so the date header is shown; 1 hides it.
     */
    public static ClientSnapshotListFragment newInstance(int type){
        ClientSnapshotListFragment result = new ClientSnapshotListFragment();
        Bundle args = new Bundle();
        args.putInt("include_upcoming_tasks", type);
        result.setArguments(args);
        return result;
    }

    /**
     * Same as newInstance(1): no date header.
     */
    public static ClientSnapshotListFragment newInstance(){
        ClientSnapshotListFragment result = new ClientSnapshotListFragment();
        Bundle args = new Bundle();
        args.putInt("include_upcoming_tasks", 1);
        result.setArguments(args);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.client_snapshot, null);

		fabButton = result.findViewById(R.id.add_new_activity);
        list = (ListViewPullDownToRefresh) result.findViewById(R.id.list_snapshot);
        textViewHeaderList = (TextView) result.findViewById(R.id.txt_list_header);
        linearHeader = (LinearLayout) result.findViewById(R.id.linear_header);
        list.setOnItemClickListener(this);

        // getArguments() must be non-null, so the fragment has to be built through newInstance.
        includeUpcomingTasks = getArguments().getInt("include_upcoming_tasks", 0);
        if(includeUpcomingTasks == 1)
            linearHeader.setVisibility(View.GONE);

        // The receiver is registered once here and removed only in onDestroy, so with the retained
        // instance it keeps listening across view recreation.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(SageApplication.getApplicationActivity());
        if (mReceiver == null)
            registerForNotification();

        // Retaining keeps tempClient, projectId, date and the receiver across configuration
        // changes, which lets onViewCreated rebuild the list from the kept client.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With a retained instance onDestroy runs only when the fragment is really removed,
        // matching the single registration in onCreateView.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be a BaseActivity; assigning it to serviceListener below also relies on
        // BaseActivity being a ServiceListener.
        final BaseActivity activity = (BaseActivity) getActivity();
        // If the host handles refresh itself, pulls on the list are forwarded to it.
        if (activity instanceof SwipeRefreshLayout.OnRefreshListener){
            refreshListener = (SwipeRefreshLayout.OnRefreshListener) activity;
        }

        serviceListener = activity;
        // A client-details host only gets FAB padding here; no request is made, and the list is
        // filled later through updateClientDetails.
        if (activity instanceof ClientDetailsActivity) {
            new FABPaddingHelper(list.getListView()).setPadding();
        } else if (activity instanceof ProjectDetailActivity) {
            Project selectedProject = ((ProjectDetailActivity) activity).getSelectedProject();

            // With no selected project everything falls back to 0 or "", so projectId stays 0 and
            // later requests take the client path.
            projectId = (selectedProject == null)? 0 : selectedProject.getId();
            final String projectName = (selectedProject == null)? "" : selectedProject.getProjectName();
            final int clientId = (selectedProject == null)? 0 : selectedProject.getClientId();
            final int clientContactId = (selectedProject == null)? 0 : selectedProject.getContactId();

            fabButton.setVisibility(View.VISIBLE);
            new FABPaddingHelper(list.getListView()).setPadding();
            // The lambda reads the projectId field at click time, while name and contact ids are
            // captured now.
            fabButton.setOnClickListener(view -> startActivity(new Intent(getActivity(),
                    ClientNewTaskActivity.class)
                    .putExtra("PROJECT_ID", projectId)
                    .putExtra("PROJECT_NAME", projectName)
                    .putExtra("COMES_FROM_PROJECT",true)
                    .putExtra("ID", clientId)
                    .putExtra("ClientContactID", clientContactId))
            );

            // In a project host the results must land in this list rather than in the activity, so
            // this listener replaces the activity as receiver.
            serviceListener = new ServiceListener() {

                @Override
                public void onServiceProgress(JSONServiceTask pTaskName, boolean pIsProgress) {
                    setVisibleProgressBar(pIsProgress);
                }

                @Override
                public void onServiceExecuted(JSONServiceTask pTaskName) {
                    // The adapter exists because setListAdapter runs before the first request
                    // below.
                    adapter.setData(manager.getmTasks());
                    adapter.notifyDataSetChanged();
                    dismissRefreshing();
                }

                @Override
                public void onServiceError(JSONServiceTask pTaskName, String pErrorMessage) {
                    activity.showErrorMessage(pErrorMessage);
                }

                @Override
                public void onServiceConnectionError(JSONServiceTask pTaskName) {
                    activity.showConnectionError(0);

                }
            };

            // Replaces any activity refresh listener; a pull repeats the last requested date.
            refreshListener = () ->{
                requestTaskList(date, getContext());
            };

            setListAdapter();
            requestTaskList(null, getContext());
        } else{
            // Other hosts start with a null date; their own ServiceListener receives the result.
            requestTaskList(null, getContext());
        }
    }

    /**
     * Re-reads the filter preference on each call (true gives 1, false gives 0) and stores
     * transDate so refreshes reuse it.
     */
    public void requestTaskList(Date transDate, Context context) {
        manager = TaskListManager.getInstance();
        manager.setFilterSelection(Global.getSharedPreferenceBool(context, SNAPSHOT_SELECTED_FILTER, false) ? 1 : 0);

        date = transDate;
        // Always 0 here; it goes to the project request only.
        int idClient = 0;
        if (projectId != 0) {
            // Uses the project request with the current filter and client id 0; otherwise the
            // client request uses tempClient's id or 0.
            manager.requestTaskListForProject(serviceListener, projectId, manager.getFilterSelection(), idClient, 1, transDate);
        } else {
            manager.requestTaskList(serviceListener, transDate, getClientId(), includeUpcomingTasks);
        }
    }

	/**
	 * list is null until onCreateView has run, so this is safe to call early.
	 */
	public void dismissRefreshing(){
		if (list != null)
			list.setRefreshing(false);			
	}

    /**
     * The activity's progress bar stays hidden while the swipe spinner is showing, so only one
     * indicator appears.
     */
    public void setVisibleProgressBar(boolean visible) {
        if (this.getActivity() != null) {
            ((BaseActivity)this.getActivity()).setVisibleProgressBar(visible && !list.isRefreshing());
        }
    }


    /**
     * Lets other screens trigger a reload by broadcasting the "RefreshTaskList" action locally.
     */
    private void registerForNotification() {
        IntentFilter mIntentFilter=new IntentFilter();
        mIntentFilter.addAction("RefreshTaskList");

        mReceiver =new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("RefreshTaskList"))
                    requestTaskList(date, getContext());
            }
        };
        mLocalBroadcastManager.registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * Sets the list header title for the selected date
     * @param transDate the selected date
     */
    private void setHeaderListTitle(Date transDate) {
        // Dates are compared by their formatted text, so any time on the current day counts as
        // today: a transDate of 09:00 today and now at 17:00 format the same, giving
        // tasks_for_today.
        if(this.includeUpcomingTasks == 0) {
            Date today = new Date();
            if ((transDate != null)
                    && (!DateHelper.formatDate(transDate)
                           .equals(DateHelper.formatDate(today)))) {
                textViewHeaderList.setText(getString(
                        R.string.tasks_for, DateHelper.formatDate(transDate)));
            } else {
                textViewHeaderList.setText(R.string.tasks_for_today);
            }
        }else if(this.includeUpcomingTasks == 1){
            linearHeader.setVisibility(View.GONE);
        }
    }

    public void setDateAndAdapter(){
        // A null date defaults to now, so the header reads today and later refreshes request that
        // instant.
        if(date == null){date = new Date();}
        setHeaderListTitle(date);
        setListAdapter();
    }

    /**
     * Builds a new adapter over the manager's current list without requesting data, and stops any
     * refresh spinner.
     */
    private void setListAdapter(){
        if(manager == null)
            manager = TaskListManager.getInstance();
        adapter = new SnapshotListAdapter(getActivity(), manager.getmTasks());

        list.setAdapter(adapter);
        list.setOnRefreshListener(refreshListener);
        dismissRefreshing();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Task selectedTask = (Task)adapter.getItem(position);
		
// With a client set and not coming from projects, the host activity handles the selection.
if(tempClient!=null && !mFromProjects){
            
	        ((Callbacks)getActivity()).onClientTaskItemSelected(selectedTask.getTaskId());
	        
        }else{
			Intent intent = new Intent(getActivity(), ClientTaskDetailActivity.class);
			// The task's own client id is preferred; 0 falls back to tempClient's id, or 0 when
			// there is no client.
			intent.putExtra("ID", selectedTask.getClientId() != 0 ? selectedTask.getClientId() : getClientId());
			intent.putExtra("taskId", selectedTask.getTaskId());
			intent.putExtra("PROJECT_ID", projectId);
			// Without a client, a ClientAddressItem built from the task's client id is sent
			// instead.
			if(tempClient==null)
			{
				ClientAddressItem item = new ClientAddressItem(selectedTask.getClientId());
				intent.putExtra("CLIENT_NAME", item);
			}
			else
				intent.putExtra("CLIENT_NAME", tempClient);
			// The result comes back to onActivityResult under ACTIVITY_TASK_DETAIL.
			startActivityForResult(intent, Global.ACTIVITY_TASK_DETAIL);
        }
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
 
        // Only without a client does a changed task trigger a reload here; with a client set the
        // result is ignored.
        if(tempClient == null) {
            if (resultCode == ClientTaskDetailActivity.RESULT_TASK_CHANGED){
                switch (requestCode) {
                    case Global.ACTIVITY_TASK_DETAIL:
                        requestTaskList(date, getActivity().getBaseContext());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Saves true only for filter 1; any other value is stored as false and later read back as 0.
     */
    private void savePreference(int filterSelected){
        Global.setSharedPreferenceBool(getActivity().getBaseContext(), SNAPSHOT_SELECTED_FILTER, filterSelected == 1);
    }

    /**
     * Shows a dialog to filter the task list
     */
    public void dialogFilterList() {
        // manager must already be set by requestTaskList or setListAdapter, since it supplies the
        // checked item.
        String[] filters = this.getResources()
                               .getStringArray(R.array.client_snapshot_filter_tasks);
        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(getActivity()).setTitle(getString(
                        R.string.select_a_filter));
        builder.setSingleChoiceItems(filters, manager.getFilterSelection(),
                (dialog, which) -> {
                    // Picking the current filter only closes the dialog; a different one is
                    // applied only after the connection check passes, and the empty failure
                    // callback leaves the filter unchanged.
                    if (which != manager.getFilterSelection()) {
                        NetworkHelper.checkInternetConnection(getActivity(), () -> {

                            // Mirrors requestTaskList but uses the new choice directly instead of
                            // re-reading the preference, which is saved only after the request
                            // starts.
                            manager.setFilterSelection(which);
                            int idClient = 0;

                            if (projectId != 0) {
                                manager.requestTaskListForProject(serviceListener, projectId, manager.getFilterSelection(), idClient, 1, date);
                            } else {
                                idClient = getClientId();
                                manager.requestTaskList(serviceListener, date, idClient, includeUpcomingTasks);
                            }
                            savePreference(which);
                        }, () -> {});
                    }
                    dialog.dismiss();
                });
        builder.create().show();
    }

    private int getClientId(){
        return tempClient!=null ? tempClient.getId() : 0;
    }

    public boolean isRefreshing(){
    	if (list != null)
    		return list.isRefreshing();
    	return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // After a view recreation the retained client rebuilds the header and adapter.
        if(tempClient!=null){
            updateClientDetails(tempClient);
        }
    }

    @Override
    public void updateClientDetails(ClientAddressItem tempClient) {
        this.tempClient = tempClient;

        if(getView() == null)
            return;

        setDateAndAdapter();
    }

    public void setFromProjects(boolean fromProject){
        mFromProjects = fromProject;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        FragmentActivity activity = getActivity();
        // In ClientsMainActivity the filter shows only for users allowed to view all tasks and not
        // on tablets; other hosts get the plain filter menu.
        if(activity instanceof ClientsMainActivity){
            inflater.inflate(R.menu.menu_snapshot_clients, menu);
            MenuItem filterItem = menu.findItem(R.id.filter);
            filterItem.setVisible(User.getInstance().isAllowViewAllTasks() && !ActivityHelper.isTablet(activity));
        }
        else {
            inflater.inflate(R.menu.menu_filter,menu);
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentActivity activity = getActivity();
        // Consumes the filter click even when the user may not view all tasks, so nothing else
        // handles it.
        if(item.getItemId() == R.id.filter) {

            if (User.getInstance().isAllowViewAllTasks()) {
                dialogFilterList();
            }
            return true;
        }
        else if(activity instanceof ClientsMainActivity && item.getItemId() == R.id.calendar) {

            ((ClientsMainActivity)activity).onCalendarOptionItemSelected();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean shouldDisplayAddOption() {
        return true;
    }

    @Override
    public void onAddOptionSelected() {
        FragmentActivity activity = getActivity();
        Intent intent = new Intent(activity, ClientNewTaskActivity.class);
        intent.putExtra("ID", getClientId());
        activity.startActivityForResult(intent, Global.ACTIVITY_NEW_TASK);
    }

    @Override
    public boolean shouldSave() {
        return false;
    }

    @Override
    public void saveFields() {

    }

    @Override
    public String getTitle(Context context) {
        // Client-details and project-detail hosts use the shorter tasks label; any other context
        // gets the snapshot title.
        int title = R.string.snapshot_title_actionbar;

        if (context instanceof ClientDetailsActivity || context instanceof ProjectDetailActivity) {
            title = R.string.actionbar_label_tasks;
        }

        return context.getString(title);
    }
}

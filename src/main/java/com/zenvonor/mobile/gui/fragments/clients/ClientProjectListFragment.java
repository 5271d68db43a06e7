/*
 * Lists a client's projects and lets the user search them on the server, open one, or start a new
 * project for the client. Requests go through a ProjectListManager, which
 * createManagerAndRequestProjects must create before InitializeUI or any other request can use it.
 * Each request passes a host callback, the current filter text and the client id. The client
 * arrives through updateClientDetails, and the list is rebuilt from the manager's project list
 * every time the UI is initialized. After a new project is started, a flag makes onResume reload
 * the list on phones.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectListAdapter;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.ProjectDashboardRequest;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.projects.NewProjectActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.ProjectListManager;
import com.zenvonor.mobile.managers.ProjectManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.DelayedSearchMenuItem;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectDashboardResponse;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

import java.util.ArrayList;

public class ClientProjectListFragment extends BaseFragment implements ClientFragmentBase, AdapterView.OnItemClickListener, DelayedSearchMenuItem.DelayedSearchMenuItemCallback {

    private ProjectListAdapter mAdapter;
    private ListViewPullDownToRefresh listView;
    /**
     * Null until createManagerAndRequestProjects runs; InitializeUI and every request dereference
     * it.
     */
    public ProjectListManager manager;

    /** Temporary copy of client information for use when getView() == null */
    private ClientAddressItem tempClient;
    private Boolean needsToUpdate = false;
    /**
     * Empty until the user searches, and passed along with every request.
     */
    private String filterText = "";

    @Override
    public String getTitle(Context context) {
        return "Projects";
    }

    /**
     * Replaces any previous manager, dropping the reference to its project list, then requests the
     * client's projects.
     */
    public void createManagerAndRequestProjects(AppCallback<ProjectDashboardResponse> callback, int clientId) {
        manager = new ProjectListManager();
        requestProjects(callback, clientId);
    }

    private void requestProjects() {
        // Needs tempClient to be set. On tablets the callback comes from the client details pane
        // this tab sits in, as ClientsMainActivity hosts it; on phones from ClientDetailsActivity.
        AppCallback<ProjectDashboardResponse> callback = ActivityHelper.isTablet(getActivity())
                ? ((ClientDetailsFragment) getParentFragment()).getCallback(ProjectDashboardRequest.class)
                : ((ClientDetailsActivity) getActivity()).getCallback(ProjectDashboardRequest.class);
        requestProjects(callback, tempClient.getId());
    }

    private void requestProjects(AppCallback<ProjectDashboardResponse> callback, int clientId) {
        manager.requestProjectListByClientId(callback, filterText, clientId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true); // Make sure the fragment knows about menu events
        return inflater.inflate(R.layout.client_project_list_fragment, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        // The helper is given this fragment as its callback, so search changes arrive in
        // filterByText.
        new DelayedSearchMenuItem(menuItem, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On tablets the flag is cleared without a reload.
        if (needsToUpdate) {
            needsToUpdate = false;
            if (!ActivityHelper.isTablet(getActivity())) {
                requestProjects();
            }
        }
    }

    @Override
    public void updateClientDetails(ClientAddressItem client) {
        if (getView() == null) {
            tempClient = client;
        } else {
            tempClient = client;
            InitializeUI();
        }
    }

    @Override
    public void onAddOptionSelected() {
        createNewProject();
    }

    @Override
    public boolean shouldDisplayAddOption() {
        return true;
    }

    public void createNewProject() {
        Intent newProject = new Intent(getActivity(), NewProjectActivity.class);
        // Depends on tempClient, which is assigned on every updateClientDetails call.
        newProject.putExtra("CLIENT_ID", tempClient.getId());
        newProject.putExtra("CLIENT_NAME", tempClient.getCompany());
        getActivity().startActivity(newProject);
        // Set after the activity starts, so that coming back to this fragment reloads the list on
        // phones and picks up the new project.
        needsToUpdate = true;
    }

    /**
     * Needs a view and a manager. The first setAdapter receives whatever mAdapter held before,
     * which is null on the first call. The list ends up on a new adapter over the manager's
     * project list.
     */
    private void InitializeUI() {
        listView = (ListViewPullDownToRefresh) getView().findViewById(R.id.list_projects);
        listView.setOnItemClickListener(this);

        listView.setRefreshing(false);

        listView.setAdapter(mAdapter);

        if (ActivityHelper.isTablet(getActivity())) {
            listView.setOnRefreshListener((ClientsMainActivity) getActivity());
        } else {
            listView.setOnRefreshListener((ClientDetailsActivity) getActivity());
        }

        ArrayList<Project> projectList = manager.getProjectList();

        // Built fresh on every call, so the rows show the manager's list as it is at this moment.
        mAdapter = new ProjectListAdapter(getActivity(), projectList, null, false);
        listView.setAdapter(mAdapter);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position maps straight into mAdapter, the adapter set last in InitializeUI.
        Project project = mAdapter.getItem(position);
        openProject(project);
    }

    private void openProject(Project project) {
        ProjectManager.openProjectForEdit(getActivity(), project);
    }

    /**
     * Cast by device type, and throws ClassCastException if the host is not the expected activity.
     */
    public BaseActivity getParentActivity() {
        if (ActivityHelper.isTablet(getActivity())) {
            return (ClientsMainActivity) getActivity();
        } else {
            return (ClientDetailsActivity) getActivity();
        }
    }


    /**
     * filterText is stored before the request so that requestProjects(callback, id) sends it. The
     * request also needs tempClient and the manager to be set.
     */
    @Override
    public void filterByText(String text) {
        // Each search change sends a new request carrying the text.
        filterText = text;
        // DelayedSearchMenuItem calls on the UI thread, so this runs at once.
        getActivity().runOnUiThread(this::requestProjects);
    }
}

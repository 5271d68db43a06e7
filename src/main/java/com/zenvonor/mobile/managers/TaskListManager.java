/*
 * A singleton that requests task lists through TaskService and turns the reply into Task objects.
 * Each request variant builds a new TaskService with this manager as its JSONParserListener and
 * the caller's ServiceListener, sets its filters, then executes it. parseJSONData replaces mTasks
 * with the parsed list, which getmTasks returns. The first two variants take the all-users flag
 * from the stored filterSelection, while the last two take it as an argument. clearInstance drops
 * the singleton, so the next getInstance starts with no tasks and the default filter.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.Task;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.TaskService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskListManager implements JSONParserListener, JSONElements {

    /**
     * Values for filterSelection, passed as the show-all-users flag to TaskService.
     */
    public static final int SHOW_ALL_USERS_TASKS = 1;
    public static final int SHOW_USER_TASKS = 0;

    private static TaskListManager sInstance;
    private List<Task> mTasks;
    //filter selection
    private int filterSelection = 0;

    private TaskListManager() {
    }

    public static TaskListManager getInstance() {
        if (sInstance == null) {
            sInstance = new TaskListManager();
        }

        return sInstance;
    }

    public static void clearInstance() {
        sInstance = null;
    }

    /**
     * Solicita la lista de tareas del usuario o de los usuarios
     *
     * @param serviceListener
     * @param startDate
     * @param includeUpcomingTask
     */
    public void requestTaskList(ServiceListener serviceListener, Date startDate, int includeUpcomingTask) {
        // Uses the stored filter, so call setFilterSelection before this to change whose tasks are
        // requested.
        TaskService service = new TaskService(this, serviceListener);
        service.setShowAllUsers(filterSelection);
        service.setIncludeUpcoming(includeUpcomingTask);
        service.setStartDate(startDate);
        service.execute();
    }

    /**
     * Solicita la lista de tareas del usuario o de los usuarios por id del cliente
     *
     * @param listener
     * @param startDate
     * @param clientId
     * @param includeUpcomingTasks
     */
    public void requestTaskList(ServiceListener listener, Date startDate, int clientId, int includeUpcomingTasks) {
        TaskService service = new TaskService(this, listener);
        service.setShowAllUsers(filterSelection);
        // Same as the previous overload, plus a client filter.
        service.setClientId(clientId);
        service.setIncludeUpcoming(includeUpcomingTasks);
        service.setStartDate(startDate);
        service.execute();
    }

    /**
     * Solicita la lista de tareas del usuario o de los usuarios
     *
     * @param listener
     * @param contactId
     * @param showAllUsers
     * @param showCompleted
     * @param includeUpcoming
     * @param startDate
     */
    public void requestTaskList(ServiceListener listener, int contactId, int showAllUsers, int showCompleted, int includeUpcoming, Date startDate) {
        TaskService service = new TaskService(this, listener);
        // contactId is given to the service's client id field.
        service.setClientId(contactId);
        service.setShowAllUsers(showAllUsers);
        service.setIncludeCompleted(showCompleted);
        service.setIncludeUpcoming(includeUpcoming);
        service.setStartDate(startDate);
        service.execute();
    }

    /**
     * Solicita la lista de tareas en base al Id del proyecto
     *
     * @param listener
     * @param projectId
     * @param showAllUsers
     * @param showCompleted
     * @param includeUpcoming
     * @param startDate
     */
    public void requestTaskListForProject(ServiceListener listener, int projectId, int showAllUsers, int showCompleted, int includeUpcoming, Date startDate) {
        TaskService service = new TaskService(this, listener);
        // Filters by project instead of by client.
        service.setProjectID(projectId);
        service.setShowAllUsers(showAllUsers);
        service.setIncludeCompleted(showCompleted);
        service.setIncludeUpcoming(includeUpcoming);
        service.setStartDate(startDate);
        service.execute();
    }

    @Override
    public void parseJSONData(String key, JSONObject jo) {
        // A fresh list is created on each parse, so a list returned earlier by getmTasks keeps its
        // old contents.
        mTasks = new ArrayList<>();

        // optJSONArray returns null when "Tasks" is missing or isn't an array, and length() then
        // throws, so the reply must contain that array. The same holds for entries: a non-object
        // element gives null from optJSONObject.
        JSONArray jsonTasks = jo.optJSONArray("Tasks");
        int length = jsonTasks.length();
        mTasks.clear();

        for (int i = 0; i < length; i++) {
            JSONObject jsonTask = jsonTasks.optJSONObject(i);

            // The opt getters fall back to 0 or an empty string for missing fields. ProjectID is
            // read as a string, while the other ids are read as ints.
            Task task = new Task();
            task.setTaskId(jsonTask.optInt("TaskID"));
            task.setClientName(jsonTask.optString("Client"));
            task.setOwnerName(jsonTask.optString("Owner"));
            task.setProjectName(jsonTask.optString("ProjectName"));
            task.setProjectID(jsonTask.optString("ProjectID"));
            task.setDueDate(jsonTask.optString("DueDate"));
            task.setSubject(jsonTask.optString("Subject"));
            task.setDetails(jsonTask.optString("Details"));
            task.setPriority(jsonTask.optInt("Priority"));
            task.setCompleted(jsonTask.optInt("Completed"));
            task.setContactId(jsonTask.optInt("ClientContactID"));
            task.setClientId(jsonTask.optInt("ClientID"));

            mTasks.add(task);
        }

    }

    /**
     * Null until the first parseJSONData call.
     */
    public List<Task> getmTasks() {
        return mTasks;
    }

    public int getFilterSelection() {
        return filterSelection;
    }

    public void setFilterSelection(int filterSelection) {
        this.filterSelection = filterSelection;
    }
}

/*
 * Client task model shared by Gson and hand-filling code; the public key constants serve as the
 * @SerializedName keys and as the names used elsewhere for the same fields. Priority is stored as
 * the raw int and turned into a TaskPriority on read, which also supplies the icon. Project name
 * and id, completion and contact id have setters but no getters here.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

import java.io.Serializable;

/**
 * Client task, read by Gson from the "Tasks" list of ClientTaskList and filled by hand in
 * TaskListManager; both use the keys below.
 */
public class Task implements Serializable {

    public static final transient String TASK_ID = "TaskID";
    public static final transient String CLIENT_NAME = "Client";
    public static final transient String OWNER = "Owner";
    public static final transient String PROJECT_NAME = "ProjectName";
    public static final transient String PROJECT_ID = "ProjectID";
    public static final transient String DUE_DATE = "DueDate";
    public static final transient String SUBJECT = "Subject";
    public static final transient String DETAILS = "Details";
    public static final transient String PRIORITY = "Priority";
    public static final transient String COMPLETED = "Completed";
    public static final transient String CONTACT_ID = "ClientContactID";
    public static final transient String CLIENT_ID = "ClientID";

    /**
     * Priority is the index into R.array.task_priorities, lowest first.
     */
    public enum TaskPriority {
        /**
         * Order matters: the ordinal equals the priority number, so 0 is lowest, 2 normal and 4
         * highest. Reordering or inserting a constant shifts the meaning of every stored priority.
         */
        LOWEST_PRIORITY(R.drawable.ic_priority_lowest),
        LOW_PRIORITY(R.drawable.ic_priority_low),
        NORMAL_PRIORITY(R.drawable.ic_priority_normal),
        HIGH_PRIORITY(R.drawable.ic_priority_high),
        HIGHEST_PRIORITY(R.drawable.ic_priority_highest);

        public final int iconResId;

        TaskPriority(int iconResId) {
            this.iconResId = iconResId;
        }

        /**
         * Values outside the list give NORMAL_PRIORITY, never null.
         */
        public static TaskPriority from(int priority) {
            // Example: from(4) gives HIGHEST_PRIORITY, while from(-1) or from(5) gives
            // NORMAL_PRIORITY, since values() has five entries.
            TaskPriority[] values = values();
            return priority >= 0 && priority < values.length ? values[priority] : NORMAL_PRIORITY;
        }
    }

    @SerializedName(TASK_ID)
    private int mTaskId;

    @SerializedName(CLIENT_NAME)
    private String mClientName;

    @SerializedName(OWNER)
    private String mOwnerName;

    @SerializedName(PROJECT_NAME)
    private String mProjectName;

    @SerializedName(PROJECT_ID)
    private String mProjectID;

    /**
     * The due date stays the string the reply sent; nothing here parses it.
     */
    @SerializedName(DUE_DATE)
    private String mDueDate;

    @SerializedName(SUBJECT)
    private String mSubject;

    @SerializedName(DETAILS)
    private String mDetails;

    @SerializedName(PRIORITY)
    private int mPriority;

    /**
     * An int rather than a boolean, stored exactly as setCompleted or Gson gives it.
     */
    @SerializedName(COMPLETED)
    private int mCompleted;

    /**
     * 0 if the reply lacks the key, since Gson leaves int fields at their default.
     */
    @SerializedName(CONTACT_ID)
    private int mContactId;

    @SerializedName(CLIENT_ID)
    private int mClientId;

    public int getTaskId() {
        return mTaskId;
    }

    public void setTaskId(int taskId) {
        mTaskId = taskId;
    }

    public String getClientName() {
        return mClientName;
    }

    public void setClientName(String clientName) {
        mClientName = clientName;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public void setOwnerName(String ownerName) {
        mOwnerName = ownerName;
    }

    public void setProjectName(String projectName) {
        mProjectName = projectName;
    }

    public void setProjectID(String projectID) {
        mProjectID = projectID;
    }

    public String getDueDate() {
        return mDueDate;
    }

    public void setDueDate(String dueDate) {
        mDueDate = dueDate;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String details) {
        mDetails = details;
    }

    /**
     * Maps on every call, so an out-of-range stored number reads as NORMAL_PRIORITY while
     * mPriority itself stays unchanged.
     */
    public TaskPriority getPriority() {
        return TaskPriority.from(mPriority);
    }

    /**
     * No check here; any int is stored, and only getPriority clamps it.
     */
    public void setPriority(int priority) {
        mPriority = priority;
    }

    public void setCompleted(int completed) {
        mCompleted = completed;
    }

    public void setContactId(int contactId) {
        mContactId = contactId;
    }

    public int getClientId() {
        return mClientId;
    }

    public void setClientId(int clientId) {
        mClientId = clientId;
    }
}

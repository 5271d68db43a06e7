/*
 * Wraps the task list that the server returns for a client under the Tasks key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Task;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.List;

public class ClientTasksListResponse extends BaseResponse {

    /**
     * There is no initializer, so getTasks returns null when Tasks is missing.
     */
    @SerializedName("Tasks")
    private List<Task> tasks;

    public List<Task> getTasks() {
        return tasks;
    }
}

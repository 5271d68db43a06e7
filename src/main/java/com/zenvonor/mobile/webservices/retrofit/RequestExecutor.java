package com.zenvonor.mobile.webservices.retrofit;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import retrofit2.Call;

/**
 * Interface to be implemented by classes that perform retrofit calls.
 * <br/>
 * A request is defined by a pair of classes:
 * <ul>
 *     <li><b>Request</b> - request model which encapsulates all parameters</li>
 *     <li><b>RequestExecutor</b> - executes the request based on provided parameters</li>
 * </ul>
 */
public interface RequestExecutor<Req extends SessionTokenRequest, Resp extends BaseResponse> {

    /**
     * Returns a Call that has not been run yet; the caller decides whether to execute or enqueue
     * it.
     */
    Call<Resp> execute(Req request);

}

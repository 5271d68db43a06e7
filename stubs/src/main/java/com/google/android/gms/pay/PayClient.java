// Stand-in for the Google Pay / Wallet API (com.google.android.gms.pay): the client the app asks
// whether the wallet is available and hands a pass to. See Pay for the stand-in's behaviour.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {
    /** Completes with 0 when the wallet API can be used for requestType, another status if not. */
    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}

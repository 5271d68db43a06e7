// Stand-in for the Google Pay / Wallet API (com.google.android.gms.pay). There is no wallet here:
// the client answers every availability check with a non-zero status ("not available"), and a
// pass handed to it is not saved anywhere.
package com.google.android.gms.pay;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    /** The status the stand-in reports: the wallet app is not installed / not available. */
    private static final int STATUS_UNAVAILABLE = 1;

    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(STATUS_UNAVAILABLE);
            }

            @Override
            public void savePassesJwt(String jwt, Activity caller, int requestCode) {
                // Unlike the real client, nothing returns to onActivityResult for requestCode.
                Log.w("Pay", "No wallet available; pass not saved");
            }
        };
    }
}

// Stand-in for Google Play services' ConnectionResult (the service is not here): the outcome of a
// client's connection or request. A sign-in that is missing offers a resolution, the account chooser.
package com.google.android.gms.common;

import android.accounts.AccountManager;
import android.app.Activity;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int NETWORK_ERROR = 7;

    private final int mStatusCode;

    public ConnectionResult(int statusCode) {
        mStatusCode = statusCode;
    }

    /** The status code. */
    public int getErrorCode() {
        return mStatusCode;
    }

    /** Whether the user can resolve this outcome: only a missing sign-in can. */
    public boolean hasResolution() {
        // Decided by the status code alone here; in Google Play services it is true only when the
        // result carries a resolution PendingIntent.
        return mStatusCode == SIGN_IN_REQUIRED;
    }

    /** Starts the resolution (choosing a Google account) for the activity's result. */
    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
            new String[] {"com.google"}, null, null, null, null), requestCode);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + mStatusCode + "}";
    }
}

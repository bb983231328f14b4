// Stand-in for Google+'s people-loaded listener (the service is not here).
package com.google.android.gms.plus;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.a.b.u;

public interface e {
    void onPeopleLoaded(ConnectionResult status, u personBuffer, String nextPageToken);
}

// Stand-in for Google+'s person-loaded listener (the service is not here).
package com.google.android.gms.plus;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.a.b.a;

public interface f {
    void onPersonLoaded(ConnectionResult status, a person);
}

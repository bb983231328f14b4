// Stand-in for Google+'s +1 click listener (the service is not here): gets the +1 activity's intent.
package com.google.android.gms.plus;

import android.content.Intent;

public interface j {
    void onPlusOneClick(Intent intent);
}

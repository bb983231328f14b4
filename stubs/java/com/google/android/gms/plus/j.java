package com.google.android.gms.plus;

import android.content.Intent;

public interface j {
    void onPlusOneClick(Intent intent);
}

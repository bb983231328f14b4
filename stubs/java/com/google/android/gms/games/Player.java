package com.google.android.gms.games;

import android.net.Uri;

public class Player {
    public String b() {
        return null;
    }

    public Uri d() {
        return null;
    }
}

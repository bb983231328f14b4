package com.google.android.gms.plus;

import com.google.android.gms.plus.a.b.a;

public class a_2 {
    public boolean b() {
        return false;
    }

    public a f() {
        return null;
    }

    public void a(e listener, int collection) {
    }

    public void a(f listener, String personId) {
    }
}

package com.google.android.gms.plus.a.b;

public class u {
    public int a() {
        return 0;
    }

    public a a(int index) {
        return null;
    }

    public void b() {
    }
}

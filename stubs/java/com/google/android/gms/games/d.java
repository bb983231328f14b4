package com.google.android.gms.games;

public class d {
    public boolean b() {
        return false;
    }

    public String g() {
        return null;
    }

    public Player h() {
        return null;
    }

    public void a(Object listener, int requestCode) {
    }

    public void b(Object listener, int requestCode) {
    }
}

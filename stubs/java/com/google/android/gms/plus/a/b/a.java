package com.google.android.gms.plus.a.b;

public class a {
    public String G() {
        return null;
    }

    public String z() {
        return null;
    }

    public int E() {
        return 0;
    }

    public boolean K() {
        return false;
    }

    public Image I() {
        return null;
    }

    public static class Image {
        public String f() {
            return null;
        }
    }
}

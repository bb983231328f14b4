package com.google.android.gms.plus;

import com.google.android.gms.plus.a.b.a;

public class PlusShare {
    public static a createPerson(String id, String displayName) {
        return null;
    }
}

package com.google.android.gms.plus;

import android.content.Context;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {
    public PlusOneButton(Context context) {
        super(context);
    }

    public void a(j listener) {
    }

    public void a(a_2 client, String url, int requestCode) {
    }
}

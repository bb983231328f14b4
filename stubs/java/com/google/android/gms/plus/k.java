package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class k {
    public k(Activity activity, a_2 client) {
    }

    public k a(CharSequence text) {
        return this;
    }

    public k a(String type) {
        return this;
    }

    public k a(Uri stream) {
        return this;
    }

    public k b(Uri contentUrl) {
        return this;
    }

    public k a(String label, Uri uri, String deepLinkId) {
        return this;
    }

    public k a(String deepLinkId, String title, String description, Uri thumbnail) {
        return this;
    }

    public k a(List recipients) {
        return this;
    }

    public Intent a() {
        return new Intent();
    }
}

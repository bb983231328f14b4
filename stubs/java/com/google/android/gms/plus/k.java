// Stand-in for Google+'s share intent builder, PlusShare.Builder (the service is not here): it
// builds the ACTION_SEND intent of a post.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.plus.a.b.a;

import java.util.ArrayList;
import java.util.List;

public class k {
    private final Intent mIntent = new Intent(Intent.ACTION_SEND);

    /** The client signs the post in to the account; the stand-in's intent does not carry it. */
    public k(Activity activity, a_2 client) {
    }

    /** The post's text. */
    public k a(CharSequence text) {
        mIntent.putExtra(Intent.EXTRA_TEXT, text);
        return this;
    }

    /** The MIME type of what is shared. */
    public k a(String type) {
        mIntent.setType(type);
        return this;
    }

    /** A file to attach. */
    public k a(Uri stream) {
        mIntent.putExtra(Intent.EXTRA_STREAM, stream);
        return this;
    }

    /** The link the post shares. */
    public k b(Uri contentUrl) {
        mIntent.putExtra(PlusShare.EXTRA_CONTENT_URL, contentUrl);
        return this;
    }

    /** The post's call-to-action button. */
    public k a(String label, Uri uri, String deepLinkId) {
        mIntent.putExtra(PlusShare.EXTRA_CALL_TO_ACTION_LABEL, label);
        mIntent.putExtra(PlusShare.EXTRA_CALL_TO_ACTION_URL, uri);
        mIntent.putExtra(PlusShare.EXTRA_CALL_TO_ACTION_DEEP_LINK_ID, deepLinkId);
        return this;
    }

    /** The deep link of the shared content (title, description and thumbnail are not kept). */
    public k a(String deepLinkId, String title, String description, Uri thumbnail) {
        mIntent.putExtra(PlusShare.EXTRA_CONTENT_DEEP_LINK_ID, deepLinkId);
        return this;
    }

    /** The people (PlusShare.createPerson) the post is addressed to. */
    public k a(List recipients) {
        ArrayList<String> ids = new ArrayList<String>();
        ArrayList<String> names = new ArrayList<String>();
        for (Object recipient : recipients) {
            ids.add(((a) recipient).G());
            names.add(((a) recipient).z());
        }
        mIntent.putStringArrayListExtra(PlusShare.EXTRA_RECIPIENT_IDS, ids);
        mIntent.putStringArrayListExtra(PlusShare.EXTRA_RECIPIENT_NAMES, names);
        return this;
    }

    /** The intent to start for the post. */
    public Intent a() {
        return new Intent(mIntent);
    }
}

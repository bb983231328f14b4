// Stand-in for Google+'s PlusShare (the service is not here): the share intent's extras, the
// recipients a share names, and its Builder, which builds the ACTION_SEND intent of a post.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.plus.model.people.Person;

import java.util.ArrayList;
import java.util.List;

public class PlusShare {
    public static final String EXTRA_CONTENT_URL = "com.google.android.gms.plus.CONTENT_URL";
    public static final String EXTRA_CALL_TO_ACTION_LABEL = "com.google.android.gms.plus.CALL_TO_ACTION_LABEL";
    public static final String EXTRA_CALL_TO_ACTION_URL = "com.google.android.gms.plus.CALL_TO_ACTION_URL";
    public static final String EXTRA_CALL_TO_ACTION_DEEP_LINK_ID = "com.google.android.gms.plus.CALL_TO_ACTION_DEEP_LINK_ID";
    public static final String EXTRA_CONTENT_DEEP_LINK_ID = "com.google.android.gms.plus.CONTENT_DEEP_LINK_ID";
    public static final String EXTRA_RECIPIENT_IDS = "com.google.android.gms.plus.RECIPIENT_IDS";
    public static final String EXTRA_RECIPIENT_NAMES = "com.google.android.gms.plus.RECIPIENT_NAMES";

    /** A recipient: a person known only by id and display name. */
    public static Person createPerson(String id, String displayName) {
        return new Person(id, displayName, 0, null);
    }

    /** Builds the ACTION_SEND intent of a post. */
    public static class Builder {
        /**
         * No package is set on this intent, so any app that handles ACTION_SEND can take the post;
         * the library's Builder addresses the intent to the Google+ app.
         */
        private final Intent mIntent = new Intent(Intent.ACTION_SEND);

        /** The client signs the post in to the account; the stand-in's intent does not carry it. */
        public Builder(Activity activity, PlusClient client) {
        }

        /** The post's text. */
        public Builder setText(CharSequence text) {
            mIntent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        /** The MIME type of what is shared. */
        public Builder setType(String type) {
            mIntent.setType(type);
            return this;
        }

        /** A file to attach. */
        public Builder addStream(Uri stream) {
            mIntent.putExtra(Intent.EXTRA_STREAM, stream);
            return this;
        }

        /** The link the post shares. */
        public Builder setContentUrl(Uri contentUrl) {
            mIntent.putExtra(EXTRA_CONTENT_URL, contentUrl);
            return this;
        }

        /** The post's call-to-action button. */
        public Builder addCallToAction(String label, Uri uri, String deepLinkId) {
            mIntent.putExtra(EXTRA_CALL_TO_ACTION_LABEL, label);
            mIntent.putExtra(EXTRA_CALL_TO_ACTION_URL, uri);
            mIntent.putExtra(EXTRA_CALL_TO_ACTION_DEEP_LINK_ID, deepLinkId);
            return this;
        }

        /** The deep link of the shared content (title, description and thumbnail are not kept). */
        public Builder setContentDeepLinkId(String deepLinkId, String title, String description, Uri thumbnail) {
            mIntent.putExtra(EXTRA_CONTENT_DEEP_LINK_ID, deepLinkId);
            return this;
        }

        /** The people (PlusShare.createPerson) the post is addressed to. */
        public Builder setRecipients(List recipients) {
            ArrayList<String> ids = new ArrayList<String>();
            ArrayList<String> names = new ArrayList<String>();
            for (Object recipient : recipients) {
                ids.add(((Person) recipient).getId());
                names.add(((Person) recipient).getDisplayName());
            }
            mIntent.putStringArrayListExtra(EXTRA_RECIPIENT_IDS, ids);
            mIntent.putStringArrayListExtra(EXTRA_RECIPIENT_NAMES, names);
            return this;
        }

        /** The intent to start for the post. */
        public Intent getIntent() {
            return new Intent(mIntent);
        }
    }
}

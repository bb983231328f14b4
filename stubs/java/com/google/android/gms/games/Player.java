// Stand-in for Google Play games services' Player: the signed-in account's games profile, as a
// test sets it (see GamesClient.sPlayer).
package com.google.android.gms.games;

import android.net.Uri;

public class Player {
    private final String mId;
    private final String mName;
    private final Uri mImage;

    public Player(String id, String name, Uri image) {
        mId = id;
        mName = name;
        mImage = image;
    }

    /** The player id. */
    public String getPlayerId() {
        return mId;
    }

    /** The display name. */
    public String getDisplayName() {
        return mName;
    }

    /** The avatar's address, or null. */
    public Uri getIconImageUri() {
        return mImage;
    }
}

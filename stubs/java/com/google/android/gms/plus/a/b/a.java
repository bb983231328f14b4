// Stand-in for Google+'s Person (the service is not here): a person's id, name, gender and image,
// as a test sets them (see a_2).
package com.google.android.gms.plus.a.b;

public class a {
    private final String mId;
    private final String mName;
    private final int mGender;
    private final Image mImage;

    public a(String id, String name, int gender, String imageUrl) {
        mId = id;
        mName = name;
        mGender = gender;
        mImage = imageUrl == null ? null : new Image(imageUrl);
    }

    /** The id. */
    public String G() {
        return mId;
    }

    /** The display name. */
    public String z() {
        return mName;
    }

    /** The gender code. */
    public int E() {
        return mGender;
    }

    /** Whether there is an image. */
    public boolean K() {
        return mImage != null;
    }

    /** The image, or null. */
    public Image I() {
        return mImage;
    }

    public static class Image {
        private final String mUrl;

        Image(String url) {
            mUrl = url;
        }

        /** The image's address. */
        public String f() {
            return mUrl;
        }
    }
}

// Stand-in for Google+'s Person (the service is not here): a person's id, name, gender and image,
// as a test sets them (see PlusClient).
package com.google.android.gms.plus.model.people;

public class Person {
    private final String mId;
    private final String mName;
    private final int mGender;
    private final Image mImage;

    /**
     * In Google Play services, Person is an interface whose objects the library builds from the
     * Plus service's answers. This stub is a class that a test builds directly from these four
     * values, and a null image address gives no image.
     */
    public Person(String id, String name, int gender, String imageUrl) {
        mId = id;
        mName = name;
        mGender = gender;
        mImage = imageUrl == null ? null : new Image(imageUrl);
    }

    /** The id. */
    public String getId() {
        return mId;
    }

    /** The display name. */
    public String getDisplayName() {
        return mName;
    }

    /** The gender code. */
    public int getGender() {
        return mGender;
    }

    /** Whether there is an image. */
    public boolean hasImage() {
        return mImage != null;
    }

    /** The image, or null. */
    public Image getImage() {
        return mImage;
    }

    public static class Image {
        private final String mUrl;

        Image(String url) {
            mUrl = url;
        }

        /** The image's address. */
        public String getUrl() {
            return mUrl;
        }
    }
}

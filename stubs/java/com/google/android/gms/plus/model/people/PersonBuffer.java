// Stand-in for Google+'s PersonBuffer (the service is not here): the people a load answered.
package com.google.android.gms.plus.model.people;

import java.util.ArrayList;
import java.util.List;

public class PersonBuffer {
    private List<Person> mPeople;

    /**
     * The library's PersonBuffer is built from a DataHolder. This stub is built from a list, and
     * it copies that list.
     */
    public PersonBuffer(List<Person> people) {
        mPeople = new ArrayList<Person>(people);
    }

    /** How many people it holds. */
    public int getCount() {
        return mPeople.size();
    }

    /** The person at index. */
    public Person get(int index) {
        return mPeople.get(index);
    }

    /** Releases it; it holds no one afterwards. */
    public void close() {
        mPeople = new ArrayList<Person>();
    }
}

// Stand-in for Google+'s PersonBuffer (the service is not here): the people a load answered.
package com.google.android.gms.plus.a.b;

import java.util.ArrayList;
import java.util.List;

public class u {
    private List<a> mPeople;

    public u(List<a> people) {
        mPeople = new ArrayList<a>(people);
    }

    /** How many people it holds. */
    public int a() {
        return mPeople.size();
    }

    /** The person at index. */
    public a a(int index) {
        return mPeople.get(index);
    }

    /** Releases it; it holds no one afterwards. */
    public void b() {
        mPeople = new ArrayList<a>();
    }
}

// Stand-in for Google+'s PlusClient and its listeners (the service is not here). It signs in to
// the account a test sets in sPerson (none: connecting fails with SIGN_IN_REQUIRED, which offers a
// resolution) or fails with sConnectError; the people it lists are sPeople. Loads answer on the
// main thread, as the service's client does. Requests made while not connected throw
// IllegalStateException.
package com.google.android.gms.plus;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlusClient {
    /** Hears the people that loadVisiblePeople lists. */
    public interface OnPeopleLoadedListener {
        void onPeopleLoaded(ConnectionResult status, PersonBuffer personBuffer, String nextPageToken);
    }

    /** Hears the person that loadPerson loads. */
    public interface OnPersonLoadedListener {
        void onPersonLoaded(ConnectionResult status, Person person);
    }

    /** The device's account as a test sets it; null when there is none. */
    public static Person sPerson;
    /** The people in the account's circles, as a test sets them. */
    public static List<Person> sPeople = new ArrayList<Person>();
    /** The outcome of connecting that a test sets; SUCCESS means the account decides. */
    public static int sConnectError = ConnectionResult.SUCCESS;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Person mPerson;
    private String mToken;

    /** Connects to the account. */
    public ConnectionResult connect() {
        // Answers at once with the outcome here; the library's connect returns nothing and reports
        // the outcome later through its connection callbacks.
        if (sConnectError != ConnectionResult.SUCCESS) {
            return new ConnectionResult(sConnectError);
        }
        if (sPerson == null) {
            return new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
        }
        mPerson = sPerson;
        mToken = UUID.randomUUID().toString();
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    /** Clears the account and disconnects. */
    public void disconnect() {
        mPerson = null;
        mToken = null;
    }

    /** Whether it is connected. */
    public boolean isConnected() {
        return mPerson != null;
    }

    /** The access token this connection was granted, or null. */
    public String getToken() {
        return mToken;
    }

    /** The signed-in person. */
    public Person getCurrentPerson() {
        return connected();
    }

    /** Lists the people visible to the account. */
    public void loadVisiblePeople(final OnPeopleLoadedListener listener, int collection) {
        connected();
        final PersonBuffer people = new PersonBuffer(sPeople);
        mMainHandler.post(new Runnable() {
            public void run() {
                listener.onPeopleLoaded(new ConnectionResult(ConnectionResult.SUCCESS), people, null);
            }
        });
    }

    /** Loads one person by id: the account itself or one of its people; null when unknown. */
    public void loadPerson(final OnPersonLoadedListener listener, String personId) {
        List<Person> known = new ArrayList<Person>(sPeople);
        known.add(connected());
        Person found = null;
        for (Person person : known) {
            if (found == null && person.getId().equals(personId)) {
                found = person;
            }
        }
        final Person person = found;
        mMainHandler.post(new Runnable() {
            public void run() {
                listener.onPersonLoaded(new ConnectionResult(ConnectionResult.SUCCESS), person);
            }
        });
    }

    private Person connected() {
        if (mPerson == null) {
            throw new IllegalStateException("Not connected");
        }
        return mPerson;
    }
}

// Stand-in for Google+'s PlusClient (the service is not here). It signs in to the account a test
// sets in sPerson (none: connecting fails with SIGN_IN_REQUIRED, which offers a resolution) or
// fails with sConnectError; the people it lists are sPeople. Loads answer on the main thread, as
// the service's client does. Requests made while not connected throw IllegalStateException.
package com.google.android.gms.plus;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.a.b.a;
import com.google.android.gms.plus.a.b.u;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class a_2 {
    /** The device's account as a test sets it; null when there is none. */
    public static a sPerson;
    /** The people in the account's circles, as a test sets them. */
    public static List<a> sPeople = new ArrayList<a>();
    /** The outcome of connecting that a test sets; SUCCESS means the account decides. */
    public static int sConnectError = ConnectionResult.SUCCESS;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private a mPerson;
    private String mToken;

    /** Connects to the account. */
    public ConnectionResult a() {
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
    public void c() {
        mPerson = null;
        mToken = null;
    }

    /** Whether it is connected. */
    public boolean b() {
        return mPerson != null;
    }

    /** The access token this connection was granted, or null. */
    public String e() {
        return mToken;
    }

    /** The signed-in person. */
    public a f() {
        return connected();
    }

    /** Lists the people visible to the account. */
    public void a(final e listener, int collection) {
        connected();
        final u people = new u(sPeople);
        mMainHandler.post(new Runnable() {
            public void run() {
                listener.onPeopleLoaded(new ConnectionResult(ConnectionResult.SUCCESS), people, null);
            }
        });
    }

    /** Loads one person by id: the account itself or one of its people; null when unknown. */
    public void a(final f listener, String personId) {
        List<a> known = new ArrayList<a>(sPeople);
        known.add(connected());
        a found = null;
        for (a person : known) {
            if (found == null && person.G().equals(personId)) {
                found = person;
            }
        }
        final a person = found;
        mMainHandler.post(new Runnable() {
            public void run() {
                listener.onPersonLoaded(new ConnectionResult(ConnectionResult.SUCCESS), person);
            }
        });
    }

    private a connected() {
        if (mPerson == null) {
            throw new IllegalStateException("Not connected");
        }
        return mPerson;
    }
}

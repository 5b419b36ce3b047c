// Stand-in for the Firebase Realtime Database SDK (see FirebaseDatabase): one node of the
// in-memory database. setValue is the server's side of a change; tests use it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DatabaseReference {
    private final List<ValueEventListener> listeners = new CopyOnWriteArrayList<ValueEventListener>();
    private volatile Object value;

    DatabaseReference() {
    }

    /** Delivers the current value, when there is one, and again after every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        Object current = value;
        if (current != null) {
            deliver(listener, current);
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public void setValue(Object value) {
        this.value = value;
        for (ValueEventListener listener : listeners) {
            deliver(listener, value);
        }
    }

    private static void deliver(final ValueEventListener listener, final Object value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(value));
            }
        });
    }
}

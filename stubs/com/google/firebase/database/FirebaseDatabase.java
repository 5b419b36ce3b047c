// Stand-in for the Firebase Realtime Database SDK, which no registry here serves: a small
// in-memory database, one per process, with only the members this app calls.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, DatabaseReference> nodes = new HashMap<String, DatabaseReference>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public synchronized DatabaseReference getReference(String path) {
        DatabaseReference node = nodes.get(path);
        if (node == null) {
            node = new DatabaseReference();
            nodes.put(path, node);
        }
        return node;
    }
}

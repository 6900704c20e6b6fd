// Stand-in for firebase-abt's AbtComponent (not served): hands out the experiments of an origin.
package com.google.firebase.abt.component;

import com.google.firebase.abt.FirebaseABTesting;
import java.util.HashMap;
import java.util.Map;

public class AbtComponent {
    private final Map<String, FirebaseABTesting> byOrigin = new HashMap<>();

    public synchronized FirebaseABTesting get(String origin) {
        FirebaseABTesting testing = byOrigin.get(origin);
        if (testing == null) {
            testing = new FirebaseABTesting(origin);
            byOrigin.put(origin, testing);
        }
        return testing;
    }
}

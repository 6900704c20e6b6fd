// Stand-in for firebase-abt's FirebaseABTesting (not served): the experiments of an origin; none
// run here.
package com.google.firebase.abt;

public class FirebaseABTesting {
    final String origin;

    public FirebaseABTesting(String origin) {
        this.origin = origin;
    }
}

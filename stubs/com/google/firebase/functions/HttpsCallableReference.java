// Stand-in for firebase-functions' HttpsCallableReference (not served): a backend function, which
// is not reached from here.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseFunctionsException("The backend function is not available.",
                FirebaseFunctionsException.Code.UNAVAILABLE));
    }
}

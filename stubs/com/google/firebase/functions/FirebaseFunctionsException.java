// Stand-in for firebase-functions' FirebaseFunctionsException (not served): a failed backend call.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
    public enum Code {
        UNAVAILABLE
    }

    private final Code code;

    public FirebaseFunctionsException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}

// Stand-in for the script engine's JavetException (a renamed Javet, not served): a failure of the
// script engine.
package com.velratra.javet.exceptions;

public class JavetException extends Exception {
    public JavetException(String message, Throwable cause) {
        super(message, cause);
    }
}

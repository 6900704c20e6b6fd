// Stand-in for firebase-database's DatabaseException (not served): a value that can't be mapped.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}

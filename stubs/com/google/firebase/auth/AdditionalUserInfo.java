// Stand-in for firebase-auth's AdditionalUserInfo (not served): what a provider tells of a user.
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    String getUsername();
}

// Stand-in for firebase-auth's UserInfo (not served): one sign-in provider of a user.
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}

// Stand-in for firebase-auth's FirebaseUser (not served): a user that a test signs in through
// FirebaseAuth.signIn; the calls that would reach the sign-in service fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final String email;
    private String displayName;
    private final boolean emailVerified;

    public FirebaseUser(String uid, String email, boolean emailVerified) {
        this.uid = uid;
        this.email = email;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProviderId() {
        return "password";
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }

    /**
     * These four calls fail at once here, so displayName is never set and stays null; the real
     * user sends each of them to the sign-in service.
     */
    public Task<Void> reload() {
        return FirebaseAuth.refused();
    }

    public Task<Void> sendEmailVerification() {
        return FirebaseAuth.refused();
    }

    public Task<Void> delete() {
        return FirebaseAuth.refused();
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return FirebaseAuth.refused();
    }
}

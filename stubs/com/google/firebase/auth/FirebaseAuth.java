// Stand-in for firebase-auth's FirebaseAuth (not served). The sign-in service is not reached: it
// answers signed out and refuses every sign-in; only a test's own call to signIn(user) signs in.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static final FirebaseAuth DEFAULT = new FirebaseAuth();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return DEFAULT;
    }

    /**
     * Every FirebaseApp gets the one shared instance here, whereas the real client keeps a
     * separate instance for each app.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return DEFAULT;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** For tests only: signs the given user in, as the service would after a sign-in. */
    public void signIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        mainThread.post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return refused();
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return refused();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return refused();
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return refused();
    }

    /**
     * Each call that would reach the service gets a task that has already failed with this code;
     * the real client sends a request instead.
     */
    static <T> Task<T> refused() {
        return Tasks.forException(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "The sign-in service is not available."));
    }

    private void notifyListeners() {
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            mainThread.post(() -> listener.onAuthStateChanged(this));
        }
    }
}

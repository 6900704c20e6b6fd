package o;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateDispatcher implements FirebaseAuth.AuthStateListener {
    private static int index = 1;
    private static int seed;
    private AuthHandler handler;

    public AuthStateDispatcher(AuthHandler authHandler) {
        this.handler = authHandler;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        // This equals index + 15, since twice (a & b) plus (a ^ b) is a + b. With index 1 it gives
        // 16, so seed becomes 16 and the parity is even.
        int i = ((index & 15) << 1) - (-(index ^ 15));
        seed = i % 128;
        int i2 = i % 2;
        AuthHandler.dispatch(this.handler, firebaseAuth);
        // Deliberately fails on an odd counter value.
        if (i2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}

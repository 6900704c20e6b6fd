/*
 * Click listener that passes each click to the static AuthenticationFragment.onPrimaryClick with
 * the fragment supplied at construction. Before the call it stores lastValue + 0xb modulo 128 into
 * the class-wide counter, and the parity of that sum chooses between two branches that make the
 * same call.
 */
package o;

import android.view.View;

import com.calmezo.sync.AuthenticationFragment;

public final class SyncClickListener implements View.OnClickListener {
    private static int counter = 1;
    private static int lastValue;
    private AuthenticationFragment fragment;

    public SyncClickListener(AuthenticationFragment authenticationFragment) {
        try {
            this.fragment = authenticationFragment;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        int field;
        int xor;
        int next;
        int base;
        int increment;
        boolean condition;
        AuthenticationFragment authenticationFragment;

        try {
            field = lastValue;
            // These three lines compute lastValue + 0xb: xor starts as 2(f | 0xb), next is -(f ^
            // 0xb), and 2(x | y) - (x ^ y) equals x + y. With lastValue 0 the result is 11.
            xor = (field | 0xb) << 1;
            next = -(~(field & 0xb) & (field | 0xb));
            xor = ((xor | next) << 1) - (next ^ xor);
            base = xor % 128;
        } catch (IllegalStateException e) {
            throw e;
        }

        try {
            counter = base;
        } catch (UnsupportedOperationException e) {
            throw e;
        }

        increment = xor % 2;
        // lastValue is never assigned in this class, so it stays 0. The sum is therefore always
        // 11, which is odd, so condition is false and each click takes the else branch, calling
        // onPrimaryClick and returning.
        if (increment != 0) {
            condition = false;
        } else {
            condition = true;
        }

        if (condition) {
            try {
                authenticationFragment = this.fragment;
            } catch (Exception e) {
                throw e;
            }
            try {
                AuthenticationFragment.onPrimaryClick(authenticationFragment);
                try {
                    Object[] values = null;
                    values.hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            } catch (RuntimeException e) {
                throw e;
            }
        } else {
            try {
                authenticationFragment = this.fragment;
            } catch (NumberFormatException e) {
                throw e;
            }
            try {
                AuthenticationFragment.onPrimaryClick(authenticationFragment);
                return;
            } catch (NullPointerException e) {
                throw e;
            }
        }
    }
}

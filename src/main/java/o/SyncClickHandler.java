/*
 * Click listener that forwards each click to the static AuthenticationFragment.onSecondaryClick,
 * passing the fragment given at construction. Around that call it steps two class-wide counters:
 * lastIndex is set from counter + 0x3f and then counter from lastIndex + 0x51, both modulo 128.
 * The parity of the second result is tested before the method returns.
 */
package o;

import android.view.View;

import com.calmezo.sync.AuthenticationFragment;

public final class SyncClickHandler implements View.OnClickListener {
    private static int counter = 1;
    private static int lastIndex;
    private AuthenticationFragment fragment;

    public SyncClickHandler(AuthenticationFragment authenticationFragment) {
        try {
            this.fragment = authenticationFragment;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        int field;
        int masked;
        int shifted;
        int sum;
        int nextIndex;
        AuthenticationFragment authenticationFragment;
        int parity;
        int nextValue;
        int counterValue;
        int mapped;
        boolean condition;

        try {
            field = counter;
        } catch (ArrayStoreException e) {
            throw e;
        }

        try {
            masked = field & 0x3f;
            shifted = masked << 1;
            // ((field | 0x3f) & ~masked) is field ^ 0x3f, so sum is (field ^ 0x3f) + 2(field &
            // 0x3f) = field + 0x3f. From counter 1 this is 64, so lastIndex becomes 64.
            sum = ((field | 0x3f) & ~masked) + shifted;
            nextIndex = sum % 128;
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }

        try {
            lastIndex = nextIndex;
            parity = sum % 2;
            authenticationFragment = this.fragment;
        } catch (IllegalArgumentException e) {
            throw e;
        }

        try {
            // The fragment is handed as an argument to a static handler rather than used as the
            // receiver; any exception from the handler propagates out of onClick unchanged.
            AuthenticationFragment.onSecondaryClick(authenticationFragment);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e2) {
            throw e2;
        }

        nextValue = lastIndex;
        counterValue = (nextValue & 0x51) << 1;
        // 2(x & 0x51) + (x ^ 0x51) is lastIndex + 0x51. From 64 that gives 145 % 128 = 17, which
        // is odd, so condition is true and onClick returns normally.
        counterValue = (counterValue + (nextValue ^ 0x51)) % 128;

        try {
            counter = counterValue;
        } catch (NumberFormatException e) {
            throw e;
        } catch (RuntimeException e2) {
            throw e2;
        }

        mapped = counterValue % 2;
        if (mapped != 0) {
            condition = true;
        } else {
            condition = false;
        }

        if (condition) {
            return;
        } else {
            try {
                int dummy = 57 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}

/*
 * Click listener that passes each view click on to
 * AuthenticationFragment.onAuthenticationRetryClick for the fragment it was built with.
 */
package o;

import android.view.View;

import com.calmezo.sync.AuthenticationFragment;

public final class AuthenticationRetryClickListener implements View.OnClickListener {
    private static int clickState = 1;
    private static int clickSeed = 0;
    private AuthenticationFragment authenticationFragment;

    public AuthenticationRetryClickListener(AuthenticationFragment authenticationFragment) {
        this.authenticationFragment = authenticationFragment;
    }

    @Override
    public final void onClick(View v) {
        // Steps two shared counters around the call: from clickState 1, clickSeed becomes 124 and
        // clickState then (124 + 25) mod 128 = 21. Neither value affects the call.
        int next = clickState + 0x7b;
        clickSeed = next % 128;
        AuthenticationFragment.onAuthenticationRetryClick(this.authenticationFragment);
        clickState = (clickSeed + 25) % 128;
    }
}

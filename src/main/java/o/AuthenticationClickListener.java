/*
 * Click listener that forwards each view click to AuthenticationFragment.onAuthenticationClick for
 * the fragment given at construction, after stepping static counters that choose the branch.
 */
package o;

import android.view.View;

import com.calmezo.sync.AuthenticationFragment;

public final class AuthenticationClickListener implements View.OnClickListener {
    private static int clickSeed = 0;
    private static int clickState = 1;
    private AuthenticationFragment authenticationFragment;

    public AuthenticationClickListener (AuthenticationFragment authenticationFragment) {
        this.authenticationFragment = authenticationFragment;
    }

    @Override
    public final void onClick(View v) {
        // clickSeed is only read in this class, so next is always 0 + 123 = 123. That is odd, so
        // the else branch is taken.
        int next = clickSeed + 0x7b;
        clickState = next % 128;
        // Both branches run the handler; the even branch then fails on a null array.
        if (next % 2 == 0) {
            AuthenticationFragment.onAuthenticationClick(this.authenticationFragment);
            int length = ((Object[]) null).length;
        } else {
            AuthenticationFragment.onAuthenticationClick(this.authenticationFragment);
        }
    }
}

/*
 * Releases the session it was given whenever an authorization flow reports an error, whatever the
 * error text, detail or exception. The static counters are shared by all instances and updated on
 * each call.
 */
package app;

import net.openid.appauth.AuthorizationException;

public final class AuthErrorHandler implements AuthFlow.ErrorListener {
    private static int counter = 0;
    private static int shadowCounter = 1;
    private Session session;

    public AuthErrorHandler(Session session) {
        this.session = session;
    }

    @Override
    public final void onError(String text, String detail, AuthorizationException exception) {
        // Nothing in this class assigns counter, so it stays 0. Here i is 81, which is odd, so the
        // even-count branch is never entered and shadowCounter ends as 81.
        shadowCounter = (counter + 81) % 128;
        Session.release(this.session);
        int i = counter + 81;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            // deliberately fails with a NullPointerException on even counts
            ((Object) null).hashCode();
        }
    }
}

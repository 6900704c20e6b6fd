/*
 * Callback that starts an IntentSender with an int and may throw SendIntentException.
 */
package o;

import android.content.IntentSender;

public interface IntentSenderStarter
{
    void start(final IntentSender p0, final int p1) throws IntentSender.SendIntentException;
}

/*
 * Holds one public AtomicInteger, starting at 0, for atomic counting shared across threads.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class RemoteActionCompat {
    public final AtomicInteger counter = new AtomicInteger(0);
}

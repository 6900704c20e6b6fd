/*
 * Calls DialogHost.runSessionPackage on the owner given to the constructor each time run is
 * invoked.
 */
package o;

public final class SessionPackageRunnable implements Runnable
{
    private static int counter;
    private static int lastIndex;
    private DialogHost owner;
    
    static {
        SessionPackageRunnable.counter = 1;
    }
    
    public SessionPackageRunnable(final DialogHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final int current = SessionPackageRunnable.lastIndex;
        // Equals lastIndex + 0x71 (113). This class writes only counter, so lastIndex keeps its
        // default 0, sum is 113, and the odd branch returns right after the call.
        final int sum = ((current ^ 0x71 | current & 0x71) << 1) - (~current & 0x71 | current & ~0x71);
        SessionPackageRunnable.counter = sum % 128;
        if (sum % 2 != 0) {
            DialogHost.runSessionPackage(this.owner);
            return;
        }
        DialogHost.runSessionPackage(this.owner);
        // opaque predicate: an even value deliberately throws
        ((Object) null).hashCode();
    }
}

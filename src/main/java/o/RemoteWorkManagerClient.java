/*
 * Runnable that passes its stored CameraFragment to CameraFragment1.SuppressLint when run, after
 * deriving a static value from state.
 */
package o;

public final class RemoteWorkManagerClient implements Runnable {
    private static int state = 1;
    private static int value;
    private CameraFragment service;

    public RemoteWorkManagerClient(CameraFragment service) {
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int current = state;
        int low = current & 41;
        // The sum equals current + 41: from state 1, next is 42, value becomes 42 and parity is 0,
        // so the first branch runs.
        int next = low + ((current ^ 41) | low);
        value = next % 128;
        int parity = next % 2;
        if (!(parity != 0)) {
            CameraFragment1.SuppressLint(this.service);
        } else {
            CameraFragment1.SuppressLint(this.service);
            if (parity != 0) {
                Object absent = null;
                absent.hashCode();
            }
        }
    }
}

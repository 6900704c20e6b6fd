/*
 * Runnable that hands its stored CameraFragment to CameraFragment$8.execute when run, and rewrites
 * the static shadowState before and after the call.
 */
package o;

public final class RemoteCoroutineWorker implements Runnable {
    private static int state = 1;
    private static int shadowState;
    private CameraFragment service;

    public RemoteCoroutineWorker(CameraFragment service) {
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Rolling counters are advanced before and after the service call.
        int current = state;
        int low = current & 23;
        // With state at its initial 1: low = 1 & 23 = 1, and next = 1 + ((1 ^ 23) | 1) = 1 + 23 =
        // 24, so shadowState becomes 24.
        int next = low + ((current ^ 23) | low);
        shadowState = next % 128;
        int parity = next % 2;
        CameraFragment$8.execute(this.service);
        int after = state;
        int sum = (after & 99) + (after | 99);
        shadowState = sum % 128;
        int sumParity = sum % 2;
    }
}

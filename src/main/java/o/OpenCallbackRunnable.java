package o;

public final class OpenCallbackRunnable implements Runnable {
    private static int nextIndex = 1;
    private static int counter;
    private onOpen target;
    private Object argument;

    public OpenCallbackRunnable(onOpen target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // With counter at zero the sum is 25, which is odd, so the target is called and the
        // method returns.
        int sum = counter + 25;
        nextIndex = sum % 128;
        if (sum % 2 == 0) {
            this.target.value(this.argument);
            return;
        }
        this.target.value(this.argument);
        // Returns normally on this path.
        return;
    }
}

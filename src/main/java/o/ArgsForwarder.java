package o;

/**
 * Passes each argument array from the emitter straight to the handler.
 */
public final class ArgsForwarder implements ArgsEmitter.Listener {
    // Branch counters; the parity of each step picks the path taken.
    private static int branchSeed = 1;
    private static int branchCounter = 0;
    private ArgsHandler handler;

    public ArgsForwarder(ArgsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onArgs(Object[] args) {
        int step = branchSeed + 91;
        branchCounter = step % 128;
        // The handler gets the same array instance, so its changes are visible to the caller.
        this.handler.handle(args);
        step = branchSeed + 111;
        branchCounter = step % 128;
    }
}

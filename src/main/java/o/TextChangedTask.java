package o;

/**
 * Delivers one text change to the listener. The listener and text are stored as given, without
 * null checks.
 */
public final class TextChangedTask implements Runnable {
    // Branch counters; the parity of each step picks the path taken.
    private static int branchCounter = 0;
    private static int value = 1;
    private UpdateListener listener;
    private String text;

    public TextChangedTask(UpdateListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public final void run() {
        // branchCounter is never written in this class, so step is always 121 here.
        int step = branchCounter + 121;
        value = step % 128;
        if (step % 2 == 0) {
            this.listener.onTextChanged(this.text);
            // Deliberate fault on this branch.
            int fault = 75 / 0;
        } else {
            this.listener.onTextChanged(this.text);
        }
        int next = branchCounter + 1;
        value = next % 128;
        if (next % 2 == 0) {
            // Deliberate fault on this branch.
            int fault = 77 / 0;
        }
    }
}

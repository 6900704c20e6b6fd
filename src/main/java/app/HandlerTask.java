/*
 * Runnable that, when run, updates two shared static counters and passes its stored handler, three
 * strings and callback on to TaskHandler.handle.
 */
package app;

public final class HandlerTask implements Runnable {
    private String third;
    private String first;
    private String second;

    /**
     * Both counters are static, so every HandlerTask instance reads and writes the same values.
     */
    private static int sequence = 1;

    private static int lastSequence;
    private TaskHandler predicate;
    private TaskCallback callback;


    /**
     * The second, third and fourth arguments become first, second and third, which is the order in
     * which run passes them on.
     */
    public HandlerTask(TaskHandler predicate, String src2dest2, String src2dest3, String src3dest3, TaskCallback callback) {
        this.predicate = predicate;
        this.first = src2dest2;
        this.second = src2dest3;
        this.third = src3dest3;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int element;

        // Counter bookkeeping: lastSequence stays even, so neither throwing branch is taken.
        int localSequence = lastSequence;
        int newSequence = ((localSequence | 117) << 1) - (localSequence ^ 117);
        sequence = newSequence % 128;
        element = newSequence % 2;

        TaskHandler predicate;
        String first;
        String second;
        if (element == 0) {
            predicate = this.predicate;
            first = this.first;
            second = this.second;
            int purge = ((Object[])(null)).length;
        } else {
            predicate = this.predicate;
            first = this.first;
            second = this.second;
        }
        localSequence = lastSequence + 35 - 1 - 1;
        sequence = localSequence % 128;

        // Both branches above copy the same three fields into the locals, so this call receives
        // the constructor's arguments in their original order.
        TaskHandler.handle(predicate, first, second, this.third, this.callback);
        localSequence = ((sequence | 53) << 1) - (sequence ^ 53);
        lastSequence = localSequence % 128;
        element = ((localSequence % 2 != 0) ? 37 : 50);
        if (element != 37) {
            return;
        }
        int purge = 99 / 0;
    }
}

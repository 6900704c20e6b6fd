/*
 * Receives a result and passes it to ResultDispatcher.forward, together with the SessionController
 * supplied at construction. Static counters shared by all instances are advanced around the call
 * and choose between two branches that make that same forward call.
 */
package o;

public final class ForwardingConsumer implements ResultListener {
    private static int counter = 1;
    private static int index = 0;
    private SessionController target;

    public ForwardingConsumer(SessionController target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        int i = counter;
        // This equals counter + 47; from 1 it gives 48, which is even, so the first result takes
        // the second branch.
        i = ((i ^ 47) + ((i & 47) << 1)) + 0;
        index = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            SessionController controller = this.target;
            ResultDispatcher.forward(controller, obj);
            // Always throws an ArithmeticException on this path
            int i2 = 94 / 0;
        } else {
            SessionController controller2 = this.target;
            ResultDispatcher.forward(controller2, obj);
        }
        i = index;
        i = (i & 101) + (i | 101);
        counter = i % 128;
        if (i % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}

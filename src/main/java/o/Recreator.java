/*
 * Runnable that hands its stored name to a StringHandler when run, and updates the static
 * resultCounter from sourceCounter along the way. Each run calls handle once; whether an exception
 * follows depends on the parity of two values derived from sourceCounter.
 */
package o;

public final class Recreator implements Runnable {
    private static int sourceCounter;
    private static int resultCounter = 1;

    private String name;

    private StringHandler target;

    public Recreator(StringHandler target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {
        // Starting from sourceCounter's default of 0, i is 113, which is odd, so the first branch
        // runs and only calls handle.
        int i = sourceCounter + 113;
        resultCounter = i % 128;
        // The ternary gives '\'' only for an odd i, so this test just checks whether i is odd.
        if ((i % 2 != 0 ? '\'' : 17) == '\'') {
            this.target.handle(this.name);
        } else {
            this.target.handle(this.name);
            // deliberately throws NullPointerException
            Object[] obj = null;
            int length = obj.length;
        }
        int base = sourceCounter;
        // Since (a & b) + (a | b) equals a + b, next is base + 57; with base 0 that is 57, which
        // is odd, so no exception follows.
        int next = (base & 57) + (base | 57);
        resultCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws NullPointerException
            Object[] obj2 = null;
            int length = obj2.length;
        }
    }
}

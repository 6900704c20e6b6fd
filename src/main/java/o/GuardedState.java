/*
 * Base for components with an abstract lifecycle (start, reset, stop), an id, a name and a code
 * handler. Final methods keep two boolean states: a flag that starts true and a triggered mark
 * that starts false. Each final method also rewrites the static counters, which all instances
 * share.
 */
package o;

public abstract class GuardedState {
    // scrambled bookkeeping; the flags do not depend on it
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Changed only through setFlag.
     */
    private boolean flag = true;
    /**
     * Set only by markTriggered; nothing here clears it, and reset is left to subclasses.
     */
    private boolean triggered;

    public abstract void start();

    public abstract void reset();

    public abstract int getId();

    public abstract String getName();

    public abstract void handle(int code, int... args);

    public abstract void stop();

    /**
     * Because the counters are static, calling this on one instance changes the counter state seen
     * by every other instance.
     */
    public final void markTriggered() {
        int counter = secondaryCounter;
        int mixed = ((counter | 0x36) << 1) - (counter ^ 0x36);
        int next = ~mixed + ((mixed & ~0) << 1);
        primaryCounter = next % 128;
        this.triggered = true;
    }

    /**
     * With primaryCounter at its initial 0, next is 89 and secondaryCounter becomes 89.
     */
    public final void setFlag(boolean value) {
        int next = primaryCounter + 89;
        secondaryCounter = next % 128;
        this.flag = value;
        if (next % 2 == 0) {
            // throws a NullPointerException on even counter values
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * The flag is read into result before the second counter step, and that stored value is what
     * the method returns.
     */
    public final boolean getFlag() {
        int counter = secondaryCounter;
        int step = (counter & 0x3f) + (counter | 0x3f);
        primaryCounter = step % 128;
        boolean result = this.flag;
        int counter2 = secondaryCounter;
        int xor = counter2 ^ 0x71;
        int shifted = (counter2 & 0x71 | xor) << 1;
        int negated = -xor;
        int next = ((shifted | negated) << 1) - (shifted ^ negated);
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            // throws a NullPointerException on odd counter values
            Object[] array = null;
            int length = array.length;
        }
        return result;
    }

    /**
     * The counter arithmetic has no effect on the returned value, which is just the triggered
     * field.
     */
    public final boolean isTriggered() {
        int counter = secondaryCounter;
        int step = ((counter | 0x12) << 1) - (counter ^ 0x12) - 1;
        primaryCounter = step % 128;
        boolean result = this.triggered;
        int counter2 = secondaryCounter;
        int common = counter2 & 0x41;
        int shifted = (counter2 ^ 0x41 | common) << 1;
        int negated = -((counter2 | 0x41) & ~common);
        int next = (shifted & negated) + (negated | shifted);
        primaryCounter = next % 128;
        return result;
    }
}

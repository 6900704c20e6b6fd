/*
 * Supplies a label string from LabelModule.INSTANCE.provideLabel(), through get, then loadValue,
 * then resolveLabel. Two static counters, sequence and lastIndex, are shared by every call and
 * rewritten at each step. Their parity only chooses between branches that obtain the label the
 * same way, so the returned string does not depend on them.
 */
package o;

public final class LabelFactory implements Supplier<String> {
    private static int sequence = 1;
    private static int lastIndex;

    private static String loadValue() {
        int i = lastIndex;
        // (a & b) + (a | b) equals a + b, so this is lastIndex + 109; from lastIndex 0 it gives
        // 109, stored in sequence as 109 % 128.
        int i2 = (i & 109) + (i | 109);
        sequence = i2 % 128;
        String labelValue;
        if ((i2 % 2 == 0 ? 'H' : 29) == 'H') {
            labelValue = resolveLabel();
            // always throws ArithmeticException on this path
            int i3 = 79 / 0;
        } else {
            labelValue = resolveLabel();
        }
        int i4 = (sequence & 93) + (sequence | 93);
        lastIndex = i4 % 128;
        return labelValue;
    }

    public static String resolveLabel() {
        // (a ^ b) + ((a & b) << 1) is also addition, here sequence + 87; for sequence 1 it gives
        // 88, kept modulo 128.
        int i = (sequence ^ 87) + ((sequence & 87) << 1);
        lastIndex = i % 128;
        String label;
        if (i % 2 != 0) {
            label = LabelModule.INSTANCE.provideLabel();
            // always throws ArithmeticException on this path
            int i2 = 61 / 0;
        } else {
            label = LabelModule.INSTANCE.provideLabel();
        }
        // A null label from the module is rejected here rather than handed to callers.
        if (label == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = (sequence + 67) - 0;
        lastIndex = i2 % 128;
        int i3 = sequence;
        int i4 = (i3 & 17) + (i3 | 17);
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return label;
    }

    @Override
    public final Object get() {
        int i = (sequence & 33) + (sequence | 33);
        lastIndex = i % 128;
        String loadValue = loadValue();
        int i2 = (lastIndex ^ 99) + ((lastIndex & 99) << 1);
        sequence = i2 % 128;
        boolean z = false;
        if (!(i2 % 2 == 0)) {
            z = true;
        }
        if (!z) {
            int length = ((Object[]) null).length;
        }
        return loadValue;
    }
}

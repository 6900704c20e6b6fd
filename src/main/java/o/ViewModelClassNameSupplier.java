/*
 * Supplies a view model class name read from ViewModelRegistry.ViewModelNames through
 * readClassName and resolveClassName, rejecting null, while static counters shared by all three
 * methods are rewritten on each call and their parity picks branches.
 */
package o;

import internal.ValueProvider;

public final class ViewModelClassNameSupplier implements ValueProvider<String> {
    // Rolling counters whose parity selects the branches below
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    @Override
    public final String get() {
        int i = primaryCounter;
        i = (i ^ 79) + ((i & 79) << 1);
        secondaryCounter = i % 128;
        String className = readClassName();
        // On a first call primaryCounter is 9 here, giving 100, so the odd branch is not taken.
        i = primaryCounter + 91;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            // Fails with a NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        return className;
    }

    private static String readClassName() {
        int i = secondaryCounter;
        // This equals i + 59; on a first call secondaryCounter is 80, giving 139, odd, so the
        // first branch runs.
        i = ((i | 59) << 1) - (i ^ 59);
        primaryCounter = i % 128;
        String className;
        if (i % 2 != 0) {
            className = resolveClassName();
        } else {
            className = resolveClassName();
            // Fails with an ArithmeticException on this branch
            int failure = 48 / 0;
        }
        // On a first call secondaryCounter is 116 here, giving 137, odd, so the check below is
        // skipped.
        i = secondaryCounter + 21;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            // Fails with an ArithmeticException on this branch
            int failure = 81 / 0;
        }
        return className;
    }

    public static String resolveClassName() {
        int i = primaryCounter;
        i = (i ^ 9) + ((i & 9) << 1);
        secondaryCounter = i % 128;
        String className = ViewModelRegistry.ViewModelNames.getClassName();
        if (className == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        i = secondaryCounter;
        i = (i ^ 25) + ((i & 25) << 1);
        primaryCounter = i % 128;
        i = secondaryCounter;
        i = ((i | 27) << 1) - (i ^ 27);
        primaryCounter = i % 128;
        i = primaryCounter;
        i = ((i | 69) << 1) - (i ^ 69);
        secondaryCounter = i % 128;
        i = secondaryCounter + 71 - 1;
        // ((i | -1) << 1) - ~i reduces to i - 1, so primaryCounter becomes (secondaryCounter + 69)
        // % 128.
        i = ((i | 0xffffffff) << 1) - ~i;
        primaryCounter = i % 128;
        return className;
    }
}

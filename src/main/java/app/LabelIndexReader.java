package app;

import java.lang.reflect.Field;

public final class LabelIndexReader {
    // Reads the continuation's "label" field reflectively; -1 when it is absent or unreadable.
    static final int labelIndex(SuspendContinuation continuation) {
        try {
            Field declaredField = continuation.getClass().getDeclaredField("label");
            // The field may not be public, so access is forced before reading.
            declaredField.setAccessible(true);
            Object obj = declaredField.get(continuation);
            // A label of 3 gives 2. A label of 0 also gives -1, the same as a missing field.
            return obj instanceof Integer ? ((Integer) obj).intValue() - 1 : -1;
        } catch (Exception unused) {
            return -1;
        }
    }
}

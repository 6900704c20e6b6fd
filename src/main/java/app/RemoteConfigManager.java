/*
 * Sets up a shared PlatformImplementations instance when the class loads. If the cast fails, it
 * checks whether the two types came from different class loaders. If they did, it reports both
 * loaders in a ClassNotFoundException.
 */
package app;

import kotlin.internal.PlatformImplementations;
import kotlin.internal.jdk8.JDK8PlatformImplementations;

public final class RemoteConfigManager {
    public static final PlatformImplementations instance;

    static {
        JDK8PlatformImplementations implementation = new JDK8PlatformImplementations();
        try {
            instance = (PlatformImplementations) implementation;
        } catch (ClassCastException e) {
            ClassLoader classLoader = implementation.getClass().getClassLoader();
            ClassLoader classLoader2 = PlatformImplementations.class.getClassLoader();
            // Only a class loader mismatch is turned into ClassNotFoundException. A failed cast
            // under the same loader rethrows the original ClassCastException.
            if (!Checks.areEqual(classLoader, classLoader2)) {
                StringBuilder stringBuilder = new StringBuilder("Instance class was loaded from a different classloader: ");
                stringBuilder.append(classLoader);
                stringBuilder.append(", base type classloader: ");
                stringBuilder.append(classLoader2);
                // sneakyThrow never returns. The leading throw lets the compiler treat this path
                // as ending.
                throw sneakyThrow(new ClassNotFoundException(stringBuilder.toString(), e));
            }
            throw e;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the given throwable propagates as it is.
        throw (T) thrown;
    }
}

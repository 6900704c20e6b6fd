/*
 * Probes at class load for libcore.io.Memory and for Robolectric; native memory counts as usable
 * only when the first loads and the second doesn't.
 */
package app;

public final class AndroidPlatform {
    private static final Class<?> memoryClass = loadClass("libcore.io.Memory");
    private static final boolean isRobolectric = loadClass("org.robolectric.Robolectric") != null;

    AndroidPlatform() {
    }

    public static boolean isNativeMemoryAvailable() {
        return memoryClass != null && !isRobolectric;
    }

    static Class<?> getMemoryClass() {
        return memoryClass;
    }

    private static <T> Class<T> loadClass(String str) {
        try {
            return (Class<T>) Class.forName(str);
        } catch (Throwable th) {
            return null;
        }
    }
}

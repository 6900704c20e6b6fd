/*
 * Decides whether a MediaCodecInfo entry is accepted, using a hardware-acceleration query when
 * PlatformSupport reports it available and a name check otherwise. Every path also advances the
 * static counters stateA and stateB, which persist across calls. Any Throwable raised inside is
 * passed on unchanged through rethrowUnchecked.
 */
package app;
import android.content.Context;
import java.util.List;

public final class CodecFinder {
    private final Context context = null;
    private final CodecRequirements requirements = null;
    // obfuscation counters, updated on every path
    private static int stateA = 0;
    private static int stateB = 1;

    private final List<String> blockedNames = null;
    private boolean pending;
    private boolean validated;

    private static boolean isTrustedCodec(android.media.MediaCodecInfo info) {
        try {
            // (x & 47) + (x | 47) equals x + 47, so with stateA at 0, stateB becomes 47; the other
            // counter steps use the same identities for plain addition modulo 128.
            int a = (stateA & 47) + (stateA | 47);
            stateB = a % 128;
            String name = info.getName();
            // The ternary yields '\f' only when the query is supported, so shouldSkip is true
            // exactly then and the name check is bypassed.
            boolean shouldSkip = (PlatformSupport.isCodecQuerySupported() ? '\f' : 'G') != 'G';
            boolean inner = false;
            if (!shouldSkip) {
                // older platforms: judge the codec by its name
                int st = ((stateB | 101) << 1) - (stateB ^ 101);
                stateA = st % 128;
                boolean matchesC2 = StringMatcher.matches(name, "c2", false);
                // A name matching "c2", "android" or "google" leaves inner false and reaches the
                // return after this nested block.
                if (!matchesC2) {
                    st = ((stateB | 55) << 1) - (stateB ^ 55);
                    stateA = st % 128;
                    boolean matchesAndroid = StringMatcher.matches(name, "android", false);
                    if (!matchesAndroid) {
                        st = ((stateB | 41) << 1) - (stateB ^ 41);
                        stateA = st % 128;
                        boolean matchesGoogle = StringMatcher.matches(name, "google", false);
                        if (!matchesGoogle) {
                            st = (stateA & 27) + (stateA | 27);
                            stateB = st % 128;
                            inner = !(st % 2 == 0);
                            int st1 = (stateB + 93) - 1 - 0 - 1;
                            stateA = st1 % 128;
                            st1 = (stateB + 126) - 1;
                            stateA = st1 % 128;
                            return inner;
                        }
                    }
                }
                int finalSt = (stateB ^ 111) + ((stateB & 111) << 1);
                stateA = finalSt % 128;
                finalSt = (stateB + 126) - 1;
                stateA = finalSt % 128;
                return inner;
            }
            int st = (stateA + 122) - 1;
            stateB = st % 128;
            if (st % 2 != 0) {
                // On supported platforms the result is the hardware-acceleration flag reported by
                // CodecInfoCompat.
                inner = CodecInfoCompat.isHardwareAccelerated(info);
            } else {
                inner = CodecInfoCompat.isHardwareAccelerated(info);
                int crash = 9 / 0;
            }
            int finalSt = (stateB + 126) - 1;
            stateA = finalSt % 128;
            return inner;
        } catch (Throwable t) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler, and the
            // caught exception propagates unwrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so no ClassCastException occurs and checked
     * exceptions escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}

package o;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under the name that the Java callers give
 * them; each overload is told apart by its parameter types.
 */
public final class clearProgressDialogMessage {
    private clearProgressDialogMessage() {
    }

    /** Whether the two strings are equal, ignoring case if asked (DeviceQuirks' manufacturer checks). */
    public static boolean SuppressLint(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Whether text contains part (the model "nexus" check). */
    public static boolean ServiceStartNotAllowedException(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** Whether text starts with prefix (the model prefixes such as "SM-S91" and "PIXEL 4"). */
    public static boolean ForegroundServiceStartNotAllowedException(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The text with each oldValue replaced by newValue (MediaFileCopier's "_copy.mp4" name). */
    public static String TargetApi(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}

/*
 * Fills an EditorInfo with the text around the cursor and the selection within that text. On
 * Android R and later the platform's setInitialSurroundingSubText does this. On older versions the
 * text and selection go into the extras bundle under compat keys. The text is emptied for password
 * fields or offsets that don't fit, and trimToLimit cuts it to at most 2048 chars around the
 * selection.
 */
package common;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    private static final String[] EMPTY_MIME_TYPES = new String[0];

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setSurroundingText(editorInfo, text, 0);
        } else {
            setSurroundingText(editorInfo, text, 0);
        }

    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int cursorOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setSurroundingText(editorInfo, text, cursorOffset);
        } else {
            // Selection bounds are ordered and rebased to the start of text: initialSelStart 15,
            // initialSelEnd 12 and offset 10 give 2 and 5.
            int selectionStart = Math.min(editorInfo.initialSelStart, editorInfo.initialSelEnd) - cursorOffset;
            int selectionEnd = Math.max(editorInfo.initialSelStart, editorInfo.initialSelEnd) - cursorOffset;
            int textLength = text.length();
            // Offsets that fall outside text, like password fields, leave a null text with
            // selection 0..0.
            if (cursorOffset >= 0 && selectionStart >= 0 && selectionEnd <= textLength) {
                if (isPasswordInputType(editorInfo.inputType)) {
                    setSurroundingSubText(editorInfo, (CharSequence)null, 0, 0);
                } else if (textLength <= 2048) {
                    setSurroundingSubText(editorInfo, text, selectionStart, selectionEnd);
                } else {
                    trimToLimit(editorInfo, text, selectionStart, selectionEnd);
                }
            } else {
                setSurroundingSubText(editorInfo, (CharSequence)null, 0, 0);
            }

        }
    }

    /**
     * Keeps a 2048-char window with about 80% of the space left after the selection placed before
     * it; a selection longer than 1024 chars is dropped from the window. For length 5000 and
     * selection 3000..3010, 2038 chars remain, the right part is min(1990, 2038 - 1630) = 408 and
     * the left part is 1630, giving text 1370..3418 with selection 1630..1640.
     */
    private static void trimToLimit(EditorInfo editorInfo, CharSequence newText, int initialSelStart, int initialSelEnd) {
        int selectionLength = initialSelEnd - initialSelStart;
        int correctedTextLength;
        if (selectionLength > 1024) {
            correctedTextLength = 0;
        } else {
            correctedTextLength = selectionLength;
        }

        int textLength = newText.length();
        int remainingChars = 2048 - correctedTextLength;
        int startPos = (int)((double)remainingChars * 0.8);
        int rightLength = Math.min(textLength - initialSelEnd, remainingChars - Math.min(initialSelStart, startPos));
        int leftLength = Math.min(initialSelStart, remainingChars - rightLength);
        int leftChartMaybeSurrogate = initialSelStart - leftLength;
        // A window that would start on a low surrogate or end on a high surrogate is shrunk by one
        // char, so no surrogate pair is split.
        if (isSurrogateAt(newText, leftChartMaybeSurrogate, 0)) {
            ++leftChartMaybeSurrogate;
            --leftLength;
        }

        int rightCharMaybeSurrogate = initialSelEnd + rightLength - 1;
        if (isSurrogateAt(newText, rightCharMaybeSurrogate, 1)) {
            --rightLength;
        }

        CharSequence subText;
        // When the selection was dropped, the parts before and after it are joined, so head and
        // end both equal leftLength.
        if (correctedTextLength != selectionLength) {
            subText = TextUtils.concat(new CharSequence[]{newText.subSequence(leftChartMaybeSurrogate, leftChartMaybeSurrogate + leftLength), newText.subSequence(initialSelEnd, initialSelEnd + rightLength)});
        } else {
            subText = newText.subSequence(leftChartMaybeSurrogate, leftChartMaybeSurrogate + leftLength + correctedTextLength + rightLength);
        }

        setSurroundingSubText(editorInfo, subText, leftLength, leftLength + correctedTextLength);
    }

    private static boolean isSurrogateAt(CharSequence sequence, int index, int match) {
        switch(match) {
            case 0:
                return Character.isLowSurrogate(sequence.charAt(index));
            case 1:
                return Character.isHighSurrogate(sequence.charAt(index));
            default:
                return false;
        }
    }

    /**
     * Creates the extras bundle if absent; a null subText stores null under the text key.
     */
    private static void setSurroundingSubText(EditorInfo editorInfo, CharSequence subText, int initialSelStart, int initialSelEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        SpannableStringBuilder builder = null;
        if (subText != null) {
            builder = new SpannableStringBuilder(subText);
        }

        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", initialSelStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", initialSelEnd);
    }

    @Deprecated
    public EditorInfoHelper() {
    }

    /**
     * Masks inputType to its class and variation bits (0xFFF) and matches text password (129), web
     * password (225) and number password (18).
     */
    private static boolean isPasswordInputType(int inputType) {
        int variation = inputType & 4095;
        return variation == 129 || variation == 225 || variation == 18;
    }

    static class Api30Impl {
        static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int cursorOffset) {
            editorInfo.setInitialSurroundingSubText(text, cursorOffset);
        }
    }
}

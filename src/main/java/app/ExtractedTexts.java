/*
 * Builds an Android ExtractedText snapshot of an editor value, holding the whole text, its
 * selection bounds and a flag chosen by whether the text contains a line break.
 */
package app;

import android.view.inputmethod.ExtractedText;

public final class ExtractedTexts {
    public static final ExtractedText toExtractedText(EditorValue value) {
        Checks.checkNotNull(value, "");
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = (CharSequence) value.content.text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.content.text.length();
        // In Android's ExtractedText, a partialStartOffset of -1 reports the whole text instead of
        // a changed span.
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = TextRanges.start(value.selection);
        extractedText.selectionEnd = TextRanges.end(value.selection);
        boolean z = true;
        CharSequence charSequence = (CharSequence) value.content.text;
        Checks.checkNotNull(charSequence, "");
        // indexOf is negative when no '\n' occurs from index 0, so "abc" clears z and gives flags
        // 1, while "a\nb" keeps z and gives 0.
        if (TextSearch.indexOf(charSequence, '\n', 0, false) < 0) {
            z = false;
        }
        // Flag value 1 marks single-line text, i.e. text without a line break.
        extractedText.flags = z ? 0 : 1;
        return extractedText;
    }
}

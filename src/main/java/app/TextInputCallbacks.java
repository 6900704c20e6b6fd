/*
 * Callbacks for an input session: start, finish, refresh, extracted-text updates tagged with a
 * token, and selection or composing range changes.
 */
package app;

import android.view.inputmethod.ExtractedText;

public interface TextInputCallbacks {
    void onInputStarted();

    void updateExtractedText(int token, ExtractedText extractedText);

    void onInputFinished();

    void onInputRefreshed();

    void updateSelection(int selectionStart, int selectionEnd, int composingStart, int composingEnd);
}

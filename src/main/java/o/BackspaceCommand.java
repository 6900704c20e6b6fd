/*
 * Turns a backspace into a selection on the editor state. It picks the composing region if one
 * exists, otherwise the range already selected, otherwise the single user-perceived character
 * before the cursor. Equality and hashing treat every instance as the same command, since it has
 * no fields.
 */
package o;

import java.text.BreakIterator;

public final class BackspaceCommand implements Command {
    @Override
    public final void execute(EditorState editorState) {
        int composingStart;
        int composingEnd;
        int selectionStart;
        int selectionEnd;
        int selectionStart2;
        int selectionStart3;
        int selectionEnd3;
        int cursor;
        NullChecks.checkNotNullParameter(editorState, "");
        composingStart = editorState.composingStart;
        // A composingStart of -1 means there is no composing region; when one exists, its bounds
        // become the selection whatever the cursor is.
        if ((composingStart != -1 ? (char) 1 : (char) 0) != 0) {
            composingEnd = editorState.composingEnd;
            editorState.setSelection(editorState.composingStart, composingEnd);
        } else {
            // The ternary yields the cursor offset when the selection is collapsed and -1 when a
            // range is selected, so this branch handles a real range.
            if ((editorState.selectionStart == editorState.selectionEnd ? editorState.selectionEnd : -1) == -1) {
                selectionStart = editorState.selectionStart;
                selectionEnd = editorState.selectionEnd;
                selectionStart2 = editorState.selectionStart;
                // The saved range bounds are set again as the selection after the cursor is placed
                // at their start.
                editorState.setCursor(selectionStart2, selectionStart2);
                editorState.setSelection(selectionStart, selectionEnd);
            } else {
                selectionStart3 = editorState.selectionStart;
                selectionEnd3 = editorState.selectionEnd;
                // A collapsed cursor at offset 0 has no character before it, so the state is left
                // unchanged.
                if ((selectionStart3 == selectionEnd3 ? selectionEnd3 : -1) == 0) {
                    return;
                }
                String obj = editorState.toString();
                selectionStart3 = editorState.selectionStart;
                selectionEnd3 = editorState.selectionEnd;
                cursor = selectionStart3 == selectionEnd3 ? selectionEnd3 : -1;
                NullChecks.checkNotNullParameter(obj, "");
                // A character BreakIterator steps over whole grapheme clusters, so a surrogate
                // pair or a combining sequence counts as one unit; for "abc" with the cursor at 3,
                // preceding(3) is 2 and the selection becomes 2 to 3.
                BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                characterInstance.setText(obj);
                editorState.setSelection(characterInstance.preceding(cursor), editorState.selectionStart == editorState.selectionEnd ? editorState.selectionEnd : -1);
            }
        }
    }

    public final int hashCode() {
        return ClassIds.of(getClass()).hashCode();
    }

    /**
     * Any BackspaceCommand counts as equal, which matches the class-based hashCode.
     */
    public final boolean equals(Object other) {
        return other instanceof BackspaceCommand;
    }

    public final String toString() {
        return "BackspaceCommand()";
    }
}

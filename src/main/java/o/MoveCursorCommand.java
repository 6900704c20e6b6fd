/*
 * Moves the editor cursor by a signed count of user-perceived characters, using a character
 * BreakIterator so that surrogate pairs and combining sequences count as one step. A selected
 * range is first collapsed to its start. The new offset is then found by stepping forward or back
 * over a snapshot of the text, and stepping stops early at either end. Equality and hashing depend
 * only on the amount.
 */
package o;

import java.text.BreakIterator;

public final class MoveCursorCommand implements Command {
    private int amount;

    public MoveCursorCommand(int amount) {
        this.amount = amount;
    }

    @Override
    public final void execute(EditorState editorState) {
        int selectionStart;
        int selectionEnd;
        int selectionStart2;
        int i = 0;
        NullChecks.checkNotNullParameter(editorState, "");
        // A value of -1 means a range is selected; it is collapsed to its start so that stepping
        // begins there.
        if ((editorState.selectionStart == editorState.selectionEnd ? editorState.selectionEnd : -1) == -1) {
            selectionStart2 = editorState.selectionStart;
            editorState.setCursor(selectionStart2, selectionStart2);
        }
        selectionStart = editorState.selectionStart;
        selectionEnd = selectionStart;
        String obj = editorState.toString();
        int i2 = amount;
        // For "abc" with the cursor at 1 and amount 5, following moves to 2 and then 3, then
        // returns -1 at the end of the text, so the cursor stops at 3.
        if (i2 > 0) {
            while (i < i2) {
                NullChecks.checkNotNullParameter(obj, "");
                BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                characterInstance.setText(obj);
                int following = characterInstance.following(selectionEnd);
                if (following == -1) {
                    break;
                }
                i++;
                selectionEnd = following;
            }
        } else {
            // An amount of 0 also takes this branch and runs no iterations, so the cursor stays at
            // the collapsed start.
            int abs = Math.abs(i2);
            for (i = 0; i < abs; i++) {
                NullChecks.checkNotNullParameter(obj, "");
                BreakIterator characterInstance2 = BreakIterator.getCharacterInstance();
                characterInstance2.setText(obj);
                // preceding returns -1 at offset 0, which ends backward movement at the start of
                // the text.
                int preceding = characterInstance2.preceding(selectionEnd);
                if (preceding == -1) {
                    break;
                }
                selectionEnd = preceding;
            }
        }
        editorState.setCursor(selectionEnd, selectionEnd);
    }

    public final int hashCode() {
        // Hashing by the amount makes equal commands hash equally.
        return this.amount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveCursorCommand)) {
            return false;
        }
        return this.amount == ((MoveCursorCommand) other).amount;
    }

    public final String toString() {
        return "MoveCursorCommand(amount=" + this.amount + ')';
    }
}

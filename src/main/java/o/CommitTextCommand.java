/*
 * Text command that writes one string into a skipBit buffer and then sets a single cursor position
 * relative to that string. apply replaces the ForegroundServiceStartNotAllowedException..TargetApi
 * range when its start is not -1, and otherwise replaces the containsTypeVariable..SuppressLint
 * range. It then derives the cursor from newCursorPosition. The String constructor wraps the text
 * in a focusPlaceholderEglSurface and delegates to the other constructor.
 */
package o;

public final class CommitTextCommand implements TextCommand {
    final focusPlaceholderEglSurface annotatedText;
    final int newCursorPosition;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        // Only the text string inside annotatedText and the offset are compared, so any other
        // state of annotatedText is ignored. hashCode is built from the same two values.
        if (clearConnections.ServiceStartNotAllowedException((Object) this.annotatedText.SuppressLint, (Object) commitTextCommand.annotatedText.SuppressLint) && this.newCursorPosition == commitTextCommand.newCursorPosition) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedText.SuppressLint.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.annotatedText.SuppressLint);
        sb.append("', newCursorPosition=");
        sb.append(this.newCursorPosition);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void apply(skipBit buffer) {
        clearConnections.SuppressLint(buffer, "");
        if ((buffer.ForegroundServiceStartNotAllowedException != -1 ? 1 : 0) != 0) {
            buffer.value(buffer.ForegroundServiceStartNotAllowedException, buffer.TargetApi, this.annotatedText.SuppressLint);
        } else {
            buffer.value(buffer.containsTypeVariable, buffer.SuppressLint, this.annotatedText.SuppressLint);
        }
        // The cursor is only defined when the selection is collapsed.
        int cursor = -1;
        if (buffer.containsTypeVariable == buffer.SuppressLint) {
            cursor = buffer.SuppressLint;
        }
        int i2 = this.newCursorPosition;
        // A positive offset counts from the collapsed cursor, and any other offset counts from
        // before the inserted text. With text "abc" and cursor 5, offset 1 gives 5, 0 gives 2 and
        // -2 gives 0. The result is then bounded by 0 and
        // buffer.ServiceStartNotAllowedException.value(), so a cursor of -1 with offset 1 ends at
        // 0.
        int clamped = Screen.TargetApi((i2 > 0 ? (cursor + i2) - 1 : (cursor + i2) - this.annotatedText.SuppressLint.length()), 0, buffer.ServiceStartNotAllowedException.value());
        buffer.ForegroundServiceStartNotAllowedException(clamped, clamped);
    }

    public CommitTextCommand(focusPlaceholderEglSurface text, int i) {
        clearConnections.SuppressLint(text, "");
        this.annotatedText = text;
        this.newCursorPosition = i;
    }

    public CommitTextCommand(String text, int i) {
        this(new focusPlaceholderEglSurface(requireText(text), null, null, 6, null), i);
    }

    private static String requireText(String text) {
        clearConnections.SuppressLint((Object) text, "");
        return text;
    }
}

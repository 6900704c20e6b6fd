/*
 * Text command that replaces the whole buffer, from 0 to
 * buffer.ServiceStartNotAllowedException.value(), with an empty string. It has no state, so every
 * instance equals every other and the hash comes from the class alone.
 */
package o;

public final class DeleteAllCommand implements TextCommand {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return onViewPortChanged.ForegroundServiceStartNotAllowedException(getClass()).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }

    @Override
    public final void apply(skipBit buffer) {
        clearConnections.SuppressLint(buffer, "");
        buffer.value(0, buffer.ServiceStartNotAllowedException.value(), "");
    }
}

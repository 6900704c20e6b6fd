/*
 * Wraps one progress-dialog message, hands it back from V_ and always answers false from its
 * boolean method.
 */
package o;

public final class DialogSingleCommand implements hasCameraStateMessage {
    final hasProgressDialogMessage message;

    public DialogSingleCommand(hasProgressDialogMessage progressMessage)
    {
        message = progressMessage;
    }

    @Override
    public final hasProgressDialogMessage V_()
    {
        return message;
    }

    @Override
    public final String toString()
    {
        // When getDataCase.value() is true, the text comes from the wrapped message with "New"
        // passed in; otherwise Object's default class-name-and-hash form is used.
        return getDataCase.value() ? message.value("New") : super.toString();
    }

    @Override
    public final boolean ServiceStartNotAllowedException()
    {
        return false;
    }
}

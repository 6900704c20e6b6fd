/*
 * Subclass of targetUrlByActivityKind whose getArrayClass override clears its owner's
 * TypeReference, removes the long-click listener from the owner's hashCode view, and passes that
 * view and null to createDefaultConnectionOptions.
 */
package o;

final class ConnectionResponse extends targetUrlByActivityKind {
    ConnectionResponse(UtilNetworking owner) {
        super(owner);
    }

    @Override
    final void getArrayClass() {
        UtilNetworking owner = this.getComponentType;
        owner.TypeReference = null;
        setPreinstallPayloadReadStatus view = owner.hashCode;
        view.setOnLongClickListener(null);
        createDefaultConnectionOptions.ForegroundServiceStartNotAllowedException(view, null);
    }
}

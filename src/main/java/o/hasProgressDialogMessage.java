package o;

/**
 * The type that hasCameraStateMessage names; it uses none of its members.
 */
public interface hasProgressDialogMessage {
}

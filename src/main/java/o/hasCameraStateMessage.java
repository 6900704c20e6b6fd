package o;

/**
 * Camera state: whether it is active, plus its panel message.
 */
public interface hasCameraStateMessage {
    boolean isActive();

    hasProgressDialogMessage getPanelMessage();
}

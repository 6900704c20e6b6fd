package app;

/** What DeliveryListener.deliver is handed; declares no members. */
public interface DeliveryResult {
}

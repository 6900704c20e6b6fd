/*
 * Receives a delivery result; onFinished defaults to doing nothing.
 */
package app;

public interface DeliveryListener extends BaseDelivery {
    default void onFinished() {
    }

    void deliver(DeliveryResult unlockType);
}

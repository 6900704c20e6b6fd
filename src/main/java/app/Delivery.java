/*
 * Marker interface that adds no members to BaseDelivery.
 */
package app;

public interface Delivery extends BaseDelivery {
}

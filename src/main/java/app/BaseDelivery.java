package app;

/** Base of Delivery and DeliveryListener; declares no members. */
public interface BaseDelivery {
}

package o;

/** Items that wait until PendingItemsCallback sets them pending or not. */
public final class PendingItems {
    public boolean pending;
}

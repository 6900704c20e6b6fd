/*
 * Record tying a content slot and an optional tag to its owning ContentHost, with the storage,
 * service, scope-key/holder pairs and locals map that go with it. ContentHost.applyMoves receives
 * pairs of these snapshots.
 */
package o;

import java.util.List;

public final class ContentSnapshot {
    /**
     * The only non-final field, so the list can be replaced after construction.
     */
    List<ValuePair<ScopeKey, Holder<Object>>> items;
    final NotificationCompatSideChannelService service;
    final SlotStorage smoothScrolling;
    final ContentSlot<Object> insets;
    final Object tag;
    final LocalsMap stableInsets;

    final ContentHost name;

    public ContentSnapshot(ContentSlot<Object> contentSlot, Object tag, ContentHost contentHost, SlotStorage slotStorage, NotificationCompatSideChannelService service, List<ValuePair<ScopeKey, Holder<Object>>> items, LocalsMap localsMap) {
        // Every argument except tag goes through Checks.checkNotNull; tag is not checked and may
        // be null.
        Checks.checkNotNull(contentSlot, "");
        Checks.checkNotNull(contentHost, "");
        Checks.checkNotNull(slotStorage, "");
        Checks.checkNotNull(service, "");
        Checks.checkNotNull(items, "");
        Checks.checkNotNull(localsMap, "");
        this.insets = contentSlot;
        this.tag = tag;
        this.name = contentHost;
        this.smoothScrolling = slotStorage;
        this.service = service;
        this.items = items;
        this.stableInsets = localsMap;
    }
}

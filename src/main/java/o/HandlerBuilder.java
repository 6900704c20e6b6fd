/*
 * Builds a HandlerNode through a HandlerFactory. build asks the factory for a fresh node, then
 * copies in the string-keyed attributes, the items and the integer-keyed attributes in their
 * stored order. It sets the name only when it is not null and the mode only when it is not -1.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HandlerBuilder<D extends HandlerNode> {
    private final HandlerFactory<? extends D> factory;
    private final String name;
    private CharSequence label;
    private Map<String, PlayerMessage> attributes;
    private List<HandlerItem> items;
    private Map<Integer, IntAttribute> intAttributes;
    private final int mode;

    /**
     * The byte parameter only selects this constructor. The factory must be non-null, and the
     * linked maps keep insertion order through build.
     */
    private HandlerBuilder(HandlerFactory<? extends D> factory, String name, byte b) {
        this.factory = factory;
        mode = -1;
        NullChecks.checkNotNull(factory, "");
        this.name = name;
        attributes = new LinkedHashMap<>();
        items = new ArrayList<>();
        intAttributes = new LinkedHashMap<>();
    }

    public HandlerBuilder(HandlerFactory<? extends D> factory, String name) {
        this(factory, name, (byte) 0);
    }

    public D build() {
        D e = this.factory.create();
        // The node's label is set to null on every build.
        e.label = null;
        for (Map.Entry<String, PlayerMessage> stringNodeInfoPropertyEntry : this.attributes.entrySet()) {
            String key = stringNodeInfoPropertyEntry.getKey();
            PlayerMessage value = stringNodeInfoPropertyEntry.getValue();
            // Each key and value is checked for null before it is put into the node's attributes.
            NullChecks.checkNotNull((Object) key, "");
            NullChecks.checkNotNull(value, "");
            e.attributes.put(key, value);
        }

        for (HandlerItem item : items) {
            e.addItem(item);
        }

        for (Map.Entry<Integer, IntAttribute> entry : intAttributes.entrySet()) {
            e.putIntAttribute(entry.getKey(), entry.getValue());
        }

        if (this.name != null) {
            e.setName(this.name);
        }

        // The constructor fixes mode at -1, the value that leaves the node's mode and modeName
        // unchanged.
        int i = this.mode;
        if (i != -1) {
            e.mode = i;
            e.modeName = null;
        }

        return e;
    }

    public final String getName() {
        return name;
    }
}

package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A name together with a list of {@link ReferrerItem}s.
 */
public final class NamedItems {
    public final String name;
    public final List<ReferrerItem> items;

    static {
        // Builds an instance from the builder defaults; the result is not kept.
        Builder b = new Builder();
        // The builder defaults here are an empty name and an unmodifiable empty list.
        new NamedItems(b.name, Collections.unmodifiableList(b.items));
    }

    public NamedItems(String name, List<ReferrerItem> items) {
        // The list is kept as given, not copied. Later changes to the caller's list show through
        // items.
        this.name = name;
        this.items = items;
    }

    public static final class Builder {
        public String name = "";
        public List<ReferrerItem> items = new ArrayList<>();
    }
}

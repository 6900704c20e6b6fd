/*
 * Holds four lookup lists, for names, WorkInfo states, UUIDs and values, filled in through a
 * mutable Builder. The constructor keeps the builder's list references, so later changes to those
 * lists show through.
 */
package o;

import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LookupCriteria {
    public final List<String> names;
    public final List<WorkInfo.State> items;
    public final List<UUID> uuids;
    public final List<String> values;

    public LookupCriteria(Builder builder) {
        this.uuids = builder.uuids;
        this.names = builder.names;
        this.values = builder.values;
        this.items = builder.items;
    }

    public static final class Builder {
        /**
         * Every list starts empty rather than null, so an unset criterion reads as an empty list.
         */
        public List<WorkInfo.State> items = new ArrayList<>();
        public List<String> names = new ArrayList<>();
        public List<UUID> uuids = new ArrayList<>();
        public List<String> values = new ArrayList<>();
    }
}

/*
 * Answers typed property lookups from a set of optional value sources, one field per key subtype.
 * getOrDefault picks the field that matches the key's class and returns that source's current
 * value, cast to the key's type. When the field is null, the caller's default is returned. A key
 * of any other subtype throws NoWhenBranchMatchedException.
 */
package o;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TypedValueResolver implements PropertyLookup {
    /**
     * Each source field may stay null; a null field makes getOrDefault return the caller's default
     * for the matching key.
     */
    ValueSource<Float> floatSource1;
    ValueSource<Float> floatSource2;
    ValueSource<Float> floatSource3;
    ValueSource<Float> floatSource4;
    ValueSource<Float> floatSource5;
    ValueSource<Float> floatSource6;
    ValueSource<Float> floatSource7;
    /**
     * Falls back to the default both when this source is null and when the list it yields is null.
     */
    ValueSource<? extends List<? extends PropertyElement>> listSource;
    /**
     * Read through .raw and rewrapped in a new WrappedValue whose second argument is null.
     */
    ValueSource<RawValueHolder> wrappedSource1;
    ValueSource<Float> floatSource8;
    ValueSource<RawValueHolder> wrappedSource2;
    ValueSource<Float> floatSource9;
    ValueSource<Float> floatSource10;
    ValueSource<Float> floatSource11;
    ValueSource<Float> floatSource12;
    ValueSource<Float> floatSource13;

    /**
     * The source is read on every call, not cached, so results follow the sources' current values.
     * Example: for a FloatKey3 key with default 0f, a null floatSource3 returns 0f, while a source
     * yielding 2.5f returns 2.5f.
     */
    @Override // o.PropertyLookup
    public final <T> T getOrDefault(PropertyKey<T> key, T value) {
        ValueSource<Float> source;
        // The key is null-checked before dispatch, because the instanceof chain would otherwise
        // fail every test and throw NoWhenBranchMatchedException.
        NullChecks.checkParameterNotNull(key, "");
        if (key instanceof PropertyKey.FloatKey1) {
            source = this.floatSource1;
            if (source != null) {
                // The cast to T is unchecked, so it depends on each FloatKey subtype being
                // declared for Float.
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey2) {
            source = this.floatSource2;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey3) {
            source = this.floatSource3;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey4) {
            source = this.floatSource4;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey5) {
            source = this.floatSource5;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey6) {
            source = this.floatSource6;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey7) {
            source = this.floatSource7;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.ListKey) {
            ValueSource<? extends List<? extends PropertyElement>> listValues = this.listSource;
            if (listValues != null) {
                List list = (List) listValues.getValue();
                if (list != null) {
                    // The list is handed back as the source returned it; no copy is made here.
                    value = (T) list;
                }
            }
        } else if (key instanceof PropertyKey.WrappedKey1) {
            ValueSource<RawValueHolder> wrapped = this.wrappedSource1;
            if (wrapped != null) {
                // Each call builds a new WrappedValue, so two lookups of the same key give equal
                // content but distinct instances.
                value = (T) new WrappedValue(wrapped.getValue().raw, null);
            }
        } else if (key instanceof PropertyKey.FloatKey8) {
            source = this.floatSource8;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.WrappedKey2) {
            ValueSource<RawValueHolder> wrapped = this.wrappedSource2;
            if (wrapped != null) {
                value = (T) new WrappedValue(wrapped.getValue().raw, null);
            }
        } else if (key instanceof PropertyKey.FloatKey9) {
            source = this.floatSource9;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey10) {
            source = this.floatSource10;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey11) {
            source = this.floatSource11;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else if (key instanceof PropertyKey.FloatKey12) {
            source = this.floatSource12;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        } else {
            // FloatKey13 is the last accepted subtype, so a new key subtype needs its own branch
            // before this check.
            if (!(key instanceof PropertyKey.FloatKey13)) {
                throw new NoWhenBranchMatchedException();
            }
            source = this.floatSource13;
            if (source != null) {
                value = (T) Float.valueOf(source.getValue().floatValue());
            }
        }
        return value;
    }
}

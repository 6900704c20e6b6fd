/*
 * Animates a multi-component vector by applying one scalar spec per component index. valueAt,
 * velocityAt and value (end velocity) each fill a lazily created output vector component by
 * component, and durationNanos takes the longest component duration. Each output vector is
 * allocated once from the first inputs' newInstance and then reused, so every call overwrites and
 * returns the same object.
 */
package adjust;

import java.util.Iterator;

public final class ComponentVectorSpec<V extends ValueVector> implements VectorSpec<V> {
    /**
     * Reused result of valueAt, created on its first call from initial; a vector returned earlier
     * is overwritten by the next call.
     */
    private V valueVector;
    /**
     * Reused result of value, created from initialVelocity on its first call.
     */
    private V endVelocityVector;
    /**
     * Reused result of velocityAt, also created from initialVelocity.
     */
    private V velocityVector;
    /**
     * Supplies the scalar spec for each index; get is called once per index on every evaluation.
     */
    private final ComponentSpecs value;

    public ComponentVectorSpec(ScalarSpec spec) {
        // Shares one scalar spec across all components through the adapter below.
        this(checkSelector(spec));
    }

    public ComponentVectorSpec(ComponentSpecs specs) {
        NullChecks.checkParameter(specs, "");
        this.value = specs;
    }

    // Uses the same spec for every component.
    private static ComponentSpecs checkSelector(final ScalarSpec spec) {
        NullChecks.checkParameter(spec, "");
        return new ComponentSpecs() {
            @Override
            public final ScalarSpec get(int i) {
                return spec;
            }
        };
    }

    @Override
    public final V valueAt(long playTimeNanos, V initial, V target, V initialVelocity) {
        NullChecks.checkParameter(initial, "");
        NullChecks.checkParameter(target, "");
        NullChecks.checkParameter(initialVelocity, "");
        // Allocated only once, so the type and size of the result are fixed by the first initial
        // passed in.
        if (this.valueVector == null) {
            V source = initial;
            NullChecks.checkParameter(source, "");
            V created = (V) source.newInstance();
            NullChecks.checkNotNull(created);
            this.valueVector = created;
        }
        V vector = this.valueVector;
        V result = null;
        if (vector == null) {
            NullChecks.throwUninitialized("");
            vector = (V) null;
        }
        // The loop bound comes from the cached vector, not from the inputs. For example, a
        // 2-component cache with a 3-component initial updates only indices 0 and 1, and a shorter
        // input than the cache reads past its own components.
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            V current = this.valueVector;
            if (current == null) {
                NullChecks.throwUninitialized("");
                current = (V) null;
            }
            // Component i is computed independently from initial[i], target[i] and
            // initialVelocity[i] by its own scalar spec at the same play time.
            current.value(i, this.value.get(i).valueAt(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        V last = this.valueVector;
        if (last == null) {
            NullChecks.throwUninitialized("");
        } else {
            result = (V) last;
        }
        return (V) result;
    }

    @Override
    public final V value(V initial, V target, V initialVelocity) {
        NullChecks.checkParameter(initial, "");
        NullChecks.checkParameter(target, "");
        NullChecks.checkParameter(initialVelocity, "");
        // Typed and sized from initialVelocity on the first call, then reused like valueVector.
        if (this.endVelocityVector == null) {
            V source = initialVelocity;
            NullChecks.checkParameter(source, "");
            V created = (V) source.newInstance();
            NullChecks.checkNotNull(created);
            this.endVelocityVector = created;
        }
        V vector = this.endVelocityVector;
        V result = null;
        if (vector == null) {
            NullChecks.throwUninitialized("");
            vector = (V) null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            V current = this.endVelocityVector;
            if (current == null) {
                NullChecks.throwUninitialized("");
                current = (V) null;
            }
            // endVelocity takes no play time, so this result depends only on the start value,
            // target and start velocity.
            current.value(i, this.value.get(i).endVelocity(initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        V last = this.endVelocityVector;
        if (last == null) {
            NullChecks.throwUninitialized("");
        } else {
            result = (V) last;
        }
        return (V) result;
    }

    @Override
    public final V velocityAt(long playTimeNanos, V initial, V target, V initialVelocity) {
        NullChecks.checkParameter(initial, "");
        NullChecks.checkParameter(target, "");
        NullChecks.checkParameter(initialVelocity, "");
        if (this.velocityVector == null) {
            V source = initialVelocity;
            NullChecks.checkParameter(source, "");
            V created = (V) source.newInstance();
            NullChecks.checkNotNull(created);
            this.velocityVector = created;
        }
        V vector = this.velocityVector;
        V result = null;
        if (vector == null) {
            NullChecks.throwUninitialized("");
            vector = (V) null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            V current = this.velocityVector;
            if (current == null) {
                NullChecks.throwUninitialized("");
                current = (V) null;
            }
            // Same per-component pattern as valueAt, writing velocities into the separate
            // velocityVector, so the two results never overwrite each other.
            current.value(i, this.value.get(i).velocityAt(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        V last = this.velocityVector;
        if (last == null) {
            NullChecks.throwUninitialized("");
        } else {
            result = (V) last;
        }
        return (V) result;
    }

    @Override
    public final long durationNanos(V initial, V target, V initialVelocity) {
        NullChecks.checkParameter(initial, "");
        NullChecks.checkParameter(target, "");
        NullChecks.checkParameter(initialVelocity, "");
        // Unlike the other methods, this one is driven by initial's size and keeps no cached
        // vector.
        int size = initial.size();
        LocationTracker locationTracker;
        if (size <= Integer.MIN_VALUE) {
            locationTracker = LocationTracker.Companion.empty();
        } else {
            // Visits indices 0 through size-1 of initial.
            locationTracker = new LocationTracker(0, size - 1);
        }
        Iterator it = locationTracker.iterator();
        long duration = 0;
        while (it.hasNext()) {
            int index = ((ReadOnlyIterator) it).nextInt();
            // The longest component wins: component durations of 100, 250 and 80 ns give 250.
            duration = Math.max(duration, this.value.get(index).durationNanos(initial.get(index), target.get(index), initialVelocity.get(index)));
        }
        return duration;
    }
}

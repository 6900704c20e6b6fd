// Stand-in for the billing library's internal immutable list zzu (not served).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zzu<E> extends AbstractList<E> {
    private final List<E> items;

    private zzu(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    /** The empty list. */
    public static <E> zzu<E> zzk() {
        return new zzu<>(new ArrayList<E>());
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

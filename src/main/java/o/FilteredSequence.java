/*
 * A lookup set over an ElementOwner's entries that turns each source entry into a resolved entry
 * lazily, through a function created by the context's storage. On a cache miss the function calls
 * EntryMapper.value with this set's context and flag. Lookups try the owner's own element first
 * and then fall back to EntryMapper.findMapped. Iteration maps every owner value through the same
 * function, then appends the mapping for the special key.
 */
package o;

import java.util.Iterator;

public final class FilteredSequence implements LookupSet {

    private final CachedFunction<SourceEntry, ResolvedEntry> cache;
    private final ResolveContext source;
    private final boolean flag;
    private final ElementOwner mapper;

    public FilteredSequence(ResolveContext resolveContext, ElementOwner elementOwner) {
        this(resolveContext, elementOwner, false);
    }

    public FilteredSequence(ResolveContext resolveContext, ElementOwner elementOwner, boolean z) {
        NullChecks.checkParameter(resolveContext, "");
        NullChecks.checkParameter(elementOwner, "");
        this.source = resolveContext;
        this.mapper = elementOwner;
        this.flag = z;
        // The source and flag fields are assigned before the function is built, because
        // SourceInvoker reads them back through the static getters each time it resolves an entry.
        this.cache = resolveContext.components.storage.createFunction((UnaryFunction) new SourceInvoker(this));
    }

    @Override
    public final boolean has(EntryKey key) {
        NullChecks.checkParameter(key, "");
        // Because this relies on find, a key that only the fallback mapping resolves still counts
        // as present.
        return find(key) != null;
    }

    @Override
    public final ResolvedEntry find(EntryKey key) {
        NullChecks.checkParameter(key, "");
        SourceEntry value = this.mapper.findElement(key);
        ResolvedEntry invoke = value != null ? (ResolvedEntry) ((UnaryFunction) this.cache).invoke(value) : null;
        // The fallback runs both when the owner has no element for the key and when resolving that
        // element gave null.
        if (invoke == null) {
            EntryMapper entryMapper = EntryMapper.INSTANCE;
            return EntryMapper.findMapped(key, this.mapper, this.source);
        }
        return invoke;
    }

    @Override
    public final boolean isEmpty() {
        // A marked owner is never reported empty, even when it holds no values.
        return this.mapper.value().isEmpty() && !this.mapper.isMarked();
    }

    @Override
    public final Iterator<ResolvedEntry> iterator() {
        Iterable value = this.mapper.value();
        NullChecks.checkParameter(value, "");
        EntryIterable entryIterable = new IterableEntries(value);
        UnaryFunction cacheFunction = (UnaryFunction) this.cache;
        NullChecks.checkParameter(entryIterable, "");
        NullChecks.checkParameter(cacheFunction, "");
        EntryIterable entryIterable2 = new MappedEntries(entryIterable, cacheFunction);
        EntryMapper entryMapper = EntryMapper.INSTANCE;
        // The special-key mapping always comes after all of the owner's mapped values in the
        // sequence.
        EntryIterable appended = EntrySequences.append(entryIterable2, EntryMapper.findMapped(StandardKeys.names.specialKey, this.mapper, this.source));
        NullChecks.checkParameter(appended, "");
        UnaryFunction emptyFunction = (UnaryFunction) EmptyFunction.value;
        NullChecks.checkParameter(appended, "");
        NullChecks.checkParameter(emptyFunction, "");
        // The combined sequence is wrapped in a BufferedList, and its value() is the iterator that
        // is returned.
        EntryIterable bufferedList = new BufferedList(appended, false, emptyFunction);
        NullChecks.checkNotNull(bufferedList);
        return bufferedList.value();
    }

    public static final ResolveContext getSource(FilteredSequence filteredSequence) {
        return filteredSequence.source;
    }

    public static final boolean getFlag(FilteredSequence filteredSequence) {
        return filteredSequence.flag;
    }

    // Resolves a source entry with the owner's context and flag.
    final class SourceInvoker extends BaseLambda implements UnaryFunction {
        private FilteredSequence owner;

        SourceInvoker(FilteredSequence filteredSequence) {
            super(1);
            this.owner = filteredSequence;
        }

        @Override
        public final Object invoke(Object obj) {
            SourceEntry sourceEntry = (SourceEntry) obj;
            NullChecks.checkParameter(sourceEntry, "");
            EntryMapper entryMapper = EntryMapper.INSTANCE;
            return EntryMapper.value(sourceEntry, FilteredSequence.getSource(this.owner), FilteredSequence.getFlag(this.owner));
        }
    }
}

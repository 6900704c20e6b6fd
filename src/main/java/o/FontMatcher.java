/*
 * Picks a typeface for a request by walking a list of font entries in order and stopping at the
 * first entry that yields one. Blocking and optional entries look for a cached result first,
 * checking the primary cache and then the secondary cache, and load the font on a miss, storing
 * the result in the cache. Deferred entries use only what is already cached. Deferred entries that
 * are not cached yet are collected into a pending list. If no entry matches, the fallback resolver
 * supplies the result, and the pending list is returned with whichever result wins.
 */
package o;

import java.util.List;

public final class FontMatcher {
    /**
     * The method returns at the first entry that yields a typeface, so pending holds only deferred
     * entries that come before the match in the list. It is null if no uncached deferred entry was
     * seen.
     */
    static final FontMatch<List<FontEntry>, Object> match(List<? extends FontEntry> list, TypefaceRequest request, TypefaceCache cache, FontLoader loader, Resolver<? super TypefaceRequest, ? extends Object> fallback) {
        int size = list.size();
        List pending = null;
        for (int i = 0; i < size; i++) {
            FontEntry font = list.get(i);
            int loadingMode = font.getLoadingMode();
            FontLoadingMode.Companion modes = FontLoadingMode.Companion;
            if (FontLoadingMode.matches(loadingMode, modes.getBlocking())) {
                Object result;
                cached: {
                    // The two cache lookups happen while holding cache.lock, but the load below
                    // runs only after the lock is released.
                    synchronized (cache.lock) {
                        TypefaceCache.Key key = new TypefaceCache.Key(font, loader.getCacheKey());
                        TypefaceCache.Entry entry = cache.primaryCache.get(key);
                        if (entry == null) {
                            entry = cache.secondaryCache.get(key);
                        }
                        if (entry != null) {
                            result = entry.result;
                            break cached;
                        }
                    }
                    try {
                        // Any exception from the loader is rethrown as an IllegalStateException
                        // that names the font, so a blocking font that cannot load ends the whole
                        // match instead of falling through to the next entry.
                        result = loader.load(font);
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder("Unable to load font ").append(font);
                        throw new IllegalStateException(sb.toString(), e);
                    }
                    TypefaceCache.put(cache, font, loader, result);
                }
                // A null result for a blocking font, whether cached or freshly loaded, is also
                // fatal; optional fonts below treat the same null as a skip.
                if (result == null) {
                    StringBuilder sb = new StringBuilder("Unable to load font ").append(font);
                    throw new IllegalStateException(sb.toString());
                }
                Object typeface = TypefaceResolver.resolve(request.synthesis, result, font, request.weight, request.style);
                return new FontMatch<>(pending, typeface);
            }
            if (FontLoadingMode.matches(loadingMode, modes.getOptional())) {
                Object result;
                cached: {
                    synchronized (cache.lock) {
                        TypefaceCache.Key key = new TypefaceCache.Key(font, loader.getCacheKey());
                        TypefaceCache.Entry entry = cache.primaryCache.get(key);
                        if (entry == null) {
                            entry = cache.secondaryCache.get(key);
                        }
                        if (entry != null) {
                            result = entry.result;
                            break cached;
                        }
                    }
                    try {
                        // Catching Throwable turns even errors from an optional load into a
                        // failure outcome instead of letting them propagate.
                        result = Outcome.of(loader.load(font));
                    } catch (Throwable th) {
                        NullChecks.checkParameterNotNull(th, "");
                        result = Outcome.of(new Outcome.Failure(th));
                    }
                    // a failed optional load is cached as a missing result
                    if (Outcome.isFailure(result)) {
                        result = null;
                    }
                    TypefaceCache.put(cache, font, loader, result);
                }
                // A null here, fresh or cached, moves on to the next entry, so a failed optional
                // font is not loaded again on later calls that hit its cache entry.
                if (result != null) {
                    Object typeface = TypefaceResolver.resolve(request.synthesis, result, font, request.weight, request.style);
                    return new FontMatch<>(pending, typeface);
                }
            } else {
                // Any mode other than blocking, optional or deferred throws.
                if (!FontLoadingMode.matches(loadingMode, modes.getDeferred())) {
                    StringBuilder sb = new StringBuilder("Unknown font type ").append(font);
                    throw new IllegalStateException(sb.toString());
                }
                // Deferred fonts are never loaded here; only an existing cache entry can produce a
                // match.
                TypefaceCache.Entry entry = cache.getCached(font, loader);
                int notLoaded = 1;
                if (entry == null) {
                    // not cached yet: remember it for a later load
                    if (pending == null) {
                        pending = ListUtils.mutableListOf(new FontEntry[]{font});
                    } else {
                        pending.add(font);
                    }
                } else {
                    // An entry with a null result is a cached failure: it is skipped and, unlike
                    // an uncached font, is not added to pending.
                    if (entry.result != null) {
                        notLoaded = 0;
                    }
                    if (notLoaded == 0 && entry.result != null) {
                        Object typeface = TypefaceResolver.resolve(request.synthesis, entry.result, font, request.weight, request.style);
                        return new FontMatch<>(pending, typeface);
                    }
                }
            }
        }
        // Reached only when no entry produced a typeface, which includes an empty list.
        Object resolved = fallback.invoke(request);
        return new FontMatch<>(pending, resolved);
    }
}

/*
 * Provider that returns a PlayIntegrityHashDataJsonAdapter taken from one of two injected
 * providers, chosen by looking at the Context. The Context comes from the first provider, which
 * must be a NonceList. IrisAccessToken.find decides which of the other two providers is used, and
 * only that one is asked for a value. A null Context or a null result throws NullPointerException.
 */
package o;

import android.content.Context;

public final class NonceListJsonAdapter implements InstanceProvider {
    private final InstanceProvider contextProvider;
    private final InstanceProvider defaultProvider;
    private final InstanceProvider alternateProvider;

    public NonceListJsonAdapter(InstanceProvider contextProvider, InstanceProvider defaultProvider, InstanceProvider alternateProvider) {
        this.contextProvider = contextProvider;
        this.defaultProvider = defaultProvider;
        this.alternateProvider = alternateProvider;
    }

    @Override
    public final Object get() {
        Context context = ((NonceList) this.contextProvider).accessToken.context;
        if (context != null) {
            InstanceProvider provider = this.defaultProvider;
            // Each provider is wrapped as a LazyInstance unless it already is one. The wrappers
            // are created anew on every call.
            LazyInstance defaultLazy = provider instanceof LazyInstance ? (LazyInstance) provider : new CachingLazy(provider);
            provider = this.alternateProvider;
            LazyInstance alternateLazy = provider instanceof LazyInstance ? (LazyInstance) provider : new CachingLazy(provider);
            // A null from find selects the default provider; any other result selects the
            // alternate one.
            PlayIntegrityHashDataJsonAdapter playIntegrityHashDataJsonAdapter = (PlayIntegrityHashDataJsonAdapter) (IrisAccessToken.find(context) == null ? defaultLazy.get() : alternateLazy.get());
            if (playIntegrityHashDataJsonAdapter != null) {
                return playIntegrityHashDataJsonAdapter;
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

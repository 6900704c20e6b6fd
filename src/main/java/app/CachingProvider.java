package app;

import dagger.internal.DoubleCheck;

/** Scoped bindings: the first value a provider gives is kept and handed out again. */
final class CachingProvider {
    private CachingProvider() {
    }

    static <T> InstanceProvider<T> wrap(InstanceProvider<T> provider) {
        return DoubleCheck.provider(provider)::get;
    }
}

/*
 * Stateless singleton provider: value() fetches an ExecutorService from
 * initializeV8ValueCache.SuppressLint.TargetApi() on every call and returns it, throwing
 * NullPointerException instead of ever returning null.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class isPooled implements nativeMethod {

    private static final isPooled INSTANCE = new isPooled();

    public static isPooled ForegroundServiceStartNotAllowedException() {
        return INSTANCE;
    }

    @Override
    public final Object value() {
        ExecutorService imageAnalysis = initializeV8ValueCache.SuppressLint.TargetApi();
        if (imageAnalysis == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return imageAnalysis;
        }
    }
}

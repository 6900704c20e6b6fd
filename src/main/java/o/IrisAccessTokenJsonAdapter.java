/*
 * A singleton thread factory that names every thread it creates "AssetPackBackgroundExecutor",
 * leaving all other thread settings at the Thread constructor's defaults.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class IrisAccessTokenJsonAdapter implements ThreadFactory {
    public static final IrisAccessTokenJsonAdapter INSTANCE = new IrisAccessTokenJsonAdapter();

    private IrisAccessTokenJsonAdapter() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}

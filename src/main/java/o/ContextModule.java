package o;

import android.content.Context;

/** The graph's module that holds the application's context (Hilt's ApplicationContextModule). */
public final class ContextModule {
    final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}

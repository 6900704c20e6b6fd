package app;

import android.graphics.drawable.Drawable;

/**
 * Receives a load's stage callbacks and holds its request through setRequest and getRequest.
 */
public interface ImageTarget<R> extends LifecycleAware {
    LoadRequest getRequest();

    void getSize(SizeCallback callback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(R r, ResourceTransition<? super R> transition);

    void removeCallback(SizeCallback callback);

    void setRequest(LoadRequest request);
}

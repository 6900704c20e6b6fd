/*
 * Glide-style image target that receives a request's lifecycle callbacks: size measurement, load
 * start, failure, clearing and the finished resource, and holds the current Request through its
 * getter and setter.
 */
package app;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleListener {
    Request getRequest();

    void getSize(SizeReadyCallback callback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    /**
     * Gets the loaded resource together with the transition to use when showing it.
     */
    void onResourceReady(R r, Transition<? super R> transition);

    void removeCallback(SizeReadyCallback callback);

    void setRequest(Request request);
}

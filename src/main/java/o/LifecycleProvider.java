package o;

import android.arch.lifecycle.LifecycleOwner;

/** The app's name for a lifecycle owner. */
public interface LifecycleProvider extends LifecycleOwner {

    @Override
    AppLifecycle getLifecycle();
}

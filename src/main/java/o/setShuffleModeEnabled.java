/*
 * Abstract manager API. The static TargetApi(owner) factory builds an
 * ExoPlayerImpl$$ExternalSyntheticLambda0 from an owner and that owner's view-model store. The
 * nested callback interface supplies an ExoPlayerImpl$$ExternalSyntheticLambda10 for an id and
 * bundle, receives its finished data, and is told when it is reset. Subclasses implement the
 * no-argument TargetApi, the dump-style method and the callback-driven TargetApi.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class setShuffleModeEnabled {

    public interface ForegroundServiceStartNotAllowedException<D> {
        ExoPlayerImpl$$ExternalSyntheticLambda10<D> onCreateLoader(int id, Bundle args);
        void onLoadFinished(ExoPlayerImpl$$ExternalSyntheticLambda10<D> loader, D data);
        void onLoaderReset(ExoPlayerImpl$$ExternalSyntheticLambda10<D> loader);
    }

    public abstract void TargetApi();

    @Deprecated
    public abstract void ServiceStartNotAllowedException(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);

    public abstract <D> ExoPlayerImpl$$ExternalSyntheticLambda10<D> TargetApi(ForegroundServiceStartNotAllowedException<D> callbacks);

    /**
     * The owner must implement both bounds so that the same object serves as the lifecycle owner
     * and as the source of the view-model store.
     */
    public static <T extends LifecycleOwner & lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl> setShuffleModeEnabled TargetApi(T owner) {
        return new ExoPlayerImpl$$ExternalSyntheticLambda0(owner, ((lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl) owner).getViewModelStore());
    }
}

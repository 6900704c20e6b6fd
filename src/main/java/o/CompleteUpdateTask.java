/*
 * Asks the bound update service to complete a pending update, passing the manager's token, the
 * package name and a callback stub built from the manager and the error callback. If the binder
 * call throws RemoteException, the update tag is logged and the error callback's listener receives
 * the failure wrapped in a RuntimeException.
 */
package o;

import android.os.RemoteException;
import android.util.Log;

final class CompleteUpdateTask extends Task {
    private UpdateManager manager;
    private TaskCallback errorCallback;
    private String updateTag;

    CompleteUpdateTask(UpdateManager manager, TaskCallback callback, TaskCallback errorCallback, String updateTag) {
        super(callback);
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.updateTag = updateTag;
    }

    @Override
    public final void completeUpdate() {
        try {
            ((UpdateService) this.manager.service.binder).completeUpdate(UpdateManager.token(this.manager), UpdateManager.packageName(), new UpdateCallbackStub(this.manager, this.errorCallback));
        } catch (RemoteException remoteException) {
            UpdateLogger logger = UpdateManager.logRequest();
            Object[] args = new Object[]{this.updateTag};
            // Level 6 is Log.ERROR, so the message is written only when that level is enabled for
            // the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                UpdateLogger.log(logger.tag, "completeUpdate(%s)", args);
            }
            this.errorCallback.listener.onError(new RuntimeException(remoteException));
        }
    }
}

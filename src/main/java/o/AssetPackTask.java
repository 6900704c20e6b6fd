/*
 * Applies an asset-pack update Bundle to the host's state store. Only when applyUpdate returns
 * true does it notify listeners with the given state on the host's handler and ask the service to
 * sync.
 */
package o;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class AssetPackTask implements Runnable {
    private AssetPackHost host;
    private Bundle original;
    private AssetPackState state;

    public AssetPackTask(AssetPackHost assetPackHost, Bundle bundle, AssetPackState assetPackState) {
        this.host = assetPackHost;
        this.original = bundle;
        this.state = assetPackState;
    }

    @Override
    public final void run() {
        AssetPackHost assetPackHost = this.host;
        Bundle bundle = this.original;
        AssetPackState assetPackState = this.state;
        // Listeners run later on the handler's thread, but sync runs right away on the current
        // thread, so sync can start before listeners see the new state.
        if (assetPackHost.stateStore.applyUpdate(bundle)) {
            assetPackHost.handler.post(() -> assetPackHost.notifyListeners(assetPackState));
            ((AssetPackService) assetPackHost.serviceProvider.get()).sync();
        }
    }
}

// Stand-in for play:core's AssetPackExtractionService (play:core is not served). No store
// delivers asset packs here, so it offers nothing to bind to.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AssetPackExtractionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

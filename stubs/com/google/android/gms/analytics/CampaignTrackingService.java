// Stand-in for Play services analytics' CampaignTrackingService (play-services-analytics is not
// served): the service that receives an install's campaign referrer. No analytics backend is
// reached, so it offers nothing to bind to.
package com.google.android.gms.analytics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CampaignTrackingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

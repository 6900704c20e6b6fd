/*
 * Forwards a relay broadcast to a content provider by building a content URI from the authority
 * extra and calling the provider's callback method with all of the intent's extras.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallbackRelayReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action, or with no action, fall through and nothing is called.
        if ("androidx.remotecallback.action.PROVIDER_RELAY".equals(intent.getAction())) {
            String stringExtra = intent.getStringExtra("androidx.remotecallback.extra.AUTHORITY");
            context.getContentResolver().call(new Uri.Builder().scheme("content").authority(stringExtra).build(), "androidx.remotecallback.method.PROVIDER_CALLBACK", (String) null, intent.getExtras());
        }
    }
}

// Stand-in for the billing library's ProxyBillingActivity (com.android.billingclient:billing is
// not served). No store runs here to take a payment, so it closes at once with nothing bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

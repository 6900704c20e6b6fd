// Stand-in for the billing library's SkuDetails (com.android.billingclient:billing is not served):
// a product's details as the store's JSON; the billing code in src reads the JSON directly.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String json;
    public final JSONObject ForegroundServiceStartNotAllowedException;

    public SkuDetails(String json) throws JSONException {
        this.json = json;
        this.ForegroundServiceStartNotAllowedException = new JSONObject(json);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SkuDetails && ((SkuDetails) other).json.equals(json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: ".concat(json);
    }
}

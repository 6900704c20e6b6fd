// Stand-in for the Adjust attribution SDK's AdjustInstance (not served): keeps the session state
// and the install referrers that it is given, and sends nothing.
package com.adjust.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdjustInstance {
    boolean resumed;
    final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    final List<String> referrers = new ArrayList<>();
    final List<String> preinstallReferrers = new ArrayList<>();

    public synchronized void sendReferrer(String referrer, Context context) {
        referrers.add(referrer);
    }

    public synchronized void sendPreinstallReferrer(String referrer, Context context) {
        preinstallReferrers.add(referrer);
    }
}

// Stand-in for the Adjust attribution SDK's Adjust (com.adjust.sdk:adjust-android is not served):
// it records what the app reports and sends nothing, so no attribution id is ever assigned.
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance DEFAULT = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT;
    }

    public static void onResume() {
        DEFAULT.resumed = true;
    }

    public static void onPause() {
        DEFAULT.resumed = false;
    }

    /** The attribution id that the Adjust server would give; none without it. */
    public static String getAdid() {
        return null;
    }

    public static void addSessionCallbackParameter(String key, String value) {
        synchronized (DEFAULT) {
            DEFAULT.sessionCallbackParameters.put(key, value);
        }
    }
}

// Stand-in for the Insta360 camera SDK's InstaCameraSDK (no public artifact): nothing to set up.
package com.arashivision.sdkcamera;

import android.app.Application;

public class InstaCameraSDK {
    static Application application;

    public static void init(Application application) {
        InstaCameraSDK.application = application;
    }
}

// Stand-in for the Insta360 media SDK's InstaMediaSDK (no public artifact): nothing to set up.
package com.arashivision.sdkmedia;

import android.app.Application;

public class InstaMediaSDK {
    static Application application;

    public static void init(Application application) {
        InstaMediaSDK.application = application;
    }
}

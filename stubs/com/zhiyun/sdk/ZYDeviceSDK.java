// Stand-in for the Zhiyun gimbal SDK's ZYDeviceSDK (no public artifact): the SDK needs no set-up
// here beyond keeping the application context.
package com.zhiyun.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class ZYDeviceSDK {
    static Context context;

    public static void init(Context context, String appId, String appKey, String appSecret)
            throws PackageManager.NameNotFoundException {
        ZYDeviceSDK.context = context.getApplicationContext();
    }
}

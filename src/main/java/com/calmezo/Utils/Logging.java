/*
 * Attaches app state to Crashlytics crash reports as custom keys. Each setter overwrites the
 * previous value under its fixed key, so a report shows only the latest value.
 */
package com.calmezo.Utils;

import com.crashlytics.android.Crashlytics;

import o.AppLifecycle;
import o.LifecycleProvider;
import o.LifecycleWatcher;
import o.OnLifecycle;

public class Logging implements LifecycleWatcher
{

    public static void setRecorderConfig(String recorderConfig)
    {
        Crashlytics.setString("recorder_config_key", recorderConfig);
    }

    public static void setCurrentFragment(String fragment)
    {
        Crashlytics.setString("current_fragment_key",fragment);
    }

    public static void setFragmentShader(String source)
    {
        // Stores the whole shader source text, so a crash report shows the last shader passed in.
        Crashlytics.setString("frag_shad_key",source);
    }

    public static void setVertexShader(String source)
    {
        Crashlytics.setString("vertex_shad_key",source);
    }

    public static void setSessionTime(long time)
    {
        Crashlytics.setLong("session_time_key",time);
    }

    public static void setLaunchTime(long time)
    {
        Crashlytics.setLong("launch_time_key",time);
    }

    /**
     * ON_ANY makes this run on every lifecycle event, keeping the recorded state name current.
     */
    @OnLifecycle(event = AppLifecycle.Event.ON_ANY)
    public void registerLifecycleState(LifecycleProvider lifecycleOwner)
    {
        Crashlytics.setString("life_cycle_state_key",lifecycleOwner.getLifecycle().currentState().name());
    }

}

/*
 * Keeps one ThreadFactoryWrapper for the process, built on the first call from an Input around the
 * application context, or around the passed context when getApplicationContext() returns null, and
 * returned as is on later calls.
 */
package o;

import android.content.Context;

public final class InstanceHolder
{
    private static ThreadFactoryWrapper instance;
    
    // Lazily builds the shared instance, preferring the application context.
    public static ThreadFactoryWrapper get(final Context context) {
        // Locking on the class makes the null check and the assignment one step, so racing first
        // calls build only one instance.
        synchronized (InstanceHolder.class) {
            if (InstanceHolder.instance == null) {
                final InputBuilder inputBuilder = new InputBuilder((byte)0);
                final Context applicationContext = context.getApplicationContext();
                inputBuilder.input = new Input(applicationContext != null ? applicationContext : context);
                if (inputBuilder.input == null) {
                    throw new IllegalStateException(new StringBuilder().append(Input.class.getCanonicalName()).append(" must be set").toString());
                }
                final Input input = inputBuilder.input;
                InstanceHolder.instance = new ThreadFactoryWrapper(input);
            }
            return InstanceHolder.instance;
        }
    }
}

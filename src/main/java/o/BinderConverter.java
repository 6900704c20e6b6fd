/*
 * Declares one conversion method that turns an IBinder handle into an Object.
 */
package o;

import android.os.IBinder;

public interface BinderConverter
{

    public abstract Object asInterface(IBinder binder);
}

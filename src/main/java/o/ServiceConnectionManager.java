/*
 * Keeps the state of one named service connection: intent, binding info, callbacks, a request
 * list, a set of pending TaskCompletionSource objects guarded by lock, and a death recipient built
 * from this instance. removeTask drops a task under lock and then posts a getSessionIdBytes job to
 * the handler for this name. failPendingTasks fails every pending task with a RemoteException and
 * empties the set.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager
{
    /**
     * Shared by all instances and keyed by name, so instances with equal names share one Handler;
     * handler() guards the map by synchronizing on it.
     */
    private static final Map handlers;
    boolean bound;
    final hasDurationInSeconds bindingInfo;
    public IInterface service;
    ServiceConnection connection;
    final Context context;
    final clearHasBeenLogged callbacks;
    final IBinder.DeathRecipient deathRecipient;
    final Object lock;
    final String name;
    final Set pendingTasks;
    final AtomicInteger requestCount;
    final List requests;
    final Intent intent;
    final WeakReference weakRef;
    
    static {
        handlers = new HashMap();
    }
    
    public ServiceConnectionManager(final Context context, final clearHasBeenLogged callbacks, final String name, final Intent intent, final hasDurationInSeconds bindingInfo) {
        this.requests = new ArrayList();
        this.pendingTasks = new HashSet();
        this.lock = new Object();
        this.deathRecipient = new clearSessionId(this);
        this.requestCount = new AtomicInteger(0);
        this.bound = false;
        this.context = context;
        this.callbacks = callbacks;
        this.name = name;
        this.intent = intent;
        this.bindingInfo = bindingInfo;
        this.weakRef = new WeakReference(null);
    }
    
    public final void removeTask(final TaskCompletionSource taskCompletionSource) {
        synchronized (this.lock) {
            this.pendingTasks.remove(taskCompletionSource);
        }
        // The post happens only after the lock has been released.
        this.handler().post(new getSessionIdBytes(this));
    }
    
    final void failPendingTasks() {
        for (final TaskCompletionSource taskCompletionSource : (Set<TaskCompletionSource>) this.pendingTasks) {
            // The message is built with String.valueOf, so a null name gives "null : Binder has
            // died.".
            taskCompletionSource.trySetException(new RemoteException(String.valueOf(this.name).concat(" : Binder has died.")));
        }
        this.pendingTasks.clear();
    }
    
    public final Handler handler() {
        synchronized (ServiceConnectionManager.handlers) {
            if (ServiceConnectionManager.handlers.containsKey(this.name) == false) {
                // The thread is created once per name at priority 10, Android's background thread
                // priority, and kept in the map.
                final HandlerThread handlerThread = new HandlerThread(this.name, 10);
                handlerThread.start();
                ServiceConnectionManager.handlers.put(this.name, new Handler(handlerThread.getLooper()));
            }
            return (Handler) ServiceConnectionManager.handlers.get(this.name);
        }
    }
}

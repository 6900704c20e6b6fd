/*
 * Event transport runtime made of a lazily created process-wide RuntimeComponent, factories that
 * bind a destination's encodings and context to this runtime, and a send path that turns each
 * request into a timestamped event for the EventScheduler. The constructor starts a StorageTask on
 * the storage executor. Two PackageHandlerConfig clocks supply the event time and the uptime.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

@SingleInstance
public class EventRuntime implements IPackageHandler {
    private final PackageHandlerConfig first;
    public final TrackingFailureListener failureListener;
    private final EventScheduler changeListener;
    private final PackageHandlerConfig second;
    public static volatile RuntimeComponent sInstance;

    @V8ValueWeakSet
    EventRuntime(PackageHandlerConfig firstConfig, PackageHandlerConfig secondConfig, EventScheduler scheduler, TrackingFailureListener listener, SchedulerStorage s2SchedulerStorage) {
        this.first = firstConfig;
        this.second = secondConfig;
        this.changeListener = scheduler;
        this.failureListener = listener;
        // Starts a StorageTask for the given storage on that storage's executor as part of
        // construction.
        s2SchedulerStorage.executor.execute(new StorageTask(s2SchedulerStorage));
    }

    /**
     * Double-checked locking: the volatile sInstance is read once without the lock and again
     * inside it, so concurrent first calls build only one component. The context is used only by
     * the call that builds it.
     */
    public static void getInstance(Context context) {
        if (sInstance == null) {
            synchronized (EventRuntime.class) {
                if (sInstance == null) {
                    sInstance = new RuntimeComponents.Builder((byte) 0).setContext(context).build();
                }
            }
        }
    }

    public final EventTransportFactory build(EventDestination eventPackage) {
        return new DefaultTransportFactory(eventTypes(eventPackage), new EventContextImpl.Builder().setPriority(EventPriority.DEFAULT).setBackendName(eventPackage.getBackendName()).setExtras(eventPackage.getExtras()).build(), this);
    }

    /**
     * A destination that declares encodings yields an unmodifiable view of that set, and any other
     * destination gets the single encoding named proto.
     */
    private static Set<EventEncoding> eventTypes(EventDestination eventPackage) {
        Set singleton;
        if (eventPackage instanceof EncodedDestination) {
            singleton = Collections.unmodifiableSet(((EncodedDestination) eventPackage).getEncodings());
        } else {
            singleton = Collections.singleton(new EventEncoding("proto"));
        }
        return singleton;
    }

    @Override
    public final void send(EventRequest request, ScheduleCallback backendType) {
        EventScheduler scheduler = this.changeListener;
        // The scheduled context takes its priority from the event, not from the DEFAULT priority
        // that the factory's context was built with.
        EventContext context = request.getContext().withPriority(request.getEvent().getPriority());
        IActivityHandler.Builder builder = new IActivityHandler.Builder();
        builder.attributes = new HashMap<>();
        // The event time comes from the first clock and the uptime from the second. The payload is
        // passed through the request's transformer and stored together with the request's
        // encoding.
        scheduler.schedule(context, builder.setEventMillis(this.first.getTime()).setUptimeMillis(this.second.getTime()).setTransportName(request.getTransportName()).setEncodedPayload(new ILogger(request.getEncoding(), (byte[]) ((PayloadTransformer) request.getTransformer()).apply(request.getEvent().getPayload()))).setCode(request.getEvent().getCode()).build(), backendType);
    }
}

/*
 * Runs an item load off the main thread. start stores a callback, an activity and a tag, then
 * executes the task. doWork builds an ItemLoader from the activity and tag, reads values from the
 * activity's session info through methods found by reflection, and passes them to ItemLoader.load.
 * Loader events come back through a BackgroundTaskListener, which reads the stored callback with
 * getCallback. Two static ints are shared by every instance; most methods rewrite them with bit
 * arithmetic, and the parity of the result picks one of two paired branches.
 */
package common;

import app.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmezo.activity.CalmezoActivity;

import java.lang.reflect.Method;

public final class BackgroundTask extends AsyncTask<Void, Void, Exception> {
    // Encoded data from which the reflectively called method names are built.
    public static final byte[] NAME_DATA = {};
    public static final int NAME_KEY;
    // Branch state, updated on every call; its parity selects the branch taken.
    private static int flowState;
    /**
     * Partner of flowState. Each update reads one of the pair and stores `step % 128` into the
     * other. Java's `%` keeps the sign, so a negative step leaves a negative value, and `step % 2
     * != 0` is then true for odd negatives as well.
     */
    private static int flowCounter;
    /**
     * Null until start assigns it. BackgroundTaskListener reads it through getCallback, so events
     * that arrive before start find no callback.
     */
    private Callback callback;
    /**
     * The tag is given to the ItemLoader constructor, to SessionState.setCurrentTag and as the
     * request tag of load. doWork calls NullChecks.throwUninitialized at each point where it finds
     * it null.
     */
    private String tag;
    /**
     * Serves both as the loader's Context and as the source of getSessionInfo in doWork.
     */
    private CalmezoActivity activity;
    private boolean running;

    static {
        NAME_KEY = 53;
        flowState = 0;
        flowCounter = 1;
    }

    /**
     * Static accessor that lets BackgroundTaskListener read a task's private callback. It returns
     * null until start has run on that task.
     */
    public static final Callback getCallback(BackgroundTask backgroundTask) {
        int base = flowState;
        int low = base & 0x69;
        int high = base ^ 0x69 | low;
        // The XOR-plus-shifted-AND form is plain addition, because `(base & k)` and `(base | k)`
        // sum to `base + k`. From the initial flowState 0 this gives 0 + 0x69 = 105, so
        // flowCounter becomes 105.
        int step = (low ^ high) + ((high & low) << 1);
        flowCounter = step % 128;
        Callback callback = backgroundTask.callback;
        base = flowCounter;
        low = base & 0x17;
        high = (base ^ 0x17 | low) << 1;
        int negated = -((base | 0x17) & ~low);
        // Twice `(base | 0x17)` minus `(base ^ 0x17)` also equals `base + 0x17`. Continuing the
        // example, 105 + 23 = 128, and 128 % 128 stores 0 back into flowState.
        step = (high & negated) + (negated | high);
        flowState = step % 128;
        return callback;
    }

    @Override
    public final Exception doInBackground(Void... params) {
        int base = flowCounter;
        int low = base & 0x49;
        int high = -(-(base ^ 0x49 | low));
        int step = ((low | high) << 1) - (high ^ low);
        flowState = step % 128;
        Exception result = doWork(params);
        base = flowState;
        low = base & ~0x45 | ~base & 0x45;
        high = -(-((base & 0x45) << 1));
        step = (low & high) + (high | low);
        flowCounter = step % 128;
        return result;
    }

    @Override
    public final void onPostExecute(Exception result) {
        int base = flowCounter;
        int low = base & 0x57;
        int high = base ^ 0x57 | low;
        int step = (low ^ high) + ((high & low) << 1);
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Entry point. callback, activity and tag go through NullChecks.checkParameter, are stored on
     * this instance, and only then is execute called, so the worker thread sees them. AsyncTask
     * allows one execute per instance, so a second start on the same task ends in
     * IllegalStateException from execute.
     */
    public final AsyncTask<Void, Void, Exception> start(Callback callback, CalmezoActivity activity, String tag) {
        int base = flowCounter;
        // This adds 0x19 to flowCounter. From the seed 1 the step is 26, which is stored in
        // flowState.
        int step = (base ^ 0x19) + ((base & 0x19) << 1);
        flowState = step % 128;
        NullChecks.checkParameter(callback, "");
        NullChecks.checkParameter(activity, "");
        base = flowState;
        int low = base & 0x3d;
        int high = (base | 0x3d) & ~low;
        int shifted = low << 1;
        step = (high ^ shifted) + ((high & shifted) << 1);
        flowCounter = step % 128;
        if (step % 2 != 0) {
            NullChecks.checkParameter(tag, "");
            this.callback = callback;
        } else {
            NullChecks.checkParameter(tag, "");
            this.callback = callback;
            int quotient = 75 / 0;
        }
        base = flowState;
        low = (base ^ 0xd | base & 0xd) << 1;
        high = -(~base & 0xd | base & ~0xd);
        step = (low & high) + (high | low);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            this.activity = activity;
            this.tag = tag;
            int quotient = 51 / 0;
        } else {
            this.activity = activity;
            this.tag = tag;
        }
        base = flowState + 8;
        // Adding `(base | 0xffffffff)`, which is -1, subtracts one, so flowCounter becomes
        // flowState + 7. For example, flowState 26 gives 33.
        step = (base & ~0) + (base | 0xffffffff);
        flowCounter = step % 128;
        running = false;
        Void[] params = new Void[0];
        base = flowState;
        low = (base & 0x62) + (base | 0x62);
        step = ~low + ((low & ~0) << 1);
        flowCounter = step % 128;
        // execute runs doInBackground on the default executor with an empty parameter array and
        // returns this same task, which is handed back to the caller.
        AsyncTask<Void, Void, Exception> task = execute(params);
        NullChecks.checkReturnValue(task, "");
        base = flowState;
        low = base & 0x43;
        step = low + (base ^ 0x43 | low);
        flowCounter = step % 128;
        return task;
    }

    /**
     * Runs the load itself. It checks activity and tag, creates the ItemLoader, and fetches the
     * session info. When the session info is null it skips all loading and returns null, so no
     * listener event fires. Otherwise it normalises two text values, records the tag in
     * SessionState, reads the values to send, and calls loader.load with a BackgroundTaskListener.
     */
    private Exception doWork(Void... params) {
        int base = flowCounter;
        int low = base & 0x55;
        int high = (base ^ 0x55 | low) << 1;
        int negated = -((base | 0x55) & ~low);
        int step = (high & negated) + (negated | high);
        flowState = step % 128;
        // params is the empty Void array built in start, so this check passes for calls made
        // through start.
        NullChecks.checkParameter(params, "");
        CalmezoActivity activity = this.activity;
        // A missing activity leads to NullChecks.throwUninitialized. The local is then forced to
        // null before the cast below.
        if (activity == null) {
            base = flowState;
            low = base & 0x6d;
            high = -(-(base ^ 0x6d | low));
            step = (low ^ high) + ((high & low) << 1);
            flowCounter = step % 128;
            if (step % 2 != 0) {
                NullChecks.throwUninitialized("");
            } else {
                NullChecks.throwUninitialized("");
                ((Object) null).hashCode();
            }
            base = flowState;
            step = (base ^ 0x2b) + ((base & 0x2b) << 1);
            flowCounter = step % 128;
            activity = null;
        }
        // The activity is used directly as the loader's Context, so CalmezoActivity must be a
        // Context subtype for this cast to hold.
        Context context = (Context) activity;
        String loaderTag = this.tag;
        base = flowCounter + 20;
        step = (base & ~0) + (base | 0xffffffff);
        flowState = step % 128;
        boolean tagMissing;
        if (step % 2 == 0) {
            tagMissing = loaderTag == null;
        } else {
            int length = ((Object[]) null).length;
            tagMissing = loaderTag == null;
        }
        // Same handling as the activity: a null tag reaches NullChecks.throwUninitialized before
        // the loader is built with it.
        if (tagMissing) {
            NullChecks.throwUninitialized("");
            base = flowState;
            low = base & 0x3f;
            high = -(-(base | 0x3f));
            step = ((low | high) << 1) - (high ^ low);
            flowCounter = step % 128;
            loaderTag = null;
        }
        ItemLoader loader = new ItemLoader(context, loaderTag);
        base = flowState;
        low = (base ^ 0x11 | base & 0x11) << 1;
        high = -(~base & 0x11 | base & ~0x11);
        step = (low ^ high) + ((high & low) << 1);
        flowCounter = step % 128;
        CalmezoActivity source;
        boolean sourceMissing;
        if (step % 2 != 0) {
            source = this.activity;
            sourceMissing = source == null;
        } else {
            source = this.activity;
            int quotient = 44 / 0;
            sourceMissing = source == null;
        }
        if (sourceMissing) {
            NullChecks.throwUninitialized("");
            base = flowCounter;
            step = (base ^ 0x5d) + ((base & 0x5d) << 1);
            flowState = step % 128;
            source = null;
        }
        // Everything up to the end of the following if-block depends on this object. A null value
        // skips the reflective reads, the SessionState update and the load call.
        Object sessionInfo = source.getSessionInfo();
        if (sessionInfo != null) {
            base = flowCounter;
            step = (base ^ 0x3d) - ~((base & 0x3d) << 1) - 1;
            flowState = step % 128;
            // Each reflective method is looked up once and then cached.
            Object firstValue;
            try {
                // Every reflective call below follows the same pattern. It checks
                // ReflectionCache.methodCache under a fixed int key; on a miss, it resolves the
                // owner class, decodes the method name with decodeName, calls getMethod and stores
                // the result. This key is reused later in the method, so that second lookup finds
                // the Method already cached.
                Object method = ReflectionCache.methodCache.get(-1485006235);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass(7
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35242),
                            ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte indexKey = (byte) -NAME_DATA[19];
                    byte lengthKey = (byte) NAME_DATA[22];
                    Object[] name = new Object[1];
                    decodeName(indexKey, lengthKey, (byte) lengthKey, name);
                    method = owner.getMethod((String) name[0], (Class<?>[]) null);
                    ReflectionCache.methodCache.put(-1485006235, method);
                }
                // Null arguments invoke the method found with no parameter types, on the session
                // info object.
                firstValue = ((Method) method).invoke(sessionInfo, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            CharSequence first = (CharSequence) firstValue;
            // The first value counts as missing when it is null or has length zero. For example,
            // an empty string leaves firstMissing true and skips the second read entirely.
            boolean firstMissing = true;
            if (first != null) {
                base = flowCounter;
                step = (base & 0x63) + (base | 0x63);
                flowState = step % 128;
                boolean firstEmpty;
                if (step % 2 != 0) {
                    int length = first.length();
                    ((Object) null).hashCode();
                    firstEmpty = length == 0;
                } else {
                    firstEmpty = first.length() == 0;
                }
                if (!firstEmpty) {
                    base = flowCounter;
                    step = (base & 0x51) + (base | 0x51);
                    flowState = step % 128;
                    firstMissing = false;
                }
            }
            if (firstMissing) {
                base = flowState;
                step = ((base | 0x61) << 1) - (base ^ 0x61);
                flowCounter = step % 128;
            }
            // Placeholders are filled when the first value is missing or when the second value is
            // null or empty. The second value is only read once the first is present.
            boolean fillPlaceholders = true;
            if (!firstMissing) {
                base = flowCounter;
                step = ((base | 0x7c) << 1) - (base ^ 0x7c) - 1;
                flowState = step % 128;
                Object secondValue;
                try {
                    // A second no-argument accessor on the session info, cached under its own key
                    // with its own name inputs.
                    Object method = ReflectionCache.methodCache.get(-698570136);
                    if (method == null) {
                        int classKey = TextUtils.indexOf("", "", 0) + 7;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classKey,
                                (char) (35243
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                -1 - TextUtils.indexOf("", '0', 0, 0));
                        byte indexKey = (byte) -NAME_DATA[7];
                        byte lengthKey = (byte) -NAME_DATA[13];
                        Object[] name = new Object[1];
                        decodeName(indexKey, (byte) 35, lengthKey, name);
                        method = owner.getMethod((String) name[0], (Class<?>[]) null);
                        ReflectionCache.methodCache.put(-698570136, method);
                    }
                    secondValue = ((Method) method).invoke(sessionInfo, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                CharSequence second = (CharSequence) secondValue;
                boolean secondMissing;
                if (second != null) {
                    base = flowState;
                    step = (base ^ 0x2f) + ((base & 0x2f) << 1);
                    flowCounter = step % 128;
                    if (second.length() != 0) {
                        base = flowCounter;
                        low = base & ~0x45 | ~base & 0x45;
                        high = (base & 0x45) << 1;
                        step = (low ^ high) + ((high & low) << 1);
                        flowState = step % 128;
                        secondMissing = false;
                    } else {
                        base = flowState;
                        step = ((base | 0x4b) << 1) - (base ^ 0x4b);
                        flowCounter = step % 128;
                        base = flowState;
                        low = base & 0x49;
                        high = base ^ 0x49 | low;
                        step = ((low | high) << 1) - (high ^ low);
                        flowCounter = step % 128;
                        secondMissing = true;
                    }
                } else {
                    secondMissing = true;
                }
                // For example, first "a" and second "" give secondMissing true, so the placeholder
                // calls below still run.
                fillPlaceholders = secondMissing;
            }
            if (fillPlaceholders) {
                try {
                    // The value "-" is passed to a single-String-parameter method. Its name comes
                    // from the same decodeName inputs as the later no-argument lookup under key
                    // -672222432, but getMethod here asks for the String overload.
                    Object[] args = {"-"};
                    Object method = ReflectionCache.methodCache.get(242228886);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 7,
                                (char) (35242 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                ViewConfiguration.getScrollBarSize() >> 8);
                        byte indexKey = (byte) NAME_DATA[22];
                        byte lengthKey = (byte) NAME_DATA[5];
                        Object[] name = new Object[1];
                        decodeName(indexKey, (byte) (indexKey + 1), lengthKey, name);
                        method = owner.getMethod((String) name[0], String.class);
                        ReflectionCache.methodCache.put(242228886, method);
                    }
                    ((Method) method).invoke(sessionInfo, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                try {
                    // The second "-" call uses the same name inputs as the first no-argument read
                    // (key -1485006235), with a String parameter. This gives both placeholder
                    // values a visible non-empty text.
                    Object[] args = {"-"};
                    Object method = ReflectionCache.methodCache.get(568237723);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classKey = 6 - (packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1);
                        char classChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 35243);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classKey,
                                classChar,
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte indexKey = (byte) -NAME_DATA[19];
                        byte lengthKey = (byte) NAME_DATA[22];
                        Object[] name = new Object[1];
                        decodeName(indexKey, lengthKey, (byte) lengthKey, name);
                        method = owner.getMethod((String) name[0], String.class);
                        ReflectionCache.methodCache.put(568237723, method);
                    }
                    ((Method) method).invoke(sessionInfo, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                base = flowState;
                low = base & 0x27;
                high = (base | 0x27) & ~low;
                negated = -(-(low << 1));
                step = (high & negated) + (high | negated);
                flowCounter = step % 128;
                // Both parity branches pass 0 to the same Integer-parameter method under the same
                // cache key. They differ only in how the owner class is resolved on a cache miss.
                if (step % 2 == 0) {
                    Integer zero = 0;
                    try {
                        Object[] args = {zero};
                        Object method = ReflectionCache.methodCache.get(-399072675);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass(7
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35242),
                                    ViewConfiguration.getEdgeSlop() >> 16);
                            byte indexKey = (byte) NAME_DATA[22];
                            byte lengthKey = (byte) NAME_DATA[5];
                            Object[] name = new Object[1];
                            decodeName(indexKey, (byte) (indexKey + 1), lengthKey, name);
                            method = owner.getMethod((String) name[0], Integer.class);
                            ReflectionCache.methodCache.put(-399072675, method);
                        }
                        ((Method) method).invoke(sessionInfo, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                } else {
                    Integer zero = 0;
                    try {
                        Object[] args = {zero};
                        Object method = ReflectionCache.methodCache.get(-399072675);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7,
                                    (char) (35242 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    -1 - TextUtils.indexOf("", '0', 0, 0));
                            byte indexKey = (byte) NAME_DATA[22];
                            byte lengthKey = (byte) NAME_DATA[5];
                            Object[] name = new Object[1];
                            decodeName(indexKey, (byte) (indexKey + 1), lengthKey, name);
                            method = owner.getMethod((String) name[0], Integer.class);
                            ReflectionCache.methodCache.put(-399072675, method);
                        }
                        ((Method) method).invoke(sessionInfo, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
            }
            SessionState state = SessionState.INSTANCE;
            String currentTag = this.tag;
            if (currentTag == null) {
                base = flowState + 87;
                flowCounter = base % 128;
                NullChecks.throwUninitialized("");
                base = flowCounter;
                low = (base ^ 0x2f | base & 0x2f) << 1;
                high = -(~base & 0x2f | base & ~0x2f);
                step = (low ^ high) + ((high & low) << 1);
                flowState = step % 128;
                currentTag = null;
            }
            // The task's tag is recorded in SessionState before the load request is built.
            SessionState.setCurrentTag(currentTag);
            String requestTag = this.tag;
            if (requestTag == null) {
                base = flowCounter;
                low = base & 0x27;
                high = base ^ 0x27 | low;
                step = (low & high) + (high | low);
                flowState = step % 128;
                if (step % 2 == 0) {
                    NullChecks.throwUninitialized("");
                } else {
                    NullChecks.throwUninitialized("");
                    int length = ((Object[]) null).length;
                }
                requestTag = null;
            }
            String firstText;
            try {
                // This re-reads the first value under the already cached key, now cast to String.
                // A non-String CharSequence would fail the cast inside the try and be rethrown
                // from the catch.
                Object method = ReflectionCache.methodCache.get(-1485006235);
                if (method == null) {
                    int classKey = 6 - TextUtils.lastIndexOf("", '0', 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classKey,
                            (char) (35242
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            - 1);
                    byte indexKey = (byte) -NAME_DATA[19];
                    byte lengthKey = (byte) NAME_DATA[22];
                    Object[] name = new Object[1];
                    decodeName(indexKey, lengthKey, (byte) lengthKey, name);
                    method = owner.getMethod((String) name[0], (Class<?>[]) null);
                    ReflectionCache.methodCache.put(-1485006235, method);
                }
                firstText = (String) ((Method) method).invoke(sessionInfo, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Both texts and the number must be non-null before they are passed on to the loader.
            NullChecks.checkNotNull(firstText);
            base = flowState;
            low = (base | 0x39) << 1;
            high = -(~base & 0x39 | base & ~0x39);
            step = (low ^ high) + ((high & low) << 1);
            flowCounter = step % 128;
            Number number;
            try {
                Object method = ReflectionCache.methodCache.get(-672222432);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass(Color.alpha(0)
                            + 7, (char) (35241 - ExpandableListView.getPackedPositionChild(0L)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    byte indexKey = (byte) NAME_DATA[22];
                    byte lengthKey = (byte) NAME_DATA[5];
                    Object[] name = new Object[1];
                    decodeName(indexKey, (byte) (indexKey + 1), lengthKey, name);
                    method = owner.getMethod((String) name[0], (Class<?>[]) null);
                    ReflectionCache.methodCache.put(-672222432, method);
                }
                // Same name inputs as the placeholder setters, but looked up with no parameters.
                // Its result must be a Number and is reduced to an int.
                number = (Number) ((Method) method).invoke(sessionInfo, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            NullChecks.checkNotNull(number);
            int count = number.intValue();
            base = flowCounter;
            low = (base ^ 0x6c) + ((base & 0x6c) << 1);
            // The first half adds 0x6c; adding `(low | 0xffffffff)` then subtracts one, so step =
            // flowCounter + 107. For example, flowCounter 3 gives 110, which is even, so the else
            // branch below is taken.
            step = (low & ~0) + (low | 0xffffffff);
            flowState = step % 128;
            String secondText;
            if (step % 2 != 0) {
                try {
                    Object method = ReflectionCache.methodCache.get(-698570136);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(Color.blue(0)
                                + 7, (char) (35242 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                Color.argb(0, 0, 0, 0));
                        byte indexKey = (byte) -NAME_DATA[7];
                        byte lengthKey = (byte) -NAME_DATA[13];
                        Object[] name = new Object[1];
                        decodeName(indexKey, (byte) 35, lengthKey, name);
                        method = owner.getMethod((String) name[0], (Class<?>[]) null);
                        ReflectionCache.methodCache.put(-698570136, method);
                    }
                    secondText = (String) ((Method) method).invoke(sessionInfo, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                NullChecks.checkNotNull(secondText);
                int length = ((Object[]) null).length;
            } else {
                try {
                    Object method = ReflectionCache.methodCache.get(-698570136);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass((pointLength
                                > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7,
                                (char) (35242 - Drawable.resolveOpacity(0, 0)),
                                ViewConfiguration.getScrollBarSize() >> 8);
                        byte indexKey = (byte) -NAME_DATA[7];
                        byte lengthKey = (byte) -NAME_DATA[13];
                        Object[] name = new Object[1];
                        decodeName(indexKey, (byte) 35, lengthKey, name);
                        method = owner.getMethod((String) name[0], (Class<?>[]) null);
                        ReflectionCache.methodCache.put(-698570136, method);
                    }
                    secondText = (String) ((Method) method).invoke(sessionInfo, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                NullChecks.checkNotNull(secondText);
            }
            // The listener keeps a reference to this task, so loader events can reach the stored
            // callback through getCallback.
            BackgroundTaskListener listener = new BackgroundTaskListener(this);
            base = flowState;
            step = (base ^ 0x67) + ((base & 0x67) << 1);
            flowCounter = step % 128;
            ItemLoader.Listener loaderListener;
            String countText;
            if (step % 2 != 0) {
                loaderListener = listener;
                // The count is sent as decimal text. For example, 12 becomes "12".
                countText = String.valueOf(count);
            } else {
                loaderListener = listener;
                countText = String.valueOf(count);
                int length = ((Object[]) null).length;
            }
            // The request gets the tag, the first text, the count text, the second text, a fixed
            // "1405", false, and the listener that forwards progress and errors.
            loader.load(requestTag, firstText, countText, secondText, "1405", false, loaderListener);
            base = flowCounter + 112;
            step = (base & ~0) + (base | 0xffffffff);
            flowState = step % 128;
        }
        // doWork has no other result. It returns null whether or not a load was started.
        base = flowState;
        step = ((base ^ 0x57 | base & 0x57) << 1) - (~base & 0x57 | base & ~0x57);
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    // Builds a method name from NAME_DATA and stores it in out[0].
    private static void decodeName(int indexKey, byte seed, short lengthKey, Object[] out) {
        int index = 19 - indexKey;
        // lengthKey must be below 12. Exactly 12 creates an empty array and the first store fails;
        // larger values make the array size negative.
        int length = 12 - lengthKey;
        byte[] data = NAME_DATA;
        int value = seed + 83;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            index++;
            value = value + -last - 2;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The hibyte-0 String constructor turns each byte into the char of its low eight
                // bits, one char per byte.
                out[0] = new String(chars, 0);
                return;
            }
            byte next = data[index];
            index++;
            value = value + -next - 2;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives what BackgroundTaskListener forwards. onProgress's third argument is the size of
     * the loader's loaded-item list.
     */
    public interface Callback {
        void onError(Exception error);

        void onProgress(int current, int total, int loaded);
    }
}

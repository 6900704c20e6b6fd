/*
 * Holds the user part of a public-key credential request: an id byte array, a name, an optional
 * icon and a display name. It carries them across processes as a SafeParcelable, written by
 * writeToParcel under field ids 2 to 5 and rebuilt through CREATOR. equals and hashCode compare
 * and hash the id by content along with the three strings. getDisplayName first runs a reflective
 * check whose result is cached in static fields of another class and refreshed when a stored
 * timestamp is too old, and only then returns the display name. The private static helpers turn
 * byte, char or int tables into the class, method and field names that check uses, keyed by values
 * the static initializer sets before anything else runs; most methods also step shared static
 * counters modulo 128.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;
import java.util.Arrays;

import o.CipherState;
import o.DecodeCursor;
import app.ReflectionCache;

/**
 * Extends AbstractSafeParcelable, so the parcel layout is whatever writeToParcel writes and
 * CREATOR reads back; the four instance fields are final and set only in the constructor.
 */
public class PublicKeyCredentialUserEntity extends AbstractSafeParcelable {
    /**
     * Freeze, component2 and component3 are assigned by component3() and XORed into every output
     * char of c(), so c() gives meaningful results only after that assignment.
     */
    private static long Freeze;
    /**
     * component1, together with copydefault and getSignature, is assigned by component2() and keys
     * every output char of e().
     */
    private static int component1;
    private static int component2;
    private static char component3;
    /**
     * copy and getWebAppUrl select b()'s input: getWebAppUrl selects the byte array, otherwise
     * copy selects the char array, and with both false the int array is read.
     */
    private static boolean copy;
    private static long copydefault;
    private static int equals;
    /**
     * Lookup table that b() remaps char by char and then indexes with the decoded input; set by
     * copydefault().
     */
    private static char[] getNativeBuildNumber;
    private static char getSignature;
    private static boolean getWebAppUrl;
    /**
     * $$g is the running-delta table read by f(); c() and e() also pass its length to f() as the
     * value argument when naming one helper.
     */
    private static final byte[] $$g = {};
    private static final int $$h;
    /**
     * $10 and $11 are counters stepped by the static decoders c(), e() and b(); each update adds a
     * fixed step and stores it modulo 128, so a non-negative start keeps them in 0 to 127.
     */
    private static int $10;
    private static int $11;
    /**
     * $$d is the delta table read by d(); getDisplayName also reads two of its bytes to build
     * d()'s arguments.
     */
    private static final byte[] $$d;
    private static final int $$e;
    /**
     * $$a is the delta table read by a() when it builds the holder field names used by
     * getDisplayName.
     */
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * LatestVersionJson and hashCode are counters stepped by the instance methods and by
     * component2() and component3(): a fixed step is added to one, the sum modulo 128 is stored in
     * the other, and the step's parity picks a branch. They are plain statics with no
     * synchronization, so concurrent calls interleave their updates.
     */
    private static int LatestVersionJson;
    private static int hashCode;
    /**
     * Rebuilds instances from parcels; its reading side has to use the same field ids 2 to 5 that
     * writeToParcel writes, or fields land in the wrong place.
     */
    public static final Parcelable.Creator<PublicKeyCredentialUserEntity> CREATOR;
    /**
     * zza holds the user id bytes, zzb the name, zzc the icon and zzd the display name, in the
     * order the constructor receives them.
     */
    private final byte[] zza;
    private final String zzb;
    private final String zzc;
    private final String zzd;

    static {
        // The constants are assigned before copydefault(), component2() and component3() run, so
        // the decoder keys, b()'s table and its mode flags are all in place before CREATOR exists
        // or any instance can be built.
        $$h = 156;
        $10 = 0;
        $11 = 1;
        $$d = new byte[]{};
        $$e = 48;
        $$a = new byte[]{};
        $$b = 218;
        // Both instance counters start here at 0 and 1; every later counter value is derived from
        // these two.
        LatestVersionJson = 0;
        hashCode = 1;
        copydefault();
        component2();
        component3();
        CREATOR = new zzar();
        int step = hashCode + 33;
        LatestVersionJson = step % 128;
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    /**
     * id, name and displayName go through Preconditions.checkNotNull before being stored; icon is
     * stored as given with no check, so it is the one field callers may leave null.
     */
    public PublicKeyCredentialUserEntity(byte[] id, String name, String icon, String displayName) {
        zza = Preconditions.checkNotNull(id);
        zzb = Preconditions.checkNotNull(name);
        this.zzc = icon;
        zzd = Preconditions.checkNotNull(displayName);
    }

    /**
     * Checks the type first, then compares the id by content and the three strings in order; the
     * first mismatch falls through to false. Example: ids {1, 2} and {1, 2} held in two separate
     * arrays match, while a differing name stops the comparison before the icon is looked at.
     */
    @Override
    public boolean equals(Object other) {
        int zero = 2 % 2;
        int step = PublicKeyCredentialUserEntity.hashCode + 59;
        int state = step % 128;
        LatestVersionJson = state;
        if (step % 2 != 0) {
            boolean isEntity = other instanceof PublicKeyCredentialUserEntity;
            ((Object) null).hashCode();
            throw null;
        }
        // A null argument fails the instanceof test, so it is rejected here along with objects of
        // any other type.
        if (!(other instanceof PublicKeyCredentialUserEntity)) {
            state += 51;
            PublicKeyCredentialUserEntity.hashCode = state % 128;
            int parity = state % 2;
            return false;
        }
        PublicKeyCredentialUserEntity entity = (PublicKeyCredentialUserEntity) other;
        // Arrays.equals is needed because an array's own equals compares references, which would
        // make two entities with the same id bytes unequal.
        if (Arrays.equals(zza, entity.zza)) {
            int idStep = LatestVersionJson + 45;
            PublicKeyCredentialUserEntity.hashCode = idStep % 128;
            int idParity = idStep % 2;
            if (Objects.equal(zzb, entity.zzb)) {
                int nameStep = PublicKeyCredentialUserEntity.hashCode + 111;
                LatestVersionJson = nameStep % 128;
                int nameParity = nameStep % 2;
                if (Objects.equal(zzc, entity.zzc)) {
                    int iconStep = LatestVersionJson + 81;
                    PublicKeyCredentialUserEntity.hashCode = iconStep % 128;
                    int iconParity = iconStep % 2;
                    if (Objects.equal(zzd, entity.zzd)) {
                        int displayStep = LatestVersionJson + 79;
                        int displayState = PublicKeyCredentialUserEntity.hashCode = displayStep % 128;
                        int displayParity = displayStep % 2;
                        int finalStep = displayState + 5;
                        LatestVersionJson = finalStep % 128;
                        if (finalStep % 2 != 0) {
                            throw null;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hashes the id with Arrays.hashCode before combining, which keeps hashCode consistent with
     * equals: arrays with equal bytes give the same int even when they are different objects.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = PublicKeyCredentialUserEntity.hashCode + 107;
        LatestVersionJson = step % 128;
        int parity = step % 2;
        // The field order id, name, icon, display name only affects the value produced; it must
        // cover the same four fields equals compares, or equal entities could hash apart.
        int result = Objects.hashCode(Arrays.hashCode(zza), zzb, zzc, zzd);
        int exitStep = PublicKeyCredentialUserEntity.hashCode + 29;
        LatestVersionJson = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Writes a SafeParcelable header, the four values under field ids 2 to 5, and then closes the
     * header; flags is not consulted. The values come through the getters, so getDisplayName's
     * reflective check runs every time an instance is parcelled, and any failure in it propagates
     * out of writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int zero = 2 % 2;
        int step = LatestVersionJson + 15;
        hashCode = step % 128;
        int parity = step % 2;
        // beginObjectHeader returns the header position that finishObjectHeader needs to back-fill
        // the object's length, so the two calls must bracket all the field writes.
        int tmp = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 2, getId(), false);
        SafeParcelWriter.writeString(dest, 3, getName(), false);
        // With the last argument false, a null icon is left out of the parcel instead of being
        // written as a null marker, so the reading side has to treat field 4 as optional.
        SafeParcelWriter.writeString(dest, 4, getIcon(), false);
        SafeParcelWriter.writeString(dest, 5, getDisplayName(), false);
        SafeParcelWriter.finishObjectHeader(dest, tmp);
        int exitStep = LatestVersionJson + 31;
        hashCode = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Runs a reflective integrity check before handing out the display name.
    public String getDisplayName() {
        // Every throwable raised in the body, checked or not, is caught at the end and rethrown
        // unchanged through rethrow$, so callers see the original error even though the method
        // declares none.
        try {
            int zero = 2 % 2;
            int step = hashCode + 53;
            LatestVersionJson = step % 128;
            // failure collects the throwable from any reflective step; breaking to the failed
            // label unwraps it, since InvocationTargetException carries the real error as its
            // cause, and then rethrows it.
            Throwable failure;
            // The three labels form the control path: leaving refresh means no usable cached
            // verdict, so one is computed; leaving resolved means a verdict is ready to verify;
            // leaving failed means a reflective call threw.
            failed: {
                Object[] verdict;
                resolved: {
                    refresh: {
                        long stamp;
                        // Both arms load the same holder class and read its static long timestamp
                        // through a field name built by a(1, 1, 0); they differ only in the
                        // platform calls whose results feed ReflectionCache.loadClass.
                        if (step % 2 != 0) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass((char) (fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1), View.combineMeasuredStates(0, 0) + 19,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 904);
                            byte one = (byte) 1;
                            byte oneCopy = (byte) one;
                            Object[] stampFieldName = new Object[1];
                            a(one, oneCopy, (byte) (oneCopy - 1), stampFieldName);
                            stamp = holder.getField((String) stampFieldName[0]).getLong(null);
                            int trap = 5 / 0;
                            if (stamp == -1L) {
                                break refresh;
                            }
                        } else {
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                    19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    View.MeasureSpec.getMode(0) + 904);
                            byte one = (byte) 1;
                            byte oneCopy = (byte) one;
                            Object[] stampFieldName = new Object[1];
                            a(one, oneCopy, (byte) (oneCopy - 1), stampFieldName);
                            stamp = holder.getField((String) stampFieldName[0]).getLong(null);
                            // A stamp of -1 skips the freshness test entirely and goes straight to
                            // computing a new verdict.
                            if (stamp == -1L) {
                                break refresh;
                            }
                        }
                        // A stored stamp stays usable for 1931 units of the clock method called
                        // next. Example: stamp 10000 gives deadline 11931; a clock reading of
                        // 11000 reuses the cached verdict, while 12000 falls through to recompute
                        // it.
                        long deadline = stamp + 1931L;
                        byte[] clockClassData = {};
                        int clockClassKey = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] clockClassName = new Object[1];
                        // b() runs in its byte-array mode, the one copydefault leaves selected, so
                        // null is passed for the char and int arrays; the result names the class
                        // whose static no-argument method supplies the clock reading.
                        b(null, null, clockClassData, clockClassKey, clockClassName);
                        java.lang.Class<?> clockClass = java.lang.Class.forName((String) clockClassName[0]);
                        byte[] clockMethodData = {};
                        int clockMethodKey = TextUtils.getCapsMode("", 0, 0) + 127;
                        Object[] clockMethodName = new Object[1];
                        b(null, null, clockMethodData, clockMethodKey, clockMethodName);
                        // The test is inclusive: a reading exactly equal to the deadline still
                        // counts as fresh and uses the cache.
                        if (deadline >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            java.lang.Class cacheHolder = (java.lang.Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                    >> 16), 67 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "", 0, 0) + 904);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            Object[] cacheFieldName = new Object[1];
                            a(zeroByte, zeroCopy, (byte) zeroCopy, cacheFieldName);
                            // The cached verdict sits in a static field of the same holder class,
                            // named by a(0, 0, 0), so it is read with get(null).
                            Object cached = cacheHolder.getField((String) cacheFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -1761456465;
                                args[0] = cached;
                                // The Freeze method is looked up once and kept in
                                // ReflectionCache.methodCache under key 1919522947; the
                                // verification step below uses the same key, so whichever path
                                // runs first fills it for both.
                                Object method = ReflectionCache.methodCache.get(1919522947);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0)
                                            + 49684), 40 - TextUtils.getTrimmedLength(""),
                                            KeyEvent.keyCodeFromString("") + 1653))
                                            .getMethod("Freeze", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1919522947, method);
                                }
                                // Freeze turns the cached object into the Object[] verdict that
                                // the verification step reads; reaching this line skips the whole
                                // recomputation.
                                verdict = (Object[]) ((Method) method).invoke(null, args);
                                break resolved;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    // Recompute path: it resolves a Context, an identity value for this instance
                    // and a clock-class name, then calls the check method with them.
                    byte[] clockClassData = {};
                    long elapsed = SystemClock.elapsedRealtime();
                    int clockClassKey = 128 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                    Object[] clockClassName = new Object[1];
                    b(null, null, clockClassData, clockClassKey, clockClassName);
                    java.lang.Class<?> appClass = java.lang.Class.forName((String) clockClassName[0]);
                    byte[] appMethodData = {};
                    int appMethodKey = 127 - View.combineMeasuredStates(0, 0);
                    Object[] appMethodName = new Object[1];
                    b(null, null, appMethodData, appMethodKey, appMethodName);
                    // The context comes from a static no-argument method on a class named by b();
                    // a non-null result is narrowed to its application context, while null is
                    // carried through and later stops the new verdict from being cached.
                    Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    byte[] hashClassData = {};
                    int hashClassKey = 127 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] hashClassName = new Object[1];
                    b(null, null, hashClassData, hashClassKey, hashClassName);
                    java.lang.Class<?> hashClass = java.lang.Class.forName((String) hashClassName[0]);
                    char[] hashInput = {};
                    char[] hashKeys = {};
                    char[] hashState = {};
                    char hashMask = (char) (20451 - (android.os.Process.myTid() >> 22));
                    int hashShift = TextUtils.getOffsetAfter("", 0);
                    Object[] hashMethodName = new Object[1];
                    c(hashInput, hashKeys, hashState, hashMask, hashShift, hashMethodName);
                    // identity is the int returned by a static one-Object method applied to this;
                    // its name comes from c() and is interned before the lookup.
                    int identity = ((Integer) hashClass.getMethod(((String) hashMethodName[0]).intern(), Object.class).invoke(null, this))
                            .intValue();
                    byte[] clockNameData = {};
                    int clockNameKey = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                    // The check method receives the clock-class name wrapped in a one-element
                    // String array, matching its String[] parameter.
                    String[] clockNames = new String[1];
                    Object[] clockNameOut = new Object[1];
                    b(null, null, clockNameData, clockNameKey, clockNameOut);
                    clockNames[0] = (String) clockNameOut[0];
                    int counterStep = LatestVersionJson + 45;
                    hashCode = counterStep % 128;
                    int counterParity = counterStep % 2;
                    try {
                        // The arguments follow the five parameter types built below: the context,
                        // the name array, identity, then the ints 1 and -1761456465, the last
                        // being the same constant handed to Freeze on the cache path.
                        Object[] args = new Object[5];
                        args[4] = -1761456465;
                        args[3] = 1;
                        args[2] = identity;
                        args[1] = clockNames;
                        args[0] = context;
                        byte[] classData = $$d;
                        byte first = classData[37];
                        byte second = (byte) classData[9];
                        Object[] checkClassName = new Object[1];
                        // d() builds the check class name from bytes 37 and 9 of $$d, and then the
                        // method name from byte 9 alone.
                        d((byte) first, second, (byte) first, checkClassName);
                        java.lang.Class<?> checkClass = java.lang.Class.forName((String) checkClassName[0]);
                        byte nameKey = (byte) classData[9];
                        byte nameKeyCopy = (byte) nameKey;
                        Object[] checkMethodName = new Object[1];
                        d(nameKey, nameKeyCopy, (byte) nameKeyCopy, checkMethodName);
                        String methodName = (String) checkMethodName[0];
                        java.lang.Class[] parameterTypes = new java.lang.Class[5];
                        char[] typeInput = {};
                        char typeMask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int typeShift = -14547327 - View.resolveSizeAndState(0, 0, 0);
                        char[] typeKeys = {};
                        char[] typeState = {};
                        Object[] typeName = new Object[1];
                        // e() decodes the declared type of the first parameter; the context passed
                        // must be assignable to it, or Method.invoke throws
                        // IllegalArgumentException.
                        e(typeInput, typeMask, typeShift, typeKeys, typeState, typeName);
                        parameterTypes[0] = java.lang.Class.forName((String) typeName[0]);
                        parameterTypes[1] = String[].class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        parameterTypes[4] = int.class;
                        verdict = (Object[]) checkClass.getMethod(methodName, parameterTypes).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int checkA = ((int[]) verdict[1])[0];
                    int checkB = ((int[]) verdict[0])[0];
                    // Only with a non-null context is the fresh verdict written to the holder's
                    // cache field and the current clock reading to its timestamp field; without a
                    // context the verdict is used once and the cache is left as it was.
                    if (context != null) {
                        long uptime = SystemClock.uptimeMillis();
                        java.lang.Class storeHolder = (java.lang.Class) ReflectionCache.loadClass((char) ((uptime < 0L ? -1
                                : uptime == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                904 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        Object[] cacheFieldName = new Object[1];
                        a(zeroByte, zeroCopy, (byte) zeroCopy, cacheFieldName);
                        // The verdict is stored first and the timestamp second; together these two
                        // fields are what the freshness test at the top reads on later calls.
                        storeHolder.getField((String) cacheFieldName[0]).set(null, verdict);
                        long now;
                        try {
                            byte[] nowClassData = {};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int nowClassKey = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] nowClassName = new Object[1];
                            b(null, null, nowClassData, nowClassKey, nowClassName);
                            java.lang.Class<?> nowClass = java.lang.Class.forName((String) nowClassName[0]);
                            byte[] nowMethodData = {};
                            int nowMethodKey = KeyEvent.keyCodeFromString("") + 127;
                            Object[] nowMethodName = new Object[1];
                            b(null, null, nowMethodData, nowMethodKey, nowMethodName);
                            // Any failure in fetching the clock reading is replaced by a bare
                            // RuntimeException that does not carry the original cause.
                            now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        long uptimeAgain = SystemClock.uptimeMillis();
                        char stampMask = (char) ((uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) - 1);
                        int stampLength = 19 - View.resolveSize(0, 0);
                        float complexValue = TypedValue.complexToFloat(0);
                        java.lang.Class stampHolder = (java.lang.Class) ReflectionCache.loadClass(stampMask, stampLength,
                                904 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                        byte one = (byte) 1;
                        byte oneCopy = (byte) one;
                        Object[] stampFieldName = new Object[1];
                        a(one, oneCopy, (byte) (oneCopy - 1), stampFieldName);
                        // now is boxed to Long because Field.set takes an Object; the top of the
                        // method reads this field back with getLong, so it has to be a long field.
                        stampHolder.getField((String) stampFieldName[0]).set(null, boxedNow);
                    }
                }
                // Verification: the first ints of verdict[0] and verdict[1] must match, otherwise
                // throw null raises a NullPointerException and the display name is never returned.
                int expected = ((int[]) verdict[1])[0];
                if (((int[]) verdict[0])[0] != expected) {
                    throw null;
                }
                // verdict[2][0] is passed back to Freeze together with the verdict itself and 0,
                // so the verdict needs at least three int-array entries.
                int token = ((int[]) verdict[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = token;
                    args[0] = verdict;
                    // Same cache key as on the cache-hit path, so a Method found there is reused
                    // here without another lookup.
                    Object method = ReflectionCache.methodCache.get(1919522947);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        char classKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 49683);
                        int classLength = 39 - ImageFormat.getBitsPerPixel(0);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((java.lang.Class) ReflectionCache.loadClass(classKey, classLength,
                                1652 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)))
                                .getMethod("Freeze", Object[].class, int.class, int.class);
                        ReflectionCache.methodCache.put(1919522947, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                // Reached only when verification and the follow-up Freeze call have both
                // succeeded.
                return zzd;
            }
            // Shared exit for reflective failures: the cause is preferred when present, so callers
            // see the underlying error instead of the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Stream cipher over a rotating key table; decodes a string into out[0].
    private static void c(char[] input, char[] keys, char[] state, char stateMask, int keyShift, Object[] out) {
        // As in the other decoders, every throwable leaves through rethrow$ without being wrapped.
        try {
            int zero = 2 % 2;
            CipherState cipher = new CipherState();
            int stateLength = state.length;
            // state and keys are copied into fresh arrays and only the copies are changed, so the
            // callers' arrays are left untouched and repeated calls with the same inputs start
            // from the same values.
            char[] stateCopy = new char[stateLength];
            int keysLength = keys.length;
            char[] keysCopy = new char[keysLength];
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(keys, 0, keysCopy, 0, keysLength);
            // Per-call adjustment: the first state char is XORed with stateMask and the third key
            // char is shifted by keyShift, so keys needs at least three entries and state at least
            // one.
            stateCopy[0] ^= stateMask;
            keysCopy[2] += (char) keyShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            cipher.position = 0;
            // One output char per input char; cipher.position is the loop index and is also read
            // by the reflective helpers, so it is advanced only at the very end of a round.
            while (cipher.position < inputLength) {
                int step = $11 + 41;
                $10 = step % 128;
                int parity = step % 2;
                Throwable failure;
                failed: {
                    int keyIndex;
                    int stateIndex;
                    try {
                        Object[] args = {cipher};
                        // Four reflective helpers drive each round, each looked up once and kept
                        // in ReflectionCache.methodCache under a fixed key; c() and e() use the
                        // same keys, so a lookup made by either one serves both.
                        Object method = ReflectionCache.methodCache.get(-2125065767);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass((char) (groupPosition < 0L
                                    ? -1 : groupPosition == 0L ? 0 : 1), 15 - Color.blue(0),
                                    TextUtils.indexOf("", "", 0, 0) + 1261);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            Object[] methodName = new Object[1];
                            f(zeroByte, zeroCopy, (byte) zeroCopy, methodName);
                            method = holder.getMethod((String) methodName[0], Object.class);
                            ReflectionCache.methodCache.put(-2125065767, method);
                        }
                        // keyIndex and stateIndex are derived from the cipher's current state and
                        // used to index keysCopy and stateCopy, so they must stay within those
                        // arrays' lengths.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {cipher};
                        Object nextMethod = ReflectionCache.methodCache.get(-1279662115);
                        if (nextMethod == null) {
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0')
                                    + 1), 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1262);
                            byte zeroByte = (byte) 0;
                            byte tableLength = (byte) $$g.length;
                            Object[] methodName = new Object[1];
                            f(zeroByte, (byte) zeroByte, tableLength, methodName);
                            nextMethod = holder.getMethod((String) methodName[0], Object.class);
                            ReflectionCache.methodCache.put(-1279662115, nextMethod);
                        }
                        stateIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // The state slot cycles with position % 4 (0, 1, 2, 3, 0, ...), so the state
                    // array needs at least four chars once the input has four or more.
                    int mixed = stateCopy[cipher.position % 4] * 32718;
                    char key = keysCopy[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) key;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = ReflectionCache.methodCache.get(676998307);
                        if (method == null) {
                            char classKey = (char) (55280 - Drawable.resolveOpacity(0, 0));
                            int classLength = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass(classKey, classLength,
                                    (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1297);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            Object[] methodName = new Object[1];
                            f(zeroByte, zeroCopy, (byte) (zeroCopy + 2), methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(676998307, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // The replacement key is computed from the state at stateIndex before that
                    // slot is overwritten below, so the two assignments after this call must stay
                    // in their order.
                    int mixedNext = stateCopy[stateIndex] * 32718;
                    char keyNext = keysCopy[keyIndex];
                    char replacement;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyNext;
                        args[0] = mixedNext;
                        Object method = ReflectionCache.methodCache.get(-740878682);
                        if (method == null) {
                            char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                            int classLength = 42 - View.resolveSize(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass(classKey, classLength,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1201);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            Object[] methodName = new Object[1];
                            f(zeroByte, zeroCopy, (byte) (zeroCopy + 3), methodName);
                            method = holder.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-740878682, method);
                        }
                        replacement = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // Both arrays are updated at stateIndex before the output char is formed, so
                    // the output uses the state value just taken from cipher.lastChar as the
                    // helpers left it.
                    keysCopy[stateIndex] = replacement;
                    stateCopy[stateIndex] = cipher.lastChar;
                    int position = cipher.position;
                    char source = input[cipher.position];
                    // The output char is the new state value XOR the input char XOR the three key
                    // fields, each first XORed with the same 64-bit mask; the long result is
                    // narrowed through int to char, so only its low 16 bits survive.
                    output[position] = (char) (int) (stateCopy[stateIndex] ^ source ^ (Freeze ^ 0x4ff7cf7092a14b87L)
                            ^ (int) (component2 ^ 0x4ff7cf7092a14b87L) ^ (char) (int) (component3 ^ 0x4ff7cf7092a14b87L));
                    cipher.position++;
                    continue;
                }
                // Unwrap-then-rethrow exit for a failed helper call, matching the one in
                // getDisplayName.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes to out[0]; callers read it from that one-element array because the
            // method returns nothing.
            String result = new String(output);
            int step = $10 + 11;
            $11 = step % 128;
            if (step % 2 == 0) {
                int trap = 95 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Same cipher as c(), keyed by the values set in component2().
    private static void e(char[] input, char stateMask, int keyShift, char[] keys, char[] state, Object[] out) {
        try {
            int zero = 2 % 2;
            // Uses the same round structure, helper methods and cache keys as c(); only the keys
            // mixed into the final XOR differ.
            CipherState cipher = new CipherState();
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int keysLength = keys.length;
            char[] keysCopy = new char[keysLength];
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(keys, 0, keysCopy, 0, keysLength);
            stateCopy[0] ^= stateMask;
            keysCopy[2] += (char) keyShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            cipher.position = 0;
            int entryStep = $10 + 125;
            $11 = entryStep % 128;
            int entryParity = entryStep % 2;
            while (cipher.position < inputLength) {
                int step = $10 + 35;
                $11 = step % 128;
                int parity = step % 2;
                Throwable failure;
                failed: {
                    int keyIndex;
                    int stateIndex;
                    try {
                        Object[] args = {cipher};
                        Object method = ReflectionCache.methodCache.get(-2125065767);
                        if (method == null) {
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                    1260 - TextUtils.indexOf("", '0', 0, 0));
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            Object[] methodName = new Object[1];
                            f(zeroByte, zeroCopy, (byte) zeroCopy, methodName);
                            method = holder.getMethod((String) methodName[0], Object.class);
                            ReflectionCache.methodCache.put(-2125065767, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {cipher};
                        Object nextMethod = ReflectionCache.methodCache.get(-1279662115);
                        if (nextMethod == null) {
                            char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            int classLength = 15 - (android.os.Process.myPid() >> 22);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass(classKey, classLength,
                                    (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 1260);
                            byte zeroByte = (byte) 0;
                            byte tableLength = (byte) $$g.length;
                            Object[] methodName = new Object[1];
                            f(zeroByte, (byte) zeroByte, tableLength, methodName);
                            nextMethod = holder.getMethod((String) methodName[0], Object.class);
                            ReflectionCache.methodCache.put(-1279662115, nextMethod);
                        }
                        stateIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    int mixed = stateCopy[cipher.position % 4] * 32718;
                    char key = keysCopy[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) key;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = ReflectionCache.methodCache.get(676998307);
                        if (method == null) {
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass((char) (55280
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    AndroidCharacter.getMirror('0') - 18, 1296 - TextUtils.getCapsMode("", 0, 0));
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            Object[] methodName = new Object[1];
                            f(zeroByte, zeroCopy, (byte) (zeroCopy + 2), methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(676998307, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    int mixedNext = stateCopy[stateIndex] * 32718;
                    char keyNext = keysCopy[keyIndex];
                    char replacement;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyNext;
                        args[0] = mixedNext;
                        Object method = ReflectionCache.methodCache.get(-740878682);
                        if (method == null) {
                            java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("",
                                    0), (ViewConfiguration.getTouchSlop() >> 8) + 42, TextUtils.indexOf("", '0') + 1203);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            Object[] methodName = new Object[1];
                            f(zeroByte, zeroCopy, (byte) (zeroCopy + 3), methodName);
                            method = holder.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-740878682, method);
                        }
                        replacement = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    keysCopy[stateIndex] = replacement;
                    stateCopy[stateIndex] = cipher.lastChar;
                    int position = cipher.position;
                    char source = input[cipher.position];
                    // Same combination as in c(), but keyed by copydefault, component1 and
                    // getSignature, which component2() sets.
                    output[position] = (char) (int) (stateCopy[stateIndex] ^ source ^ (copydefault ^ 0x4ff7cf7092a14b87L)
                            ^ (int) (component1 ^ 0x4ff7cf7092a14b87L)
                            ^ (char) (int) (getSignature ^ 0x4ff7cf7092a14b87L));
                    cipher.position++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Unlike c(), the result is stored directly, with no counter step after the loop.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Decodes a string through the lookup table, reading bytes, chars or ints depending on the mode flags.
    private static void b(char[] chars, int[] ints, byte[] bytes, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // cursor holds the index and length for the decode loops; after each char it is passed
            // to a reflective helper in place of index++.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = PublicKeyCredentialUserEntity.getNativeBuildNumber;
            Throwable failure;
            failed: {
                // When a table is set, every table char is first mapped through a reflective
                // int-to-Character helper into a new array, and decoding then indexes that mapped
                // copy; the static table itself is not modified.
                if (table != null) {
                    int step = $10 + 71;
                    $11 = step % 128;
                    int tableLength;
                    char[] mapped;
                    int index;
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int loopStep = $10 + 33;
                        $11 = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char original = table[index];
                            char converted;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectionCache.methodCache.get(1631481024);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 43460),
                                            50 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1587 - Color.alpha(0)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1631481024, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            mapped[index] = converted;
                            continue;
                        }
                        char original = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(1631481024);
                            if (method == null) {
                                long elapsed = SystemClock.elapsedRealtime();
                                char classKey = (char) (43461 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 50;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((java.lang.Class) ReflectionCache.loadClass(classKey, classLength,
                                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1586))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1631481024, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        mapped[index] = converted;
                        index++;
                    }
                    table = mapped;
                }
                // The seed field equals is passed through another reflective helper to get
                // seedValue, which is taken off every decoded char.
                int seed = PublicKeyCredentialUserEntity.equals;
                int seedValue;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-2079560804);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 29368);
                        long elapsed = SystemClock.elapsedRealtime();
                        java.lang.Class holder = (java.lang.Class) ReflectionCache.loadClass(classKey,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 25,
                                (byte) KeyEvent.getModifierMetaStateMask() + 1339);
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        Object[] methodName = new Object[1];
                        f(zeroByte, zeroCopy, (byte) (zeroCopy + 5), methodName);
                        method = holder.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-2079560804, method);
                    }
                    seedValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                // getWebAppUrl is tested before copy; copydefault sets both to true and no shown
                // code changes them, so the byte path is the one taken and the chars and ints
                // arguments are not read.
                if (getWebAppUrl) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = $11 + 25;
                        $10 = step % 128;
                        if (step % 2 != 0) {
                            decoded[cursor.index] = (char) (table[bytes[cursor.length
                                    + cursor.index] / offset] / seedValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1669448844);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionCache.loadClass((char) (42886
                                            - ExpandableListView.getPackedPositionGroup(0L)), Color.alpha(0) + 42,
                                            686 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1669448844, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        } else {
                            // The input is read back to front, and offset is added to each byte
                            // before the table lookup. Example: bytes {5, 7} with offset 3 and
                            // seedValue s give table[10] - s and then table[8] - s.
                            decoded[cursor.index] = (char) (table[bytes[cursor.length - 1
                                    - cursor.index] + offset] - seedValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1669448844);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid() >> 22)
                                            + 42886), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                                            686 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1669448844, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (copy) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = $10 + 71;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            decoded[cursor.index] = (char) (table[chars[cursor.length >> 1
                                    << cursor.index] / offset] >> seedValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1669448844);
                                if (method == null) {
                                    method = ((java.lang.Class) ReflectionCache.loadClass((char) (42885
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            42 - (KeyEvent.getMaxKeyCode() >> 16), ImageFormat.getBitsPerPixel(0) + 687))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1669448844, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        } else {
                            // Char mode also reads back to front but subtracts offset from each
                            // input char instead of adding it.
                            decoded[cursor.index] = (char) (table[chars[cursor.length - 1
                                    - cursor.index] - offset] - seedValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1669448844);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 42887);
                                    int classLength = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((java.lang.Class) ReflectionCache.loadClass(classKey, classLength,
                                            686 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1669448844, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Int mode, reached only when both flags are false, reads back to front with
                // offset subtracted and advances with a plain index++ instead of the reflective
                // helper.
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[ints[cursor.length - 1
                            - cursor.index] - offset] - seedValue);
                    cursor.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Installs b()'s lookup table, the seed and both mode flags; this has to happen before any b()
     * call, which the static initializer ensures by calling it first.
     */
    static void copydefault() {
        getNativeBuildNumber = new char[]{};
        equals = -1880887644;
        copy = true;
        getWebAppUrl = true;
    }

    /**
     * Sets the three keys that e() XORs into each output char; the counter updates around it do
     * not affect those values.
     */
    static void component2() {
        int zero = 2 % 2;
        int base = LatestVersionJson;
        int step = base + 113;
        hashCode = step % 128;
        int parity = step % 2;
        copydefault = 5762302330647169927L;
        component1 = -1834923129;
        getSignature = '\u04f4';
        int exitStep = base + 33;
        hashCode = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Sets the three keys that c() XORs into each output char; the static initializer runs it
     * before any decoding takes place.
     */
    static void component3() {
        int zero = 2 % 2;
        int step = LatestVersionJson + 11;
        int state = step % 128;
        hashCode = state;
        int parity = step % 2;
        Freeze = 5762302330647169927L;
        component2 = 709240345;
        component3 = '\u4b87';
        if (parity == 0) {
            int trap = 29 / 0;
        }
        state += 113;
        LatestVersionJson = state % 128;
        int exitParity = state % 2;
    }

    /**
     * Returns the stored name; the counter arithmetic around it only updates the shared statics.
     */
    public String getName() {
        int zero = 2 % 2;
        int step = LatestVersionJson + 7;
        int state = step % 128;
        PublicKeyCredentialUserEntity.hashCode = state;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String name = this.zzb;
        state += 79;
        LatestVersionJson = state % 128;
        if (state % 2 != 0) {
            int trap = 15 / 0;
        }
        return name;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller that writes into it changes
     * this entity's id and therefore its equals and hashCode results.
     */
    public byte[] getId() {
        int zero = 2 % 2;
        int step = PublicKeyCredentialUserEntity.hashCode + 37;
        int state = step % 128;
        LatestVersionJson = state;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        byte[] id = this.zza;
        state += 49;
        PublicKeyCredentialUserEntity.hashCode = state % 128;
        int parity = state % 2;
        return id;
    }

    /**
     * Returns the icon exactly as stored, which can be null because the constructor does not check
     * it.
     */
    public String getIcon() {
        int zero = 2 % 2;
        int counter = PublicKeyCredentialUserEntity.hashCode;
        int step = counter + 69;
        LatestVersionJson = step % 128;
        int parity = step % 2;
        String icon = this.zzc;
        int exitStep = counter + 103;
        LatestVersionJson = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return icon;
    }

    /**
     * Rebuilds a string from $$a by running deltas: the first byte is 99 - 2*value, and each later
     * byte subtracts the next table byte and 23 from the previous one. index sets the start at 12
     * - 9*index, and the output holds 11 - length bytes. Example: a(1, 1, 0) yields 10 bytes with
     * reads starting at position 4; a(0, 0, 0) yields 11 bytes with reads starting at position 13.
     */
    private static void a(int index, byte length, byte value, Object[] out) {
        int current = 99 - value * 2;
        int position = 12 - index * 9;
        byte[] data = $$a;
        byte[] decoded = new byte[11 - length];
        int last = 10 - length;
        int written;
        if (data == null) {
            written = 0;
            current = position + -current - 23;
        } else {
            written = 0;
        }
        while (true) {
            decoded[written] = (byte) current;
            position++;
            int next = written + 1;
            if (written == last) {
                // String(byte[], int) puts the high byte 0 above each stored byte, so every output
                // char is that byte's unsigned value, 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            // The arithmetic is done in int and narrowed to byte only when stored, so intermediate
            // values may leave the byte range and wrap.
            current = current + -delta - 23;
        }
    }

    /**
     * Same running-delta scheme as a(), applied to $$d, but each step just adds the table byte.
     * The output holds 45*length + 10 bytes, its first byte is 99 - 2*value, and reads start just
     * past 57 - 54*start; for example, start 1 and length 0 give 10 bytes, with reads starting at
     * position 4.
     */
    private static void d(short start, short value, short length, Object[] out) {
        int scaled = length * 45;
        byte[] data = $$d;
        int position = 57 - start * 54;
        int current = 99 - value * 2;
        byte[] decoded = new byte[scaled + 10];
        int last = scaled + 9;
        int written;
        if (data == null) {
            written = 0;
            current = position + last;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            decoded[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            current = delta + current;
        }
    }

    /**
     * Running-delta decoder over $$g: it produces 3*length + 1 bytes, starting at value + 102, and
     * each later byte adds the next table byte read after position 3 - 4*start. Every call here
     * passes length 0, so the loop ends after the first byte and the name is one character fixed
     * by value alone.
     */
    private static void f(byte start, byte length, int value, Object[] out) {
        int last = length * 3;
        byte[] data = $$g;
        int position = 3 - start * 4;
        int current = value + 102;
        byte[] decoded = new byte[last + 1];
        int written;
        if (data == null) {
            current += last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            decoded[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            current += data[position];
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable leaves unchanged; the RuntimeException return type lets callers write
        // throw rethrow$(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}

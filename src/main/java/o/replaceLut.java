package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Camera-screen state on top of stopSessionReady with five extra collaborators; primaryMandatory,
 * secondaryMandatory, pages and mandatoryCache are assigned only by SuppressLint(List,
 * isMandatory, isMandatory), so that call must come before any getter that reads them.
 */
public final class replaceLut extends stopSessionReady implements getLut {
    /**
     * Byte and char tables plus integer seeds read only by the private static decoders below;
     * decodeMemberName reads fieldNameBytes, decodeTypeName reads toStringBytes, decodeMethodName
     * reads methodNameBytes and decodeString reads hashCodeChars.
     */
    public static final byte[] fieldNameBytes;
    public static final int fieldNameSeed;
    public static final byte[] methodNameBytes;
    public static final int methodNameSeed;
    public static final int toStringSeed;
    private static char[] hashCodeChars;
    private static byte[] toStringBytes;
    private final onPreviousPanelClicked.InputReader inputReader;
    private final onShutterChanged componentType;
    private final getLutList lutList;
    /**
     * Result of PermissionsScreenKt$MandatoryPermissionsDeniedDialog$3.TargetApi, computed at the
     * end of SuppressLint(List, ...) from this object and the chosen framing-guide visibility;
     * getMandatory returns it.
     */
    private isMandatory mandatoryCache;
    /**
     * Filled from logRemoteRoleChanged.value(this) only after both mandatory fields are set,
     * because that call receives this whole object.
     */
    private List<? extends logPromotion> pages;
    private isMandatory primaryMandatory;
    private final onShutterSliderDraggingStopped rawType;
    private isMandatory secondaryMandatory;
    private final setShutterQamProFeature typeRef;

    static {
        methodNameSeed = 245;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 233;
        methodNameBytes = new byte[]{};
        toStringBytes = new byte[]{};
        toStringSeed = 23;
        hashCodeChars = new char[]{};
    }

    @Override
    public final getStorageLocationList MediaMetadataCompat() {
        return (getStorageLocationList) this.inputReader;
    }

    @Override
    public final logCalmezoLabsStateChanged SuppressLint(PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$1$1 scope) {
        clearConnections.SuppressLint(scope, "");
        logRemotePairPermissionAccepted result;
        if (scope.ServiceStartNotAllowedException.TargetApi()) {
            result = (logRemotePairPermissionAccepted) this;
        } else {
            // The copy takes the inherited database, capture rate, capture event, zoom and
            // framing-guide values as they are now, and shares the same five collaborator
            // references as this object.
            LutDatabase database = lutDatabase;
            logCaptureRateChanged captureRate = createSpecializedTypeReference();
            clearConnections.TargetApi(captureRate, "");
            logWebRtcCaptureEvent captureEvent = SuppressLint();
            clearConnections.TargetApi(captureEvent, "");
            onZoomPullAClicked zoomClicked = getZoomPullAClicked();
            clearConnections.TargetApi(zoomClicked, "");
            logFramingGuideType framingGuideType = getFramingGuideType();
            replaceLut copy = new replaceLut(database, captureRate, captureEvent, zoomClicked, framingGuideType,
                    this.inputReader, this.componentType, this.rawType, this.typeRef, this.lutList);
            List<logPromotion> promotions = TypeReference();
            isMandatory primary = this.primaryMandatory;
            isMandatory secondary = null;
            // When primaryMandatory was never set,
            // clearConnections.ForegroundServiceStartNotAllowedException is called first; if that
            // call returns, null is what goes on to scope.SuppressLint.
            if (primary == null) {
                clearConnections.ForegroundServiceStartNotAllowedException("");
                primary = null;
            }
            // Both children are passed through scope.SuppressLint with the same PermissionsItem
            // INVARIANT argument, then turned back into isMandatory by the same TargetApi helper,
            // so primary and secondary get identical treatment.
            onRestorePurchasesSuccess primaryResult = scope.SuppressLint((onRestorePurchasesSuccess) primary,
                    PermissionsScreenKt$PermissionsItem$1$1.INVARIANT);
            clearConnections.TargetApi(primaryResult, "");
            isMandatory primaryCopy = PermissionsScreenKt$MandatoryPermissionsDeniedDialog$1$1.TargetApi(primaryResult);
            isMandatory currentSecondary = this.secondaryMandatory;
            if (currentSecondary != null) {
                secondary = currentSecondary;
            } else {
                clearConnections.ForegroundServiceStartNotAllowedException("");
            }
            onRestorePurchasesSuccess secondaryResult = scope.SuppressLint((onRestorePurchasesSuccess) secondary,
                    PermissionsScreenKt$PermissionsItem$1$1.INVARIANT);
            clearConnections.TargetApi(secondaryResult, "");
            // The copy is initialised through the same entry point as any other instance, so it
            // also runs the check and recomputes its pages and mandatoryCache rather than reusing
            // this object's.
            copy.SuppressLint(promotions, primaryCopy,
                    PermissionsScreenKt$MandatoryPermissionsDeniedDialog$1$1.TargetApi(secondaryResult));
            result = (logRemotePairPermissionAccepted) copy;
        }
        return (logCalmezoLabsStateChanged) result;
    }

    /**
     * Every argument except lutList is passed to clearConnections.SuppressLint before anything is
     * stored.
     */
    public replaceLut(LutDatabase database, logCaptureRateChanged captureRate, logWebRtcCaptureEvent captureEvent, onZoomPullAClicked zoomClicked, logFramingGuideType framingGuideType, onPreviousPanelClicked.InputReader inputReader, onShutterChanged shutterChanged, onShutterSliderDraggingStopped draggingStopped, setShutterQamProFeature qamProFeature, getLutList lutList) {
        clearConnections.SuppressLint(database, "");
        clearConnections.SuppressLint(captureRate, "");
        clearConnections.SuppressLint(captureEvent, "");
        clearConnections.SuppressLint(zoomClicked, "");
        clearConnections.SuppressLint(framingGuideType, "");
        clearConnections.SuppressLint(inputReader, "");
        clearConnections.SuppressLint(shutterChanged, "");
        clearConnections.SuppressLint(draggingStopped, "");
        clearConnections.SuppressLint(qamProFeature, "");
        // The superclass receives logPresetRenamed.SuppressLint in the fifth position rather than
        // a caller-supplied value, so every instance starts with the same value there.
        logPresetRenamed renamed = logPresetRenamed.SuppressLint;
        clearConnections.TargetApi(renamed, "");
        super(database, captureRate, captureEvent, zoomClicked, renamed, framingGuideType);
        this.inputReader = inputReader;
        this.componentType = shutterChanged;
        this.rawType = draggingStopped;
        this.typeRef = qamProFeature;
        this.lutList = lutList;
    }

    @Override
    public final onShutterChanged RatingCompat() {
        return this.componentType;
    }

    @Override
    public final onShutterSliderDraggingStopped getShutterSliderDraggingStopped() {
        return this.rawType;
    }

    @Override
    public final getLutList getLuts() {
        return this.lutList;
    }

    @Override
    public final isMandatory getPrimaryMandatory() {
        // Same pattern as the other getters: a stored value is returned directly, an unset one
        // goes through clearConnections.ForegroundServiceStartNotAllowedException and returns null
        // if that call returns.
        isMandatory ismandatory = this.primaryMandatory;
        if (ismandatory != null) {
            return ismandatory;
        }
        clearConnections.ForegroundServiceStartNotAllowedException("");
        return null;
    }

    @Override
    public final isMandatory getSecondaryMandatory() {
        isMandatory ismandatory = this.secondaryMandatory;
        if (ismandatory != null) {
            return ismandatory;
        }
        clearConnections.ForegroundServiceStartNotAllowedException("");
        return null;
    }

    /**
     * Runs the check described inside, then stores the two mandatory children and derives pages,
     * the launch lookup and mandatoryCache from them; the order of these assignments matters
     * because the later steps read the earlier fields through this object.
     */
    public final void SuppressLint(List<? extends logPromotion> list, isMandatory ismandatory, isMandatory ismandatory2) {
        try {
            // Integrity check: two values obtained through reflection must match; the result is cached with a timestamp.
            checked: {
                Object[] checksums;
                resolved: {
                    refresh: {
                        try {
                            // TypedValue.complexToFloat(0) is 0.0, so the sign expression is 0 and
                            // the first argument to the class lookup is 0 + 3 = 3.
                            float zeroFloat = TypedValue.complexToFloat(0);
                            Class holderClass = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((zeroFloat
                                    > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) + 3,
                                    (char) (41800 - TextUtils.indexOf("", '0', 0, 0)),
                                    646 - (android.os.Process.myTid() >> 22));
                            byte seed = (byte) fieldNameBytes[6];
                            byte nextSeed = (byte) seed;
                            Object[] timestampName = new Object[1];
                            decodeMemberName(seed, nextSeed, (byte) nextSeed, timestampName);
                            // The stored timestamp is a static long; -1 means no result has been
                            // cached yet, and both that case and a stale one jump to the refresh
                            // path after the refresh block.
                            long timestamp = holderClass.getField((String) timestampName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            int[] clockSpec = {};
                            byte[] clockMask = {};
                            Object[] clockClassName = new Object[1];
                            decodeString(clockSpec, clockMask, true, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodSpec = {};
                            byte[] clockMethodMask = {};
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodSpec, clockMethodMask, true, clockMethodName);
                            // The cached result is reused only while timestamp + 1897 is not below
                            // the current clock reading; as soon as the stored value plus 1897 is
                            // below the reading, the result is recomputed.
                            if (timestamp + 1897L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any reflective failure while reading the timestamp or the clock
                            // becomes a plain RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        // getOffsetBefore("", 0) is 0, so classSeed is 3 and matches the first
                        // argument used for the timestamp holder class.
                        int classSeed = TextUtils.getOffsetBefore("", 0) + 3;
                        char classKey = (char) (41849 - AndroidCharacter.getMirror('0'));
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        Class cacheClass = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classSeed, classKey,
                                647 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte[] nameBytes = fieldNameBytes;
                        byte seed = (byte) nameBytes[35];
                        byte valueSeed = (byte) nameBytes[6];
                        Object[] cacheName = new Object[1];
                        decodeMemberName(seed, (byte) seed, valueSeed, cacheName);
                        // On the fresh-cache path the checksum array is read straight from the
                        // static cache field and control skips to the comparison at the end of the
                        // outer block.
                        checksums = (Object[]) cacheClass.getField((String) cacheName[0]).get(null);
                        break resolved;
                    }
                    int[] providerSpec = {};
                    byte[] providerMask = {};
                    Object[] providerClassName = new Object[1];
                    decodeString(providerSpec, providerMask, true, providerClassName);
                    Class<?> providerClass = Class.forName((String) providerClassName[0]);
                    int[] providerMethodSpec = {};
                    byte[] providerMethodMask = {};
                    Object[] providerMethodName = new Object[1];
                    decodeString(providerMethodSpec, providerMethodMask, false, providerMethodName);
                    // The context is obtained through a static no-argument method on a
                    // reflectively loaded class and then narrowed to the application context.
                    Context context = (Context) providerClass.getMethod((String) providerMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context available the whole check is skipped and control goes
                    // straight to the initialisation after the checked block.
                    if (context == null) {
                        break checked;
                    }
                    int hash;
                    try {
                        // A reflectively resolved static method is given this object and must
                        // return an Integer, which becomes the hash argument of the check call.
                        Object[] hashArgs = {this};
                        byte offsetSeed = (byte) toStringBytes[5];
                        byte valueSeed = (byte) toStringBytes[5];
                        Object[] hashClassName = new Object[1];
                        decodeTypeName(offsetSeed, (byte) (offsetSeed - 1), valueSeed, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte methodSeed = (byte) (toStringBytes[5] - 1);
                        byte methodValueSeed = (byte) methodSeed;
                        Object[] hashMethodName = new Object[1];
                        decodeTypeName(methodSeed, methodValueSeed, (byte) methodValueSeed, hashMethodName);
                        hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs);
                    } catch (Throwable e) {
                        // Reflection wraps a target's exception in InvocationTargetException;
                        // rethrowing getCause() lets the target's own exception propagate, falling
                        // back to the wrapper when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int[] keySpec = {};
                    byte[] keyMask = {};
                    Object[] keyOut = new Object[1];
                    decodeString(keySpec, keyMask, true, keyOut);
                    String key = (String) keyOut[0];
                    try {
                        // The check method takes (Context, String, int, int); the arguments are
                        // stored in that order, with the context, key and hash from above and 1
                        // last.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = hash;
                        checkArgs[1] = key;
                        checkArgs[0] = context;
                        // The Method is cached in SliceSpecParcelizer.methodCache under a fixed
                        // integer key, so the class lookup and name decoding run only on the first
                        // call.
                        Object checkMethod = SliceSpecParcelizer.methodCache.get(854522649);
                        if (checkMethod == null) {
                            Class checkClass = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.indexOf("",
                                    "", 0, 0) + 3, (char) (41800 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 646);
                            byte seed = (byte) fieldNameBytes[6];
                            byte nextSeed = (byte) seed;
                            Object[] checkMethodName = new Object[1];
                            decodeMemberName(seed, nextSeed, (byte) nextSeed, checkMethodName);
                            checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, String.class, int.class, int.class);
                            SliceSpecParcelizer.methodCache.put(854522649, checkMethod);
                        }
                        // The result is an Object[] whose first two elements are int arrays;
                        // element 0 holds the computed value and element 1 the expected one.
                        checksums = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expectedValue = ((int[]) checksums[1])[0];
                    int actualValue = ((int[]) checksums[0])[0];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cacheClass = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(4
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (Drawable.resolveOpacity(0, 0) + 41801), 645 - TextUtils.lastIndexOf("", '0'));
                    byte[] nameBytes = fieldNameBytes;
                    byte cacheSeed = (byte) nameBytes[35];
                    byte cacheValueSeed = (byte) nameBytes[6];
                    Object[] cacheName = new Object[1];
                    decodeMemberName(cacheSeed, (byte) cacheSeed, cacheValueSeed, cacheName);
                    // The fresh result is written back to the static cache field before the
                    // timestamp is updated, so a reader that sees the new timestamp also finds a
                    // result in the field.
                    cacheClass.getField((String) cacheName[0]).set(null, checksums);
                    long now;
                    try {
                        int[] clockSpec = {};
                        byte[] clockMask = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockSpec, clockMask, true, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodSpec = {};
                        byte[] clockMethodMask = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodSpec, clockMethodMask, true, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The current clock reading is boxed because Field.set on a static field takes
                    // an Object; the field is then read back with getLong on the next call.
                    Long timestamp = now;
                    int timestampSeed = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                    char timestampKey = (char) (41801 - (android.os.Process.myPid() >> 22));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class timestampClass = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(timestampSeed, timestampKey,
                            647 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    byte timestampNameSeed = (byte) fieldNameBytes[6];
                    byte timestampNextSeed = (byte) timestampNameSeed;
                    Object[] timestampName = new Object[1];
                    decodeMemberName(timestampNameSeed, timestampNextSeed, (byte) timestampNextSeed, timestampName);
                    timestampClass.getField((String) timestampName[0]).set(null, timestamp);
                }
                // Both paths meet here: the cached or fresh arrays are compared by their first
                // elements, and a mismatch throws a RuntimeException whose message is the computed
                // value.
                int expected = ((int[]) checksums[1])[0];
                int actual = ((int[]) checksums[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // These lines run when the comparison passes and also when no context was found, since
            // both reach the end of the checked block.
            clearConnections.SuppressLint(list, "");
            clearConnections.SuppressLint(ismandatory, "");
            clearConnections.SuppressLint(ismandatory2, "");
            // The page list itself goes to the inherited
            // ForegroundServiceStartNotAllowedException; the pages field is later derived from
            // this object rather than copied from the list.
            ForegroundServiceStartNotAllowedException(list);
            this.primaryMandatory = ismandatory;
            this.secondaryMandatory = ismandatory2;
            this.pages = logRemoteRoleChanged.value((logAppReviewFlow) this);
            logCameraChanged camera = (logCameraChanged) this;
            // findLaunch reads secondaryMandatory, so it only sees the new value because the
            // assignment above comes first.
            getTimeSinceLaunch launch = findLaunch();
            setFramingGuideVisible visible;
            // Falls back to setFramingGuideVisible.value.value when there is no launch object or
            // it reports no visibility.
            if (launch == null || (visible = launch.getFramingGuideVisible()) == null) {
                visible = (setFramingGuideVisible) setFramingGuideVisible.value.value;
            }
            // The callback wraps this object in stopSessionReady$SuppressLint; the result is
            // stored as mandatoryCache for getMandatory.
            isMandatory mandatory = PermissionsScreenKt$MandatoryPermissionsDeniedDialog$3.TargetApi(camera, visible,
                    (Function1) new stopSessionReady$SuppressLint(this));
            clearConnections.TargetApi(mandatory, "");
            this.mandatoryCache = mandatory;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being wrapped, so
            // callers see the original throwable type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final getTimeSinceLaunch findLaunch() {
        // The null branches here only call
        // clearConnections.ForegroundServiceStartNotAllowedException and carry null forward;
        // callers normally arrive after secondaryMandatory is set.
        isMandatory secondary = this.secondaryMandatory;
        getTimeSinceLaunch launch = null;
        if (secondary == null) {
            clearConnections.ForegroundServiceStartNotAllowedException("");
            secondary = null;
        }
        // Only when onRestorePurchasesFailure.ServiceStartNotAllowedException returns false for
        // the secondary child is its camera inspected; otherwise the result is null.
        if (!onRestorePurchasesFailure.ServiceStartNotAllowedException((onRestorePurchasesSuccess) secondary)) {
            onRestorePurchasesSuccess onrestorepurchasessuccess2 = this.secondaryMandatory;
            if (onrestorepurchasessuccess2 == null) {
                clearConnections.ForegroundServiceStartNotAllowedException("");
                onrestorepurchasessuccess2 = null;
            }
            logCameraChanged camera = onrestorepurchasessuccess2.createSpecializedTypeReference()
                    .ForegroundServiceStartNotAllowedException();
            // A camera that is not a getTimeSinceLaunch also yields null, and the caller then uses
            // the default visibility.
            if (camera instanceof getTimeSinceLaunch) {
                launch = (getTimeSinceLaunch) camera;
            }
        }
        return launch;
    }

    @Override
    public final isMandatory getMandatory() {
        // mandatoryCache is set only at the end of SuppressLint(List, ...), so this returns a
        // value only once that method has finished.
        isMandatory ismandatory = this.mandatoryCache;
        if (ismandatory == null) {
            clearConnections.ForegroundServiceStartNotAllowedException("");
            ismandatory = null;
        }
        return ismandatory;
    }

    @Override
    public final List<logPromotion> getPages() {
        // The raw List is returned under the List<logPromotion> signature, with no copy.
        List list = this.pages;
        if (list == null) {
            clearConnections.ForegroundServiceStartNotAllowedException("");
            list = null;
        }
        return list;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            // spec is read as {offset, length, shift, rotation}; index is a shared counter object
            // whose SuppressLint field serves as the loop position in every stage below.
            setMemoryUsageThresholdRatio index = new setMemoryUsageThresholdRatio();
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = replaceLut.hashCodeChars;
            // When a table is present, every char is passed through a one-argument static method
            // and the whole mapped table is rebuilt on each call before any slicing.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char value = table[position];
                    char decoded;
                    try {
                        Object[] args = {(int) value};
                        Object method = SliceSpecParcelizer.methodCache.get(-214168647);
                        if (method == null) {
                            Class decoderClass = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.indexOf("",
                                    '0') + 4, (char) TextUtils.indexOf("", "", 0), 1089 - View.MeasureSpec.getMode(0));
                            byte seed = (byte) (methodNameSeed & 3);
                            byte nextSeed = (byte) (seed - 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(seed, nextSeed, (byte) nextSeed, methodName);
                            method = decoderClass.getMethod((String) methodName[0], int.class);
                            SliceSpecParcelizer.methodCache.put(-214168647, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decoded;
                }
                // From here on only the mapped table is used; when hashCodeChars is null the slice
                // would be taken from a null array.
                table = decodedTable;
            }
            char[] chars = new char[length];
            // The working string is the slice of length chars starting at offset; arraycopy throws
            // if offset + length passes the table's end.
            System.arraycopy(table, offset, chars, 0, length);
            // Each masked position goes through one of two static two-argument methods chosen by
            // mask[i] == 1, and each receives the current char and the previous output char, so
            // every output depends on the one before it.
            if (mask != null) {
                char[] masked = new char[length];
                index.SuppressLint = 0;
                char previous = '\0';
                while (index.SuppressLint < length) {
                    if (mask[index.SuppressLint] == 1) {
                        int position = index.SuppressLint;
                        char current = chars[index.SuppressLint];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = SliceSpecParcelizer.methodCache.get(1606921806);
                            if (method == null) {
                                int classSeed = KeyEvent.getDeadChar(0, 0) + 3;
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                Class decoderClass = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classSeed,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        View.resolveSizeAndState(0, 0, 0) + 1086);
                                byte seed = (byte) 0;
                                byte nextSeed = (byte) seed;
                                Object[] methodName = new Object[1];
                                decodeMethodName(seed, nextSeed, (byte) nextSeed, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                SliceSpecParcelizer.methodCache.put(1606921806, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = decoded;
                    } else {
                        int position = index.SuppressLint;
                        char current = chars[index.SuppressLint];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = SliceSpecParcelizer.methodCache.get(-934518742);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(13
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0', 0) + 505))
                                        .getMethod("", int.class, int.class);
                                SliceSpecParcelizer.methodCache.put(-934518742, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = decoded;
                    }
                    // previous is taken from the output just written, not from the input, which is
                    // what chains consecutive positions.
                    previous = masked[index.SuppressLint];
                    try {
                        // The loop has no increment of its own; this reflective call receives the
                        // counter object twice and is what moves index.SuppressLint forward, so
                        // the loop's end depends on it.
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = SliceSpecParcelizer.methodCache.get(-901175230);
                        if (method == null) {
                            int classSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
                            float zeroFloat = TypedValue.complexToFloat(0);
                            method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classSeed,
                                    (char) (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1),
                                    590 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            SliceSpecParcelizer.methodCache.put(-901175230, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = masked;
            }
            int start;
            // Rotates left by rotation; for "abcde" with rotation 2, split is 3, rotated[0..1]
            // lands at chars[3..4] and rotated[2..4] at chars[0..2], giving "cdeab".
            if (rotation > 0) {
                char[] rotated = new char[length];
                start = 0;
                System.arraycopy(chars, 0, rotated, 0, length);
                int split = length - rotation;
                System.arraycopy(rotated, 0, chars, split, rotation);
                System.arraycopy(rotated, rotation, chars, 0, split);
            } else {
                start = 0;
            }
            // Writes chars in reverse order into a new array; start is 0 in both branches above,
            // so the whole string is reversed.
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    index.SuppressLint = start;
                    if (index.SuppressLint >= length) {
                        break;
                    }
                    reversed[index.SuppressLint] = chars[length - index.SuppressLint - 1];
                    start = index.SuppressLint + 1;
                }
                chars = reversed;
            }
            // Subtracts spec[2] from every char after rotation and reversal, so a shift of 1 turns
            // 'b' into 'a'; a shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    index.SuppressLint = position;
                    if (index.SuppressLint >= length) {
                        break;
                    }
                    chars[index.SuppressLint] = (char) (chars[index.SuppressLint] - spec[2]);
                    position = index.SuppressLint + 1;
                }
            }
            // The result goes into out[0]; callers cast it back to String.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a member name from fieldNameBytes into out[0].
    private static void decodeMemberName(short lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        // The three seeds fix the start value, the table position and the output length; for
        // example lengthSeed 1 gives 1 * 19 + 12 = 31 bytes and offsetSeed 2 starts reading at 2 *
        // 11 + 4 = 26.
        int value = 83 - valueSeed * 3;
        int position = offsetSeed * 11 + 4;
        int length = lengthSeed * 19 + 12;
        byte[] data = fieldNameBytes;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            count = 0;
            value = position++ + -value;
        } else {
            count = 0;
        }
        // The first byte is the start value itself; each later byte is the previous value minus
        // the next table byte, so n output bytes read n - 1 table entries.
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                // String(byte[], int) with high byte 0 turns each byte b into the char (b & 0xff),
                // so values wrap into the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    // Decodes a class or method name from toStringBytes into out[0].
    private static void decodeTypeName(byte offsetSeed, byte lengthSeed, short valueSeed, Object[] out) {
        byte[] data = replaceLut.toStringBytes;
        // offsetSeed 1 starts reading at 1 * 15 + 4 = 19, lengthSeed 1 gives 1 * 4 + 16 = 20
        // output bytes, and the start value is valueSeed + 105.
        int position = offsetSeed * 15 + 4;
        int value = valueSeed + 105;
        int length = lengthSeed * 4 + 16;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            int next = position;
            next++;
            count = 0;
            value = value - position + 2;
            position = next;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            result[count] = (byte) value;
            if (nextCount == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            count = nextCount;
            // Unlike decodeMemberName, each step adds 2 after subtracting the table byte; a table
            // byte of 2 therefore leaves the value unchanged.
            value = value - delta + 2;
        }
    }

    // Decodes a method name from methodNameBytes into out[0].
    private static void decodeMethodName(byte valueSeed, byte offsetSeed, int lengthSeed, Object[] out) {
        // The length falls as lengthSeed rises: lengthSeed -2 gives 1 + 6 = 7 bytes, and
        // lengthSeed 0 gives a single byte that is just the start value.
        int length = 1 - lengthSeed * 3;
        byte[] data = methodNameBytes;
        int position = offsetSeed * 2 + 4;
        int value = valueSeed * 2 + 65;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (data == null) {
            int start = position;
            count = 0;
            position++;
            value = last + -start;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            // The loop stops after writing index length - 1, so exactly length bytes are written
            // and length - 1 table bytes are read.
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            count++;
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so even a checked exception
        // leaves without a throws clause; the RuntimeException return type lets callers write
        // throw rethrow(e) so the compiler knows control ends there.
        throw (T) thrown;
    }
}

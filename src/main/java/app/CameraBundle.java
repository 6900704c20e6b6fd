/*
 * Holds the description of one camera: its CameraType, an id, focal-length and aperture strings,
 * boxed field-of-view values, whether it faces back, and one mutable float that setSensorSize
 * writes, getSensorSize reads and that starts at 1. The constructor and every method also advance
 * the static counters flowSeed and flowCounter. All instances share these counters, so their
 * values depend on the order of calls across the whole program rather than on one object. equals
 * and hashCode walk the six constructor fields in parameter order and then the mutable float.
 * toString leaves that float out.
 */
package app;

import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass.CameraInfo.CameraType;

import java.util.Arrays;

public final class CameraBundle {
    private final CameraType getCameraType;
    /**
     * Boxed Float values, so Arrays.equals and Arrays.hashCode use Float.equals and Float.hashCode
     * per element, and null elements are handled by those calls.
     */
    private final Float[] getFieldsOfView;
    private final String getCameraId;
    private final String[] getApertures;
    private final String[] getFocalLengths;
    private final boolean isFacingBack;
    /**
     * The only non-final field. It starts at 1f, changes only through setSensorSize and takes part
     * in equals and hashCode, so changing it while the object sits in a hash-based collection
     * changes its hash.
     */
    private float setCameraDirectionOrdinal;

    public CameraBundle(CameraType _cameraType, String _cameraId,
                        String[] _focalLengths, String[] _apertures, Float[] _fieldsOfView, boolean _isFacingBack) {
        // Each reference argument passes through Checks.checkNotNullParameter before any field is
        // assigned.
        Checks.checkNotNullParameter(_cameraType, "");
        Checks.checkNotNullParameter(_cameraId, "");
        // (a & 3) + (a | 3) equals a + 3, so with flowCounter at its initial 0, flowSeed becomes
        // 3.
        int i = (flowCounter & 3) + (flowCounter | 3);
        flowSeed = i % 128;
        int i2 = i % 2;
        Checks.checkNotNullParameter(_focalLengths, "");
        Checks.checkNotNullParameter(_apertures, "");
        Checks.checkNotNullParameter(_fieldsOfView, "");
        getCameraType = _cameraType;
        getCameraId = _cameraId;
        // The arrays are kept as passed, not copied, and the getters hand out these same arrays,
        // so a later write into one by any holder changes what equals, hashCode and toString see.
        getFocalLengths = _focalLengths;
        getApertures = _apertures;
        getFieldsOfView = _fieldsOfView;
        isFacingBack = _isFacingBack;
        setCameraDirectionOrdinal = 1f;
    }
    // Control-flow counters; their parity picks which branch each method takes.
    private static int flowSeed = 1;
    /**
     * Both counters stay in 0..127: each update takes % 128 of a non-negative value plus a
     * positive constant.
     */
    private static int flowCounter = 0;

    public final CameraType getCameraType() {
        // ((a | 41) << 1) - (a ^ 41) equals a + 41. From the initial flowSeed of 1, flowCounter
        // becomes 42 and then flowSeed becomes 42 + 15 = 57; the stored type is returned
        // unchanged.
        int i = ((flowSeed | 41) << 1) - (flowSeed ^ 41);
        flowCounter = i % 128;
        int i2 = i % 2;
        CameraType __cameraType = getCameraType;
        int i3 = flowCounter;
        CameraType __cameraType2 = __cameraType;
        int i4 = i3 + 15;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return __cameraType2;
    }

    public final String getCameraId() {
        // (a & 97) + (a | 97) is a + 97.
        int i = (flowSeed & 97) + (flowSeed | 97);
        flowCounter = i % 128;
        int i2 = i % 2;
        String str = getCameraId;
        int i3 = flowCounter;
        String str2 = str;
        int i4 = i3 & 33;
        // i5 is i3 ^ 33 and i6 is twice i3 & 33, so i7 comes to i3 + 33; with i3 at 100, flowSeed
        // becomes 133 % 128 = 5.
        int i5 = (i3 | 33) & (~i4);
        int i6 = -(-(i4 << 1));
        int i7 = (i5 & i6) + (i5 | i6);
        flowSeed = i7 % 128;
        int i8 = i7 % 2;
        return str2;
    }

    public final String[] getFocalLengths() {
        int i = flowSeed;
        // This adds 125. A flowSeed of 3 gives 128, so flowCounter becomes 0 and the even result
        // takes the first return.
        int i2 = (i & 125) + (i | 125);
        int i3 = i2 % 128;
        flowCounter = i3;
        int i4 = i2 % 2;
        if (!(i4 != 0)) {
            return getFocalLengths;
        }
        ((Object) null).hashCode();
        return getFocalLengths;
    }

    public final String[] getApertures() {
        try {
            boolean z = true;
            int i = flowCounter;
            int i2 = i ^ 61;
            int i3 = (i & 61) << 1;
            Throwable th = null;
            // i2 + i3 is i ^ 61 plus twice i & 61, which equals i + 61.
            int i4 = (i2 & i3) + (i2 | i3);
            flowSeed = i4 % 128;
            String[] __fields = getApertures;
            int i5 = flowSeed;
            int i6 = (i5 & 55) + (i5 | 55);
            flowCounter = i6 % 128;
            if (i6 % 2 != 0) {
                z = false;
            }
            if (z) {
                return __fields;
            }
            th.hashCode();
            return __fields;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public final Float[] getFieldsOfView() {
        try {
            boolean z = true;
            int i = flowSeed + 41;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int i4 = 44 / 0;
            }
            Float[] __fieldsOfView2 = getFieldsOfView;
            int i2 = flowCounter;
            // (i2 ^ 51) + ((i2 & 51) << 1) is i2 + 51.
            int i3 = (i2 ^ 51) + ((i2 & 51) << 1);
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                z = false;
            }
            if (z) {
                return __fieldsOfView2;
            }
            ((Object) null).hashCode();
            return __fieldsOfView2;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isFacingBack() {
        try {
            int i = flowCounter;
            int i2 = i & 25;
            // i3 works out to i | 25, and i4 to (i & 25) + (i | 25), that is i + 25. A flowCounter
            // of 10 gives 35, which is odd, so i5 stays 50.
            int i3 = -(-(i ^ 25 | i2));
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            flowSeed = i4 % 128;
            int i5 = 50;
            if (i4 % 2 == 0) {
                i5 = 57;
            }
            boolean z = isFacingBack;
            if (i5 == 57) {
                int length = ((Object[]) null).length;
            }
            int i6 = flowSeed + 81;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
            return z;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void setSensorSize(float f) {
        // Same sum form as the constructor: flowCounter + 119.
        int i = (flowCounter & 119) + (flowCounter | 119);
        flowSeed = i % 128;
        if (i % 2 == 0) {
            setCameraDirectionOrdinal = f;
            int length = ((Object[]) null).length;
            return;
        }
        // Any float is stored as given, NaN and negative values included; there is no range check.
        setCameraDirectionOrdinal = f;
    }

    public final float getSensorSize() {
        try {
            int i = flowSeed + 61;
            flowCounter = i % 128;
            int i2 = 1;
            if (!(i % 2 == 0)) {
                i2 = 0;
            }
            // This is 1f unless setSensorSize has run on this object.
            float f = setCameraDirectionOrdinal;
            if (i2 == 0) {
                int i5 = 23 / 0;
            }
            int i3 = flowSeed;
            int i4 = ((i3 | 27) << 1) - (i3 ^ 27);
            flowCounter = i4 % 128;
            if (!(i4 % 2 == 0)) {
                int length = ((Object[]) null).length;
            }
            return f;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final int hashCode() {
        try {
            int i = flowCounter;
            int i2 = ((i | 123) << 1) - (i ^ 123);
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            CameraType __cameraType = getCameraType;
            // Object.hashCode on the type and String.hashCode on the id start the usual chain of
            // multiplying by 31 and adding.
            int hashCode = __cameraType.hashCode();
            int hashCode2 = getCameraId.hashCode();
            String[] __focalLengths = getFocalLengths;
            int i4 = flowSeed;
            int i5 = (i4 & 43) + (i4 | 43);
            flowCounter = i5 % 128;
            int i7;
            if (!(i5 % 2 != 0)) {
                i7 = Arrays.hashCode(__focalLengths);
            } else {
                i7 = Arrays.hashCode(__focalLengths);
                ((Object) null).hashCode();
            }
            int i8 = flowCounter;
            int i10 = i8 + 73;
            flowSeed = i10 % 128;
            int i11 = 33;
            if (i10 % 2 != 0) {
                i11 = 75;
            }
            String[] __fields = getApertures;
            int hashCode3;
            int i12;
            if (i11 != 75) {
                hashCode3 = Arrays.hashCode(__fields);
                Float[] __fieldsOfView = getFieldsOfView;
                i12 = Arrays.hashCode(__fieldsOfView);
                ((Object) null).hashCode();
            } else {
                hashCode3 = Arrays.hashCode(__fields);
                Float[] __fieldsOfView2 = getFieldsOfView;
                i12 = Arrays.hashCode(__fieldsOfView2);
            }
            boolean z = isFacingBack;
            int i13 = flowCounter;
            int i14 = i13 + 41;
            flowSeed = i14 % 128;
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            int hashCode5 = Boolean.hashCode(z);
            int i16;
            if (i14 % 2 == 0) {
                // Java masks an int shift distance to its low five bits, so >>> 117 shifts by 21.
                i16 = hashCode >>> 117;
            } else {
                i16 = hashCode * 31;
            }
            // On the multiply branch, the finished value is h(type)*31^6 + h(id)*31^5 +
            // h(focal)*31^4 + h(apertures)*31^3 + h(fov)*31^2 + h(facing)*31 +
            // Float.hashCode(sensor size), wrapping on int overflow.
            int i17 = ((i16 + hashCode2) * 31 + i7) * 31;
            int i18 = i17 + hashCode3;
            int i19 = flowSeed + 123;
            flowCounter = i19 % 128;
            int i21 = i18 * 31;
            int i22 = flowCounter + 47;
            flowSeed = i22 % 128;
            int i23 = ((i21 + i12) * 31 + hashCode5) * 31;
            float f = setCameraDirectionOrdinal;
            // Float.hashCode uses the float's bit pattern, so 0f and -0f hash differently,
            // matching Float.compare in equals.
            int i26 = i23 + Float.hashCode(f);
            int i27 = flowCounter + 11;
            flowSeed = i27 % 128;
            return i26;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flowSeed;
        int i2 = (i ^ 91) + ((i & 91) << 1);
        flowCounter = i2 % 128;
        // Identity shortcut. It returns before any field is compared.
        if (this == obj) {
            int i29 = flowSeed + 29;
            flowCounter = i29 % 128;
            int i30 = flowSeed + 125;
            flowCounter = i30 % 128;
            if (i30 % 2 != 0) {
                int i31 = 20 / 0;
            }
            return true;
        }
        // The classes are compared through getClass. For a null obj, obj2 stays null and is passed
        // to Checks.areEqual as null.
        Class<?> cls = getClass();
        Object obj2 = null;
        int i3;
        if (!(obj != null)) {
            i3 = flowSeed + 123;
            flowCounter = i3 % 128;
        } else {
            int i4 = flowCounter + 65;
            flowSeed = i4 % 128;
            obj2 = obj.getClass();
            if (i4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            i3 = flowCounter + 95;
            flowSeed = i3 % 128;
        }
        if (!Checks.areEqual(cls, obj2)) {
            int i5 = flowSeed + 1;
            flowCounter = i5 % 128;
            return false;
        }
        Checks.checkNotNull(obj);
        // The cast relies on the class comparison above having matched.
        CameraBundle __cameraBundle = (CameraBundle) obj;
        CameraType changed = getCameraType;
        int i7 = flowSeed + 9;
        flowCounter = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 91 / 0;
        }
        // The types are compared by reference with !=, not through equals.
        if (changed != __cameraBundle.getCameraType) {
            int i9 = flowCounter + 121;
            flowSeed = i9 % 128;
            int i10 = flowSeed + 21;
            flowCounter = i10 % 128;
            return false;
        }
        String __cameraId = getCameraId;
        String cameraId = __cameraBundle.getCameraId;
        // Checks.areEqual decides the id comparison.
        if (!Checks.areEqual(__cameraId, cameraId)) {
            int i12 = flowSeed + 113;
            flowCounter = i12 % 128;
            return false;
        }
        String[] __focalLengths = getFocalLengths;
        String[] focalLengths = __cameraBundle.getFocalLengths;
        // Arrays.equals compares lengths and then elements pairwise in order, so {"a","b"} and
        // {"b","a"} are not equal.
        if (!Arrays.equals(__focalLengths, focalLengths)) {
            int i14 = flowCounter + 117;
            flowSeed = i14 % 128;
            int i15 = flowCounter + 53;
            flowSeed = i15 % 128;
            return false;
        }
        String[] __fields = getApertures;
        String[] fields = __cameraBundle.getApertures;
        if (!Arrays.equals(__fields, fields)) {
            int i16 = flowSeed + 75;
            flowCounter = i16 % 128;
            int i17 = flowSeed + 99;
            flowCounter = i17 % 128;
            return false;
        }
        Float[] __fieldsOfView = getFieldsOfView;
        Float[] fieldsOfView = __cameraBundle.getFieldsOfView;
        if (!Arrays.equals(__fieldsOfView, fieldsOfView)) {
            int i20 = flowCounter + 41;
            flowSeed = i20 % 128;
            return i20 % 2 == 0;
        }
        boolean z = isFacingBack;
        if (z != __cameraBundle.isFacingBack) {
            int i22 = flowSeed + 33;
            flowCounter = i22 % 128;
            boolean z2 = i22 % 2 != 0;
            int i23 = flowSeed + 51;
            flowCounter = i23 % 128;
            return z2;
        }
        int i24;
        float f = setCameraDirectionOrdinal;
        // Compared through Float.compare, like the boxed arrays above: NaN matches NaN, while 0f
        // and -0f do not.
        if (Float.compare(f, __cameraBundle.setCameraDirectionOrdinal) != 0) {
            int i25 = flowCounter + 77;
            flowSeed = i25 % 128;
            i24 = 0;
        } else {
            int i25 = flowCounter + 77;
            flowSeed = i25 % 128;
            i24 = i25 % 2 != 0 ? 1 : 0;
        }
        if (i24 != 0) {
            int i26 = flowCounter + 119;
            flowSeed = i26 % 128;
            return true;
        }
        int i27 = flowCounter + 19;
        flowSeed = i27 % 128;
        int i28 = flowCounter + 93;
        flowSeed = i28 % 128;
        return false;
    }

    @Override
    public final String toString() {
        int i = flowCounter;
        int i2 = (i ^ 111) + ((i & 111) << 1);
        flowSeed = i2 % 128;
        CameraType __cameraType = getCameraType;
        String __cameraId = getCameraId;
        // Arrays.toString renders the contents in brackets, such as [4.2, 6.0], rather than the
        // array identity.
        String arrays = Arrays.toString(getFocalLengths);
        if (i2 % 2 == 0) {
            int i3 = 95 / 0;
        }
        int i4 = flowSeed + 89;
        flowCounter = i4 % 128;
        String arrays2 = Arrays.toString(getApertures);
        String arrays3 = Arrays.toString(getFieldsOfView);
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        boolean z = isFacingBack;
        // The output has the form CameraBundle(cameraType=…, cameraId=…, focalLengths=[…],
        // aperture=[…], fieldsOfView=[…], isFacingBack=…). The sensor-size float is not printed.
        StringBuilder sb = new StringBuilder("CameraBundle(cameraType=");
        sb.append(__cameraType);
        int i5 = flowSeed + 123;
        flowCounter = i5 % 128;
        sb.append(", cameraId=");
        sb.append(__cameraId);
        if (i5 % 2 != 0) {
            int i6 = 54 / 0;
        }
        sb.append(", focalLengths=");
        sb.append(arrays);
        // The label reads aperture, but it prints the whole apertures array.
        sb.append(", aperture=");
        int i7 = flowSeed + 85;
        flowCounter = i7 % 128;
        sb.append(arrays2);
        sb.append(", fieldsOfView=");
        if (i7 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i8 = flowCounter + 45;
        flowSeed = i8 % 128;
        sb.append(arrays3);
        sb.append(", isFacingBack=");
        sb.append(z);
        int i9 = flowCounter + 7;
        flowSeed = i9 % 128;
        sb.append(")");
        String str = sb.toString();
        if (i9 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }
}

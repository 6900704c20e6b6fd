/*
 * Converts between JVM type descriptor strings and setNarrowerLensAngle values. A primitive is a
 * setNarrowerLensAngle.value holding an onTouchesColorChanged, or null for void; an array is a
 * ForegroundServiceStartNotAllowedException wrapping its element type; a class is a TargetApi
 * holding its internal name. parseDescriptor reads a descriptor by its first character and
 * toDescriptor writes one back, so "[Ljava/lang/String;" round-trips. Methods taking an Object
 * cast it to setNarrowerLensAngle, so any other argument throws ClassCastException. The private
 * constructor means INSTANCE is the only instance.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

final class TypeSignatureMapper implements setSliderEnabled {
    public static final TypeSignatureMapper INSTANCE = new TypeSignatureMapper();

    private TypeSignatureMapper() {}

    @Override
    public final Object ForegroundServiceStartNotAllowedException(getPurple type) {
        clearConnections.SuppressLint((Object) type, "");
        // Covers the eight primitive kinds, each mapped to a preset from setNarrowerLensAngle; any
        // other getPurple constant throws NoWhenBranchMatchedException.
        switch (type) {
            case BOOLEAN:
                return (setNarrowerLensAngle) setNarrowerLensAngle.ForegroundServiceStartNotAllowedException();
            case CHAR:
                return (setNarrowerLensAngle) setNarrowerLensAngle.SuppressLint();
            case BYTE:
                return (setNarrowerLensAngle) setNarrowerLensAngle.ServiceStartNotAllowedException();
            case SHORT:
                return (setNarrowerLensAngle) setNarrowerLensAngle.TypeReference();
            case INT:
                return (setNarrowerLensAngle) setNarrowerLensAngle.getArrayClass();
            case FLOAT:
                return (setNarrowerLensAngle) setNarrowerLensAngle.value();
            case LONG:
                return (setNarrowerLensAngle) setNarrowerLensAngle.createSpecializedTypeReference();
            case DOUBLE:
                return (setNarrowerLensAngle) setNarrowerLensAngle.TargetApi();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final String ForegroundServiceStartNotAllowedException(Object type) {
        return toDescriptor((setNarrowerLensAngle) type);
    }

    @Override
    public final Object ServiceStartNotAllowedException(String internalName) {
        clearConnections.SuppressLint((Object) internalName, "");
        return new setNarrowerLensAngle.TargetApi(internalName);
    }

    @Override
    public final Object TargetApi(Object type) {
        // Only non-void primitives are replaced, by a class type named from
        // onHideZoomRockerCheckedChanged.TargetApi applied to the primitive's getType; void,
        // arrays and class types are returned as the same object.
        setNarrowerLensAngle possiblyPrimitiveType = (setNarrowerLensAngle) type;
        clearConnections.SuppressLint((Object) possiblyPrimitiveType, "");
        if ((possiblyPrimitiveType instanceof setNarrowerLensAngle.value)) {
            onTouchesColorChanged primitiveType = ((setNarrowerLensAngle.value) possiblyPrimitiveType).value;
            if (primitiveType != null) {
                onZoomSpeedSliderChanged wrapperName = primitiveType.getType;
                if (wrapperName == null) {
                    onTouchesColorChanged.TargetApi(13);
                }
                String wrapperFqName = onHideZoomRockerCheckedChanged.TargetApi(wrapperName).value;
                if (wrapperFqName == null) {
                    onHideZoomRockerCheckedChanged.ServiceStartNotAllowedException(8);
                }
                clearConnections.TargetApi((Object) wrapperFqName, "");
                clearConnections.SuppressLint((Object) wrapperFqName, "");
                return (setNarrowerLensAngle) new setNarrowerLensAngle.TargetApi(wrapperFqName);
            }
        }
        return possiblyPrimitiveType;
    }

    @Override
    public final Object TargetApi(String desc) {
        return parseDescriptor(desc);
    }

    @Override
    public final Object ForegroundServiceStartNotAllowedException() {
        // Returns a new class type named java/lang/Class on each call.
        return (setNarrowerLensAngle) new setNarrowerLensAngle.TargetApi("java/lang/Class");
    }

    private setNarrowerLensAngle parseDescriptor(String desc) {
        // An empty string throws StringIndexOutOfBoundsException here.
        char first = desc.charAt(0);
        // Primitives are matched on the first character of their descriptor string alone, so "I"
        // and "IX" give the same primitive.
        for (onTouchesColorChanged primitiveType : onTouchesColorChanged.values()) {
            String str = primitiveType.createSpecializedTypeReference;
            if (str == null) {
                onTouchesColorChanged.TargetApi(12);
            }
            if (str.charAt(0) == first) {
                return (setNarrowerLensAngle) new setNarrowerLensAngle.value(primitiveType);
            }
        }
        if (first == 'V') {
            return (setNarrowerLensAngle) new setNarrowerLensAngle.value(null);
        }
        // Arrays recurse on the rest of the string: "[[I" gives an array of an array of the
        // primitive whose descriptor starts with 'I'.
        if (first == '[') {
            String substring = desc.substring(1);
            clearConnections.TargetApi((Object) substring, "");
            return (setNarrowerLensAngle) new setNarrowerLensAngle.ForegroundServiceStartNotAllowedException(parseDescriptor(substring));
        }
        if (first == 'L') {
            clearProgressDialogMessage.SuppressLint((CharSequence) desc, ';', false);
        }
        // Any other first character, not only 'L', reaches this step, which drops the first and
        // last characters: "Ljava/lang/String;" gives the name java/lang/String.
        String substring2 = desc.substring(1, desc.length() - 1);
        clearConnections.TargetApi((Object) substring2, "");
        return (setNarrowerLensAngle) new setNarrowerLensAngle.TargetApi(substring2);
    }

    public final String toDescriptor(setNarrowerLensAngle type) {
        clearConnections.SuppressLint((Object) type, "");
        if ((type instanceof setNarrowerLensAngle.ForegroundServiceStartNotAllowedException)) {
            // An array writes '[' followed by its element's descriptor, so an array of class
            // java/lang/String gives "[Ljava/lang/String;".
            return new StringBuilder().append('[').append(toDescriptor(((setNarrowerLensAngle.ForegroundServiceStartNotAllowedException) type).SuppressLint)).toString();
        }
        String str = null;
        if ((type instanceof setNarrowerLensAngle.value)) {
            onTouchesColorChanged primitiveType = ((setNarrowerLensAngle.value) type).value;
            if (primitiveType != null) {
                str = primitiveType.createSpecializedTypeReference;
                if (str == null) {
                    onTouchesColorChanged.TargetApi(12);
                }
            }
            // A primitive holding null, as parseDescriptor builds for 'V', is written back as "V".
            return str != null ? str : "V";
        } else if (type instanceof setNarrowerLensAngle.TargetApi) {
            // A class name such as java/lang/Object becomes "Ljava/lang/Object;".
            return 'L' + ((setNarrowerLensAngle.TargetApi) type).ServiceStartNotAllowedException + ';';
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

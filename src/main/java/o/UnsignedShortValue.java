/*
 * Wraps a short as an unsigned constant, resolving its type to the built-in UShort class of a
 * module and printing the value as a Kotlin conversion call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public final class UnsignedShortValue extends UnsignedValue<Short> {

    public UnsignedShortValue(short value) {
        super(value);
    }

    @Override // o.UnsignedValue
    public final ResolvedType convert(ModuleInfo module) {
        Intrinsics.checkNotNullParameter(module, "");
        ClassInfo findClass = Descriptors.findClass(module, BuiltInIds.Classes.USHORT);
        ClassType defaultType = null;
        if (findClass != null) {
            defaultType = findClass.getDefaultType();
        }
        // A missing class and a class without a default type both produce the
        // NOT_FOUND_UNSIGNED_TYPE error type.
        return defaultType == null ? ErrorTypes.createError(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UShort") : defaultType;
    }

    @Override // o.UnsignedValue
    public final String toString() {
        // Prints the stored short's int value, so 5 renders as 5.toUShort() and a negative short
        // stays negative, e.g. -1 gives -1.toUShort().
        return new StringBuilder().append(((Number) value()).intValue()).append(".toUShort()").toString();
    }
}

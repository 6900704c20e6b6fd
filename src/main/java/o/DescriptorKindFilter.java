/*
 * Describes a set of descriptor kinds as a bit mask with the bits of a list of KindExclusion
 * entries removed. The static initializer gives each kind one bit and builds the predefined
 * filters from those bits. It then reflects over the class's public static fields to build two
 * name tables that only toString reads: one maps whole filter masks to field names, the other maps
 * single-bit int fields to names. Equality and hashing use the effective mask and the exclusion
 * list together.
 */
package o;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DescriptorKindFilter {
    public static final SuppressLint ServiceStartNotAllowedException = new SuppressLint((byte) 0);
    private static int AudioTrack$StreamEventCallback;
    private static final int getType;
    private static final int TypeReference$SpecializedTypeReference;
    private static final int TypeReference$SpecializedBaseTypeReference;
    private static final int equals;
    private static final int hashCode;
    private static final int TypeReference_IA_2;
    private static final int createSpecializedTypeReference;
    private static final int getArrayClass;
    public static final DescriptorKindFilter value;
    public static final DescriptorKindFilter TargetApi;
    public static final DescriptorKindFilter SuppressLint;
    public static final DescriptorKindFilter ForegroundServiceStartNotAllowedException;
    public static final DescriptorKindFilter TypeReference;
    private static final List<SuppressLint.SuppressLint_2> toString;
    private static final List<SuppressLint.SuppressLint_2> getRawType;
    public final List<KindExclusion> containsTypeVariable;
    public final int getComponentType;

    static {
        try {
            // Each kind gets its own bit; the counter holds the next free bit.
            AudioTrack$StreamEventCallback = 1;
            AudioTrack$StreamEventCallback = 2;
            getType = 1;
            AudioTrack$StreamEventCallback = 4;
            TypeReference$SpecializedTypeReference = 2;
            AudioTrack$StreamEventCallback = 8;
            TypeReference$SpecializedBaseTypeReference = 4;
            AudioTrack$StreamEventCallback = 16;
            equals = 8;
            AudioTrack$StreamEventCallback = 32;
            hashCode = 16;
            AudioTrack$StreamEventCallback = 64;
            TypeReference_IA_2 = 32;
            AudioTrack$StreamEventCallback = 128;
            // All six kind bits together: 1+2+4+8+16+32 = 63.
            createSpecializedTypeReference = 63;
            // The first three kind bits combined: 1|2|4 = 7.
            getArrayClass = (1 | TypeReference$SpecializedTypeReference) | TypeReference$SpecializedBaseTypeReference;
            value = new DescriptorKindFilter(createSpecializedTypeReference);
            // The last two kind bits combined: 16|32 = 48.
            TargetApi = new DescriptorKindFilter(hashCode | TypeReference_IA_2);
            new DescriptorKindFilter(getType);
            new DescriptorKindFilter(TypeReference$SpecializedTypeReference);
            new DescriptorKindFilter(TypeReference$SpecializedBaseTypeReference);
            SuppressLint = new DescriptorKindFilter(getArrayClass);
            new DescriptorKindFilter(equals);
            ForegroundServiceStartNotAllowedException = new DescriptorKindFilter(hashCode);
            TypeReference = new DescriptorKindFilter(TypeReference_IA_2);
            new DescriptorKindFilter(TypeReference$SpecializedTypeReference | hashCode | TypeReference_IA_2);

            // Names of the public static filters, matched by exact mask in toString().
            Field[] fields = DescriptorKindFilter.class.getFields();
            Checks.checkExpressionNotNull(fields, "");
            Collection<Field> staticFields = new ArrayList<>();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    staticFields.add(field);
                }
            }
            Collection<SuppressLint.SuppressLint_2> filterNames = new ArrayList<>();
            for (Field field : staticFields) {
                // Runs after every filter field above has been assigned; if this scan moved
                // earlier, unassigned fields would read as null and be left out. Static fields
                // whose value is not a DescriptorKindFilter, such as
                // ServiceStartNotAllowedException, are skipped here.
                Object fieldValue = field.get(null);
                DescriptorKindFilter filter;
                if (fieldValue instanceof DescriptorKindFilter) {
                    filter = (DescriptorKindFilter) fieldValue;
                } else {
                    filter = null;
                }
                SuppressLint.SuppressLint_2 maskName = null;
                if (filter != null) {
                    String name = field.getName();
                    Checks.checkExpressionNotNull(name, "");
                    maskName = new SuppressLint.SuppressLint_2(filter.getComponentType, name);
                }
                if (maskName != null) {
                    filterNames.add(maskName);
                }
            }
            // When several named filters share one mask, toString reports whichever comes first in
            // this list, and getFields returns fields in no guaranteed order.
            toString = (List<SuppressLint.SuppressLint_2>) filterNames;

            // Names of the public static int masks that have at most one bit set.
            Field[] publicFields = DescriptorKindFilter.class.getFields();
            Checks.checkExpressionNotNull(publicFields, "");
            Collection<Field> staticPublicFields = new ArrayList<>();
            for (Field field : publicFields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    staticPublicFields.add(field);
                }
            }
            Collection<Field> intFields = new ArrayList<>();
            for (Field field : staticPublicFields) {
                // Keeps only fields whose declared type is primitive int, so the value read below
                // can be unboxed as an Integer.
                if (Checks.areEqual(field.getType(), int.class)) {
                    intFields.add(field);
                }
            }
            Collection<SuppressLint.SuppressLint_2> flagNames = new ArrayList<>();
            for (Field field : intFields) {
                Object fieldValue = field.get(null);
                Checks.checkNotNull(fieldValue);
                int intValue = ((Integer) fieldValue).intValue();
                SuppressLint.SuppressLint_2 maskName;
                // x & -x isolates the lowest set bit, so the test holds only for zero or a single
                // bit: 8 & -8 = 8 is kept, while 48 & -48 = 16 differs from 48 and is dropped.
                if (intValue == (-intValue & intValue)) {
                    String name = field.getName();
                    Checks.checkExpressionNotNull(name, "");
                    maskName = new SuppressLint.SuppressLint_2(intValue, name);
                } else {
                    maskName = null;
                }
                if (maskName != null) {
                    flagNames.add(maskName);
                }
            }
            getRawType = (List<SuppressLint.SuppressLint_2>) flagNames;
        } catch (Throwable thrown) {
            // field.get can throw the checked IllegalAccessException; sneakyThrow rethrows it
            // unchanged without a throws clause, and a non-Error failure then surfaces as
            // ExceptionInInitializerError when the class is loaded.
            throw sneakyThrow(thrown);
        }
    }

    private DescriptorKindFilter(int mask) {
        // Predefined filters take ListDefaults.DEFAULT_LIST as their exclusion list.
        this(mask, (List) ListDefaults.DEFAULT_LIST);
    }

    public DescriptorKindFilter(int mask, List<? extends KindExclusion> list) {
        Checks.checkParameterNotNull((Object) list, "");
        // The list is stored by reference, so later changes to it affect equals, hashCode and
        // toString but not the mask computed below.
        this.containsTypeVariable = (List<KindExclusion>) list;
        // Each exclusion clears its bits, so the stored mask is what remains: mask 63 with one
        // exclusion whose value() is 16 stores 47.
        for (KindExclusion value : list) {
            mask &= ~value.value();
        }
        this.getComponentType = mask;
    }

    /**
     * The static int accessors expose the kind bits under different names; this one returns the
     * combined mask 7 rather than a single bit.
     */
    public static final int ForegroundServiceStartNotAllowedException() {
        return getArrayClass;
    }

    public static final int ServiceStartNotAllowedException() {
        return getType;
    }

    public static final int SuppressLint() {
        return hashCode;
    }

    /**
     * Returns 63, the mask with every kind bit set.
     */
    public static final int TargetApi() {
        return createSpecializedTypeReference;
    }

    public static final int containsTypeVariable() {
        return TypeReference$SpecializedTypeReference;
    }

    public static final int createSpecializedTypeReference() {
        return TypeReference_IA_2;
    }

    public static final int getArrayClass() {
        return TypeReference$SpecializedBaseTypeReference;
    }

    public static final int value() {
        return equals;
    }

    @Override
    public final String toString() {
        SuppressLint.SuppressLint_2 maskName;
        String name;
        // First looks for a named filter whose mask equals this effective mask exactly.
        Iterator<SuppressLint.SuppressLint_2> it = toString.iterator();
        while (true) {
            if (!it.hasNext()) {
                maskName = null;
                break;
            }
            maskName = it.next();
            if (maskName.ServiceStartNotAllowedException == this.getComponentType) {
                break;
            }
        }
        if (maskName != null) {
            name = maskName.value;
        } else {
            name = null;
        }
        // With no exact match, collects the names of single-bit entries sharing at least one bit
        // with the mask and joins them with " | "; a mask of 6, for example, picks the entries for
        // bits 2 and 4.
        if (name == null) {
            Collection<String> names = new ArrayList<>();
            for (SuppressLint.SuppressLint_2 flag : getRawType) {
                if ((flag.ServiceStartNotAllowedException & this.getComponentType) != 0) {
                    names.add(flag.value);
                }
            }
            name = TextJoiner.join((Iterable) (List) names, (CharSequence) " | ", null, null, 0, null, null, 62);
        }
        return "DescriptorKindFilter(" + name + ", " + this.containsTypeVariable + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, and returns false for null because the null side
        // yields a null class.
        if (!Checks.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
            return false;
        }
        Checks.checkNotNull(obj);
        DescriptorKindFilter other = (DescriptorKindFilter) obj;
        if (!Checks.areEqual(this.containsTypeVariable, other.containsTypeVariable)) {
            return false;
        }
        return this.getComponentType == other.getComponentType;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal filters hash alike.
        return (this.containsTypeVariable.hashCode() * 31) + this.getComponentType;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates untouched;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class SuppressLint {
        private SuppressLint() {
        }

        public SuppressLint(byte b) {
            this();
        }

        /**
         * Pairs a mask with a field name for the toString lookup tables.
         */
        static final class SuppressLint_2 {
            final int ServiceStartNotAllowedException;
            final String value;

            public SuppressLint_2(int mask, String value) {
                Checks.checkParameterNotNull((Object) value, "");
                this.ServiceStartNotAllowedException = mask;
                this.value = value;
            }
        }
    }
}

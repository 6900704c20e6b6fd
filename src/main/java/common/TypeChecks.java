/*
 * Reports whether an entry's resolved type is a FontType, either directly or as the delegate of a
 * WrappedType.
 */
package common;

public final class TypeChecks {
    public static final boolean isFontOrWrappedFont(TypeEntry entry) {
        NullChecks.checkParameter(entry, "");
        ResolvedType resolved = entry.getResolved();
        return resolved instanceof FontType ? true : (!(resolved instanceof WrappedType) || !(((WrappedType) resolved).getDelegate() instanceof FontType)) ? false : true;
    }
}

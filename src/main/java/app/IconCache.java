package app;

public final class IconCache {
    /**
     * This field is public, mutable and static with no accessor, so any code may read or replace
     * it.
     */
    public static VectorIcon cachedIcon;
}

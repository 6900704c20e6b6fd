/*
 * Keeps the RawType passed at construction in a private final field.
 */
package app;

public final class TypeHolder {
    private final RawType rawType;

    public TypeHolder(RawType rawType) {
        this.rawType = rawType;
    }
}

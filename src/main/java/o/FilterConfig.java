/*
 * An immutable bundle of seven boolean flags and three links to other FilterConfig instances. The
 * public constructor takes one candidate per field plus a mask and substitutes defaults for masked
 * arguments. It then forwards to the private constructor, which only assigns fields. The static
 * initializer builds its configurations from two masked bases and publishes one of them as
 * DEFAULT.
 */
package o;

public final class FilterConfig {
    public static final FilterConfig DEFAULT;
    final boolean allowComponentType;
    final boolean allowTypeReference;
    final boolean allowTypeVariable;
    final boolean allowSpecialized;
    final boolean allowWildcard;
    final boolean allowArrayClass;
    final boolean allowRawType;
    final FilterConfig root;
    final FilterConfig parent;
    final FilterConfig ancestor;

    static {
        new Companion((byte) 0);
        // Mask 1023 sets bits 0 to 9, so every argument is replaced: component type, type variable
        // and array class become true, the other flags false, and all three links null.
        FilterConfig base = new FilterConfig(false, false, false, false, false, (FilterConfig) null, false, (FilterConfig) null, (FilterConfig) null, false, 1023);
        // Mask 511 leaves bit 9 clear, so the passed true survives and this base differs from the
        // first only by allowing type references.
        FilterConfig typeReferenceBase = new FilterConfig(false, false, false, false, false, (FilterConfig) null, false, (FilterConfig) null, (FilterConfig) null, true, 511);
        // Only DEFAULT is kept; the other configurations are built and dropped.
        new FilterConfig(false, true, false, false, false, (FilterConfig) null, false, (FilterConfig) null, (FilterConfig) null, false, 1021);
        // Mask 988 leaves bits 0, 1 and 5 clear, so the two passed false flags and the base link
        // are kept. Bits 7 and 8 copy base into ancestor and root, and bit 6 turns on array
        // classes, so DEFAULT allows array classes and nothing else.
        DEFAULT = new FilterConfig(false, false, false, false, false, base, false, (FilterConfig) null, (FilterConfig) null, false, 988);
        new FilterConfig(false, false, false, false, false, typeReferenceBase, false, (FilterConfig) null, (FilterConfig) null, true, 476);
        new FilterConfig(false, true, false, false, false, base, false, (FilterConfig) null, (FilterConfig) null, false, 988);
        // Mask 983 clears bit 3, so the passed true enables specialized types alongside the
        // defaulted true component-type, type-variable and array-class flags.
        new FilterConfig(false, false, false, true, false, base, false, (FilterConfig) null, (FilterConfig) null, false, 983);
        // Mask 919 also clears bit 6, so array classes take the passed false while specialized
        // types stay enabled.
        new FilterConfig(false, false, false, true, false, base, false, (FilterConfig) null, (FilterConfig) null, false, 919);
        // Mask 984 clears bits 0, 1 and 2, so component type and type variable are false and the
        // passed true enables wildcards.
        new FilterConfig(false, false, true, false, false, base, false, (FilterConfig) null, (FilterConfig) null, false, 984);
    }

    private FilterConfig(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, FilterConfig filterConfig, boolean z6, FilterConfig filterConfig2, FilterConfig filterConfig3, boolean z7) {
        this.allowComponentType = z;
        this.allowTypeVariable = z2;
        this.allowWildcard = z3;
        this.allowSpecialized = z4;
        this.allowRawType = z5;
        this.parent = filterConfig;
        this.allowArrayClass = z6;
        this.ancestor = filterConfig2;
        this.root = filterConfig3;
        this.allowTypeReference = z7;
    }

    // Each set bit of i replaces the matching argument with its default; ancestor and root default to the parent.
    public FilterConfig(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, FilterConfig filterConfig, boolean z6, FilterConfig filterConfig2, FilterConfig filterConfig3, boolean z7, final int i) {
        // Bit 5 also controls the fallback for bits 7 and 8: with mask 32 | 128 the ancestor is
        // null, but with 128 alone it is the passed parent.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? false : z4, (i & 16) != 0 ? false : z5, (i & 32) != 0 ? null : filterConfig, (i & 64) != 0 ? true : z6, (i & 128) != 0 ? ((i & 32) != 0 ? null : filterConfig) : filterConfig2, (i & 256) != 0 ? ((i & 32) != 0 ? null : filterConfig) : filterConfig3, (i & 512) == 0 ? z7 : false);
    }

    public FilterConfig() {
        // Uses the same arguments and mask as the static base, so every field gets its default.
        this(false, false, false, false, false, (FilterConfig) null, false, (FilterConfig) null, (FilterConfig) null, false, 1023);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

/*
 * Combines registerCustomObject filters with OR semantics: accept passes an item when any filter
 * matches it, and a null or empty filter array lets everything through.
 */
package o;

import java.util.Arrays;

public final class createEntityFunction {
    private final registerCustomObject[] filters;
    public final boolean matchesAll;

    /**
     * The array is stored as given; matchesAll ends true for a null or empty array or when every
     * filter reports matchesAll, and false at the first one that does not.
     */
    public createEntityFunction(registerCustomObject... filters) {
        this.filters = filters;
        boolean z = false;
        if (filters != null) {
            if (filters.length != 0) {
                for (registerCustomObject filter : filters) {
                    if (!filter.matchesAll()) {
                        this.matchesAll = z;
                        return;
                    }
                }
            }
        }
        z = true;
        this.matchesAll = z;
    }

    public final boolean accept(lambda$toObject$3$com_velratra_javet_interop_converters_JavetObjectConverter javetObjectConverter) {
        if (!(this.filters == null || this.filters.length == 0)) {
            for (registerCustomObject filter : this.filters) {
                // Example: with two filters where only the second matches, the loop returns true
                // on its second pass.
                if (filter.matches(javetObjectConverter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "emulatedFilters=" + Arrays.toString(this.filters);
    }
}

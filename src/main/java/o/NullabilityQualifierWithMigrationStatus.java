/*
 * Immutable pair of a nullability qualifier and a warnings-only flag, equal to another pair only
 * when both fields match; the one-argument constructor sets the flag to false.
 */
package o;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/**
 * Pairs a {@link NullabilityQualifier} with a flag telling whether it is for warnings only.
 */
public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;
    
    /**
     * Same as passing false, so the result equals one built with (qualifier, false).
     */
    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier) {
        this(qualifier, false);
    }
    
    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NullabilityQualifierWithMigrationStatus)) return false;
        
        NullabilityQualifierWithMigrationStatus other = (NullabilityQualifierWithMigrationStatus) o;
        
        // Qualifiers are compared by reference, not through equals.
        if (qualifier != other.qualifier) return false;
        return isForWarningOnly == other.isForWarningOnly;
    }
    
    @Override
    public int hashCode() {
        // A null qualifier makes this throw NullPointerException. For the same qualifier, the hash
        // with the flag true is one more than the hash with it false.
        int result = qualifier.hashCode();
        result = 31 * result + (isForWarningOnly ? 1 : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(" +
               "qualifier=" + qualifier +
               ", isForWarningOnly=" + isForWarningOnly +
               ')';
    }
}

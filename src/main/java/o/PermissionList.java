/*
 * Gives type arguments text, equality and hashing built only from isWildcard, variance and type.
 * equals accepts any TypeArgument, not just subclasses.
 */
package o;

public abstract class PermissionList implements TypeArgument {
    public String toString() {
        // A wildcard prints as "*" regardless of its variance or type.
        if (isWildcard()) {
            return "*";
        }
        // An invariant argument prints as just its type. Any other variance prints as the
        // variance, a space, then the type.
        if (variance() == ProjectionVariance.INVARIANT) {
            return type().toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(variance());
        sb.append(" ");
        sb.append(type());
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeArgument)) {
            return false;
        }
        TypeArgument other = (TypeArgument) obj;
        if (isWildcard() != other.isWildcard()) {
            return false;
        }
        if (variance() != other.variance()) {
            return false;
        }
        if (!type().equals(other.type())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = variance().hashCode();
        // Error types hash to a constant 19 instead of using type().hashCode(). Otherwise a
        // wildcard contributes 17, so h becomes h*31 + 17.
        if (TypeChecks.isErrorType(type())) {
            return (hashCode * 31) + 19;
        }
        return (hashCode * 31) + (isWildcard() ? 17 : type().hashCode());
    }
}

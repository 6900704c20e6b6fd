/*
 * Immutable holder describing a two-dimensional animation: an x and a y property name driven along
 * a list of path segments with an easing curve. The constructor rejects null for every argument.
 * Equality, hashing and the string form are all built from the same four fields, so two holders
 * with equal names, path and curve are interchangeable.
 */
package app;

import java.util.List;

public final class PropertyValuesHolder2D extends ValuesHolder<ValuePair<? extends Float, ? extends Float>> {
    private final String xPropertyName;
    private final String yPropertyName;
    private final List<PathSegment> pathData;
    private final EasingCurve interpolator;

    public PropertyValuesHolder2D(String xPropertyName, String yPropertyName, List<? extends PathSegment> pathData, EasingCurve interpolator) {
        // The superclass receives null; all state of this class lives in the four fields below.
        super(null);
        // Null checks here are what let hashCode call methods on every field without guarding.
        Checks.checkParameterNotNull((Object) xPropertyName, "");
        Checks.checkParameterNotNull((Object) yPropertyName, "");
        Checks.checkParameterNotNull(pathData, "");
        Checks.checkParameterNotNull(interpolator, "");
        this.xPropertyName = xPropertyName;
        this.yPropertyName = yPropertyName;
        // The list reference is stored as given, with no copy, so later changes by the caller
        // affect equals and hashCode.
        this.pathData = (List<PathSegment>) pathData;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so an instanceof test keeps equals symmetric.
        if (!(obj instanceof PropertyValuesHolder2D)) {
            return false;
        }
        PropertyValuesHolder2D propertyValuesHolder2D = (PropertyValuesHolder2D) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Checks.areEqual((Object) this.xPropertyName, (Object) propertyValuesHolder2D.xPropertyName)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.yPropertyName, (Object) propertyValuesHolder2D.yPropertyName)) {
            return false;
        }
        if (!Checks.areEqual(this.pathData, propertyValuesHolder2D.pathData)) {
            return false;
        }
        if (!Checks.areEqual(this.interpolator, propertyValuesHolder2D.interpolator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier polynomial over the fields in equals order. For field hashes 1,
        // 2, 3 and 4: ((1·31+2)·31+3)·31+4 = 31810. Larger values wrap in int arithmetic.
        return ((((this.xPropertyName.hashCode() * 31) + this.yPropertyName.hashCode()) * 31) + this.pathData.hashCode()) * 31 + this.interpolator.hashCode();
    }

    @Override
    public final String toString() {
        // Produces the form PropertyValuesHolder2D(xPropertyName=x, yPropertyName=y,
        // pathData=[...], interpolator=...).
        StringBuilder sb = new StringBuilder("PropertyValuesHolder2D(xPropertyName=");
        sb.append(this.xPropertyName);
        sb.append(", yPropertyName=");
        sb.append(this.yPropertyName);
        sb.append(", pathData=");
        sb.append(this.pathData);
        sb.append(", interpolator=");
        sb.append(this.interpolator);
        sb.append(')');
        return sb.toString();
    }
}

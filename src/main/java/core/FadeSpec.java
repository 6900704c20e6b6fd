/*
 * Immutable value that pairs an alpha with a finite float animation spec. Equality, hashing and
 * the text form are all built from both fields.
 */
package core;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeSpec {
    final FiniteAnimationSpec<Float> animationSpec;
    final float alpha;

    public FadeSpec(float initialAlpha, FiniteAnimationSpec<Float> motionSpec) {
        // motionSpec has to be non-null, because hashCode dereferences it without a check.
        NullChecks.checkParameter(motionSpec, "");
        this.alpha = initialAlpha;
        this.animationSpec = motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeSpec)) {
            return false;
        }
        FadeSpec other = (FadeSpec) obj;
        // Float.compare treats NaN alphas as equal and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode and keeps equals consistent with hashing.
        if (Float.compare(this.alpha, other.alpha) != 0 || !NullChecks.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.alpha) * 31) + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        float f = this.alpha;
        FiniteAnimationSpec<Float> spec = this.animationSpec;
        StringBuilder sb = new StringBuilder("Fade(alpha=");
        sb.append(f);
        sb.append(", animationSpec=");
        sb.append(spec);
        sb.append(')');
        return sb.toString();
    }
}

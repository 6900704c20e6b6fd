/*
 * Supplies state holders for two boolean flags inside a composition, through two alternative
 * lookups.
 */
package o;

public interface AnimationRequester {
    StateHolder<SetTargetFragmentUsageViolation> stateFor(boolean firstFlag, boolean secondFlag, ComposerScope composer);

    StateHolder<SetTargetFragmentUsageViolation> alternateStateFor(boolean firstFlag, boolean secondFlag, ComposerScope composer);
}

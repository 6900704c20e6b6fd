/*
 * A capability probe with two separate questions: whether a feature is supported and whether it is
 * enabled.
 */
package o;

public interface FeatureCheck {
    boolean isSupported();

    boolean isEnabled();
}

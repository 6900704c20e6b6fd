package app;

/**
 * A handler to match an object.
 */
public interface ObjectMatcher {

	/**
	 * Whether this matcher is enabled.
	 *
	 * @return true if it is enabled.
	 */
	boolean isEnabled();

	/**
	 * Matches an object.
	 *
	 * @param javetObject the object to match.
	 * @return true if the object matches.
	 */
	boolean matches(ObjectCandidate javetObject);
}

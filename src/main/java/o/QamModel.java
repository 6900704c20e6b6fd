/*
 * Declares no members of its own and only extends ModelSource.
 */
package o;

public interface QamModel extends ModelSource {
}

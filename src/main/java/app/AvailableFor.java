/*
 * Fixes AvailableForBase's type parameter to AvailableForType and adds no members.
 */
package app;

public final class AvailableFor extends AvailableForBase<AvailableForType> {
}

/*
 * Declares an empty deprecated marker interface with no members.
 */
package o;

@Deprecated
public interface LegacyDownloader {
}

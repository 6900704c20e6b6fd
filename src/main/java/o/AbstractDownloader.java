/*
 * Declares an empty abstract base type with no state or behavior.
 */
package o;

public abstract class AbstractDownloader {
}

/*
 * Empty final implementation of Configuration.Options that adds no members.
 */
package o;

public final class DefaultOptions implements Configuration.Options {
}

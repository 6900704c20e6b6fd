/*
 * Marker interface that extends CrashHandler and adds no members.
 */
package o;

public interface CrashAware extends CrashHandler {
}

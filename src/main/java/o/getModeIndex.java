/*
 * Interface that extends getReel and declares no members of its own.
 */
package o;

public interface getModeIndex extends getReel {
}

/*
 * Pairs a player message with a string tag in two mutable fields.
 */
package o;

public final class PlayerMessageHolder {

  public PlayerMessage message;

  public String tag;

}

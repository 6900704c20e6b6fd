/*
 * A Holder that also reports an int of flags through getFlags.
 */
package core;

public interface FlagsHolder extends Holder {
  int getFlags();
}

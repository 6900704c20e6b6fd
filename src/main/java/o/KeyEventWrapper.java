/*
 * Value wrapper around a platform KeyEvent. Equality and hash code follow the wrapped event, and
 * toString prints it as KeyEvent(nativeKeyEvent=…).
 */
package o;

import android.view.KeyEvent;

public final class KeyEventWrapper {
  public final KeyEvent keyEvent;

  public KeyEventWrapper(KeyEvent $keyEvent) { keyEvent = $keyEvent; }

  @Override
  public final boolean equals(Object other) {
    KeyEvent $keyEvent = keyEvent;
    // Any object that is not a wrapper, including a bare KeyEvent or null, compares unequal.
    if (!(other instanceof KeyEventWrapper)) return false;

    KeyEvent $keyEvent2 = ((KeyEventWrapper) other).keyEvent;
    if (!Checks.areEqual($keyEvent, $keyEvent2)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    return keyEvent.hashCode();
  }

  @Override
  public final String toString() {
    KeyEvent $keyEvent = keyEvent;
    StringBuilder sb = new StringBuilder("KeyEvent(nativeKeyEvent=");
    sb.append($keyEvent);
    sb.append(')');
    return sb.toString();
  }
}

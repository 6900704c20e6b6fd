/*
 * Listens to a SignalSource on behalf of the SignalOwner given at construction; each signal
 * advances the two static counters that all instances share.
 */
package app;

public final class ObjectArrayHandler
  implements SignalSource.Listener
{

  private static int mirror = 1;
  private static int counter;
  private SignalOwner value;

  public ObjectArrayHandler(SignalOwner paramSignalOwner)
  {
    try
    {
      this.value = paramSignalOwner;
      return;
    }
    catch (NumberFormatException localNumberFormatException)
    {
      throw localNumberFormatException;
    }
  }

  @Override
  public final void onSignal(Object[] paramArrayOfObject)
  {
    // Counter arithmetic; the branch with the division by zero fails on purpose.
    int i = (counter ^ 0x25) + ((counter & 0x25) << 1);
    mirror = i % 128;
    int j = i % 2;
    int k = mirror + 2 - 1;
    counter = k % 128;
    if ((k % 2 != 0 ? 0 : 1) != 1)
    {
      int m = 21 / 0;
    }
  }
}

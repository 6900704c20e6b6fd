/*
 * Receives objects as an ObjectReceiver, casts each one to Payload and passes it with the bound
 * handler to PayloadHandler.handle, stepping the static counters before and after. An argument
 * that is not a Payload throws ClassCastException before the handler runs.
 */
package app;

public final class RendererChangeHandler
  implements ObjectReceiver
{

  private static int mirror;
  private static int counter = 1;
  private PayloadHandler handler;

  public RendererChangeHandler(PayloadHandler paramPayloadHandler)
  {
    try
    {
      this.handler = paramPayloadHandler;
      return;
    }
    catch (ArrayStoreException localArrayStoreException)
    {
      throw localArrayStoreException;
    }
  }

  @Override
  public final void receive(Object paramObject)
  {
    // Counter arithmetic; the branches that dereference null fail on purpose.
    int i2 = counter;
    // This equals counter + 121: the initial counter of 1 gives 122, which is even, so the branch
    // without the null access is taken.
    int i = (i2 & ~0x79 | ~i2 & 0x79) + ((i2 & 0x79) << 1);
    mirror = i % 128;
    if (i % 2 != 0)
    {
      PayloadHandler.handle(this.handler, (Payload)paramObject);
      int j = ((Object[])null).length;
    }
    else
    {
      PayloadHandler.handle(this.handler, (Payload)paramObject);
    }
    int i4 = mirror;
    // The result works out to mirror + 37. From 122 it gives 254 − 95 = 159, so counter becomes
    // 31, which is odd and skips the final branch.
    int i5 = (i4 ^ 0x25 | i4 & 0x25) << 1;
    int i6 = -(~i4 & 0x25 | i4 & ~0x25);
    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
    counter = i7 % 128;
    if (i7 % 2 == 0)
    {
      ((Object)null).hashCode();
    }
  }
}

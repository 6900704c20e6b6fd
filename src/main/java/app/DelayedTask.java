package app;

/**
 * Hands the request and its delay to {@link Request#process} when run.
 */
public final class DelayedTask implements Runnable {
  private static int counterA;

  private static int counterB = 1;

  private Request request;
  private long delay;

  public DelayedTask(Request request, long delay) {
    this.request = request;
    this.delay = delay;
  }

  @Override
  public void run() {
    // Counter bookkeeping that selects one of the two call paths.
    int i = counterA;
    // Equals i + 0x49; with counterA at 0, j is 73, which is odd, so run() takes the last call.
    int j = ((i | 0x49) << 1) - (i ^ 0x49);
    counterB = j % 128;
    if (j % 2 == 0) {
      Request.process(this.request, this.delay);
      // Fails on purpose by reading the length of a null array.
      int length = ((Object[]) null).length;
      return;
    }
    Request.process(this.request, this.delay);
  }
}

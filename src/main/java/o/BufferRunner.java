/*
 * Hands its buffer to BufferTask.execute when run, updating two static counters around the call.
 */
package o;

public final class BufferRunner implements Runnable {
   private static int lastIndex;
   private static int counter = 1;
   private BufferTask buffer;

   public BufferRunner(BufferTask buffer) {
      this.buffer = buffer;
   }

   @Override
   public final void run() {
      int current = counter;
      // (c & 55) + (c | 55) equals c + 55, so counter 1 gives lastIndex 56; likewise next below is
      // lastIndex + 51.
      int step = (current & 55) + (current | 55);
      lastIndex = step % 128;
      int parity = step % 2;

      BufferTask.execute(this.buffer);

      int last = lastIndex;
      int mixed = last & ~51 | ~last & 51;
      int carry = (last & 51) << 1;
      int next = (mixed ^ carry) + ((carry & mixed) << 1);
      counter = next % 128;
      parity = next % 2;
   }
}

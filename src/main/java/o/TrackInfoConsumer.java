/*
 * Consumer that casts each accepted value to String and passes it, with its stored track info, to
 * a static DefaultTrackSelector$TrackInfo method. Static counters shared by all instances are
 * updated before and after that call.
 */
package o;

public final class TrackInfoConsumer implements ValueConsumer {
  private static int cursor;
  private static int seed = 1;

  private DefaultTrackSelector$TrackInfo trackInfo;

  public TrackInfoConsumer(DefaultTrackSelector$TrackInfo $trackInfo) {
    trackInfo = $trackInfo;
  }

  @Override
  public final void accept(Object current) {
    // Bookkeeping counters updated around the forwarded call
    int i = (((seed | 54) << 1) - (seed ^ 54)) - 1;
    cursor = i % 128;
    int parity = i % 2;
    // A value that is not a String fails the cast with ClassCastException before the call is made.
    DefaultTrackSelector$TrackInfo.ForegroundServiceStartNotAllowedException(trackInfo, (String) current);
    int j = (seed & 99) + (seed | 99);
    cursor = j % 128;
    if (j % 2 != 0) {
      int k = 74 / 0;
    }
  }
}

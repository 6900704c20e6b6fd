/*
 * Declares a call that takes a D and an E and returns a V; value() is narrowed to return the
 * nested ForegroundServiceStartNotAllowedException subtype.
 */
package o

interface `CubiformProcessor$$ExternalSyntheticLambda1`<D, E, V> : `generateLUT$lambda$0`<V>,
    onRecordingToFileDescriptorStopped<D, E, V> {
  fun ForegroundServiceStartNotAllowedException(p0: D, p1: E): V

  override fun value(): ForegroundServiceStartNotAllowedException<D, E, V>

  interface ForegroundServiceStartNotAllowedException<D, E, V> : `generateLUT$lambda$0`.ServiceStartNotAllowedException<V>,
      onRecordingToFileDescriptorStopped<D, E, V>
}

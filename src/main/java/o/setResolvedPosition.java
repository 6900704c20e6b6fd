/*
 * Declares one method that maps a compareTo value to an onAudioCodecError.
 */
package o;

public interface setResolvedPosition
{
    onAudioCodecError SuppressLint(final compareTo p0);
}

/*
 * Two shared option constants, each made by
 * isAudioSampleRateSupportedV21.ForegroundServiceStartNotAllowedException from a string key and a
 * value: a format choice and a Boolean given false.
 */
package o;

public final class MetadataOutput {
    public static final isAudioSampleRateSupportedV21<needsIgnorePerformancePointsWorkaround> ServiceStartNotAllowedException = isAudioSampleRateSupportedV21.ForegroundServiceStartNotAllowedException("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", needsIgnorePerformancePointsWorkaround.ServiceStartNotAllowedException);
    public static final isAudioSampleRateSupportedV21<Boolean> value = isAudioSampleRateSupportedV21.ForegroundServiceStartNotAllowedException("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}

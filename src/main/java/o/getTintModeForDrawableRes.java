package o;

/**
 * The helper that TonemapTools.EncodedBuffer creates once and shares; it uses none of its members.
 */
public final class getTintModeForDrawableRes {
}

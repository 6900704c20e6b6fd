package o;

/**
 * The experiment configuration that ConfigurationClickCallback hands to its listener; it uses none
 * of its members.
 */
public interface getMediaCodecConfiguration {
}

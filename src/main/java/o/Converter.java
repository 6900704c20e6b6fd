/*
 * Single-method contract that maps one getPullPointA value to an isAudioQamProFeature.
 */
package o;

public interface Converter {
    isAudioQamProFeature convert(getPullPointA source);
}

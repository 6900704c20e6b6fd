package o;

/** What a Converter makes of a getPullPointA source; callers use no member of it. */
public interface isAudioQamProFeature {
}

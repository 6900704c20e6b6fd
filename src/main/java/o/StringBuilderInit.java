/*
 * Holds two empty StringBuilders and two state objects from the same factory, seeded with a
 * one-element String array and with false.
 */
package o;

public final class StringBuilderInit extends getPlaylistMetadata {
    private final isRound<String[]> entriesState = EmojiCompatInitializer$1.ServiceStartNotAllowedException(new String[]{""}, null, 2, null);
    private final StringBuilder firstBuilder = new StringBuilder();
    private final StringBuilder secondBuilder = new StringBuilder();
    private final isRound flagState = EmojiCompatInitializer$1.ServiceStartNotAllowedException(Boolean.FALSE, null, 2, null);
}

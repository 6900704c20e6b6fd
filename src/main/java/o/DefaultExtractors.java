/*
 * Returns a new empty Extractor array on each call, so this provider contributes no extractors.
 */
package o;

public final class DefaultExtractors implements ExtractorProvider {
    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[0];
    }
}

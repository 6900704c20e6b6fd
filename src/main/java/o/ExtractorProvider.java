package o;

/** Supplies extractors; DefaultExtractors supplies none. */
public interface ExtractorProvider {
    Extractor[] createExtractors();
}

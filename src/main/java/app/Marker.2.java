package app;

/**
 * Declares no members; types implement it only to be tagged.
 */
public interface Marker {}

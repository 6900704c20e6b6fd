package core;

/**
 * A feature handed to FeatureRegistry.register; no member of it is read.
 */
public interface RegisteredFeature {
}

/*
 * Contract for registering features and querying them by string: matching names, presence, boolean
 * value.
 */
package core;

import java.util.List;

public interface FeatureRegistry {
    List<String> findFeatures(String str);

    void register(RegisteredFeature feature);

    boolean contains(String str);

    boolean value(String str);
}

/*
 * Extends CurveProviderBase with a single method that returns a list of Curve objects.
 */
package app;

import java.util.List;

public interface CurveProvider extends CurveProviderBase {
    List<Curve> curves();
}

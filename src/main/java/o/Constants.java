/*
 * Exposes a name string and an AttributionResponseData through two getters.
 */
package o;

public interface Constants {
    String getName();

    AttributionResponseData getData();
}

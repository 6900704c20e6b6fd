/*
 * Marker interface adding nothing to the BaseContract it extends.
 */
package app;

import o.BaseContract;

public interface ExtendedContract extends BaseContract {
}

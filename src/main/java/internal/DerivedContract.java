/*
 * Declares an interface that adds no members to BaseContract, which it extends.
 */
package internal;

import o.BaseContract;

public interface DerivedContract extends BaseContract {
}

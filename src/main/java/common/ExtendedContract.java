/*
 * Adds no members, so an implementer takes on only BaseContract's contract.
 */
package common;

import o.BaseContract;

public interface ExtendedContract extends BaseContract {
}

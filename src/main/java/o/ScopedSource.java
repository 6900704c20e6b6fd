/*
 * Joins PeriodUidProvider, CoroutineScope and BundleableWindow into one type with no members of
 * its own.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedSource extends PeriodUidProvider, CoroutineScope, BundleableWindow {

}

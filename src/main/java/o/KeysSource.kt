/*
 * Declares a source that exposes string key lists as a flow.
 */
package o

import kotlinx.coroutines.flow.Flow

interface KeysSource {

    fun keys(): Flow<List<String>>
}

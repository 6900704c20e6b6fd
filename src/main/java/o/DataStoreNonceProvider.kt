package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dormevan.iris.nonce.models.NonceList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps a rotating list of nonces and its counter in a preferences [DataStore].
 */
class DataStoreNonceProvider(
	private val dataStore: DataStore<Preferences>,
	private val keysProvider: () -> String = NonceGenerator
) : NonceProvider {

	companion object {
		private const val NONCE_LIST_SIZE = 2
		private val NONCE_LIST_KEY = stringPreferencesKey(name = "nonce_list")
		private val COUNTER_KEY = intPreferencesKey(name = "counter")
	}

	private val mutex = Mutex()

	override suspend fun generateNonceList(): NonceResult {
		// Serialising through the mutex keeps two calls on this instance from reading the same
		// counter and nonces.
		mutex.withLock {
			return updateNonceList { keys, counter ->
				// drop the oldest nonce and top the list up with fresh ones
				val newKeys = buildList {
					// Keeps only the newest stored nonce: [a, b] becomes [b, new]; with nothing
					// stored, both are fresh.
					addAll((keys ?: emptyList()).takeLast(NONCE_LIST_SIZE).drop(1))
					while (size < NONCE_LIST_SIZE) {
						add(keysProvider.invoke())
					}
				}

				val newToken = NonceList(newKeys)
				// Counter is 0 on the first call, then 1, 2 and so on.
				NonceResult(nonceList = newToken, counter = counter?.plus(1) ?: 0)
			}
		}
	}

	/**
	 * After this, the next call starts over with two fresh nonces and counter 0.
	 */
	override suspend fun updateStore() {
		mutex.withLock {
			// update by remove
			dataStore.updateData {
				it.toMutablePreferences().apply {
					remove(key = NONCE_LIST_KEY)
					remove(key = COUNTER_KEY)
				}
			}
		}
	}

	/**
	 * Nonces are stored joined with commas, so a nonce must not contain one.
	 */
	private suspend fun updateNonceList(
		generate: (nonceList: List<String>?, counter: Int?) -> NonceResult
	): NonceResult {
		// map to mutable
		val preferences = dataStore.data.first().toMutablePreferences()
		// get current nonce list
		val currentNonceList: List<String>? = preferences[NONCE_LIST_KEY]?.split(",")
		// get current nonce counter
		val currentNonceCounter: Int? = preferences[COUNTER_KEY]
		// get next nonce list and counter
		val nonceResult = generate.invoke(currentNonceList, currentNonceCounter)
		val (nonceList, counter) = nonceResult
		// update nonce list
		preferences[NONCE_LIST_KEY] = nonceList.value.joinToString(",")
		// update nonce list counter
		preferences[COUNTER_KEY] = counter
		// set updated preferences including the new nonce list and its updated counter
		dataStore.updateData { preferences }
		return nonceResult
	}
}

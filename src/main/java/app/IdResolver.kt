package app

import com.dormevan.concierge.domain.entities.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A component than resolve requests for [Id]s and tries to fetch those who are expired
 */
internal class IdResolver constructor(
    private val isEnabled: () -> Boolean,
    private val cache: ExternalIdFetcher,
    private val remote: ExternalIdStorage,
    private val now: () -> Long,
    dispatcherProvider: DispatcherProvider
) : ExternalIdProvider {

    companion object {
        @JvmField
        val failure = Outcome.Failure(
            ErrorReport(
                ErrorReport.Severity.CRITICAL,
                ErrorReport.Category.EXTERNAL_ID,
                ErrorReport.Source.ID_REPOSITORY,
                "Unable to read id from the storage just after having wrote it.",
                IllegalStateException("Unable to read id from the storage just after having wrote it.")
            )
        )
    }

    private val scope = CoroutineScope(dispatcherProvider.dispatcher())

    // One lock per id type, so that fetches of the same id never run concurrently
    private val mutexes = externalIdTypes().associateWith { Mutex() }.toMap()

    private val resolved = SuspendLazy.of(dispatcherProvider) {
        coroutineScope {
            externalIdTypes().map { type ->
                async {
                    // Disabled types count as success so they never fail the combined outcome.
                    if (!type.isEnabledFor()) Outcome.Success(Unit) else fetchConfiguration(type)
                }
            }.awaitAll().combine()
        }
    }

    override suspend fun configuration(): Outcome<ErrorReport, Unit> =
        resolved.get()

    override suspend fun resolve(type: Id.Predefined.External.Type): Outcome<ErrorReport, Id.Predefined.External?> {
        return if (type.isEnabledFor())
            // The refresh runs in scope and is not awaited, so this read returns whatever is
            // stored right now, possibly expired or null; a refreshed id is only seen by later
            // calls.
            scope.launch { fetchConfiguration(type) }.let {
                remote.read(type)
            }
        else
            Outcome.Success(null)
    }

    override suspend fun allIds() =
        mutableSetOf<Id.Predefined.External>().apply {
            coroutineScope {
                externalIdTypes().map {
                    async {
                        resolve(it)
                    }
                }.awaitAll().forEach { configuration ->
                    (configuration as? Outcome.Success<*>)?.value?.let {
                        add(it as Id.Predefined.External)
                    }
                }
            }
        }

    override suspend fun cachedConfiguration(): Outcome<ErrorReport, Unit> =
        remote.clear()

    /**
     * 1. Suspend and lock the mutex
     * 2. Read the stored id for [type] from [remote]
     * 3. If it exists and is not expired: succeed and release the lock
     * 4. Otherwise: fetch a new id from [cache] and write it to [remote]
     * 5. Read it back, succeed only if it matches the written one, and release the lock
     */
    private suspend fun fetchConfiguration(type: Id.Predefined.External.Type): Outcome<ErrorReport, Unit> =
        mutexes.getValue(type).withLock {
            // A failed read is treated like a missing id and triggers a fresh fetch.
            remote.read(type).run {
                (this as? Outcome.Success<*>)?.value?.let { it as Id.Predefined.External }
            }.let {
                // An id whose expiration equals now() still counts as valid; only a strictly later
                // time refetches.
                if (it == null || now() > it.expirationTimestamp) {
                    when (val fetched = cache.fetch(type)) {
                        is Outcome.Failure -> fetched
                        is Outcome.Success -> {
                            val id = fetched.value
                            when (val written = remote.write(id)) {
                                is Outcome.Failure -> written
                                is Outcome.Success -> when (val stored = remote.read(type)) {
                                    is Outcome.Failure -> stored
                                    is Outcome.Success -> if (stored.value == id) Outcome.Success(
                                        Unit
                                    ) else failure
                                }
                            }
                        }
                    }
                } else Outcome.Success(Unit)
            }
        }

    private fun Id.Predefined.External.Type.isEnabledFor() =
        canComputeIfUnder13 || isEnabled()
}

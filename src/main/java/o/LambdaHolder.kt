/*
 * Function objects that connect permission entries and a collector to a result requester. The
 * effect classes run when an EffectScope starts and return handles whose dispose undoes that work.
 * The callbacks react to permission results by reading the grant state again from the system and
 * storing it in each entry's state.
 */
package o

/** this class contains lambda classes */
public class LambdaHolder {

    public class EntryEffect(
        private var entry: PermissionEntry,
        private var launcher: ResultRequester<String, Boolean>,
    ) : (EffectScope) -> EffectHandle {
        override fun invoke(scope: EffectScope): EffectHandle {
            val current = this.entry
            // The returned release handle does nothing when disposed, so this effect keeps no
            // lasting attachment.
            return EntryRelease(current)
        }
    }

    public class EntryRelease(private val entry: PermissionEntry) : EffectHandle {
        override fun dispose() {
        }
    }

    public class ResultsCallback(
        private var collector: PermissionCollector,
        private var onResult: (Map<String, Boolean>) -> Unit,
    ) : (Map<String, Boolean>) -> Unit {
        override fun invoke(result: Map<String, Boolean>) {
            // Each result key is matched to the first entry with the same name by a linear scan.
            // Keys with no matching entry, or with a null value, are skipped.
            for (permission in result.keys) {
                var match: PermissionEntry? = null
                for (candidate in collector.permissions) {
                    if (candidate.name == permission) {
                        match = candidate
                        break
                    }
                }
                val entry = match
                if (entry != null && result[permission] != null) {
                    // The status comes from a fresh system check, not from the Boolean in the
                    // result map. The whole map is still forwarded afterwards.
                    val status = entry.computeStatus()
                    entry.state.value = status
                }
            }
            onResult.invoke(result)
        }
    }

    public class SingleResultCallback(private var entry: PermissionEntry) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            // The granted flag is ignored. The entry's state is set from a fresh permission check.
            val status = entry.computeStatus()
            entry.state.value = status
        }

    }

    public class CollectorEffect(
        private var collector: PermissionCollector,
        private var launcher: ResultRequester<Array<String>, Map<String, Boolean>>,
    ) : (EffectScope) -> EffectHandle {
        override fun invoke(scope: EffectScope): EffectHandle {
            // Attaching the launcher is what allows the collector's launchRequest to work. Until
            // this runs, or after the release handle is disposed, launchRequest throws
            // IllegalStateException.
            collector.launcher = launcher as ResultRequester.Launcher<Array<String>>
            val current = collector
            return CollectorRelease(current)
        }

    }

    public class CollectorRelease(private val collector: PermissionCollector) : EffectHandle {
        override fun dispose() {
            // Clearing the launcher here pairs with CollectorEffect. Any later launchRequest fails
            // until the effect runs again.
            collector.launcher = null
        }
    }

}

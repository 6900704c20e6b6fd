/*
 * Scopes readers and writers under a fixed path prefix so callers can work with relative paths.
 * Every write-side call and every registration goes through merge, which puts the prefix before
 * the entry's own path segments, and every read combines the prefix with the requested sub-path
 * before delegating. AppenderFactory wraps a WriterFactory's writer in an Appender, and the
 * Appender in turn exposes a PathReader with the same prefix, so reads and writes share one
 * namespace.
 */
package o

class EntryPaths {
    companion object {

        // Prefixes the entry's path with the given path.
        fun merge(entry: Entry, path: List<String>): Entry = entry.copy(
            path + entry.path
        )
    }

    // Reader that resolves every path relative to [path].
    class PathReader internal constructor(
        private val reader: ValueReader,
        private val path: List<String>
    ) : ValueReader {
        /**
         * With path ["a"] and subPath ["b"], the inner reader is asked for ["a", "b"].
         */
        override fun readNode(subPath: List<String>, key: String): Outcome<ValueReader.ReadError.NodeError, Node> =
            reader.readNode(path + subPath, key)

        override fun readNumber(subPath: List<String>, key: String): Outcome<ValueReader.ReadError.NumberError, Double> =
            reader.readNumber(path + subPath, key)
    }

    // Writer that prefixes every entry's path with [path].
    class Appender internal constructor(
        private val appender: ValueWriter,
        private val path: List<String>
    ) : ValueWriter {
        /**
         * Created once with the same prefix, so reader() always returns this instance.
         */
        private val pathReader: ValueReader = PathReader(appender.reader(), path)

        override fun reader(): ValueReader = pathReader

        /**
         * The inner handle is dropped; the returned handle holds the unprefixed data and this
         * Appender.
         */
        override fun open(data: Entry, timestamp: String): EntryHandle = appender.open(
            merge(data, path),
            timestamp
        ).let { BoundEntryHandle(data, timestamp, this) }

        override fun write(data: Entry, timestamp: String) = appender.write(
            merge(data, path),
            timestamp
        )

        override fun update(data: Entry, timestamp: String) = appender.update(
            merge(data, path),
            timestamp
        )

        override fun remove(data: Entry, timestamp: String) = appender.remove(
            merge(data, path),
            timestamp
        )
    }

    class AppenderFactory (
        private val factory: WriterFactory,
        private val path: List<String>
    ) : WriterFactory {
        /**
         * Built once at construction, so writer() always returns the same Appender.
         */
        private val appender: ValueWriter = Appender(factory.writer(), path)

        override fun writer(): ValueWriter = appender

        /**
         * Registration is prefixed too, so registered entries use the same paths as written ones.
         */
        override fun register(data: Entry) = factory.register(
            merge(data, path)
        )

        /**
         * No path is involved, so the block is passed through unchanged.
         */
        override fun launch(block: suspend () -> Unit) = factory.launch(block)
    }
}

package o

import java.io.IOException

interface SuspendTransformer<T> {
    /**
     * transform is declared to throw IOException, so Java callers must catch it.
     */
    @Throws(IOException::class)
    suspend fun transform(block: suspend (T) -> T): T
}

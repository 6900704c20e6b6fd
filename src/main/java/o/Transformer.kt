package o

import java.io.IOException

interface Transformer<T> {
    /**
     * transform is declared to throw IOException, so Java callers must catch it.
     */
    @Throws(IOException::class)
    suspend fun transform(block: suspend (T) -> T): T
}

package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

/** kotlinx.coroutines.flow's conflate under an obfuscated name (the imaging panel's view models). */
object setIs10BitSupported {
    @JvmStatic
    fun <T> createSpecializedTypeReference(flow: Flow<T>): Flow<T> = flow.conflate()
}

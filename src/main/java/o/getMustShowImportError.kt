package o

/** kotlin.Result under another obfuscated name: containsTypeVariable is Result.Failure, createSpecializedTypeReference its exception. */
class getMustShowImportError {
    class containsTypeVariable(@JvmField val createSpecializedTypeReference: Throwable) : java.io.Serializable
}

package o

/**
 * A row of the table `RemoteClient` (RemoteClientDao_Impl and its adapters): a client by its id, when
 * it was first seen, and the permission type it holds.
 */
class RemoteClient(
    val clientId: String?,
    val creationTimeMillis: Long,
    val typePermission: String?,
)

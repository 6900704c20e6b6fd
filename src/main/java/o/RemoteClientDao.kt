package o

/** The Room DAO of the table `RemoteClient`, as RemoteClientDao_Impl implements it. */
interface RemoteClientDao {
    fun insert(remoteClient: RemoteClient)

    fun findByClientId(clientId: String?): RemoteClient?
}

package o

internal object SchemaFactories {
    /**
     * Resolved once on first access; callers need a fallback when null.
     */
    val fullSchemaFactory: SchemaFactory? = loadFullFactory()
    val defaultSchemaFactory: SchemaFactory = DefaultSchemaFactory()

    // Loaded reflectively; null when the class is missing or cannot be instantiated.
    private fun loadFullFactory(): SchemaFactory? =
        try {
            Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
                .getDeclaredConstructor()
                .newInstance() as SchemaFactory
        } catch (e: Exception) {
            null
        }
}

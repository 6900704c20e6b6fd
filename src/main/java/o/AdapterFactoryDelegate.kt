package o

/**
 * The purchases client provider's store settings that the networking module hands in: billing is
 * not rebuilt, so the store is a plain one with no keys.
 */
class AdapterFactoryDelegate : DefaultMediaCodecAdapterFactory.Provider {
    override fun provide(): IntArrayQueue.Info = object : IntArrayQueue.Info {
        override fun firstKey(): String = ""

        override fun secondKey(): String = ""

        override fun source(): MediaCodecAdapter = object : MediaCodecAdapter {}

        override fun name(): String = "none"
    }
}

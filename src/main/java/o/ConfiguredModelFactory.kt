package o

public class ConfiguredModelFactory
public constructor(
    private val statistic: ModelSource,
    private val tag: String,
    private val type: String,
    private val value: String,
    private val end: ModelHandler
) :

    isLoading.ServiceStartNotAllowedException {
    // Every requested model class gets a ConfiguredModel built from the stored arguments.
    override fun <T : getPlaylistMetadata> SuppressLint(cls: Class<T>): T {
        // The cast is unchecked and cls is ignored, so callers must request a type that
        // ConfiguredModel satisfies.
        @Suppress("UNCHECKED_CAST")
        return ConfiguredModel(statistic, tag, type, value, end) as T
    }
}

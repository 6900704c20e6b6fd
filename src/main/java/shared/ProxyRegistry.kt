package shared

/** The clips whose proxies are being made or uploaded, by their id. */
object ProxyRegistry {

    /** One clip's proxy: its progress and upload status. */
    class Entry(val id: String) {
        private var progress = 0
        private var uploadStatus = UploadStatus.NO_PROXY

        fun getProgress(): Int = progress
        fun setProgress(progress: Int) {
            this.progress = progress
        }

        fun getUploadStatus(): UploadStatus = uploadStatus
        fun setUploadStatus(status: UploadStatus) {
            uploadStatus = status
        }
    }

    private val entries = LinkedHashMap<String, Entry>()

    @JvmStatic
    @Synchronized
    fun find(id: String?): Entry? = if (id == null) null else entries[id]

    @JvmStatic
    @Synchronized
    fun save(entry: Entry) {
        entries[entry.id] = entry
    }
}

package com.calmezo.features

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager

/**
 * Where clips are recorded: the app's folder on the internal storage, a removable card, or a
 * folder the user picked through the storage access framework. The choice and the maximum file
 * size are stored settings.
 */
object Storage {

    const val INTERNAL = "internal"
    const val EXTERNAL = "external_primary"
    const val SAF = "saf"

    /** FAT32 cards, used up to 32 GB, cannot hold a file of 4 GiB or more. */
    private const val FAT32_MAX_CARD_BYTES = 32L * 1024 * 1024 * 1024

    /** A place to record to, with the [directory] value that the settings store. */
    class Location(private val directory: String, private val name: String, private val saf: Boolean) {
        fun directory(): String = directory

        fun name(): String = name

        fun isSaf(): Boolean = saf
    }

    private val typeSetting = PropertyLiveData("storage_location", INTERNAL)
    private val safTreeSetting = PropertyLiveData("storage_saf_tree", "")
    private val maxFileSizeSetting = PropertyLiveData("max_file_size", -1L)
    private val containerFormatSetting = PropertyLiveData("container_format", "mp4")

    init {
        val manager = PropertyManager.getInstance()
        manager.register(typeSetting)
        manager.register(safTreeSetting)
        manager.register(maxFileSizeSetting)
        manager.register(containerFormatSetting)
    }

    /** The stored location: [INTERNAL], [EXTERNAL] or [SAF]. */
    @JvmStatic
    fun getType(): String = typeSetting.value ?: INTERNAL

    /** The places this phone can record to now: internal storage, each removable card, and a picked folder if any. */
    @JvmStatic
    fun locations(context: Context): List<Location> {
        val list = ArrayList<Location>()
        list.add(Location(INTERNAL, "Internal", false))
        val manager = context.getSystemService(StorageManager::class.java)
        if (manager != null && manager.storageVolumes.any { it.isRemovable && it.state == Environment.MEDIA_MOUNTED }) {
            list.add(Location(EXTERNAL, "SD card", false))
        }
        if (!safTreeSetting.value.isNullOrEmpty()) {
            list.add(Location(SAF, "Selected folder", true))
        }
        return list
    }

    /** The folder the user picked through the storage access framework; it becomes the location. */
    @JvmStatic
    fun handleResult(treeUri: String) {
        if (treeUri.isNotEmpty()) {
            safTreeSetting.postValue(treeUri)
            typeSetting.postValue(SAF)
        }
    }

    /** The maximum size of a clip file in bytes; zero or below means no limit. */
    @JvmStatic
    fun applyValue(maxFileSize: Long) {
        maxFileSizeSetting.postValue(maxFileSize)
    }

    /** Internal storage uses a file system without the 4 GiB file limit. */
    @JvmStatic
    fun unlimitedFileSizeSupported(): Boolean = true

    /** A removable card larger than 32 GB is exFAT and holds larger files; a smaller one is FAT32. */
    @JvmStatic
    fun unlimitedFileSizeSupportedOnExternal(): Boolean {
        val card = removableCardPath() ?: return false
        return StatFs(card).totalBytes > FAT32_MAX_CARD_BYTES
    }

    /** For the stored location; a picked folder may be on any file system, so it counts as limited. */
    @JvmStatic
    fun isUnlimitedFileSizeSupported(): Boolean = when (getType()) {
        INTERNAL -> unlimitedFileSizeSupported()
        EXTERNAL -> unlimitedFileSizeSupportedOnExternal()
        else -> false
    }

    private fun removableCardPath(): String? {
        val context = core.ApplicationHolder.appContext()
        val dirs = context.getExternalFilesDirs(null)
        // The first entry is the primary (internal) storage; a second one is a removable card.
        return dirs.drop(1).firstOrNull { it != null && Environment.isExternalStorageRemovable(it) }?.path
    }

    private var activity: java.lang.ref.WeakReference<android.app.Activity>? = null

    /** Makes the app's own recording folder on the internal storage. */
    @JvmStatic
    fun setUp(context: Context) {
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.mkdirs()
    }

    /** The activity that asks the user for a folder when the picked one is gone. */
    @JvmStatic
    fun bindActivity(activity: android.app.Activity) {
        this.activity = java.lang.ref.WeakReference(activity)
    }

    /** The folder picked through the storage access framework, or "" when there is none. */
    @JvmStatic
    fun getFolderLocation(): String = safTreeSetting.value ?: ""

    /** The stored location that the next clip goes to. */
    @JvmStatic
    fun getRecordingTarget(): String = getType()

    /** The clip file's container format. */
    @JvmStatic
    fun getContainerFormat(): String = containerFormatSetting.value ?: "mp4"

    @JvmStatic
    fun isExternalStorageSelected(): Boolean = getType() == EXTERNAL

    @JvmStatic
    fun isExternalStorageMounted(): Boolean = removableCardPath() != null

    /** Deletes the media entries this app left pending (clips cut off when their card went away); Android 11 and later. */
    @JvmStatic
    fun deletePendingFiles() {
        val context = core.ApplicationHolder.appContext()
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) return
        val args = android.os.Bundle().apply {
            putString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION, "${android.provider.MediaStore.MediaColumns.IS_PENDING} = ?")
            putStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf("1"))
            putInt(android.provider.MediaStore.QUERY_ARG_MATCH_PENDING, android.provider.MediaStore.MATCH_INCLUDE)
        }
        context.contentResolver.delete(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, args)
    }
}

package com.calmezo.changelog.model

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import o.ChangelogItem
import o.V8ValueWeakSet
import o.getPlaylistMetadata

/**
 * Encapsulates all the data and logic of the changelog
 */
open class ChangelogModel @V8ValueWeakSet constructor(private val app: Application) : getPlaylistMetadata() {

    /** Whether the dialog should currently be shown or not */
    private val visibleState = mutableStateOf(false)

    /** List of changelog items read from the changelog file */
    private var itemsList: MutableList<ChangelogItem> = mutableListOf()

    /** Id of the resource file to load  */
    private val resourceId = -1

    /** Cached value of the last used version */
    private var currentVersion = 0L

    /** Whether the bottom button should be visible or not */
    var isBottomButtonVisible = true

    fun getApp(): Application = app

    /**
     * Sets the visibility of the changelog dialog
     *
     * @param visible Whether the dialog should be visible or not
     */
    private fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    /**
     * Whether the changelog should currently be displayed or not
     *
     * @return `true` when it should be displayed, `false` otherwise
     */
    fun isVisible(): Boolean {
        return visibleState.value
    }

    /** Returns the list of the change log items */
    fun getItemsList(): MutableList<ChangelogItem> {
        return itemsList
    }

    /** Returns the id of the resource file to be read */
    open fun getResourceId(): Int {
        // The base value -1 names no resource, so readChangelog needs an override returning a raw
        // resource id.
        return resourceId
    }

    /**
     * Reads change log
     *
     * @param context The Context to be used to obtain the [android.content.res.Resources]
     */
    fun readChangelog(context: Context) {
        // The changelog is only read once
        if (itemsList.isNotEmpty()) {
            return
        }
        val resources = context.resources

        var currentChangelogList: ChangelogItem? = null

        // Lines before the first "# " header are ignored. If the file has no header, the list
        // stays empty and the file is read again on the next call.
        resources.openRawResource(getResourceId()).bufferedReader().forEachLine { s: String ->

            when {
                s.startsWith("# ") -> {
                    currentChangelogList = ChangelogItem("Example App ${s.removePrefix("# ")}")
                }
                s.startsWith("* ") -> {
                    currentChangelogList?.addItem(s.removePrefix("* "))
                }
                s.startsWith("** ") -> {
                    currentChangelogList?.addItem(s.removePrefix("** "), true)
                }
                s.startsWith("& ") -> {
                    currentChangelogList?.addNote(s.removePrefix("& "))
                }
                else -> {
                    // Any other line closes the current entry and stores it once
                    currentChangelogList?.let {
                        it.finish()
                        getItemsList().add(it)
                    }
                    currentChangelogList = null
                }
            }
        }

        // The last entry is stored once the whole file has been read
        currentChangelogList?.let {
            it.finish()
            getItemsList().add(it)
        }
    }

    open fun onCloseButtonClicked() {
        setVisible(false)
    }

    fun showChangelog(){
        setVisible(true)
        // Storing now means the next shouldChangelogBeShown call for this version returns false.
        storeLastVersion()
    }

    open fun onReviewButtonClicked() {
    }

    /**
     * Returns the stored version, not the installed one; the installed version is cached in
     * currentVersion for shouldChangelogBeShown and storeLastVersion.
     */
    fun updateVersions(): Long {
        val context = getApp().applicationContext
        val prefs = context.getSharedPreferences(CHANGELOG_PREFERENCES, Context.MODE_PRIVATE)

        // Here we 'load' our stored version preference
        val prevVersion = prefs.getLong(CHANGELOG_LAST_VERSION_CODE, 0)

        try {
            // The package manager is obtained through reflection, with encoded class and method names
            val packageManager = try {
                val names = arrayOfNulls<Any>(1)
                decodeString(0, 0.toShort(), 0.toByte(), names)
                val contextClass = Class.forName(names[0] as String)
                // 247 and 1 is 1, so index, shift and offset are all 1.
                val key = (STRING_KEY and 1).toByte()
                decodeString(key.toInt(), key.toShort(), key, names)
                val method = contextClass.getMethod(names[0] as String)
                method.invoke(context) as PackageManager
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the underlying exception, not the invocation
                // error, leaves this method.
                throw e.cause ?: e
            }

            // We keep the current version to be able to store it later on
            val versionCode = packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            currentVersion =  versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure currentVersion keeps its old value, 0 on first use, so the changelog is
            // not shown.
            return prevVersion
        }
        return prevVersion
    }


    /**
     * Checks whether the changelog must be shown or not.
     *
     * @return `true` if the current version is newer than [prevVersion], `false` otherwise.
     */
     open fun shouldChangelogBeShown( prevVersion: Long): Boolean {
        // Strictly newer only: the same version is not shown twice, and a downgrade shows nothing.
        return  currentVersion > prevVersion
    }

    /**
     * Stores the last version shown to the user in app preferences.
     * The value is read back when checking whether the change log should be
     * displayed or not the next time the activity is opened.
     */
    fun storeLastVersion() {
        val prefs = getApp().applicationContext.getSharedPreferences(CHANGELOG_PREFERENCES, Context.MODE_PRIVATE)
        // If updateVersions was never called, this stores 0.
        prefs?.edit()?.putLong(CHANGELOG_LAST_VERSION_CODE, currentVersion)?.apply()
    }

    companion object {
        /** Preferences name used to store the latest changelog-related preferences */
        private const val CHANGELOG_PREFERENCES = "CHANGELOG_PREFERENCES"
        /** Preference name used to store the latest version code shown */
        private const val CHANGELOG_LAST_VERSION_CODE = "LAST_VERSION_CODE_SHOWN"

        /** Key used to select the second encoded name */
        const val STRING_KEY = 247

        private val ENCODED_STRINGS = byteArrayOf(
            32, -41, 59, -83, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7,
            14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -16, 28, 21, -5, 14, 6, 21,
        )

        /** Decodes one of the names held in [ENCODED_STRINGS] into the first slot of [result] */
        private fun decodeString(index: Int, shift: Short, offset: Byte, result: Array<Any?>) {
            val data = ENCODED_STRINGS
            // Each name takes length - 1 bytes from its own range: index 0 reads positions 4 to
            // 25, key 1 reads 26 to 41, the last byte of the array.
            var position = offset * 22 + 4
            // The second name is shorter: 23 - 1 * 6 = 17 bytes.
            val length = 23 - index * 6
            var value = shift * 6 + 97
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == length) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each byte after the first is the previous byte plus the stored delta minus 8.
                value = value + data[position] - 8
                position++
                i = next
            }
        }
    }

}

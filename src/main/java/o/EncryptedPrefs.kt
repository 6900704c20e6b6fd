package o

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException

/**
 * Both constructors are private. The values map is keyed by Key equality, so only the key's name
 * matters.
 */
public class EncryptedPrefs private constructor(
    public var fileName: String,
    public val encrypt: Boolean,
    public var commit: Boolean,
    public val masterKey: getLastActiveZonedDatetime,
    public val preferences: SharedPreferences,
    public val values: MutableMap<Key<*>, Any>
) {

    /**
     * A key used to store/retrieve a value within an [EncryptedPrefs].
     *
     * @param name The name of the key, as it appears within the preferences.
     */
    public class Key<T>(
        public val name: String
    ) {
        /**
         * The type argument is ignored, so Key<Int>("a") equals Key<String>("a").
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Key<*>)
                return false
            return this.name == other.name
        }

        override fun hashCode(): Int {
            return this.name.hashCode()
        }

        override fun toString(): String {
            return "Key(name=${this.name})"
        }
    }

    /**
     * Lookups match any Key with the same name, whatever its type argument.
     */
    public var sampleCounts: MutableMap<Key<*>, getSampleCount> = mutableMapOf()

    /**
     * Create or open the "SharedPreferences" with the given name, with key/value encryption when
     * [useEncryption] is set.
     *
     * @param context Used to open the preferences with [name] unless [preferences] is supplied.
     * @param name The name of the file the preferences are stored in, as specified in
     *      [Context.getSharedPreferences].
     * @param encrypt Kept as [EncryptedPrefs.encrypt]. Defaults to true.
     * @param useEncryption Whether the default preferences use androidx [getEventTimeForErrorEvent] encryption.
     *      Also kept as [EncryptedPrefs.commit].
     * @param masterKey Kept as [EncryptedPrefs.masterKey].
     * @param preferences The [SharedPreferences] to store to or read from. Defaults to the encrypted preferences
     *      when [useEncryption] is set, else to [Context.getSharedPreferences] with the [name] specified.
     * @param values The values held in memory. Defaults to an empty map.
     * @throws [IOException] If the encrypted preferences cannot be created.
     * @throws [GeneralSecurityException] If the encrypted preferences cannot be created.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    private constructor(
        name: String,
        context: Context,
        encrypt: Boolean = true,
        useEncryption: Boolean,
        masterKey: getLastActiveZonedDatetime,
        preferences: SharedPreferences = if (useEncryption) {
            // Keys are encrypted with AES256_SIV and values with AES256_GCM. This default is
            // evaluated only when no preferences are passed.
            getEventTimeForErrorEvent.SuppressLint(
                context,
                name,
                generatePlayingMediaPeriodEventTime.ServiceStartNotAllowedException.SuppressLint.value(
                    generatePlayingMediaPeriodEventTime.ServiceStartNotAllowedException(context)
                ),
                getEventTimeForErrorEvent.SuppressLint.AES256_SIV,
                getEventTimeForErrorEvent.ForegroundServiceStartNotAllowedException.AES256_GCM
            )
        } else {
            // MODE_PRIVATE limits the file to the calling app.
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
        },
        values: MutableMap<Key<*>, Any> = mutableMapOf()
    ) : this(
        name,
        encrypt,
        useEncryption,
        masterKey,
        preferences,
        values
    )

    /**
     * Returns whether or not the preferences contain a value stored under the given [key], whether
     * in memory, or in the stored preferences.
     */
    public operator fun <T> contains(key: Key<T>): Boolean = synchronized(this) {
        // Checks the in-memory map first, then falls back to the stored preferences under the
        // key's name.
        values.containsKey(key) || preferences.contains(key.name)
    }

    /**
     * Fails with a [NullPointerException] when a sample count is registered for [key]; otherwise
     * nothing is written.
     */
    public operator fun <T> set(key: Key<T>, value: T) {
        // The lookup matches by name, so a count registered under any same-named Key triggers the
        // exception.
        val count = sampleCounts[key]
        if (count != null) {
            val reference: WeakReference<*> = count.SuppressLint
            throw NullPointerException()
        }
    }
}

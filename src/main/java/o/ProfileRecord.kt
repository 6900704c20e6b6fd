/*
 * Maps a profile to and from Firebase Realtime Database; every parameter has a default, so
 * Firebase gets the no-argument constructor it needs.
 */
package o

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

/**
 * Unknown stored fields are skipped on read, modified is kept out of stored data, and updatedAt
 * starts equal to createdAt.
 */
@IgnoreExtraProperties
data class ProfileRecord (

    var id: String = "",

    var userId: String = "",

    var name: String? = null,

    var platform: String = Platform.Android.name,

    var appName: String = "Demo Video App",

    var version: String = "1.1",

    var createdAt: Long = System.currentTimeMillis(),

    var updatedAt: Long = createdAt,

    @get:Exclude
    var modified: Boolean = false,

    var deletedAt: Long = -1
)

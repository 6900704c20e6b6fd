package com.dormevan.concierge.domain.entities

/**
 * An identifier of this install or user: one of the predefined ids (the advertising and app set
 * ids from outside, the persistent and Android ids kept here) or a custom id named by the app.
 */
sealed class Id {
    abstract val type: IdType
    abstract val value: String

    /** The kind of an id, the key it is stored and sent under. */
    interface IdType {
        val key: String
    }

    sealed class Predefined : Id() {
        /** Ids that another service hands out and that may expire. */
        sealed class External : Predefined() {
            abstract val expirationTimestamp: Long?

            enum class Type(override val key: String) : IdType {
                AAID("aaid"),
                APP_SET_ID("app_set_id")
            }

            data class AAID(override val value: String, override val expirationTimestamp: Long? = null) : External() {
                override val type: IdType get() = Type.AAID
            }

            data class AppSetId(override val value: String, override val expirationTimestamp: Long? = null) : External() {
                override val type: IdType get() = Type.APP_SET_ID
            }
        }

        /** Ids that this install makes and keeps. */
        data class Internal(override val type: Type, override val value: String) : Predefined() {
            enum class Type(override val key: String) : IdType {
                BACKUP_PERSISTENT_ID("backup_persistent_id"),
                NON_BACKUP_PERSISTENT_ID("non_backup_persistent_id"),
                ANDROID_ID("android_id")
            }
        }
    }

    /** An id under a name that the app chooses, e.g. an attribution id. */
    data class CustomId(override val type: IdType, override val value: String) : Id() {
        private data class Name(override val key: String) : IdType

        companion object {
            operator fun invoke(name: String, value: String): CustomId = CustomId(Name(name), value)
        }
    }
}

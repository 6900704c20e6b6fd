/*
 * Models the failure outcomes of an operation as a closed set of four kinds, so a `when` over them
 * can be exhaustive. Every kind answers the same two accessors. NetworkError always has an
 * exception and no message, and ServiceError has a status code and an optional message but never
 * an exception. Failure has both parts optional, and RequiredDataNotAvailable requires a message.
 * Equality and hash codes follow only the carried data and ignore the tag fields.
 */
package o

sealed interface ErrorResult {
    fun exception(): Throwable?

    fun message(): String?

    class NetworkError(exception: Throwable) : ErrorResult {
        private val error: Throwable = exception
        private val tag: String = "IRIS_01"

        override fun exception(): Throwable {
            return error
        }

        override fun message(): String? {
            return null
        }

        // Throwable keeps identity equality, so two NetworkErrors are equal only when they wrap
        // the very same exception object.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkError) return false

            return error == other.error
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "NetworkError(exception=$error)"
        }
    }

    /**
     * The status code is a public JVM field, so Java callers read it directly rather than through
     * a getter.
     */
    class ServiceError(@JvmField val statusCode: Int, private val messageText: String?) : ErrorResult {
        private val tag: String = "IRIS_02"

        override fun exception(): Throwable? {
            return null
        }

        override fun message(): String? {
            return messageText
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServiceError) return false

            if (statusCode != other.statusCode) return false
            return messageText == other.messageText
        }

        override fun hashCode(): Int {
            var result = statusCode.hashCode()
            // A null message counts as 0; for status 404 with no message the result is 31 * 404 =
            // 12524.
            result = 31 * result + (messageText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ServiceError(statusCode=$statusCode, message=$messageText)"
        }
    }

    class Failure(message: String?, exception: Throwable?) :
        ErrorResult {
        /**
         * Both values are declared without initializers and receive the constructor arguments in
         * the init block at the end of the class.
         */
        private val messageText: String?
        private val exceptionValue: Throwable?
        @JvmField
        var tag: String = "IRIS_03"

        override fun exception(): Throwable? {
            return exceptionValue
        }

        override fun message(): String? {
            return messageText
        }

        /**
         * Equal only when both the message and the exception match, where two nulls count as
         * matching.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false

            if (messageText != other.messageText) return false
            return exceptionValue == other.exceptionValue
        }

        override fun hashCode(): Int {
            var result = messageText?.hashCode() ?: 0
            result = 31 * result + (exceptionValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SuppressLint(ServiceStartNotAllowedException=" + this.messageText + ", TargetApi=" + this.exceptionValue + ")"
        }

        init {
            messageText = message
            exceptionValue = exception
        }
    }

    class RequiredDataNotAvailable(
        private val messageText: String,
        private val exceptionValue: Throwable?
    ) : ErrorResult {
        private val tag: String = "IRIS_04"

        override fun exception(): Throwable? {
            return exceptionValue
        }

        /**
         * The return type narrows to a non-null String, because this kind always requires a
         * message.
         */
        override fun message(): String {
            return messageText
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RequiredDataNotAvailable) return false

            if (messageText != other.messageText) return false
            return exceptionValue == other.exceptionValue
        }

        override fun hashCode(): Int {
            var result = messageText.hashCode()
            result = 31 * result + (exceptionValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RequiredDataNotAvailable(message=$messageText, exception=$exceptionValue)"
        }
    }
}

package o

public interface MessageConsumer<Message> {
    /**
     * Accepts a [Message].
     *
     * @param message the message.
     **/
    public fun accept(message: Message)

    public fun flush()

    /**
     * Singleton token.
     **/
    public class Token private constructor() {
        public companion object {
            /**
             * Token constant.
             **/
            @JvmField
            public val value: Token = Token()
        }
    }

    /**
     * TOKEN is the same object as Token.value; the private constructor makes that the only Token.
     */
    public companion object {
        /**
         * Instance constant.
         **/
        @JvmField
        public val TOKEN: Token = Token.value
    }
}

package app;

/**
 * Holds a single message built once at class load; every caller gets the same instance.
 */
public final class MessageHolder {
    // Copy of the default message with a single field replaced; 3932159 is the mask of arguments left at their defaults.
    private static final Message MESSAGE = Message.copy$default(Message.Companion.getDefault(), 0L, 0L, null, null,
            null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, MessageDefaults.create(), null,
            null, null, 3932159, null);

    public static final Message getMessage() {
        return MESSAGE;
    }
}

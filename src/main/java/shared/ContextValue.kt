package shared

/** The value that the remote-control screen's QueueProvider hands out for any context; it uses none of its members. */
interface ContextValue

package o

/**
 * Implementers are also SavedStateHost and must expose savedStateRegistry.
 */
public interface SavedStateProvider : SavedStateHost {
    public val savedStateRegistry: EventTime
}

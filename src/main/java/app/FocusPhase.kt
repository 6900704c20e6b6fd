package app

// Whether a field is focused, or unfocused and empty or not empty.
internal enum class FocusPhase {
    /**
     * Only unfocused phases split on emptiness; a focused field has one phase.
     */
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;
}

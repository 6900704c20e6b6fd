package o

/** The Composer under other readable names single lowered files give it: UiComposer. */
typealias ComposerHandle = UiComposer
typealias ComposeRecorder = UiComposer
typealias ComposerHost = UiComposer
typealias ImagingSession = UiComposer

/** The Composer under the name Composer, where a lowered file in o does not import the served one. */
typealias Composer = UiComposer

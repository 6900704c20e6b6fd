package o

/** The Composer under another readable name some lowered files give it: UiComposer. */
interface ComposeContext : UiComposer

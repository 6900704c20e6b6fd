package o

/** The compose view (ContentHostView) under the name ComposeView, where a lowered file in o does not import the served one. */
typealias ComposeView = ContentHostView

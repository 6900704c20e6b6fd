package o

/** Compose's InspectorInfo under another name. */
typealias InspectorDetails = androidx.compose.ui.platform.InspectorInfo

package o

/** The oracle client DrmSessionEventListener under the name its settings pages and factory use. */
typealias Oracle = DrmSessionEventListener

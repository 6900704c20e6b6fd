package com.dormevan.crisper.internal.console

/**
 * Console implementation that can be used by scripts; logged messages are currently discarded
 */
class CrisperConsole {
    /**
     * Messages are dropped, so script calls to log have no visible effect.
     */
    fun log(message: String) {
    }
}

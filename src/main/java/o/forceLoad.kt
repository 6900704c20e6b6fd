package o

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope under an obfuscated name, with its draw calls as
 * lowered: colours, offsets and sizes packed in longs, the always-null colour filter and path
 * effect dropped, and a mask in which each set bit leaves the argument at its default (numbered
 * as in the served call).
 */
typealias forceLoad = DrawScope

/*
 * Base for message bodies carrying a mutable enabled flag, false by default.
 */
package o

import com.zhiyun.protocol.message.Body

abstract class DecoderInitializedDispatcher : Body {
    @JvmField
    var enabled: Boolean = false
}

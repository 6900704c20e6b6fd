package o

import android.content.Context
import android.content.Intent

/**
 * Ramen's customer-support mail under an obfuscated name: "contact us" opens the user's mail app
 * with the support address and the message filled in.
 */
class setDrmHttpDataSourceFactory {

    /** The subject is left out when null; no caller gives attachments or extras. */
    fun send(context: Context, recipients: List<String>, subject: String?, body: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
            .putExtra(Intent.EXTRA_TEXT, body)
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** send as compiled coroutines call it: sender first, then the continuation and the mask of defaulted arguments. */
    object getComponentType {
        @JvmStatic
        fun getArrayClass(
            sender: setDrmHttpDataSourceFactory, context: Context, recipients: List<String>, subject: String?,
            body: String, attachments: Any?, extras: Map<*, *>?, continuation: Any?, mask: Int
        ): Any? {
            sender.send(context, recipients, subject, body)
            return Unit
        }
    }
}

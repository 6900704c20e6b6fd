package o

import android.content.Context
import com.dormevan.concierge.domain.entities.Id

/**
 * The ID session's way to the ids that other services hand out (advertising id, app set id): only
 * while the session is enabled, and only those that the source gives.
 */
class SessionGateway(private val context: Context, private val given: Map<Id.IdType, String>, private val isEnabled: () -> Boolean) {

    fun externalId(type: Id.Predefined.External.Type): Id.Predefined.External? {
        if (!isEnabled()) return null
        val value = given[type] ?: return null
        return when (type) {
            Id.Predefined.External.Type.AAID -> Id.Predefined.External.AAID(value)
            Id.Predefined.External.Type.APP_SET_ID -> Id.Predefined.External.AppSetId(value)
        }
    }

    companion object {
        fun instance(context: Context, ids: Map<Id.IdType, String>, isEnabled: () -> Boolean) = SessionGateway(context, ids, isEnabled)
    }
}

package common

import com.calmezo.protobuf.communication.RemotePanelOuterClass.RemotePanel

/** The remote panel's availability as the camera phone sends it, for RemoteFeature.setAvailability. */
object AvailabilityMapper {

    /** ALL (the only value the message knows) makes the remote available; an unknown value does not. */
    @JvmStatic
    fun fromProto(availableFor: RemotePanel.AvailableFor): Boolean = availableFor == RemotePanel.AvailableFor.ALL
}

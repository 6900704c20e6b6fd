package common

/** The dialogs of the satellite camera list; the list model answers each in onDialogResult. */
sealed class RemoteDialog {
    /** The other phone runs a version that this one can't talk to: update the app. */
    class UpdateApp : RemoteDialog()

    /** Joining the camera phone's Wi-Fi. */
    class ConnectingToPrireVexWiFiDialog : RemoteDialog()

    class ConnectionFailedDialog : RemoteDialog()

    /** The camera phone named serviceName asks to update itself. */
    class RequestAutomaticUpdateDialog(val serviceName: String) : RemoteDialog()

    /** Forget the found services and look for them again. */
    class ResetServices : RemoteDialog()

    class Information : RemoteDialog()

    class Warning : RemoteDialog()

    /** End the link with a service; its name comes back as the result's extra. */
    class DisconnectService : RemoteDialog()
}

/*
 * Adapts the remote-panel action callback to UpstreamDispatcher.dispatchLoadError, forwarding the
 * stored canceled and dispatcher with each command and exception.
 */
package o

import net.openid.appauth.AuthorizationException

class LoadErrorListener(private val canceled: LoadCanceled?, private val dispatcher: UpstreamDispatcher?) : RemotePanelCommands.ActionListener {
    override fun onAction(singleCmd: `RemotePanelSingleCmdOuterClass$RemotePanelSingleCmdOrBuilder`?, exception: AuthorizationException?) {
        UpstreamDispatcher.dispatchLoadError(canceled, dispatcher, singleCmd, exception)
    }


}

/*
 * Supplies a DataService on demand: it holds its six constructor dependencies and acts as a
 * no-argument function, and each invoke passes them in declaration order to
 * DataServiceFactory.create.
 */
package o

import android.content.Context

class ResponseDataProvider(private val context: Context,
                           private val session: DrmSession,
                           private val listener: DrmSessionEventListener,
                           private val factory: AsynchronousMediaCodecAdapter.Factory,
                           private val lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`,
                           private val denied: DataSourceManager) : Function0<DataService> {

    override fun invoke(): DataService =
            DataServiceFactory.create(context, session, listener, factory, lambda, denied)

}

/*
 * Handles gimbal events delivered as a one-argument function call: invoke casts its argument to a
 * nullable GimbalEvent, passes it to forget and returns UnitResult.
 */
package o

import com.calmezo.viewmodel.GimbalViewModel

internal class GimbalSurfaceInvoker(private val model: GimbalViewModel,
                                    private val owner: GimbalSurfaceOwner): ArityFunction(1), SingleArgFunction<Any?, Any?>{

    override fun invoke(p1: Any?): Any?{
        forget(p1 as GimbalViewModel.GimbalEvent?)
        return UnitResult
    }

        fun forget(e: GimbalViewModel.GimbalEvent?){
            // Events without data, or a model with no appInterface, are ignored; any interface
            // that is not a Q3AppInterface throws.
            if( e!= null && e.data != null ){
                val appInterface = model.appInterface ?: return

                if( appInterface is Q3AppInterface ){
                    if( e.action == 5 ) {
                        GimbalSurfaceOwner.bindAppInterface( owner, appInterface)
                    }
                }
                else throw IllegalArgumentException("Not a Zhiyun Q3 App Interface!")
            }
        }
}

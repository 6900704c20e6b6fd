/*
 * Supplies an owner's view model store on demand, reading owner.viewModelStore anew on each invoke
 * instead of caching it.
 */
package app

import androidx.lifecycle.ViewModelStore as ViewModelStorage
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner

class ViewModelStoreProducer(private val owner: ViewModelOwner) :
    BaseLambda(0), Producer<ViewModelStorage> {

    override fun invoke(): ViewModelStorage {
        return owner.viewModelStore
    }
}

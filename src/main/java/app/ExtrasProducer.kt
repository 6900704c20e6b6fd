/*
 * Supplies an owner's default view-model creation extras on demand, reading them from the owner
 * again on every invoke call.
 */
package app

import androidx.lifecycle.HasDefaultViewModelProviderFactory as ViewModelOwner

import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras

class ExtrasProducer(private val owner: ViewModelOwner) :
    BaseLambda(0), Producer<ViewModelExtras> {

    private var extrasProducer: Producer<Any?>? = null

    override fun invoke(): ViewModelExtras {
        return owner.defaultViewModelCreationExtras
    }
}

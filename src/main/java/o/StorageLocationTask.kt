/*
 * Forwards its stored storage location to the model's onStorageLocationSelected when invoked
 * without arguments, then returns UnitValue.
 */
package o

import com.calmezo.layout.settings.model.CmsModel

internal class StorageLocationTask(private val model: CmsModel, private val storageLocation: Int) :
    LambdaBase(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        selectStorageLocation()
        return UnitValue
    }

    fun selectStorageLocation() {
        model.onStorageLocationSelected(storageLocation)
    }
}

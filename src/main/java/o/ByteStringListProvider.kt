/*
 * Supplies getCurrentMediaItemIndex typed for lists of protobuf ByteString. Invoking the object as
 * a function returns what byteStringList gives.
 */
package o

import com.google.protobuf.ByteString
import o.getCurrentMediaItemIndex

internal object ByteStringListProvider: () -> getCurrentMediaItemIndex<List<ByteString>> {
        public fun byteStringList(): getCurrentMediaItemIndex<List<ByteString>> {
            return getCurrentMediaItemIndex()
        }

        /**
         * Lets the object be passed wherever a no-argument factory of this type is expected.
         */
        override fun invoke(): getCurrentMediaItemIndex<List<ByteString>> {
            return byteStringList()
        }
}

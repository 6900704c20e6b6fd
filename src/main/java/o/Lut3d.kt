/*
 * A property whose reads go through a Reader that is obtained from a lazy value built at
 * construction. get and invoke both read through that Reader. getBase, getProvider and value each
 * return accessor.get(), typed as a different accessor interface. A second lazy value holds a
 * delegate loaded through LutObjectSupplier.
 */
package o

open class Lut3d<V> : ReflectedProperty<V>, BoundProperty<V> {
    /**
     * LutWrapperSupplier builds the Reader on demand around this property.
     */
    private val accessor: LazyValue<Reader<V>> = getAsyncIterator.TargetApi(LazyMode.PUBLICATION, LutWrapperSupplier(this));
    private val delegate: LazyValue<Any?> = getAsyncIterator.TargetApi(LazyMode.PUBLICATION, LutObjectSupplier(this));

    class Reader<R>(lut3d: Lut3d<out R>) : ReflectedProperty.Accessor<R>(), BoundProperty.Accessor<R> {
        /**
         * Narrows the out-projected type so the same object can be returned as both
         * FunctionSlot<R> and ReflectedProperty<R>.
         */
        private val lut: Lut3d<R> = lut3d as Lut3d<R>;

        override fun functionSlot(): FunctionSlot<R> {
            return this.lut;
        }

        override fun reflectedProperty(): ReflectedProperty<R> {
            return this.lut;
        }

        override fun invoke(): R {
            return this.lut.get();
        }
    }

    constructor(container: PropertyContainer, info: PropertyInfo) : super(container, info)

    constructor(container: PropertyContainer, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)

    override fun get(): V {
        return this.accessor.get().call();
    }

    override fun invoke(): V {
        return get();
    }

    /**
     * These accessor getters are final, so subclasses cannot swap the Reader returned here.
     */
    final override fun getBase(): ReflectedProperty.Accessor<V> {
        return this.accessor.get();
    }

    final override fun getProvider(): FunctionSlot.Accessor<V> {
        return this.accessor.get();
    }

    final override fun value(): BoundProperty.Accessor<V> {
        return this.accessor.get();
    }
}

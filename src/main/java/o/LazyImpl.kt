/*
 * Calls the initializer on the first read of value, caches the result against a sentinel and then
 * drops the initializer. Serialization writes an already-resolved lazy instead.
 */
package o

import java.io.Serializable
import kotlin.InitializedLazyImpl as ResolvedLazy

/**
 * 首次访问时才调用初始化函数的 Lazy 实现（非线程安全）
 */
class LazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
   private var initializer: (() -> T)? = initializer
   private var _value: Any? = UninitializedValue

   override val value: T
       get() {
           if (_value === UninitializedValue) {
               // If the initializer throws, the sentinel and the initializer stay in place, so the
               // next read tries again.
               _value = initializer!!()
               initializer = null
           }
           @Suppress("UNCHECKED_CAST")
           return _value as T
       }

   override fun isInitialized(): Boolean = _value !== UninitializedValue

   override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
   private fun writeReplace(): Any = ResolvedLazy(value)
}

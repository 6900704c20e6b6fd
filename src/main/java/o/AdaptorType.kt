/*
 * Typed keys: each singleton object fixes the value type through T, so ItemsKey stands for a
 * List<ContentChange>, InfoKey and OtherInfoKey for FragmentInfo, and the thirteen weight keys for
 * Float.
 */
package o

/**
 * The sealed modifier and private constructor keep the set of keys closed to the objects declared
 * below.
 */
sealed class AdaptorType<T> private constructor() {

    object ItemsKey : AdaptorType<List<ContentChange>>()

    object InfoKey : AdaptorType<FragmentInfo>()

    object OtherInfoKey : AdaptorType<FragmentInfo>()

    object Weight1Key : AdaptorType<Float>()

    object Weight2Key : AdaptorType<Float>()

    object Weight3Key : AdaptorType<Float>()

    object Weight4Key : AdaptorType<Float>()

    object Weight5Key : AdaptorType<Float>()

    object Weight6Key : AdaptorType<Float>()

    object Weight7Key : AdaptorType<Float>()

    object Weight8Key : AdaptorType<Float>()

    object Weight9Key : AdaptorType<Float>()

    object Weight10Key : AdaptorType<Float>()

    object Weight11Key : AdaptorType<Float>()

    object Weight12Key : AdaptorType<Float>()

    object Weight13Key : AdaptorType<Float>()
}

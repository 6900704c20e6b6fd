/*
 * Turns TypeRef descriptions into java.lang.reflect types: type parameters become
 * TypeVariableImpl, and classes become a raw class, a GenericArrayTypeImpl or a
 * ParameterizedTypeImpl with owner and wildcard arguments. Public resolve first returns any
 * javaType the TypeRef carries; both entry points then share the private resolve, which differs
 * only in where the raw class comes from. Arguments of parameterized classes always resolve with
 * the flag set, array elements without it.
 */
package adjust

import java.lang.reflect.Modifier
import java.lang.reflect.Type

object TypeResolver {

    @JvmStatic
    fun resolvePreferringInterfaces(d: TypeRef): Type = resolve(d, true)

    @JvmStatic
    fun resolve(d: TypeRef): Type {
        if (d is TypeRefWithJavaType) {
            // Only a non-null javaType short-circuits; otherwise resolution runs without the flag.
            d.javaType?.let { t ->
                return t
            }
        }
        return resolve(d, false)
    }

    private fun resolve(d: TypeRef, preferInterfaces: Boolean): Type {
        val c = d.classifier
        val result = when (c) {
            is KTypeParamRef -> TypeVariableImpl(c)
            is KClassRef -> {
                // The flag picks ClassMapping.javaClassOf over the classifier's own classObject,
                // for this class only.
                val t = if (preferInterfaces) {
                    ClassMapping.javaClassOf(c)
                } else {
                    (c as ClassContainer).classObject
                }
                parameterized(d, t, d.arguments)
            }
            else -> throw UnsupportedOperationException("Unsupported type classifier: $d")
        }
        return result
    }

    private fun parameterized(d: TypeRef, t: Class<*>, args: List<ArgumentRef>): Type {
        return if (args.isEmpty()) {
            t
        } else if (t.isArray) {
            val componentType = t.componentType
            // Arrays with a primitive element such as int[] have no generic form, so the class is
            // returned unchanged.
            if (componentType.isPrimitive) {
                t
            } else {
                val argument = (if (args.size == 1) args[0] else null)
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $d")
                val variance = argument.variance
                val argumentType = argument.type
                // Star (null) and in projections keep the raw array class; invariant or out
                // arguments give a GenericArrayTypeImpl only when the element resolves to
                // something other than a Class, so an element List<String> yields a generic array
                // of that parameterized type while an element String keeps t.
                when (variance) {
                    null -> t
                    Variance.IN -> t
                    Variance.INVARIANT, Variance.OUT -> {
                        val x = resolve(argumentType!!, false)
                        if (x is Class<*>) {
                           t
                        } else {
                            GenericArrayTypeImpl(x)
                        }
                    }
                }
            }
        } else {
            resolveClass(t, args)
        }
    }

    private fun resolveClass(t: Class<*>, args: List<ArgumentRef>): Type {
        val ownerClass = t.declaringClass
        val owner: Type?
        val arguments: List<ArgumentRef>
        if (ownerClass == null) {
            owner = null
            arguments = args
        } else {
            // A static nested class takes every argument itself, with its raw declaring class as
            // owner.
            if (Modifier.isStatic(t.modifiers)) {
                owner = ownerClass
                arguments = args
            } else {
                // For an inner class its own parameters lead the list and the rest go to the
                // enclosing class, e.g. Outer<A>.Inner<B> given [B, A] gives Inner [B] and Outer
                // [A]; a shorter list makes subList throw.
                val outerTypeParametersCount = t.typeParameters.size
                owner = resolveClass(ownerClass, args.subList(outerTypeParametersCount, args.size))
                arguments = args.subList(0, outerTypeParametersCount)
            }
        }

        return ParameterizedTypeImpl(t, owner, resolveArguments(arguments))
    }

    private fun resolveArguments(args: List<ArgumentRef>): List<Type> {
        return ArrayList<Type>(args.size).apply {
            for (arg in args) {
                add(resolveArgument(arg))
            }
        }
    }

    private fun resolveArgument(arg: ArgumentRef): Type {
        // Null variance is a star projection; any other variance requires a non-null type.
        val variance = arg.variance ?: return WildcardTypeImpl.STAR.instance()
        val argumentType = arg.type!!
        return when (variance) {
            Variance.INVARIANT -> resolve(argumentType, true)
            Variance.IN -> WildcardTypeImpl(null, resolve(argumentType, true))
            Variance.OUT -> WildcardTypeImpl(resolve(argumentType, true), null)
        }
    }

    @JvmStatic
    fun describe(type: Type): String {
        return if (type is Class<*>) {
            val d = if (type.isArray) {
                // Chain of component types, starting at the array class itself
                val chain = ArrayComponent.resolve(type, ComponentTypeGetter)
                val rawComponent = ArrayComponent.rawClass(chain)
                "${rawComponent.name}${StringUtil.repeat("[]", ArrayComponent.count(chain))}"
            } else {
                type.name
            }
            d
        } else {
            type.toString()
        }
    }
}

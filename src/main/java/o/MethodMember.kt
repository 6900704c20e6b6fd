/*
 * Adapts a reflected Method to the method element model, building its return type, parameters,
 * type variables and annotation default value from the Method each time they are asked for, with
 * nothing kept between calls.
 */
package o

import java.lang.reflect.Member
import java.lang.reflect.Method

class MethodMember(@JvmField val value: Method) : MemberElement(), MethodElement {

public override fun member(): Member {
    return this.value
}

public override fun returnType(): TypeRef {
    val type = value.genericReturnType
    return ReflectType.Factory.of(type) as TypeRef
}

public override fun parameterList(): List<ParameterElement> {
    val types = value.genericParameterTypes
    val annotations = value.parameterAnnotations
    // The varargs flag is passed along with the parameter types and their annotations.
    return buildParameters(types, annotations, value.isVarArgs)
}

public override fun defaultValue(): ArgumentRef? {
    val defaultValue = value.defaultValue
    // Method.getDefaultValue is null unless the method is an annotation element with a default, so
    // null is returned in every other case.
    if (defaultValue != null) {
        return ArgumentValue.Factory.of(defaultValue, null) as ArgumentRef?
    }
    return null
}

public override fun typeParameters(): List<TypeVariableElement> {
    val typeParameters = value.typeParameters
    val arrayList = ArrayList<TypeVariableElement>(typeParameters.size)
    for (element in typeParameters) {
        arrayList.add(TypeVariableElement(element))
    }
    return arrayList
}

public override fun hasDefaultValue(): Boolean {
    // Builds the whole default value only to test it for null, so it costs the same reflection
    // work as defaultValue().
    return defaultValue() != null
}
}

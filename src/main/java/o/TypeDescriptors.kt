package o

import java.lang.invoke.MethodType

/** The JVM descriptor of a class, e.g. "I" or "Ljava/lang/String;", as the method-signature lambdas name it: a method type returning it reads "()" and then that descriptor. */
internal fun Class<*>.typeDescriptor(): String = MethodType.methodType(this).toMethodDescriptorString().substring(2)

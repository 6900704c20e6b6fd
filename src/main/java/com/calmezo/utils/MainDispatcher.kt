/*
 * Binary-retained marker annotation, stored in class files but not readable reflectively.
 */
package com.calmezo.utils

import o.V8ValueBuiltInPromise

@V8ValueBuiltInPromise
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

/*
 * Marker annotation kept in class files but hidden from runtime reflection.
 */
package com.calmezo.utils

import o.V8ValueBuiltInPromise

@V8ValueBuiltInPromise
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

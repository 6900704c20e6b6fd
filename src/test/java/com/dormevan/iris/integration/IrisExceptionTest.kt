/*
 * Checks that two IrisException instances built without arguments hash to the same value.
 */
package com.dormevan.iris.integration

import org.junit.Assert.assertEquals
import org.junit.Test

class IrisExceptionTest {

    @Test
    fun equalExceptionsHashAlike() {
        assertEquals(IrisException().hashCode(), IrisException().hashCode())
    }
}

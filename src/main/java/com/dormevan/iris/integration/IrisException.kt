/*
 * A checked IOException that carries an optional ErrorReason in limit. Two instances are equal,
 * and hash alike, exactly when their limit values are equal.
 */
package com.dormevan.iris.integration

import common.ErrorReason
import java.io.IOException

class IrisException : IOException() {

    @JvmField
    var limit: ErrorReason? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IrisException) return false

        return limit == other.limit
    }

    override fun hashCode(): Int {
        return limit?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringBuilder("IrisException(ServiceStartNotAllowedException=").append(null as Any?).append(")")
            .toString()
    }
}

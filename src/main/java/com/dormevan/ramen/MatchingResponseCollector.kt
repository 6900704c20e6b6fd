package com.dormevan.ramen

import com.dormevan.oracle.api.OracleService
import o.Size
import o.zzano

// Forwards to the downstream collector only the responses equal to the expected one.
class MatchingResponseCollector<T>(
    private val downstream: zzano,
    private val expectedResponse: OracleService.OracleResponse?
) : zzano {
    override suspend fun getArrayClass(value: Any?): Unit {
        // The cast lets null through but throws for a non-null value of another type. Failing
        // values are dropped silently.
        if (Size.containsTypeVariable(value as OracleService.OracleResponse?, expectedResponse)) {
            downstream.getArrayClass(value)
        }
        return Unit
    }
}

package com.dormevan.ramen

import com.dormevan.oracle.api.OracleService
import o.zzanl
import o.zzano

// Flow of the upstream responses filtered down to those equal to the expected one.
class MatchingResponseFlow constructor(
    private val upstream: zzanl<OracleService.OracleResponse>,
    private val expectedResponse: OracleService.OracleResponse?
) : zzanl<OracleService.OracleResponse> {
    override suspend fun createSpecializedTypeReference(collector: zzano): Unit {
        // Every collection wraps the caller's collector anew, so the filter applies per collector.
        // This returns only after the upstream call returns.
        upstream.createSpecializedTypeReference(
            MatchingResponseCollector<OracleService.OracleResponse>(
                collector,
                expectedResponse
            )
        )
        return Unit
    }
}

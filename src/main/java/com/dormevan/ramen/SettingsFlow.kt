package com.dormevan.ramen

import com.dormevan.oracle.api.OracleService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// View over a flow of OracleResponse that exposes only their Settings.
public class SettingsFlow(
    private val upstream: Flow<OracleService.OracleResponse>
) : Flow<OracleService.Settings> {

    /**
     * Each collect call collects upstream anew, so a cold upstream restarts per collector.
     */
    override suspend fun collect(collector: FlowCollector<OracleService.Settings>) {
        upstream.collect(SettingsForwardingCollector(collector))
    }
}

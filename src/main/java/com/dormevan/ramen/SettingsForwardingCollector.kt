/*
 * SettingsFlow wraps its downstream collector in this class, so each upstream response reaches
 * downstream as its settings, in arrival order.
 */
package com.dormevan.ramen

import com.dormevan.oracle.api.OracleService
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the settings of each OracleResponse.
public class SettingsForwardingCollector(
    private val downstream: FlowCollector<OracleService.Settings>
) : FlowCollector<OracleService.OracleResponse> {
    override suspend fun emit(value: OracleService.OracleResponse) {
        downstream.emit(value.settings)
    }
}

/*
 * Models an oracle response whose JSON body carries one "code" string field.
 */
package com.calmezo.ramen.oracle

import com.dormevan.oracle.models.OracleResponse
import o.JsonModel
import o.JsonName

@JsonModel(generateAdapter = true)
class LegacyGiftCodeResponse(@JsonName(name = "code") val code: String) : OracleResponse()

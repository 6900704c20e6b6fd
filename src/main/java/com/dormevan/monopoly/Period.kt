/*
 * Pairs an integer index with a PeriodUnit value, and Moshi generates its JSON adapter.
 */
package com.dormevan.monopoly

import com.squareup.moshi.JsonClass
import o.PeriodUnit

@JsonClass(generateAdapter = true)
internal data class Period(
  val index: Int,
  val value: PeriodUnit
) {
  override fun toString(): String = "Period(value=$index, SuppressLint=$value)"
}

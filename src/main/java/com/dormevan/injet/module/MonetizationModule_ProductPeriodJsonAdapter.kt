/*
 * Converts ProductPeriod to and from a JSON object with the keys "unit", "numberOfUnits" and
 * "periodicity". Each field's value is handled by its own adapter, taken from the Moshi instance
 * when this adapter is built. fromJson accepts the keys in any order, keeps the last value for a
 * repeated key and ignores unknown keys. It builds the result only after the closing brace, and
 * only when all three keys were seen. toJson always writes the three keys in that fixed order.
 */
package com.dormevan.injet.module

import o.PeriodUnit
import com.dormevan.injet.module.MonetizationModule.Periodicity
import com.dormevan.injet.module.MonetizationModule.ProductPeriod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [com.squareup.moshi.JsonAdapter] implementation for
 * [MonetizationModule.ProductPeriod][com.dormevan.injet.module.MonetizationModule.ProductPeriod].
 */
public class MonetizationModule_ProductPeriodJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductPeriod>() {
  /**
   * The position of each name here is the index that selectName returns: 0 is unit, 1 is
   * numberOfUnits and 2 is periodicity. If you reorder this list, change the when branches in
   * fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "numberOfUnits",
      "periodicity")

  private val unitAdapter: JsonAdapter<PeriodUnit> = moshi.adapter(PeriodUnit::class.java,
      emptySet(), "unit")

  private val numberOfUnitsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "numberOfUnits")

  private val periodicityAdapter: JsonAdapter<Periodicity> = moshi.adapter(Periodicity::class.java,
      emptySet(), "periodicity")

  public override fun fromJson(reader: JsonReader): ProductPeriod? {
    var unit: PeriodUnit? = null
    var numberOfUnits: Int? = null
    var periodicity: Periodicity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a key fails here, at that key, before the missing-property
          // checks run.
          unit = unitAdapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
        }
        1 -> {
          numberOfUnits = numberOfUnitsAdapter.fromJson(reader)
          if (numberOfUnits == null) {
            throw Util.unexpectedNull("numberOfUnits", "numberOfUnits", reader)
          }
        }
        2 -> {
          periodicity = periodicityAdapter.fromJson(reader)
          if (periodicity == null) {
            throw Util.unexpectedNull("periodicity", "periodicity", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed to move the reader past the whole unknown pair. For example,
          // {"extra": [1, 2]} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so input with only "numberOfUnits" reports "unit" as the
    // missing property first.
    return ProductPeriod(
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        numberOfUnits = numberOfUnits ?: throw Util.missingProperty("numberOfUnits",
            "numberOfUnits", reader),
        periodicity = periodicity ?: throw Util.missingProperty("periodicity", "periodicity",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductPeriod?) {
    if (value == null) {
      // A null top-level value is refused, so callers that need to write null must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    unitAdapter.toJson(writer, value.unit)
    writer.name("numberOfUnits")
    numberOfUnitsAdapter.toJson(writer, value.numberOfUnits)
    writer.name("periodicity")
    periodicityAdapter.toJson(writer, value.periodicity)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MonetizationModule.ProductPeriod)"
}

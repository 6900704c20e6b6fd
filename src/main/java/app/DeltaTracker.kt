package app

public class DeltaTracker() : BaseModel() {

  /**
  * Raw input, combined value and running total of one step.
  */
  public class Vec3(
    @JvmField public var x: Float = 0.0f,
    @JvmField public var y: Float = 0.0f,
    @JvmField public var z: Float = 0.0f
  )

  // running total published through [first]
  private var valueA: Float = 0.0f

  // last input passed to [setValueB]
  private var valueB: Float = 0.0f

  // running total published through [second]
  private var valueC: Float = 0.0f

  // last input passed to [update]
  private var valueD: Float = 0.0f

  // factor combined with every input
  private var valueE: Float = 0.0f

  private val first: MutableValue<Vec3>

  private val second: MutableValue<Vec3>

  init {
    first = MutableValues.create(Vec3())
    second = MutableValues.create(Vec3())
  }

  public fun setValueE(value: Float) {
    valueE = value
  }

  public fun update(value: Float) {
    valueD = value
    // valueE is read on every call, so changing it affects later steps only, never totals already
    // accumulated.
    val combined = ValueCombiner.combine(valueE, value)
    valueA += StepSize.of(combined)
    first.set(Vec3(value, combined, valueA))
  }

  public fun setValueB(value: Float) {
    valueB = value
    val combined = ValueCombiner.combine(valueE, value)
    valueC += StepSize.of(combined)
    second.set(Vec3(value, combined, valueC))
  }

  /**
   * Returns only the [second] total; the [first] total has no getter.
   */
  public fun read(): Float {
    return valueC
  }

  public fun reset() {
    // Clears the totals only; last inputs and valueE are kept, and nothing is republished until
    // the next step.
    valueA = 0.0f
    valueC = 0.0f
  }
}

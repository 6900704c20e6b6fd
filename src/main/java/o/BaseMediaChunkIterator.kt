@file:JvmName("BaseMediaChunkIterator")

package o

// Counters stepped by every call; the parity of each step picks a branch, and some branches throw.
private var cursor = 1
private var cachedValue: Int = 0

fun putPair(round: ValueReceiver<FloatPair<Float, Float>>, match: FloatPair<Float, Float>) {
  val sum = (cachedValue and 40) + (cachedValue or 40)
  // Equals sum - 1, so mixed is cachedValue + 39; with cachedValue 0 it is 39, which is odd.
  val mixed = sum.inv() + ((sum and 0.inv()) shl 1)
  cursor = mixed % 128
  if (mixed % 2 != 0) {
    storePair(round, match)
   }else {
    storePair(round, match)
    val check = 7 / 0
   }
  val both = cachedValue and 35
  // Reduces to cachedValue + 35.
  val xmr = (((cachedValue xor 35) or both) shl 1) - ((cachedValue or 35) and both.inv())
  cursor = xmr % 128
  if (xmr % 2 == 0) {
    val check = 1 / 0
  }
}

fun readFloat(internal: ValueSupplier<Float>): Float {
  val mixed = (cachedValue and 73) + (cachedValue or 73)
  cursor = mixed % 128

  val r: Float = loadFloat(internal)
  // Infix calls bind left to right, so this is cachedValue + 117.
  val xmr = (cachedValue xor 117) + (cachedValue and 117 shl 1)
  cursor = xmr % 128
  val check: Boolean = xmr % 2 == 0
  return r
}

fun readPair(round: ValueReceiver<FloatPair<Float, Float>>): FloatPair<Float, Float> {
  // The sum is cursor + 39, stored modulo 128; both branches load the same pair.
  val pairedValue = ((cursor and 39) + (cursor or 39)).apply { cachedValue = this % 128 }.let {
    if (it % 2 != 0) {
      loadPair(round)
    }else {
      loadPair(round)
    }

  }
  (cursor + 4).let {
    // Since (it or -1) is -1, this stores (cursor + 3) modulo 128.
    cachedValue = ((it and 0.inv()) + (it or -1)) % 128
  }
  return pairedValue
}

fun setSize(
    f: Float, f1: Float, z: Boolean, info: SourceInfo, s: String, color: ColorHolder, i: Int
) {
  val value = cachedValue + 36
  val xmr = (value + 0) - 1
  cursor = xmr % 128

  val mod2: Boolean = xmr % 2 != 0
  if (mod2) {
    applySize(f, f1, z, info, s, color, i)
  } else {
    applySize(f, f1, z, info, s, color, i)
    val check = 51 / 0
  }
  // Reduces to cachedValue + 1.
  val next = (((cachedValue xor 1) or (cachedValue and 1)) shl 1) -
      (-((cachedValue.inv() and 1) or (cachedValue and 1.inv()))).inv() - 1
  cursor = next % 128
}

fun setFlag(round: ValueReceiver<Boolean>, z: Boolean) {
  val value2 = ((cachedValue and 76) + (cachedValue or 76) + 0) - 1
  cursor = value2 % 128
  if (value2 % 2 != 0) {
    applyFlagA(round, z)
  }else {
    applyFlagA(round, z)
    val length = (null as Array<Any>?)!!.size
  }
}

fun setFlagChecked(round: ValueReceiver<Boolean>, z: Boolean) {
  if (((cachedValue + 103).let { cursor = it % 128; it % 2 == 0 })) {
    applyFlag(round, z)
    val check = 86 / 0
    check
  }else {
    applyFlag(round, z)
  }
}

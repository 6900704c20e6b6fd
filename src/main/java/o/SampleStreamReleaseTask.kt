/*
 * Casts the argument of invoke to getCodecsOfType and passes it to configure, which makes
 * SuppressLint calls on getStreamTypeForAudioUsage and getSystemLocales, each pairing one of the
 * type's fields with a field of its ForegroundServiceStartNotAllowedException member or of the
 * looper. configure then creates two getLocaleLanguageTag values, stores them on the type, and
 * appends a CodecTypeCallback and a TypeSlotAppender built from them to type.containsTypeVariable.
 * The companion counters are shared by all instances, so the argument set chosen depends on the
 * calls that came before.
 */
package o

internal class SampleStreamReleaseTask(private val looper: getCurrentOrMainLooper) : connectToServices(1), Function1<Any?, Any> {

  override fun invoke(input: Any?): Any {
    // With fresh counters, flagState becomes (0 + 105) % 128 = 105.
    flagState = (valueState + 105) % 128
    val type = input as getCodecsOfType
    configure(type)
    val result = Unit
    val i = valueState + 73
    flagState = i % 128
    if (i % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return result
  }

  fun configure(type: getCodecsOfType) {
    val i = valueState + 95
    flagState = i % 128
    val gap: Float
    val flags: Int
    // Starting from valueState 0 the sum is 95, which is odd, so the first pass uses gap 0.0f and
    // flags 6.
    if (i % 2 != 0) {
      gap = 0.0f
      flags = 6
    } else {
      gap = 2.0f
      flags = 58
    }
    val anchor = type.getComponentType
    val parentAnchor = type.ForegroundServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException
    val i2 = valueState + 103
    flagState = i2 % 128
    // Both branches make the same getStreamTypeForAudioUsage call; only the getSystemLocales
    // arguments differ, (1.0f, 2.0f, 62) on even and (0.0f, 0.0f, 6) on odd.
    if (i2 % 2 == 0) {
      getStreamTypeForAudioUsage.SuppressLint.SuppressLint(anchor, parentAnchor, 0.0f, gap, flags)
      getSystemLocales.SuppressLint.SuppressLint(type.createSpecializedTypeReference,
          type.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException, 1.0f, 2.0f, 62)
    } else {
      getStreamTypeForAudioUsage.SuppressLint.SuppressLint(anchor, parentAnchor, 0.0f, gap, flags)
      getSystemLocales.SuppressLint.SuppressLint(type.createSpecializedTypeReference,
          type.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException, 0.0f, 0.0f, 6)
    }
    // On the first pass flagState is 103 here, so valueState becomes 180 % 128 = 52, and i3 below
    // is 103 + 25 = 128, which is even.
    valueState = (flagState + 77) % 128
    getSystemLocales.SuppressLint.SuppressLint(type.SuppressLint,
        type.ForegroundServiceStartNotAllowedException.value, 0.0f, 0.0f, 6)
    val usage = type.TargetApi_4
    val i3 = flagState + 25
    valueState = i3 % 128
    if (i3 % 2 == 0) {
      getStreamTypeForAudioUsage.SuppressLint.SuppressLint(usage,
          looper.ForegroundServiceStartNotAllowedException, 0.0f, 0.0f, 6)
    } else {
      getStreamTypeForAudioUsage.SuppressLint.SuppressLint(usage,
          looper.ForegroundServiceStartNotAllowedException, 1.0f, 0.0f, 53)
    }
    // Each tag is written to a field of the type before the task built from it is appended.
    val firstTag = getLocaleLanguageTag.TargetApi.SuppressLint() as getLocaleLanguageTag
    type.TypeReference = firstTag
    val tasks = type.containsTypeVariable
    val firstTask = CodecTypeCallback(type, firstTag)
    flagState = (valueState + 5) % 128
    tasks.add(firstTask)
    val secondTag = getLocaleLanguageTag.TargetApi.SuppressLint() as getLocaleLanguageTag
    type.value = secondTag
    val secondTasks = type.containsTypeVariable
    val secondTask = TypeSlotAppender(type, secondTag)
    valueState = (flagState + 99) % 128
    secondTasks.add(secondTask)
    val i4 = valueState + 81
    flagState = i4 % 128
    if (i4 % 2 == 0) {
      throw NullPointerException()
    }
  }

  companion object {
    // Rolling counters; the parity of each update picks the branch taken.
    private var flagState: Int = 1
    private var valueState: Int = 0
  }
}

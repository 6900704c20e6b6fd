/*
 * Follows the same path as SampleStreamReleaseTask: invoke casts its argument and configure links
 * the type's fields to its ForegroundServiceStartNotAllowedException member and the looper, then
 * stores two tags and appends two tasks. Here the float arguments come from endSection.value, and
 * the shared counters pick each branch.
 */
package o

internal class SampleStreamReleaseTaskTwo(private val looper: getCurrentOrMainLooper) : connectToServices(1), Function1<Any?, Any> {

  override fun invoke(input: Any?): Any {
    val i = counterState + 57
    flagState = i % 128
    val type = input as getCodecsOfType
    configure(type)
    val result = Unit
    if (i % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return result
  }

  fun configure(type: getCodecsOfType) {
    // flagState stays fixed until the last line of configure, so every parity test here reads the
    // value set in invoke, 57 with fresh counters.
    counterState = (flagState + 69) % 128
    val anchor = type.createSpecializedTypeReference
    val parentAnchor = type.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException
    val margin = endSection.value(30.0f)
    counterState = (flagState + 85) % 128
    getSystemLocales.SuppressLint.SuppressLint(anchor, parentAnchor, margin, 0.0f, 4)
    val secondAnchor = type.SuppressLint
    val secondParentAnchor = type.ForegroundServiceStartNotAllowedException.value
    counterState = (flagState + 111) % 128
    getSystemLocales.SuppressLint.SuppressLint(secondAnchor, secondParentAnchor, endSection.value(30.0f), 0.0f, 4)
    val usage = type.TargetApi_4
    val i = flagState + 59
    counterState = i % 128
    // With flagState 57 the sum is 116, even, giving 0.0f and 4; odd sums use 2.0f and 5.
    if (i % 2 == 0) {
      getStreamTypeForAudioUsage.SuppressLint.SuppressLint(usage,
          looper.ForegroundServiceStartNotAllowedException, endSection.value(16.0f), 0.0f, 4)
    } else {
      getStreamTypeForAudioUsage.SuppressLint.SuppressLint(usage,
          looper.ForegroundServiceStartNotAllowedException, endSection.value(16.0f), 2.0f, 5)
    }
    val i2 = flagState + 101
    counterState = i2 % 128
    val firstTag = getLocaleLanguageTag.TargetApi.SuppressLint() as getLocaleLanguageTag
    type.TypeReference = firstTag
    val tasks = type.containsTypeVariable
    // firstTag is already stored in type.TypeReference before this test, so when it throws, the
    // type keeps the tag without a CodecTypeCallback.
    if (i2 % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    tasks.add(CodecTypeCallback(type, firstTag))
    val secondMargin = endSection.value(62.0f)
    val i3 = flagState + 121
    counterState = i3 % 128
    val secondTag = getLocaleLanguageTag.TargetApi.value(secondMargin)
    type.value = secondTag
    val secondTasks = type.containsTypeVariable
    if (i3 % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    secondTasks.add(TypeSlotAppender(type, secondTag))
    // On the first pass this gives (50 + 11) % 128 = 61.
    flagState = (counterState + 11) % 128
  }

  companion object {
    // Rolling counters; the parity of each update picks the branch taken.
    private var flagState: Int = 1
    private var counterState: Int = 0
  }
}

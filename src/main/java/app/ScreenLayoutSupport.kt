/*
 * Builds, once at class initialization, a table from each ScreenLayout ordinal to a case number
 * from 1 to 6, which code switching on a layout can index instead of comparing constants. Each
 * entry is written in its own try block, so a constant missing at run time leaves its slot at 0
 * while the rest still fill. Two counters are stepped modulo 128 alongside the entries.
 */
package app

public class ScreenLayoutSupport private constructor() {

  companion object {
      @JvmStatic
      private fun rethrow(thrown: Throwable): RuntimeException {
          throw thrown
      }
  }

  class WhenMappings {
      companion object {
          // Step counters advanced after each mapped constant
          private var primaryCounter = 1
          private var secondaryCounter = 0

          @JvmField
          val enumSwitchMapping: IntArray

          init {
              // Sized by the enum's constant count, so every ordinal indexes in range, and any
              // constant not mapped below reads 0.
              val count = ScreenLayout.values().size
              val mapping = IntArray(count)

              try {
                  // If LANDSCAPE_WIDE has ordinal 0, this sets mapping[0] to 1.
                  mapping[ScreenLayout.LANDSCAPE_WIDE.ordinal] = 1
                  primaryCounter = (secondaryCounter + 0x45) % 128
                  secondaryCounter = (primaryCounter + 0x64 - 1) % 128
              } catch (ignored: NoSuchFieldError) {
              }

              try {
                  mapping[ScreenLayout.PORTRAIT_WIDE.ordinal] = 2
                  secondaryCounter = (primaryCounter + 108 - 1) % 128
              } catch (ignored: NoSuchFieldError) {
              }

              try {
                  mapping[ScreenLayout.LANDSCAPE_NARROW.ordinal] = 3
                  primaryCounter = (secondaryCounter + 0x61) % 128
              } catch (ignored: NoSuchFieldError) {
              }

              try {
                  mapping[ScreenLayout.PORTRAIT_NARROW.ordinal] = 4
                  secondaryCounter = (primaryCounter + 0x45) % 128
              } catch (ignored: NoSuchFieldError) {
              }

              try {
                  mapping[ScreenLayout.LANDSCAPE_LEGACY.ordinal] = 5
                  secondaryCounter = (primaryCounter + 39) % 128
              } catch (ignored: NoSuchFieldError) {
              }

              try {
                  mapping[ScreenLayout.PORTRAIT_LEGACY.ordinal] = 6
                  primaryCounter = (secondaryCounter + 0x45) % 128
              } catch (ignored: NoSuchFieldError) {
              }

              // Published only after all six slots have been tried.
              enumSwitchMapping = mapping

              val step = secondaryCounter + 28 - 1
              primaryCounter = step % 128
              if (step % 2 == 0) {
                  throw NullPointerException()
              }
          }
      }
  }
}

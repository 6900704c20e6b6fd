/*
 * Registers a fixed set of named routes on a RouteGraph, each backed by a content object built
 * from the host listener and wrapped in a KeyedContent with its own numeric key. invoke forwards
 * to bindPanels, which registers the settings route from the constructor's state, constraints,
 * command and value, attaches the settings graph with the host's view model and five action
 * objects, then registers the remaining routes in order. One route name is built at run time by
 * decodeString, which passes each char through two methods looked up by reflection and cached in
 * ReflectionCache, then rotates and optionally reverses the result. The companion's cursor
 * counters are static, shared by every instance, and changed on each call.
 */
package o

import app.ReflectionCache
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Implementing Function1 lets an instance be passed wherever a (RouteGraph) -> Unit callback is
 * expected; Lambda<Unit>(1) records an arity of one.
 */
internal class SettingsPanelLauncher(
  private val timelines: Timelines,
  private val listener: SettingsHost,
  private val state: SettingsPanelState,
  private val constraints: AudioConstraints,
  private val command: CommandHolder<TunnelingConfig>,
  private val value: Int
  ) :
    Lambda<Unit>(1), Function1<RouteGraph, Unit> {
  /**
   * With the starting cursors and a non-null view model, a first call sets cursorC to 26,
   * bindPanels sets cursorD to 61, and the last line sets cursorD to 63.
   */
  override fun invoke(sender: RouteGraph) {
    cursorC = (cursorD + 25) % 128
    this.bindPanels(sender)
    cursorD = (cursorC + 37) % 128
  }

  // Registers every settings route on the given graph.
  fun bindPanels(sender: RouteGraph) {
    // Only the settings route receives state, constraints, command and value; every other content
    // object here is built from the listener alone.
    val settingsContent = SettingsRouteContent(listener, state, constraints, command, value)
    // Each entry gets its content through update before it is passed to RouteRegistry.register,
    // and the keys differ for every route.
    val settingsEntry = KeyedContent(-881418596, true)
    settingsEntry.update(settingsContent)
    RouteRegistry.register(sender, "settings", settingsEntry)
    // Throws ClassCastException if the timelines passed in does not also implement TimelineOwner.
    val timelineOwner = timelines as TimelineOwner
    val model = SettingsHost.getViewModel(listener)
    var settingsModel: SettingFragmentViewModel? = null
    if (model != null) {
      settingsModel = model
    } else {
      // Parity of cursorD + 13 picks the branch; with cursorD at 1 the step is 14, which is even,
      // so the second branch runs.
      val step = cursorD + 13
      cursorC = step % 128
      if (step % 2 != 0) {
        NullChecks.throwUninitialized("")
        27 / 0
      } else {
        NullChecks.throwUninitialized("")
      }
    }
    // All five action objects wrap the same listener, so callbacks from the settings graph reach
    // the host through it.
    SettingsGraph.attach(sender, timelineOwner, settingsModel, SettingsHost.getSettingsSource(listener),
        SettingsSelectAction(listener),
        SettingsChangeAction(listener),
        SettingsNavigateAction(listener),
        SettingsUpdateAction(listener),
        SettingsExitAction(listener))
    val audioContent = AudioRouteContent(listener)
    val audioEntry = KeyedContent(1272181765, true)
    audioEntry.update(audioContent)
    RouteRegistry.register(sender, "audio", audioEntry)
    val hardwareContent = HardwareRouteContent(listener)
    val hardwareEntry = KeyedContent(1405768676, true)
    hardwareEntry.update(hardwareContent)
    RouteRegistry.register(sender, "hardware", hardwareEntry)
    // TextUtils.indexOf finds nothing in an empty string and returns -1, so length is 6, and
    // complexToFraction of 0 yields 0, so offset is 190.
    val length = TextUtils.indexOf("", '0', 0) + 7
    val chars = charArrayOf()
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val offset = 190 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
    val shift = 6 - (ViewConfiguration.getWindowTouchSlop() shr 8)
    val decodedHolder = arrayOfNulls<Any>(1)
    decodeString(length, chars, offset, shift, false, decodedHolder)
    // Interning returns the pooled instance, so the registered name is the same object as any
    // equal literal.
    val encodedRoute = (decodedHolder[0] as String).intern()
    val encodedContent = EncodedRouteContent(listener)
    val encodedEntry = KeyedContent(1539355587, true)
    encodedEntry.update(encodedContent)
    RouteRegistry.register(sender, encodedRoute, encodedEntry)
    val presetsContent = PresetsRouteContent(listener)
    val presetsEntry = KeyedContent(1672942498, true)
    presetsEntry.update(presetsContent)
    RouteRegistry.register(sender, "presets", presetsEntry)
    val stabilizationContent = StabilizationRouteContent(listener)
    val stabilizationEntry = KeyedContent(1806529409, true)
    stabilizationEntry.update(stabilizationContent)
    RouteRegistry.register(sender, "stabilization", stabilizationEntry)
    val blankContent = BlankRouteContent(listener)
    val blankEntry = KeyedContent(1940116320, true)
    blankEntry.update(blankContent)
    RouteRegistry.register(sender, "", blankEntry)
    val informationContent = InformationRouteContent(listener)
    val informationEntry = KeyedContent(2073703231, true)
    informationEntry.update(informationContent)
    RouteRegistry.register(sender, "information", informationEntry)
    val interfaceContent = InterfaceRouteContent(listener)
    val interfaceEntry = KeyedContent(-2087677154, true)
    interfaceEntry.update(interfaceContent)
    RouteRegistry.register(sender, "interface", interfaceEntry)
    // Advances the shared cursor from cursorC, which invoke then overwrites again after this
    // returns.
    cursorD = (cursorC + 35) % 128
  }

  /**
   * These counters are plain statics with no synchronization, so concurrent calls can interleave
   * their updates.
   */
  companion object {
    @JvmField
    val ENCODED_BYTES = byteArrayOf()

    const val KEY_LENGTH = 60

    private var cursorA: Int = 0

    private var cursorB: Int = 1

    private var cursorC: Int = 0

    private var cursorD: Int = 1

    private var seed: Int = -280477792

    // Builds a string from the encoded byte table.
    private fun decodeBytes(base: Int, step: Byte, count: Int, out: Array<Any?>) {
      // The table index starts at 4 - 2 * step, so the step argument chooses where in
      // ENCODED_BYTES reading begins.
      var index = 4 - step * 2
      val bytes = ENCODED_BYTES
      // The output holds count * 4 + 1 bytes; with count 0 the loop writes one byte and returns
      // without reading the table.
      val size = count * 4 + 1
      var current = 120 - base
      val result = ByteArray(size)
      val last = size - 1
      var position: Int
      if (bytes == null) {
        var next = index
        next++
        current = -index + last
        position = 0
        index = next
      } else {
        position = 0
      }
      while (true) {
        // Each byte after the first equals the previous value minus the next table byte, so every
        // output byte depends on all earlier ones.
        result[position] = current.toByte()
        if (position == last) {
          // ISO-8859-1 maps each byte to one char of the same code, so the string's length equals
          // size.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        position++
        val delta = bytes[index]
        index++
        current = -delta + current
      }
    }

    // Decodes a string through reflectively resolved helpers, then rotates and optionally reverses it.
    private fun decodeString(length: Int, chars: CharArray, offset: Int, shift: Int, reverse: Boolean, out: Array<Any?>) {
      // The reflected step method receives this state object, and the loop below never increments
      // index itself, so it ends only if that method advances decodeState.index.
      val decodeState = DecodeState()
      var decoded = CharArray(length)
      decodeState.index = 0
      cursorB = (cursorA + 115) % 128
      while (decodeState.index < length) {
        decodeState.value = chars[decodeState.index]
        // The offset is added before the reflected transform, so the transform sees shifted codes,
        // not the raw input.
        decoded[decodeState.index] = (offset + decodeState.value.code).toChar()
        val position = decodeState.index
        val current = decoded[position]
        val charArgs = arrayOfNulls<Any>(2)
        charArgs[1] = seed
        charArgs[0] = current.code
        val transformed = try {
          // The method is resolved and cached on first use; later calls skip the class lookup and
          // name decoding.
          var charMethod = ReflectionCache.methodCache[-458028492]
          if (charMethod == null) {
            val target = ReflectionCache.forName(3 - TextUtils.indexOf("", ""),
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                TextUtils.indexOf("", '0') + 680) as Class<*>
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0, nameHolder)
            charMethod = target.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[-458028492] = charMethod
          }
          (charMethod as Method).invoke(null, *charArgs) as Char
        } catch (th: Throwable) {
          // Unwrapping the cause makes an exception thrown inside the invoked method surface as
          // itself rather than as InvocationTargetException; a throwable with no cause is rethrown
          // unchanged.
          throw th.cause ?: th
        }
        decoded[position] = transformed
        val stateArgs = arrayOfNulls<Any>(2)
        stateArgs[1] = decodeState
        stateArgs[0] = decodeState
        try {
          var stepMethod = ReflectionCache.methodCache[1410243810]
          if (stepMethod == null) {
            val nameLength = 14 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val asFloat = TypedValue.complexToFloat(0)
            val target = ReflectionCache.forName(nameLength,
                (7348 - (if (asFloat > 0.0f) 1 else if (asFloat == 0.0f) 0 else -1)).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 632) as Class<*>
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(1, 0, 0, nameHolder)
            stepMethod = target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache[1410243810] = stepMethod
          }
          (stepMethod as Method).invoke(null, *stateArgs)
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
      }
      // Rotates left by shift: "abcdef" with shift 2 becomes "cdefab"; shift must not exceed
      // length, or arraycopy throws IndexOutOfBoundsException.
      if (shift > 0) {
        cursorB = (cursorA + 43) % 128
        decodeState.shift = shift
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        // Both copies read from the snapshot in copy, so writing into decoded cannot overwrite
        // chars still waiting to be moved.
        System.arraycopy(copy, 0, decoded, length - decodeState.shift, decodeState.shift)
        System.arraycopy(copy, decodeState.shift, decoded, 0, length - decodeState.shift)
      }
      if (reverse) {
        val reversed = CharArray(length)
        decodeState.index = 0
        while (decodeState.index < length) {
          cursorB = (cursorA + 115) % 128
          // Reads from the end of decoded, so index 0 gets the last char and index length - 1 gets
          // the first.
          reversed[decodeState.index] = decoded[length - decodeState.index - 1]
          val stateArgs = arrayOfNulls<Any>(2)
          stateArgs[1] = decodeState
          stateArgs[0] = decodeState
          try {
            var stepMethod = ReflectionCache.methodCache[1410243810]
            // When length is positive the first loop has already cached this method, so this
            // lookup runs only if the cache entry was empty.
            if (stepMethod == null) {
              val nameLength = 14 - (ViewConfiguration.getTouchSlop() shr 8)
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
              val target = ReflectionCache.forName(nameLength,
                  ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7347).toChar(),
                  632 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
              val nameHolder = arrayOfNulls<Any>(1)
              decodeBytes(1, 0, 0, nameHolder)
              stepMethod = target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache[1410243810] = stepMethod
            }
            (stepMethod as Method).invoke(null, *stateArgs)
          } catch (th: Throwable) {
            throw th.cause ?: th
          }
        }
        decoded = reversed
      }
      // The result is passed back through out[0] because the method returns nothing; callers read
      // and cast that slot.
      out[0] = String(decoded)
    }
  }

}

/*
 * Draws an ad inside a box scope as a reusable layout node in a session. Its size comes from
 * comparing the ad's aspect ratio with 16:9, and it is aligned within the scope. The node is then
 * made or reused, given a measure rule, the current locals and a key hash, and the materialized
 * modifier is applied to it. The content is shifted by the negated ad offsets, a graphics layer is
 * added, and adBody draws it. Groups close in reverse order of opening, and a Callback2 with the
 * same arguments is registered so the session can rerun the drawing. Both classes step companion
 * counters kept in the range 0..127.
 */
package o

import androidx.compose.ui.graphics.BlockGraphicsLayerElement

public final class AdFrame {
  public companion object {
    // Guard counters stepped along the way; on some parities a step throws on purpose.
    private var branchCounter: Int = 1

    /**
     * Paired with branchCounter: each step writes one counter as (other + constant) % 128, so from
     * their non-negative starts both stay in 0..127.
     */
    private var branchState: Int = 0

    /**
     * changed holds the caller's change bits; only the 0x380 bits reach adBody, and a remapped
     * copy comes back through Callback2.
     */
    private fun drawAdFrame(
      scope: BoxContentScope,
      ad: Ad,
      destination: Destination<NoResult>,
      session: Session,
      changed: Int,
    ) {
      var step: Int = branchState + 0x73
      branchCounter = step % 128
      // Opens the restart group that endRestart closes at the very end; all later calls go to the
      // returned session.
      val activeSession: Session = session.startRestart(-321519327)
      val aspectRatio: Float = ad.aspectRatio()
      if (step % 2 == 0) {
        41 / 0
      }
      val width: Float
      val height: Float
      // Fit the frame to a 16:9 ratio.
      if (aspectRatio < 1.777777F) {
        // Only the width is derived here, for example an ad height of 90 gives a width of about
        // 160.
        width = Dimension.of(ad.height() * 1.777777F)
        step = branchCounter + 0x6d
        branchState = step % 128
        height = ad.height()
        step = branchState + 0x45
        branchCounter = step % 128
      } else {
        step = branchState + 0x2b
        branchCounter = step % 128
        // Here the height is derived from the width, for example a width of 320 gives about 180 by
        // division or about 569 by multiplication, depending on the parity of step.
        height = Dimension.of(if (step % 2 != 0) ad.width() * 1.777777F else ad.width() / 1.777777F)
        step = branchState + 7
        branchCounter = step % 128
        width = ad.width()
        if (step % 2 == 0) {
          (null as Array<Any?>?)!!.size
        }
      }
      // The size starts from the empty chain, so the frame gets only this size and the scope's
      // frameAlignment.
      val sized: ModifierChain = SizeModifiers.sized(ModifierChain.Empty, width, height)
      step = branchState + 0x77
      branchCounter = step % 128
      val aligned: ModifierChain = scope.aligned(sized, Flags.frameAlignment)
      if (step % 2 == 0) {
        (null as Array<Any?>?)!!.size
      }
      // Outer group; it is closed by the last of the three endGroup calls after endNode.
      activeSession.startGroup(733328855)
      step = branchCounter + 0x61
      branchState = step % 128
      val measureRule: MeasureRule = if (step % 2 == 0) {
        Counter.rememberRule(Flags.boxAlignment, false, activeSession, 0)
      } else {
        Counter.rememberRule(Flags.boxAlignment, false, activeSession, 1)
      }
      step = branchCounter + 57
      branchState = step % 128
      activeSession.startGroup(-1323940314)
      // Read before the node is begun, so it is the key that is later compared with and stored on
      // the node.
      val keyHash: Int = ComposeSupport.keyHash(activeSession)
      if (step % 2 != 0) {
        (null as Array<Any?>?)!!.size
      }
      val mediaParser: LocalValues = activeSession.currentLocals()
      val factory: Destination<UiNode> = UiNode.nodeFactory
      step = branchCounter + 0x53
      branchState = step % 128
      // Turns the modifier chain into a callable; it runs only after the node exists, when invoked
      // with the updater.
      val cookies = Resolver.materialize(aligned)
      val applier: Wrapper? = activeSession.applier()
      step = branchState + 0x51
      branchCounter = step % 128
      if (step % 2 == 0) {
        4 / 0
      }
      if (applier !is Wrapper) {
        step = branchCounter + 0x65
        branchState = step % 128
        ComposeSupport.failInvalidApplier()
        if (step % 2 != 0) {
          (null as Array<Any?>?)!!.size
        }
      }
      // Not inserting means a node already sits at this spot and is reused; otherwise the factory
      // makes a new one.
      activeSession.beginReusableNode()
      if (!activeSession.isInserting()) {
        activeSession.reuseNode()
        step = branchCounter + 0x15
        branchState = step % 128
      } else {
        step = branchCounter + 0x77
        branchState = step % 128
        activeSession.makeNode(factory)
        if (step % 2 != 0) {
          6 / 0
        }
        step = branchState + 0x21
        branchCounter = step % 128
      }
      Logger.requireValue(activeSession, "")
      step = branchState + 0x3f
      branchCounter = step % 128
      val measureRuleSetter = UiNode.measureRuleSetter
      if (step % 2 == 0) {
        (null as Any?)!!.hashCode()
      }
      // Measure rule and locals are pushed onto the current node through the node's setters on
      // every pass.
      NodeProps.assign(activeSession, measureRule, measureRuleSetter)
      val localValuesSetter = UiNode.localValuesSetter()
      step = branchState + 0x11
      branchCounter = step % 128
      NodeProps.assign(activeSession, mediaParser, localValuesSetter)
      val readBytes = UiNode.keyHashSetter()
      step = branchState + 0x2d
      branchCounter = step % 128
      if (step % 2 == 0) {
        activeSession.isInserting()
        99 / 0
      }
      // The key hash is stored again unless an existing node already holds the same one.
      var storeKeyHash: Boolean = true
      if (!activeSession.isInserting()) {
        // On reuse, the value remembered from the previous pass decides whether the key hash
        // changed.
        val remembered: Any? = activeSession.rememberedValue()
        step = branchCounter + 0x4d
        branchState = step % 128
        val unchanged: Boolean = Logger.sameValue(remembered, keyHash)
        if (step % 2 != 0) {
          (null as Array<Any?>?)!!.size
        }
        if (unchanged) {
          storeKeyHash = false
        }
      }
      if (storeKeyHash) {
        // Stored first so the next pass has a remembered value to compare against, then applied to
        // the node through the key hash setter.
        activeSession.storeValue(keyHash)
        step = branchCounter + 123
        branchState = step % 128
        activeSession.applyValue(keyHash, readBytes)
        step = branchState + 7
        branchCounter = step % 128
      }
      Logger.requireValue(activeSession, "")
      val updater = ComposerWrapper<UiNode>(activeSession)
      step = branchState + 0x6b
      branchCounter = step % 128
      // Applies the materialized modifier to the node through the wrapped session.
      cookies.invoke(updater, activeSession, 0)
      activeSession.startGroup(2058660585)
      val boxScope: BoxContentScope = BoxContentScopeInstance
      step = branchState + 0x5d
      branchCounter = step % 128
      val contentModifier: ModifierChain = boxScope.aligned(ModifierChain.Empty, Flags.contentAlignment())
      val offsetX: Float = ad.offsetX()
      if (step % 2 == 0) {
        (null as Array<Any?>?)!!.size
      }
      // Moves content opposite to the ad's offsets, for example offsetX 12 and offsetY 8 give
      // shifts of -12 and -8.
      val shifted: ModifierChain =
        OffsetModifiers.shifted(contentModifier, Dimension.of(-offsetX), Dimension.of(-ad.offsetY()))
      step = branchState + 39
      branchCounter = step % 128
      val layerBlock: LayerBlock = `AdFrame$8`.layerBlock
      Logger.requireValue(shifted, "")
      Logger.requireValue(layerBlock, "")
      if (step % 2 == 0) {
        76 / 0
      }
      // The layer is appended after the shift, so it acts on the shifted content.
      val layered: ModifierChain = shifted.andThen(BlockGraphicsLayerElement(layerBlock) as ModifierChain)
      step = branchState + 0x67
      branchCounter = step % 128
      // For changed 0x3FF this keeps 0x380, which reaches adBody as 0x3C0 with 0 or as 0x3E3 with
      // 1, depending on the parity of step.
      val nodeFlags: Int = changed and 0x380
      if (step % 2 == 0) {
        adBody(layered, ad, destination, activeSession, nodeFlags xor 0x63, 1)
      } else {
        adBody(layered, ad, destination, activeSession, nodeFlags or 0x40, 0)
      }
      // Closes, in reverse, the content group, the node, the group opened before the key hash and
      // the outer group.
      activeSession.endGroup()
      activeSession.endNode()
      activeSession.endGroup()
      activeSession.endGroup()
      // A non-null scope means the session can rerun this block, so it gets a callback holding the
      // same arguments.
      val restartScope: ArrayHolder? = activeSession.endRestart()
      if (restartScope != null) {
        val block = Callback2(scope, ad, destination, changed) as Info<Session, Int, NoResult>
        step = branchState + 0x75
        branchCounter = step % 128
        restartScope.setRestartBlock(block)
        step = branchCounter + 0x19
        branchState = step % 128
      }
      step = branchCounter + 0x53
      branchState = step % 128
      if (step % 2 != 0) {
        (null as Array<Any?>?)!!.size
      }
    }
  }

  // Handed to the restart scope; runs adFrame again with the same arguments.
  private class Callback2(
    scope: BoxContentScope,
    ad: Ad,
    destination: Destination<NoResult>,
    changed: Int,
  ) : ArityLambda(2), Info<Any?, Any?, Any?> {
    private val scope: BoxContentScope = scope

    private val ad: Ad = ad

    private val destination: Destination<NoResult> = destination

    private val changed: Int = changed

    init {
      val step: Int = callbackState + 123
      callbackCounter = step % 128
      if (step % 2 == 0) {
        (null as Any?)!!.hashCode()
      }
    }

    /**
     * Reruns drawAdFrame in the given session with a changed value rebuilt from the stored one.
     */
    private fun restart(session: Session) {
      var step: Int = callbackCounter + 0x4d
      callbackState = step % 128
      if (step % 2 != 0) {
        8 / 0
      }
      // Marks the call as forced and remaps the remaining change flags.
      val flags: Int = changed or 1
      // The masks split each 3-bit field: 0x12492492 picks the middle bit, 0x24924924 the top bit,
      // 0xc9249249 the low bit plus bits 30 and 31.
      val lowBits: Int = 0x12492492 and flags
      step = callbackState + 0x77
      callbackCounter = step % 128
      val highBits: Int
      val mapped: Int
      if (step % 2 != 0) {
        highBits = flags and 0x24924924
        // On this path each field's top bit moves down one place, for example changed 4 gives
        // flags 5, lowBits 0, highBits 4 and mapped 3, with carry 0, so drawAdFrame receives 3.
        mapped = (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits
      } else {
        highBits = (flags.inv() and 0x24924924) or (0xdb6db6db.toInt() and flags)
        mapped = (flags or 0xc9249249.toInt()) xor (highBits and lowBits)
      }
      step = callbackCounter + 0x5d
      callbackState = step % 128
      // Where a field had both the middle and the top bit, the carry puts the top bit back.
      val carry: Int = (lowBits shl 1) and highBits
      AdFrame.drawAdFrame(scope, ad, destination, session, mapped or carry)
      step = callbackCounter + 0x69
      callbackState = step % 128
      if (step % 2 != 0) {
        (null as Array<Any?>?)!!.size
      }
    }

    /**
     * p1 must be the session and p2 a number or null; p2 is only checked by the cast, and the
     * result is always NoResult.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
      var step: Int = callbackCounter + 41
      callbackState = step % 128
      val session: Session = p1 as Session
      p2 as Number?
      restart(session)
      val result: NoResult = NoResult
      if (step % 2 != 0) {
        51 / 0
      }
      step = callbackCounter + 25
      callbackState = step % 128
      if (step % 2 != 0) {
        (null as Any?)!!.hashCode()
      }
      return result
    }

    companion object {
      /**
       * Stepped like AdFrame's counters but kept apart from them, shared by every Callback2
       * instance.
       */
      private var callbackState: Int = 0

      private var callbackCounter: Int = 1
    }
  }
}

/*
 * Renders one box, sized by a 0.8 fraction of the caller's modifier, that holds a single centered
 * image loaded from a resource and tinted with the neutral palette colour. flagsStep works out
 * dirty bits from the caller's change flags and the defaults mask. It then either skips the whole
 * body or emits the box node inside nested host groups. Afterwards it asks the host for a restart
 * holder and, if one comes back, registers a Restart callback that calls flagsStep again with
 * remapped flags.
 */
package ui

class ImageBoxes {
    companion object {
        // Draws an image scaled to a fraction of a box that takes a fraction of the width.
        // Bit 0 of `defaults` marks the modifier as not given; `changed` carries the caller's change flags.
        private fun flagsStep(menu: OptionsMenuClosed, host: Host, changed: Int, defaults: Int) {
            var modifier = menu
            val active = host.startRestart(1078662573)
            // Worked example: with defaults=0, changed=0 and an unchanged menu, dirty becomes 2;
            // with a defaulted modifier, bits 1 and 2 are forced on.
            val dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (active.changed(menu)) 4 else 2) or changed
            } else {
                changed
            }
            // Skipping needs bit 1 set and bits 0 and 3 clear, so dirty=2 may skip while dirty=3
            // or dirty=6 never does.
            if ((dirty and 0xb) == 2 && active.isSkipping()) {
                active.skipToEnd()
            } else {
                // The replaced modifier is also the value Restart captures later, so a restart
                // passes Empty rather than the original argument.
                if ((defaults and 1) != 0) {
                    modifier = OptionsMenuClosed.Empty
                }
                val boxModifier = ModifierFactory.fraction(modifier, 0.8F)
                active.startGroup(733328855)
                val policy = MeasurePolicies.boxPolicy(Anchor.Presets.value, false, active, 0)
                active.startGroup(-1323940314)
                val keyHash = HostChecks.keyHash(active)
                val locals = active.scopeValues()
                val factory = UiNode.Ops.factory
                val content = ModifierContent.materialize(boxModifier)
                // The target check runs before write(), so no node work starts on a target that is
                // not a NodeTarget.
                if (active.target() !is NodeTarget) {
                    HostChecks.failInvalidTarget()
                }
                active.write()
                // A new node is created only while inserting; otherwise the existing one is reused.
                if (!active.isInserting()) {
                    active.read()
                } else {
                    active.create(factory)
                }
                Updates.value(active, policy, UiNode.Ops.setPolicy)
                Updates.value(active, locals, UiNode.Ops.setLocals())
                val setKeyHash = UiNode.Ops.setKeyHash()
                // The key hash is remembered and applied only on insertion or when the stored
                // value differs, which avoids a repeated update.
                if (active.isInserting() || active.storedValue() != keyHash) {
                    active.remember(keyHash)
                    active.applyUpdate(keyHash, setKeyHash)
                }
                content.invoke(ComposerWrapper<UiNode>(active), active, 0)
                active.startGroup(2058660585)
                val picture = Drawables.load(2131230976, active, 6)
                val base = OptionsMenuClosed.Empty
                // The image modifier starts from Empty, not from the caller's modifier, so the
                // caller's modifier shapes only the box.
                val imageModifier = Sizing.limit(ModifierFactory.fillMax(base), 0.8F)
                val imageAnchor = Anchor.Presets.center
                val tint = Tint.Factory.of(Palette.Defaults.neutral())
                Images.draw(picture, null, imageModifier, imageAnchor, null, 0.0F, tint, active, 1576376, 48)
                active.endGroup()
                active.endNode()
                active.endGroup()
                active.endGroup()
            }
            // A null holder means no Restart is registered.
            val holder = active.endRestart()
            if (holder != null) {
                class Restart(
                    private val value: OptionsMenuClosed,
                    private val changed: Int,
                    private val defaults: Int,
                ) : BaseLambda(2), Callback2<Host, Int, Done> {
                    private fun render(host: Host) {
                        // Bit 0 is forced on; for example, changed=4 gives flags=5, and the remap
                        // below yields 3.
                        val flags = changed or 1
                        // Copies each set low bit of a three-bit group into the group's middle bit.
                        val low = flags and 0x12492492
                        val high = flags and 0x24924924
                        val rest = flags and 0xc9249249.toInt()
                        val updated = low or (high shr 1) or rest or ((low shl 1) and high)
                        ImageBoxes.flagsStep(value, host, updated, defaults)
                    }

                    override fun invoke(p1: Host, p2: Int): Done {
                        render(p1)
                        return Done
                    }
                }
                holder.setRestart(Restart(modifier, changed, defaults))
            }
        }
    }
}

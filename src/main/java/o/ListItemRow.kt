/*
 * Renders one list row from a ListItemModel: render works out a dirty bitmask from changed and
 * defaults, may skip the body, and otherwise wraps onClick in a stored ClickForwarder and hands
 * headline, optional supporting, leading and trailing content objects to setReferenceTags.value.
 * Each content class receives the composer and a changed int, applies a similar skip test, then
 * draws its text or trailing element. After the body, render registers a RestartScope built from
 * its original arguments, so a later call to that scope re-enters render with normalised changed
 * bits. The counters in the object and in each companion are static, shared by every row and every
 * call.
 */
package o

object ListItemRow {
    // Parity counters; on some parities the code below raises a fault on purpose.
    private var guardCounter = 0
    private var guardState = 1

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: performOptionsMenuClosed?,
        label: ListItemModel,
        onClick: Function0<Unit>,
        composerImpl: getColor,
        changed: Int,
        defaults: Int
    ) {
        // All later composer calls in render go through the returned startRestartGroup rather than
        // composerImpl.
        val startRestartGroup = composerImpl.ServiceStartNotAllowedException(1474218706)
        // Bit 0 of defaults marks modifier as omitted, bit 1 label and bit 2 onClick; an omitted
        // argument has its three-bit group in dirty ORed with 6, 0x30 or 0x180.
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifier1: performOptionsMenuClosed? = modifier
        if (modifierDefault == 0) {
            // A non-zero modifier group in changed (bits 1 to 3, mask 0xe) is taken as given; only
            // a zero group is resolved by asking the composer.
            if ((changed and 0xe) != 0) {
                dirty = changed
            } else {
                val i4 = guardCounter + 89
                guardState = i4 % 128
                val modifierBits: Int
                // A true result from SuppressLint(modifier) gives 4 and false gives 2, so with
                // changed = 0 and a true result dirty becomes 4.
                if (startRestartGroup.SuppressLint(modifier)) {
                    val i7 = guardState + 15
                    guardCounter = i7 % 128
                    modifierBits = 4
                } else {
                    modifierBits = 2
                }
                dirty = modifierBits or changed
            }
        } else {
            dirty = changed or 6
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val labelBits: Int
            if (startRestartGroup.SuppressLint(label)) {
                val i5 = guardState + 45
                guardCounter = i5 % 128
                labelBits = if (i5 % 2 != 0) 2 else 32
            } else {
                labelBits = 16
            }
            dirty = dirty or labelBits
        }
        if ((defaults and 4) != 0) {
            val i4 = guardState + 43
            guardCounter = i4 % 128
            dirty = if (i4 % 2 != 0) dirty xor 0x3fdf else dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (startRestartGroup.value(onClick as Any)) 256 else 128
        }

        var skipped = false
        // Mask 0x2db checks bit 0 plus the low and top bit of each group, and 146 (0x92) requires
        // only the low bits, so groups holding 2 or 6 pass and any 4 fails: dirty = 0x92 passes,
        // 0x94 does not.
        if ((dirty and 0x2db) == 146) {
            val i4 = guardState + 89
            guardCounter = i4 % 128
            // Even with a matching mask the body is skipped only when this composer check also
            // returns true, and OutcomeReceiver is called first; a false result renders normally.
            if (startRestartGroup.`Spatializer$OnSpatializerStateChangedListener`()) {
                val i6 = guardCounter + 43
                guardState = i6 % 128
                startRestartGroup.OutcomeReceiver()
                if (i6 % 2 == 0) {
                    throw NullPointerException()
                }
                skipped = true
            }
        }
        if (!skipped) {
            // The fallback modifier is substituted only here, after the skip test, so a skipped
            // call keeps modifier1 as passed, possibly null, and that value goes into
            // RestartScope.
            if (modifierDefault != 0) {
                modifier1 = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            }
            // SuppressLint(1157296644) and the createSpecializedTypeReference call below bracket
            // the stored-forwarder lookup and must stay paired.
            startRestartGroup.SuppressLint(1157296644)
            val clickChanged = startRestartGroup.SuppressLint(onClick)
            // Reads the value stored at this position by an earlier call; a result equal to
            // getColor.value.SuppressLint is handled the same as a changed onClick.
            var remembered: Any? = startRestartGroup.RemoteActionCompatParcelizer()
            if (!clickChanged) {
                val i4 = guardState + 121
                guardCounter = i4 % 128
            }
            if (clickChanged || remembered === getColor.value.SuppressLint) {
                // A new ClickForwarder is built and stored only when onClick is reported changed
                // or the slot holds that sentinel, so an unchanged onClick reuses the same
                // forwarder object.
                remembered = ClickForwarder(onClick)
                startRestartGroup.ServiceStartNotAllowedException(remembered)
            }
            startRestartGroup.createSpecializedTypeReference()
            // modifier1, false, null, the forwarder and 7 go to setTitleMarginEnd.TargetApi, whose
            // result becomes the second argument of the row call.
            val clickableModifier = setTitleMarginEnd.TargetApi(
                modifier1, false, null,
                remembered as Function0<Unit>, 7
            )
            // supporting is read into a local so the null check and the capture in
            // SupportingTextContent see one value; a null supporting passes null for that slot
            // rather than a content object.
            val supporting = label.supporting
            val supportingContent: onRecordingToFileDescriptorStopped<getColor, Int, Unit>?
            if (supporting != null) {
                supportingContent = getReenterTransition.TargetApi(
                    startRestartGroup, -2138514146, true, SupportingTextContent(supporting)
                ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
            } else {
                val i4 = guardCounter + 53
                guardState = i4 % 128
                supportingContent = null
            }
            // Each content object is wrapped by getReenterTransition.TargetApi with its own fixed
            // key and true; the four keys are distinct and must stay unchanged between calls.
            setReferenceTags.value(
                getReenterTransition.TargetApi(
                    startRestartGroup, 1424000692, true, HeadlineContent(label)
                ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                clickableModifier, null, supportingContent,
                getReenterTransition.TargetApi(
                    startRestartGroup, 1328510256, true, LeadingContent(label)
                ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                getReenterTransition.TargetApi(
                    startRestartGroup, -1916587825, true, TrailingSlot(label)
                ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                null, 0.0f, 0.0f, startRestartGroup, 221190, 452
            )
        }
        // Runs whether or not the body was skipped; RestartScope captures modifier1 and the
        // original changed and defaults, not dirty, so a re-run recomputes dirty from scratch.
        val arrayClass = startRestartGroup.getArrayClass()
        if (arrayClass != null) {
            arrayClass.ForegroundServiceStartNotAllowedException(
                RestartScope(modifier1, label, onClick, changed, defaults)
            )
        }
    }
}

/**
 * Holds onClick in its own object so render can store it and hand the same instance back while
 * onClick is unchanged; invoke calls forward, which calls onClick.
 */
private class ClickForwarder(
    private val onClick: Function0<Unit>
) : connectToServices(0), Function0<Unit> {

    fun forward() {
        onClick.invoke()
    }

    override fun invoke(): Unit {
        forward()
        return Unit
    }
}

/**
 * Draws the supporting string through setMaxHeight.value; render creates it only for rows whose
 * supporting text is non-null.
 */
private class SupportingTextContent(
    private val text: String
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    /**
     * Companion counters belong to the class, so every instance of SupportingTextContent shares
     * them.
     */
    private companion object {
        var guardCounter = 0
        var guardState = 1
    }

    fun content(composer: getColor, changed: Int) {
        // 0xb covers bits 0, 1 and 3 of changed, and only a result of exactly 2 lets skipping be
        // considered: changed = 2 or 6 qualify, 3 and 10 do not.
        if ((changed and 0xb) == 2) {
            val i1 = guardState + 73
            guardCounter = i1 % 128
            val skipping = composer.`Spatializer$OnSpatializerStateChangedListener`()
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (skipping) {
                val i4 = guardCounter + 103
                guardState = i4 % 128
                composer.OutcomeReceiver()
                if (i4 % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // The third argument comes from SetTargetFragmentUsageViolation.TargetApi.SuppressLint(),
        // whereas HeadlineContent passes .value() in that position.
        setMaxHeight.value(
            text, null, SetTargetFragmentUsageViolation.TargetApi.SuppressLint(), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
        )
        val i1 = guardState + 79
        guardCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: getColor, p2: Int): Unit {
        val i = guardState + 77
        guardCounter = i % 128
        content(p1, p2)
        val i3 = guardCounter + 15
        guardState = i3 % 128
        return Unit
    }
}

private class HeadlineContent(
    private val item: ListItemModel
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    private companion object {
        var guardCounter = 0
        var guardState = 1
    }

    fun content(composer: getColor, changed: Int) {
        val i1 = guardCounter + 35
        guardState = i1 % 128
        if ((changed and 0xb) == 2) {
            val i4 = guardCounter + 69
            guardState = i4 % 128
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                val i6 = guardCounter + 125
                guardState = i6 % 128
                return
            }
        }
        // Headline text uses SetTargetFragmentUsageViolation.TargetApi.value() as the third
        // argument and the same trailing constants 384, 0 and 131066 as the supporting text.
        setMaxHeight.value(
            item.headline, null, SetTargetFragmentUsageViolation.TargetApi.value(), 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
        )
    }

    override fun invoke(p1: getColor, p2: Int): Unit {
        val i = guardState + 27
        guardCounter = i % 128
        content(p1, p2)
        val i2 = guardState + 113
        guardCounter = i2 % 128
        return Unit
    }
}

private class LeadingContent(
    private val item: ListItemModel
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    private companion object {
        var guardCounter = 0
        var guardState = 1
    }

    fun content(composer: getColor, changed: Int) {
        val i1 = guardCounter + 123
        guardState = i1 % 128
        // The bit test and the composer call are joined with &&, so the composer is asked only
        // when (changed and 0xb) == 2.
        if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            val i3 = guardCounter + 57
            guardState = i3 % 128
            composer.OutcomeReceiver()
            val i5 = guardCounter + 117
            guardState = i5 % 128
            return
        }
        // Leading text passes 0L as the third argument and 0 and 131070 where the other text slots
        // pass 384 and 131066.
        setMaxHeight.value(
            item.leading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131070
        )
    }

    override fun invoke(p1: getColor, p2: Int): Unit {
        val i = guardState + 77
        guardCounter = i % 128
        content(p1, p2)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }
}

private class TrailingSlot(
    private val item: ListItemModel
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    private companion object {
        var guardCounter = 0
        var guardState = 1
    }

    override fun invoke(p1: getColor, p2: Int): Unit {
        val i = guardState + 103
        guardCounter = i % 128
        content(p1, p2)
        val i3 = guardCounter + 113
        guardState = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    fun content(composer: getColor, changed: Int) {
        val i1 = guardState + 75
        guardCounter = i1 % 128
        if ((changed and 0xb) == 2) {
            val i3 = guardState + 21
            guardCounter = i3 % 128
            val skipping = composer.`Spatializer$OnSpatializerStateChangedListener`()
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            if (skipping) {
                composer.OutcomeReceiver()
                val i4 = guardCounter + 19
                guardState = i4 % 128
                if (i4 % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // trailing is read once and tested in the order Custom, None, Arrow; any other value falls
        // through to the empty group at the end.
        val trailing = item.trailing
        // Custom hands the composer and a changed value of 0 to its own content function inside
        // group 552829246.
        if (trailing is ItemTrailing.Custom) {
            composer.SuppressLint(552829246)
            trailing.content.invoke(composer, 0)
            composer.createSpecializedTypeReference()
            return
        }
        // None draws nothing but still opens and closes its own keyed group, so each branch keeps
        // a distinct group.
        if (trailing == ItemTrailing.None) {
            composer.SuppressLint(552829303)
            composer.createSpecializedTypeReference()
            return
        }
        if (trailing == ItemTrailing.Arrow) {
            val i3 = guardCounter + 75
            guardState = i3 % 128
            composer.SuppressLint(552829358)
            // Called with set.TargetApi.INSTANCE and an empty string before the icon is known,
            // then again with the icon on both paths below.
            clearConnections.SuppressLint(set.TargetApi.INSTANCE, "")
            // setHorizontalGap.SuppressLint is a static field, so once one Arrow row has built the
            // icon, later Arrow rows read it back instead of rebuilding it.
            var icon = setHorizontalGap.SuppressLint
            if (icon == null) {
                // Builds the rounded right-arrow vector once and caches it.
                val width = endSection.value(24.0f)
                val height = endSection.value(24.0f)
                // The viewport values match the 24.0 width and height, so coordinates such as 9.29
                // and 13.17 fall inside a 24 by 24 box.
                val builder = stopLoading.value(
                    "Rounded.KeyboardArrowRight", width, height, 24.0f, 24.0f, 0L, 0, false, 224, null
                )
                val fillType = AudioAttributesImplBaseParcelizer.value()
                val fillColor = SetTargetFragmentUsageViolation.TargetApi.value()
                val fill = onActivityPostResumed(fillColor, null)
                val strokeCap = onActivityPostStarted.SuppressLint.SuppressLint()
                val strokeJoin = onActivityPreCreated.value.ServiceStartNotAllowedException()
                // Each call appends to path.TargetApi in sequence, and reordering them changes the
                // outline.
                val path = startLoading()
                path.TargetApi.add(takeContentChanged.createSpecializedTypeReference(9.29f, 15.88f))
                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(13.17f, 12.0f))
                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(9.29f, 8.12f))
                path.ForegroundServiceStartNotAllowedException(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                path.ForegroundServiceStartNotAllowedException(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.TargetApi.add(takeContentChanged.hashCode(4.59f, 4.59f))
                path.ForegroundServiceStartNotAllowedException(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(10.7f, 17.3f))
                path.ForegroundServiceStartNotAllowedException(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                path.ForegroundServiceStartNotAllowedException(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f)
                path.TargetApi.add(takeContentChanged.ForegroundServiceStartNotAllowedException.INSTANCE)
                // The finished list path.TargetApi is passed with builder, fill and stroke
                // settings, and the built result is both cached and passed on.
                icon = stopLoading.value.ServiceStartNotAllowedException(
                    builder, path.TargetApi, fillType, "", fill, strokeCap, strokeJoin
                ).value()
                setHorizontalGap.SuppressLint = icon
                clearConnections.SuppressLint(icon)
            } else {
                val i5 = guardState + 57
                guardCounter = i5 % 128
                clearConnections.SuppressLint(icon)
                if (i5 % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // Runs with either the freshly built icon or the cached one, inside group 552829358.
            setDpMargin.ForegroundServiceStartNotAllowedException(icon, "", null, 0L, composer, 48, 12)
            composer.createSpecializedTypeReference()
            return
        }
        // Reached for any trailing value that is not Custom, None or Arrow; it emits only an empty
        // group under its own key.
        composer.SuppressLint(552829545)
        composer.createSpecializedTypeReference()
        val i3 = guardState + 107
        guardCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }
}

/**
 * Carries render's original arguments so the stored scope can call render again with a new
 * composer; p2 is not used and changed is rewritten instead.
 */
private class RestartScope(
    private val modifier: performOptionsMenuClosed?,
    private val label: ListItemModel,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    override fun invoke(p1: getColor, p2: Int): Unit {
        // Forces the lowest changed bit and normalises the three-bit state groups.
        val i = changed or 1
        // i1 picks each group's low bit (bits 1, 4, 7 and on) and i2 its high bit (2, 5, 8 and
        // on); the formula keeps bit 0, moves each high bit down and keeps a high bit only where
        // the low bit was also set, so 4 becomes 2 while 2 and 6 stay. For changed = 0x24, i =
        // 0x25, i2 = 0x24, i1 = 0, and the result is 0x13.
        val i1 = 0x12492492 and i
        val i2 = 0x24924924 and i
        ListItemRow.render(
            modifier, label, onClick, p1,
            (i and 0xc9249249.toInt()) or ((i2 shr 1) or i1) or ((i1 shl 1) and i2), defaults
        )
        return Unit
    }
}

package o

object SphericalGLSurfaceView {
    // Control-flow counters mixed through every call.
    private var flowKey = 1;
    private var flowSeed = 0;

    @JvmStatic
    private fun MessageDialog(onDismiss: navigateToDestination<keyFor>, composer: getColor, changed: Int) {
        val i1 = flowSeed + 18 - 1;
        flowKey = i1 % 128;
        val i2 = i1 % 2;
        val restartComposer = composer.ServiceStartNotAllowedException(1533212794);
        val i3 = flowKey;
        val i4 = i3 xor 0x3b;
        val i5 = ((i3 and 0x3b) or i4) shl 1;
        val i6 = -i4;
        val i7 = ((i5 or i6) shl 1) - (i5 xor i6);
        flowSeed = i7 % 128;
        val dirty: Int;
        // When bits 1–3 of changed carry no state from the caller, dirty is rebuilt from whether
        // restartComposer reports onDismiss as changed.
        val needsCheck = if (i7 % 2 != 0) ((changed xor 0xe) or (changed and 0xe)) == 0 else (changed and 0xe) == 0;
        if (needsCheck) {
            val i9 = flowKey + 33;
            flowSeed = i9 % 128;
            val i10: Int;
            val changedInstance = restartComposer.value(onDismiss);
            if (i9 % 2 != 0) {
                (null as Any?)!!.hashCode();
            }
            if (!changedInstance) {
                val seed = flowSeed;
                val i11 = (seed xor 0x78) + ((seed and 0x78) shl 1);
                val i12 = i11.inv() + ((i11 and 0.inv()) shl 1);
                flowKey = i12 % 128;
                val i13 = i12 % 2;
                i10 = 2;
            } else {
                i10 = 4;
                val key = flowKey;
                val i12 = (key and 0x5f.inv()) or (key.inv() and 0x5f);
                val i13 = (key and 0x5f) shl 1;
                val i14 = ((i12 or i13) shl 1) - (i13 xor i12);
                flowSeed = i14 % 128;
                val i15 = i14 % 2;
            }
            // These three steps reduce to changed or i10. With changed = 0, a changed onDismiss
            // gives dirty = 4 and an unchanged one gives dirty = 2.
            val i11 = (changed.inv() and i10) or (i10.inv() and changed);
            val i12 = i10 and changed;
            dirty = (i12 and i11) or (i11 xor i12);
            val seed = flowSeed;
            val i13 = seed and 0x11;
            val i14 = ((seed or 0x11) and i13.inv()) - (-(-(i13 shl 1))).inv() - 1;
            flowKey = i14 % 128;
            val i15 = i14 % 2;
        } else {
            val seed = flowSeed;
            val i9 = (seed and 0x2d.inv()) or (seed.inv() and 0x2d);
            val i10 = (seed and 0x2d) shl 1;
            val i11 = ((i9 or i10) shl 1) - (i10 xor i9);
            flowKey = i11 % 128;
            val i12 = i11 % 2;
            dirty = changed;
        }
        var skipped = false;
        // The body may be skipped only when bit 1 is set and bits 0 and 3 are clear, and the
        // composer also allows skipping.
        if ((dirty and 0xb) == 2) {
            val i9 = flowKey + 79;
            flowSeed = i9 % 128;
            val i10 = i9 % 2;
            if (restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                val i11 = flowSeed + 96 - 1;
                flowKey = i11 % 128;
                val i12 = if (i11 % 2 == 0) 10 else 79;
                restartComposer.OutcomeReceiver();
                if (i12 != 79) {
                    (null as Array<Any>?)!!.size;
                }
                skipped = true;
            }
        }
        if (!skipped) {
            // All three values are looked up through restartComposer before the call that uses
            // them.
            val s = setSamplerTexId.ServiceStartNotAllowedException(2132017782, restartComposer);
            val s1 = setSamplerTexId.ServiceStartNotAllowedException(2132018641, restartComposer);
            val i9 = flowKey;
            val i10 = i9 xor 0xb;
            val i11 = (((i9 and 0xb) or i10) shl 1) - i10;
            flowSeed = i11 % 128;
            val i12 = i11 % 2;
            val s2 = setSamplerTexId.ServiceStartNotAllowedException(2132018161, restartComposer);
            val seed = flowSeed;
            val i13 = seed and 0x13;
            val i14 = i13 + ((seed xor 0x13) or i13);
            flowKey = i14 % 128;
            val i15 = i14 % 2;
            // Bits 1–3 of dirty move to bits 22–24 and bits 0–2 move to bits 28–30, so onDismiss's
            // change state reaches both slots where it is passed. 0x6000 is always set as well.
            // For dirty = 4 the packed value is 0x6000 | 0x800000 | 0x20000000 = 0x20806000.
            val i16 = (dirty shl 21) and 0x1c00000;
            val i17 = flowSeed + 118 - 1;
            flowKey = i17 % 128;
            val i18 = i17 % 2;
            val i19 = i16 and 0x6000;
            val i20 = (i16 or 0x6000) and i19.inv();
            val i21 = (i20 and i19) or (i20 xor i19);
            val i22 = (dirty shl 27) and 0x70000000;
            val i23 = (i22.inv() and i21) or (i21.inv() and i22);
            val i24 = i22 and i21;
            val seed1 = flowSeed;
            val i25 = ((seed1 xor 0x5f) or (seed1 and 0x5f)) shl 1;
            val i26 = -((seed1.inv() and 0x5f) or (seed1 and 0x5f.inv()));
            val i27 = (i25 and i26) + (i26 or i25);
            flowKey = i27 % 128;
            val i28 = i27 % 2;
            // onDismiss fills two argument positions. Both take their bits from the single flag
            // word built above.
            createForAllAds.value(s, s1, s2, null, "", false, null, onDismiss, null, onDismiss, restartComposer,
                    (i23 xor i24) or (i24 and i23), 360);
            val i29 = flowKey + 90;
            val i30 = ((i29 or 0xffffffff.toInt()) shl 1) - i29.inv();
            flowSeed = i30 % 128;
            val i31 = i30 % 2;
        }
        // A restart scope exists only when the composer returns one. The scope keeps the original
        // changed value, not dirty, so a rerun starts from the caller's flags.
        val arrayClass = restartComposer.getArrayClass();
        if (arrayClass != null) {
            arrayClass.ForegroundServiceStartNotAllowedException(MessageDialogRestart(onDismiss, changed));
            val i9 = flowKey + 15 - 1 + 0 - 1;
            flowSeed = i9 % 128;
            val i10 = i9 % 2;
        }
        val i9 = flowKey;
        val i10 = i9 and 0x45;
        val i11 = i10 - ((i9 xor 0x45) or i10).inv() - 1;
        flowSeed = i11 % 128;
        val i12 = i11 % 2;
    }

    // Re-invokes MessageDialog when its restart scope is recomposed.
    private class MessageDialogRestart(private val onDismiss: navigateToDestination<keyFor>, private val changed: Int) :
            connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, keyFor> {
        companion object {
            private var scopeSeed = 0;
            private var scopeKey = 1;
        }

        private fun recompose(composer: getColor) {
            // When i1 is even the rerun passes changed with bit 0 set. Otherwise it passes 0.
            val i = scopeKey;
            val i1 = (i xor 0x1d) + ((i and 0x1d) shl 1);
            scopeSeed = i1 % 128;
            val destination: navigateToDestination<keyFor>;
            val i2: Int;
            if (i1 % 2 == 0) {
                destination = onDismiss;
                val i3 = changed;
                i2 = (i3 and 1) or (i3 xor 1);
            } else {
                destination = onDismiss;
                i2 = 0 and changed;
            }
            val i3 = scopeSeed;
            val i4 = i3 and 0x49;
            val i5 = ((i3 xor 0x49) or i4) shl 1;
            val i6 = -((i3 or 0x49) and i4.inv());
            val i7 = ((i5 or i6) shl 1) - (i6 xor i5);
            scopeKey = i7 % 128;
            val i8: Int;
            val i9: Int;
            if (i7 % 2 != 0) {
                // 0x12492492 selects the lower bit of each three-bit group, and 0x24924924 selects
                // the middle bit.
                i8 = i2 and 0x12492492;
                i9 = i2 and 0x24924924;
            } else {
                i9 = (i2.inv() and 0x24924924) or (0xdb6db6db.toInt() and i2);
                i8 = i2 and 0x12492492;
            }
            val i10 = scopeKey;
            val i11 = i10 and 9;
            val i12 = -(-((i10 xor 9) or i11));
            val i13 = (i11 xor i12) + ((i12 and i11) shl 1);
            scopeSeed = i13 % 128;
            val i14 = i13 % 2;
            // The result keeps the bits in 0xc9249249 and merges each group's middle bit down into
            // its lower bit.
            val i15 = i2 and 0xc9249249.toInt();
            val i16 = i9 shr 1;
            val i17 = i16 and i8;
            val i18 = ((i16 or i8) and i17.inv()) or i17;
            val i19 = i15 xor i18;
            val i20 = i15 and i18;
            val i21 = (i20 and i19) or (i19 xor i20);
            val i22 = scopeKey;
            val i23 = i22 and 1;
            val i24 = i23 + ((i22 xor 1) or i23);
            scopeSeed = i24 % 128;
            val i25: Int;
            if (i24 % 2 == 0) {
                i25 = i21 or ((i8 shl 1) and i9);
            } else {
                val i26 = (i8 shr 1) and i9;
                i25 = (i21 and i26) or (i21 xor i26);
            }
            MessageDialog(destination, composer, i25);
        }

        /**
         * changedArg is never read. The rerun uses only the values captured when the scope was
         * registered.
         */
        override fun invoke(composer: getColor, changedArg: Int): keyFor {
            val i3 = scopeKey;
            val i4 = i3 and 0x73;
            val i5 = -(-(i3 or 0x73));
            val i1 = ((i4 or i5) shl 1) - (i5 xor i4);
            scopeSeed = i1 % 128;
            val i2 = i1 % 2;
            recompose(composer);
            // keyFor.INSTANCE is always the return value. The call happens for its side effect on
            // the composer.
            val result = keyFor.INSTANCE;
            val seed = scopeSeed;
            val i6 = ((seed and 0x35.inv()) or (seed.inv() and 0x35)) + ((seed and 0x35) shl 1);
            scopeKey = i6 % 128;
            if (i6 % 2 == 0) {
                (null as Array<Any>?)!!.size;
            }
            return result;
        }
    }
}

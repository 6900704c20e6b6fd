package o

import com.calmezo.layout.remote.model.SatelliteCameraListModel

class AdaptiveTrackSelection {
    companion object {
        // Counters whose parity decides which of the paired branches below is taken.
        private var guardCounter = 1
        private var guardMirror = 0

        /**
         * Resolves which arguments changed into dirty, fills in defaults for the arguments flagged
         * in defaultFlags, then either skips or renders the content. Finally it registers a
         * SatelliteCameraListRestart that can replay this call with the resolved arguments.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun SatelliteCameraListPanel(
            closed: performOptionsMenuClosed,
            model: SatelliteCameraListModel,
            destination: navigateToDestination<Boolean>,
            color: getColor,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            // Each guard step reads one counter, adds a constant through bitwise identities and
            // stores the result modulo 128 in the other counter. Seeds are never negative, so both
            // counters stay in 0..127. Here sum1 is seed1 + 0x3d: on a first call this is 1 + 61 =
            // 62, which gives guardMirror 62, even parity and defaultBit 1.
            val seed1 = guardCounter
            val xor1 = seed1 xor 0x3d
            val carry1 = -(-((seed1 and 0x3d) shl 1))
            val sum1 = ((xor1 or carry1) shl 1) - (carry1 xor xor1)
            guardMirror = sum1 % 128
            val startedColor: getColor
            val defaultBit: Int
            // Odd sum1 sets defaultBit to 0. closedDefault is then 0 whatever defaultFlags holds,
            // so closed is not replaced by its default on that call.
            if ((if (sum1 % 2 != 0) 98 else 6) != 6) {
                startedColor = color.ServiceStartNotAllowedException(784868409)
                defaultBit = 0
            } else {
                startedColor = color.ServiceStartNotAllowedException(784868409)
                defaultBit = 1
            }
            val seed2 = guardMirror
            val xor2 = seed2 xor 0x25
            val carry2 = -(-((seed2 and 0x25) shl 1))
            // (a and b) + (a or b) equals a + b, so sum2 is seed2 + 0x25.
            val sum2 = (xor2 and carry2) + (carry2 or xor2)
            guardCounter = sum2 % 128
            val parity2 = sum2 % 2
            val closedDefault = defaultFlags and defaultBit
            // Tracks which arguments changed since the last composition.
            var dirty: Int
            var closedArg: performOptionsMenuClosed
            // The closed slot of dirty is bits 1..3 (mask 0xe). When closed is defaulted, this
            // slot is filled later from the default branch instead.
            if ((if (closedDefault != 0) 97 else 54) != 97) {
                // closed is compared only when the caller left its slot empty. If the slot is
                // non-zero, changedFlags is taken as dirty unchanged.
                if ((if ((changedFlags and 0xe) == 0) 76 else 55) != 76) {
                    val seed3 = guardMirror
                    val sum3 = ((seed3 or 0x6d) shl 1) - ((seed3.inv() and 0x6d) or (seed3 and 0x6d.inv()))
                    guardCounter = sum3 % 128
                    val parity3 = sum3 % 2
                    closedArg = closed
                    dirty = changedFlags
                } else {
                    val seed3 = guardCounter
                    val and3 = seed3 and 0x23
                    val sum3 = and3 - (-(-((seed3 xor 0x23) or and3))).inv() - 1
                    guardMirror = sum3 % 128
                    val parity3 = sum3 % 2
                    closedArg = closed
                    val closedBits: Int
                    // closedBits is 4 when startedColor.SuppressLint(closed) returns true and 2
                    // otherwise.
                    if ((if (startedColor.SuppressLint(closed)) 30 else 42) != 42) {
                        val seed4 = guardCounter
                        val sum4 = (seed4 and 0x33) + (seed4 or 0x33)
                        guardMirror = sum4 % 128
                        if (sum4 % 2 != 0) {
                        }
                        val seed5 = guardMirror
                        val sum5 = (seed5 and 0x5b) + (seed5 or 0x5b)
                        guardCounter = sum5 % 128
                        val parity5 = sum5 % 2
                        closedBits = 4
                    } else {
                        val seed4 = guardCounter
                        val and4 = seed4 and 0x27
                        val shift4 = ((seed4 xor 0x27) or and4) shl 1
                        val neg4 = -((seed4 or 0x27) and and4.inv())
                        val sum4 = (shift4 xor neg4) + ((neg4 and shift4) shl 1)
                        guardMirror = sum4 % 128
                        val parity4 = sum4 % 2
                        closedBits = 2
                    }
                    // The three terms reduce to closedBits or changedFlags. For example, 2 with
                    // 0x40 gives 0x42.
                    dirty = (closedBits and changedFlags) or
                        ((changedFlags.inv() and closedBits) or (closedBits.inv() and changedFlags))
                    val seed6 = guardCounter
                    val sum6 = ((seed6 or 0x27) shl 1) - (seed6 xor 0x27)
                    guardMirror = sum6 % 128
                    val parity6 = sum6 % 2
                }
            } else {
                closedArg = closed
                val seed3 = guardCounter
                // Both bitwise halves reduce to seed3 + 0x37.
                val sum3 = ((seed3.inv() and 0x37) or (seed3 and 0x37.inv())) - ((seed3 and 0x37) shl 1).inv() - 1
                guardMirror = sum3 % 128
                // Even parity gives changedFlags or 6, and odd parity gives changedFlags or 0x72.
                if ((if (sum3 % 2 != 0) 66 else 59) != 66) {
                    val upper = (6 and changedFlags.inv()) or (changedFlags and 6.inv())
                    val lower = changedFlags and 6
                    // (upper and lower) or (upper xor lower) is upper or lower, which equals
                    // changedFlags or 6. For example, 0x10 becomes 0x16.
                    dirty = (upper and lower) or (upper xor lower)
                } else {
                    dirty = changedFlags or 0x72
                }
            }
            var modelArg: SatelliteCameraListModel
            // The model slot is bits 4..6 (mask 0x70). A caller-filled slot is kept and model is
            // passed through without comparison.
            if ((if ((changedFlags and 0x70) == 0) 0 else 1) != 0) {
                modelArg = model
            } else {
                // sum7 is guardMirror + 15, and its parity picks which default test applies below.
                val sum7 = guardMirror + 16 - 1
                guardCounter = sum7 % 128
                var modelBits: Int
                run modelCheck@{
                    // With odd sum7, model is compared only when defaultFlags lacks bit value 2.
                    // With even sum7, it is compared only when defaultFlags has neither 1 nor 4
                    // set.
                    if (if ((if (sum7 % 2 == 0) 0 else 1) != 0) ((if ((defaultFlags and 2) == 0) 0 else 1) == 0)
                        else ((if ((defaultFlags and 5) == 0) 1 else 0) != 0)
                    ) {
                        modelArg = model
                        // A true result from SuppressLint(model) gives 49 or 32 depending on
                        // parity. False, or the uncompared path, falls through to 16.
                        if ((if (startedColor.SuppressLint(model)) 33 else 73) == 33) {
                            val seed8 = guardMirror
                            val and8 = seed8 and 0x3f
                            val only8 = (seed8 or 0x3f) and and8.inv()
                            val shift8 = and8 shl 1
                            // only8 is seed8 xor 0x3f, so sum8 is seed8 + 0x3f.
                            val sum8 = (only8 and shift8) + (only8 or shift8)
                            guardCounter = sum8 % 128
                            if ((if (sum8 % 2 == 0) 0 else 1) != 1) {
                                modelBits = 49
                                return@modelCheck
                            }
                            modelBits = 32
                            return@modelCheck
                        }
                    } else {
                        modelArg = model
                    }
                    modelBits = 16
                    val seed9 = guardMirror
                    val sum9 = ((seed9 or 0x56) shl 1) - (seed9 xor 0x56) - 1
                    guardCounter = sum9 % 128
                    val parity9 = sum9 % 2
                }
                // These three steps reduce to dirty or modelBits. For example, 0x02 with 16 gives
                // 0x12.
                val flipped = dirty xor modelBits
                val kept = dirty and modelBits
                dirty = (kept and flipped) or (flipped xor kept)
                val seed10 = guardMirror
                val sum10 = ((seed10 and 0x4b.inv()) or (seed10.inv() and 0x4b)) + ((seed10 and 0x4b) shl 1)
                guardCounter = sum10 % 128
                val parity10 = sum10 % 2
            }
            // The destination default bit is 4, and the destination slot is bits 7..9 (mask
            // 0x380).
            val destinationDefault = defaultFlags and 4
            if ((if (destinationDefault != 0) 17 else 68) != 17) {
                // destination is compared only when its slot in changedFlags is empty.
                if ((if ((changedFlags and 0x380) == 0) 66 else 64) == 66) {
                    val seed11 = guardCounter
                    val step11 = ((seed11 or 0xc) shl 1) - (seed11 xor 0xc)
                    // Adding (step11 or -1), which is -1, makes sum11 seed11 + 0x0c - 1 = seed11 +
                    // 11.
                    val sum11 = (step11 and 0.inv()) + (step11 or -1)
                    guardMirror = sum11 % 128
                    val parity11 = sum11 % 2
                    val destinationBits: Int
                    // destinationBits is 256 when startedColor.value(destination) returns true and
                    // 128 otherwise.
                    if ((if (startedColor.value(destination as Any)) 0 else 1) != 1) {
                        val sum12 = guardMirror + 88 - 1
                        guardCounter = sum12 % 128
                        val parity12 = sum12 % 2
                        val seed13 = guardMirror
                        val sum13 = (seed13 xor 0x52) + ((seed13 and 0x52) shl 1) - 1
                        guardCounter = sum13 % 128
                        val parity13 = sum13 % 2
                        destinationBits = 256
                    } else {
                        val seed12 = guardCounter
                        val step12 = (seed12 and 0x6a) + (seed12 or 0x6a)
                        val sum12 = ((step12 or -1) shl 1) - step12.inv()
                        guardMirror = sum12 % 128
                        val parity12 = sum12 % 2
                        destinationBits = 128
                    }
                    // merged is dirty xor destinationBits, so the result is dirty or
                    // destinationBits. For example, 0x12 with 128 gives 0x92 (146).
                    val shared = dirty and destinationBits
                    val merged = (dirty or destinationBits) and shared.inv()
                    dirty = (merged and shared) or (merged xor shared)
                    val sum14 = guardCounter + 31
                    guardMirror = sum14 % 128
                    val parity14 = sum14 % 2
                }
            } else {
                val seed11 = guardMirror
                val or11 = seed11 or 0x15
                // This reduces to seed11 + 0x15.
                val sum11 = (or11 shl 1) - (-((seed11 and 0x15).inv() and or11)).inv() - 1
                guardCounter = sum11 % 128
                val toggled: Int
                val retained: Int
                // With destination defaulted, odd sum11 gives dirty or 0x180 and even sum11 gives
                // dirty or 0x2744. For example, 0x12 becomes 0x192 or 0x2756.
                if ((if (sum11 % 2 == 0) 1 else 0) != 1) {
                    toggled = dirty xor 0x180
                    retained = dirty and 0x180
                } else {
                    toggled = (dirty and 0x2744.inv()) or (dirty.inv() and 0x2744)
                    retained = dirty and 0x2744
                }
                dirty = retained or toggled
            }
            var destinationArg: navigateToDestination<Boolean>
            run skipped@{
                run notSkipped@{
                    // The mask 0x2db tests bits 0,1,3,4,6,7,9, and the test passes only when bits
                    // 1, 4 and 7 are set and bits 0, 3, 6 and 9 are clear. Closed 2, model 16 and
                    // destination 128 sum to 146 and pass. closedBits 4 leaves bit 1 clear, so the
                    // test fails and the content is rendered.
                    if ((if ((dirty and 0x2db) == 146) 1 else 0) != 0) {
                        val seed15 = guardCounter
                        val shift15 = (seed15 or 0x31) shl 1
                        val neg15 = -((seed15 and 0x31.inv()) or (seed15.inv() and 0x31))
                        val sum15 = ((shift15 or neg15) shl 1) - (shift15 xor neg15)
                        guardMirror = sum15 % 128
                        if ((if (sum15 % 2 != 0) 68 else 23) != 23) {
                            val skipping = startedColor.`Spatializer$OnSpatializerStateChangedListener`()
                            val skipMarker: Int
                            val trap15 = 68 / 0
                            skipMarker = if (skipping) 61 else 55
                            if (skipMarker == 55) {
                                return@notSkipped
                            }
                        } else if ((if (startedColor.`Spatializer$OnSpatializerStateChangedListener`()) 9 else 5) == 5) {
                            return@notSkipped
                        }
                        val seed16 = guardMirror
                        val sum16 = ((seed16 or 0x3b) shl 1) - (seed16 xor 0x3b)
                        guardCounter = sum16 % 128
                        if ((if (sum16 % 2 == 0) 85 else 20) != 85) {
                            startedColor.OutcomeReceiver()
                        } else {
                            startedColor.OutcomeReceiver()
                            (null as Any?)!!.hashCode()
                        }
                        val seed17 = guardMirror
                        val shift17 = ((seed17 xor 0x51) or (seed17 and 0x51)) shl 1
                        val neg17 = -((seed17.inv() and 0x51) or (seed17 and 0x51.inv()))
                        val sum17 = (shift17 xor neg17) + ((neg17 and shift17) shl 1)
                        guardCounter = sum17 % 128
                        val parity17 = sum17 % 2
                        destinationArg = destination
                        return@skipped
                    }
                }
                // Reached whenever the skip test fails or
                // `Spatializer$OnSpatializerStateChangedListener`() returns false.
                startedColor.IconCompatParcelizer()
                var zeroFlag: Int
                run defaultsDone@{
                    run useDefaults@{
                        // Bit 0 of changedFlags together with TypeReference_IA_2() returning false
                        // keeps all arguments as given and skips default filling.
                        // TypeReference_IA_2() returning true falls through to the defaults below.
                        if ((if ((changedFlags and 1) != 0) 1 else 0) == 1) {
                            val seed18 = guardCounter
                            val sum18 = (seed18 and 0x33) + (seed18 or 0x33)
                            guardMirror = sum18 % 128
                            if ((if (sum18 % 2 != 0) 0 else 1) != 1) {
                                val invalid = startedColor.TypeReference_IA_2()
                                val validMarker: Int
                                val trap18 = 27 / 0
                                validMarker = if (!invalid) 1 else 0
                                if (validMarker == 0) {
                                    return@useDefaults
                                }
                            } else if ((if (!startedColor.TypeReference_IA_2()) 88 else 18) != 88) {
                                return@useDefaults
                            }
                            zeroFlag = 0
                            val seed19 = guardCounter
                            val shift19 = ((seed19 xor 0x6f) or (seed19 and 0x6f)) shl 1
                            val neg19 = -((seed19.inv() and 0x6f) or (seed19 and 0x6f.inv()))
                            val sum19 = ((shift19 or neg19) shl 1) - (neg19 xor shift19)
                            guardMirror = sum19 % 128
                            val parity19 = sum19 % 2
                            startedColor.OutcomeReceiver()
                            val seed20 = guardCounter
                            val and20 = seed20 and 0x2d
                            val or20 = seed20 or 0x2d
                            val sum20 = (and20 xor or20) + ((or20 and and20) shl 1)
                            guardMirror = sum20 % 128
                            val parity20 = sum20 % 2
                            val seed21 = guardMirror
                            val and21 = seed21 and 0x19
                            val only21 = (seed21 or 0x19) and and21.inv()
                            val carry21 = -(-(and21 shl 1))
                            val sum21 = (only21 and carry21) + (only21 or carry21)
                            guardCounter = sum21 % 128
                            val parity21 = sum21 % 2
                            // Even without recomputing the model, a set model default bit still
                            // changes dirty here. Even sum22 clears the model slot (0x70), and odd
                            // sum22 toggles 0x32.
                            if ((if ((defaultFlags and 2) != 0) 75 else 42) == 75) {
                                val sum22 = guardCounter + 50 - 1
                                guardMirror = sum22 % 128
                                if ((if (sum22 % 2 != 0) 35 else 51) != 51) {
                                    dirty = (dirty.inv() and 0x32) or (dirty and 0x32.inv())
                                } else {
                                    dirty = dirty and 0x70.inv()
                                }
                            }
                            destinationArg = destination
                            return@defaultsDone
                        }
                    }
                    // A defaulted closed is replaced by
                    // performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3.
                    if ((if (closedDefault != 0) 13 else 10) == 13) {
                        val seed23 = guardCounter
                        val step23 = (seed23 xor 0x1a) + ((seed23 and 0x1a) shl 1)
                        val sum23 = (step23 and 0.inv()) + (step23 or -1)
                        guardMirror = sum23 % 128
                        val parity23 = sum23 % 2
                        closedArg = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                        val seed24 = guardCounter
                        val sum24 = (seed24 and 0x7a) + (seed24 or 0x7a) - 1
                        guardMirror = sum24 % 128
                        val parity24 = sum24 % 2
                    }
                    // A defaulted model is fetched through the owner returned by
                    // setRepeatMode.TargetApi(startedColor). A null owner throws
                    // IllegalStateException before anything is created.
                    if ((if ((defaultFlags and 2) != 0) 0 else 1) == 0) {
                        val step25 = guardMirror + 82
                        val sum25 = ((step25 or -1) shl 1) - step25.inv()
                        guardCounter = sum25 % 128
                        val parity25 = sum25 % 2
                        startedColor.SuppressLint(-550968255)
                        val mode = setRepeatMode.INSTANCE
                        val seed26 = guardCounter
                        val and26 = seed26 and 0x43
                        val sum26 = and26 + ((seed26 xor 0x43) or and26)
                        guardMirror = sum26 % 128
                        val parity26 = sum26 % 2
                        val owner = setRepeatMode.TargetApi(startedColor)
                        if ((if (owner != null) 38 else 62) != 38) {
                            throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                            )
                        }
                        val seed27 = guardMirror
                        val step27 = (seed27 and 0x22) + (seed27 or 0x22)
                        val sum27 = (step27 and 0.inv()) + (step27 or -1)
                        guardCounter = sum27 % 128
                        val ownerFactory: isLoading.ServiceStartNotAllowedException
                        if ((if (sum27 % 2 == 0) 72 else 45) != 45) {
                            ownerFactory = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, startedColor)
                            (null as Array<Any>?)!!.size
                        } else {
                            ownerFactory = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, startedColor)
                        }
                        startedColor.SuppressLint(564614654)
                        val seed28 = guardMirror
                        val xor28 = seed28 xor 0x3d
                        val sum28 = ((xor28 or (seed28 and 0x3d)) shl 1) - (-xor28).inv() - 1
                        guardCounter = sum28 % 128
                        val created: getPlaylistMetadata
                        if ((if (sum28 % 2 == 0) 45 else 48) != 45) {
                            created = setTrackSelectionParameters.value(
                                SatelliteCameraListModel::class.java,
                                owner, ownerFactory, startedColor
                            )
                            startedColor.createSpecializedTypeReference()
                        } else {
                            created = setTrackSelectionParameters.value(
                                SatelliteCameraListModel::class.java,
                                owner, ownerFactory, startedColor
                            )
                            startedColor.createSpecializedTypeReference()
                            (null as Any?)!!.hashCode()
                        }
                        startedColor.createSpecializedTypeReference()
                        // The cast throws ClassCastException if the created object is not a
                        // SatelliteCameraListModel.
                        modelArg = created as SatelliteCameraListModel
                        val seed29 = guardMirror
                        val and29 = seed29 and 0x4b
                        val or29 = -(-(seed29 or 0x4b))
                        val sum29 = ((and29 or or29) shl 1) - (or29 xor and29)
                        guardCounter = sum29 % 128
                        // After the model is defaulted, odd sum29 clears the model slot, for
                        // example 0x1b2 becomes 0x182. Even sum29 inverts the low four bits, so
                        // dirty becomes dirty xor 0xf.
                        if ((if (sum29 % 2 == 0) 19 else 90) != 19) {
                            dirty = dirty and 0x70.inv()
                        } else {
                            // ((dirty xor 0xf) or low) with low removed inverts exactly bits 0..3.
                            // For example, 0x15 becomes 0x1a.
                            val low = dirty and 0xf
                            dirty = ((dirty xor 0xf) or low) and low.inv()
                        }
                    }
                    val sum30 = guardCounter + 63
                    guardMirror = sum30 % 128
                    val parity30 = sum30 % 2
                    // A destination without its default bit is passed through. Otherwise it is
                    // replaced by
                    // `AdaptiveTrackSelection$createSpecializedTypeReference`.ServiceStartNotAllowedException.
                    if ((if (destinationDefault != 0) 48 else 4) != 48) {
                        destinationArg = destination
                        zeroFlag = 0
                    } else {
                        val seed31 = guardMirror
                        val xor31 = seed31 xor 5
                        val carry31 = -(-((seed31 and 5) shl 1))
                        val sum31 = (xor31 xor carry31) + ((carry31 and xor31) shl 1)
                        guardCounter = sum31 % 128
                        if ((if (sum31 % 2 == 0) 0 else 1) != 0) {
                            destinationArg = `AdaptiveTrackSelection$createSpecializedTypeReference`.ServiceStartNotAllowedException as navigateToDestination<Boolean>
                        } else {
                            destinationArg = `AdaptiveTrackSelection$createSpecializedTypeReference`.ServiceStartNotAllowedException as navigateToDestination<Boolean>
                            (null as Array<Any>?)!!.size
                        }
                        val seed32 = guardMirror
                        zeroFlag = 0
                        val sum32 = (seed32 xor 0x4a) + ((seed32 and 0x4a) shl 1) - 0 - 1
                        guardCounter = sum32 % 128
                        val parity32 = sum32 % 2
                    }
                }
                startedColor.ServiceStartNotAllowedException()
                // The lambda result must be a Boolean. A null or non-Boolean result makes the cast
                // below throw.
                val visibleValue: Any? = destinationArg.invoke()
                val seed33 = guardMirror
                val and33 = seed33 and 0x1b
                val sum33 = ((seed33 or 0x1b) and and33.inv()) + (and33 shl 1)
                guardCounter = sum33 % 128
                val visible: Boolean
                val released: onCameraSurfacesReleased<Int, Int>
                if ((if (sum33 % 2 == 0) 71 else 49) != 71) {
                    visible = visibleValue as Boolean
                    released = `AdaptiveTrackSelection$9`.SuppressLint as onCameraSurfacesReleased<Int, Int>
                } else {
                    visible = visibleValue as Boolean
                    released = `AdaptiveTrackSelection$9`.SuppressLint as onCameraSurfacesReleased<Int, Int>
                    (null as Array<Any>?)!!.size
                }
                val seed34 = guardMirror
                val xor34 = seed34 xor 0x23
                val sum34 = (((seed34 and 0x23) or xor34) shl 1) - (-xor34).inv() - 1
                guardCounter = sum34 % 128
                val parity34 = sum34 % 2
                val background = getInternalPopup.ServiceStartNotAllowedException(released)
                val width = getInternalPopup.ForegroundServiceStartNotAllowedException(
                    `AdaptiveTrackSelection$7`.ForegroundServiceStartNotAllowedException as onCameraSurfacesReleased<Int, Int>
                )
                // The content captures dirty as it stands after the defaults step, and render
                // later shifts the model slot out of it.
                val content = SatelliteCameraListContent(modelArg, dirty, closedArg)
                val sum35 = guardMirror + 113
                guardCounter = sum35 % 128
                val contentLambda: recoverTempDocFiles<setSupportImageTintList, getColor, Int, keyFor>
                if ((if (sum35 % 2 != 0) 1 else zeroFlag) != 1) {
                    contentLambda = getReenterTransition.TargetApi(startedColor, -750992111, true, content)
                        as recoverTempDocFiles<setSupportImageTintList, getColor, Int, keyFor>
                    (null as Array<Any>?)!!.size
                } else {
                    contentLambda = getReenterTransition.TargetApi(startedColor, -750992111, true, content)
                        as recoverTempDocFiles<setSupportImageTintList, getColor, Int, keyFor>
                }
                setImageBitmap.ForegroundServiceStartNotAllowedException(
                    visible, null, background, width, null, contentLambda,
                    startedColor, 200064, 18
                )
                val seed36 = guardMirror
                val step36 = (seed36 and 0x20) + (seed36 or 0x20)
                val sum36 = ((step36 or -1) shl 1) - step36.inv()
                guardCounter = sum36 % 128
                val parity36 = sum36 % 2
            }
            // A restart is registered only when getArrayClass() returns non-null. It captures the
            // resolved closedArg, modelArg and destinationArg with the original changedFlags and
            // defaultFlags, not dirty.
            val scope = startedColor.getArrayClass()
            if (scope != null) {
                val restart = SatelliteCameraListRestart(closedArg, modelArg, destinationArg, changedFlags, defaultFlags)
                val seed37 = guardCounter
                val xor37 = seed37 xor 0x7b
                // xor37 plus twice the shared bits, so sum37 is seed37 + 0x7b.
                val sum37 = (((seed37 and 0x7b) or xor37) shl 1) - xor37
                guardMirror = sum37 % 128
                val parity37 = sum37 % 2
                scope.ForegroundServiceStartNotAllowedException(
                    restart as onRecordingToFileDescriptorStopped<getColor, Int, keyFor>
                )
                val seed38 = guardMirror
                val and38 = seed38 and 0x7d
                val sum38 = and38 + ((seed38 xor 0x7d) or and38)
                guardCounter = sum38 % 128
                val parity38 = sum38 % 2
            }
            val seed39 = guardMirror
            val and39 = seed39 and 0x17
            val only39 = (seed39 or 0x17) and and39.inv()
            val shift39 = and39 shl 1
            val sum39 = (only39 xor shift39) + ((only39 and shift39) shl 1)
            guardCounter = sum39 % 128
            if ((if (sum39 % 2 == 0) 32 else 34) != 34) {
                (null as Array<Any>?)!!.size
                return
            }
        }
    }

    // Content shown inside the panel's visibility container.
    private class SatelliteCameraListContent(
        private val model: SatelliteCameraListModel,
        private val flags: Int,
        private val closed: performOptionsMenuClosed
    ) : connectToServices(3), recoverTempDocFiles<Any?, Any?, Any?, Any?> {

        companion object {
            private var contentCounter = 1
            private var contentMirror = 0
        }

        /**
         * o1 must be a setSupportImageTintList, o2 a getColor and o3 a Number, otherwise the casts
         * throw. The result is always keyFor.INSTANCE.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
            val seed1 = contentMirror
            val and1 = seed1 and 0x75
            val sum1 = and1 + ((seed1 xor 0x75) or and1)
            contentCounter = sum1 % 128
            val parity1 = sum1 % 2
            val list = o1 as setSupportImageTintList
            val color = o2 as getColor
            val intValue = (o3 as Number).toInt()
            val seed2 = contentMirror
            val sum2 = (seed2 xor 0x6a) + ((seed2 and 0x6a) shl 1) - 1
            contentCounter = sum2 % 128
            val parity2 = sum2 % 2
            render(list, color, intValue)
            val result = keyFor.INSTANCE
            val seed3 = contentMirror
            val shift3 = (seed3 or 0x31) shl 1
            val neg3 = -((seed3.inv() and 0x31) or (seed3 and 0x31.inv()))
            val sum3 = (shift3 xor neg3) + ((neg3 and shift3) shl 1)
            contentCounter = sum3 % 128
            if ((if (sum3 % 2 == 0) 0 else 1) != 1) {
                val trap3 = 30 / 0
                return result
            }
            return result
        }

        /**
         * Renders the panel body: it keeps a remembered wrapper for the current model, builds the
         * layout, then draws the header, body, status and actions with the model slot of flags.
         */
        @Suppress("UNCHECKED_CAST")
        fun render(list: setSupportImageTintList, color: getColor, changed: Int) {
            val seed1 = contentMirror
            val fallbackMarker = 60
            val sum1 = ((seed1 or 0x3c) shl 1) - (seed1 xor 0x3c) - 0 - 1
            contentCounter = sum1 % 128
            val parity1 = sum1 % 2
            clearConnections.SuppressLint(list, "")
            val currentModel = model
            val seed2 = contentCounter
            val and2 = seed2 and 0x21
            val sum2 = and2 + ((seed2 xor 0x21) or and2)
            contentMirror = sum2 % 128
            if ((if (sum2 % 2 != 0) 50 else 44) != 50) {
                color.SuppressLint(1157296644)
            } else {
                color.SuppressLint(1157296644)
                (null as Any?)!!.hashCode()
            }
            // changedModel is true when color.SuppressLint(currentModel) returns true. In that
            // case the wrapper is rebuilt even if one is stored.
            val changedModel = color.SuppressLint(currentModel)
            var remembered: Any? = color.RemoteActionCompatParcelizer()
            val sum3 = contentCounter + 102 - 1
            contentMirror = sum3 % 128
            run stored@{
                run create@{
                    if ((if (sum3 % 2 != 0) 1 else 0) != 0) {
                        val createMarker: Int
                        val trap3 = 68 / 0
                        createMarker = if (!changedModel) 0 else 1
                        if (createMarker == 1) {
                            return@create
                        }
                    } else if ((if (changedModel) 31 else fallbackMarker) == 31) {
                        return@create
                    }
                    val seed4 = contentCounter
                    val sum4 = (seed4 and 0x4a) + (seed4 or 0x4a) - 1
                    contentMirror = sum4 % 128
                    val parity4 = sum4 % 2
                    val companion = getColor.value_3
                    // An unchanged model reuses the stored object unless that object is the same
                    // instance as getColor.value.SuppressLint. In that case a new wrapper is
                    // created.
                    if (remembered !== getColor.value.SuppressLint) {
                        return@stored
                    }
                }
                // The new wrapper holds currentModel and is stored through
                // ServiceStartNotAllowedException so the next call can reuse it.
                remembered = `AdaptiveTrackSelection$8$value`(currentModel, null)
                val seed5 = contentCounter
                val and5 = seed5 and 0x31
                val sum5 = and5 + ((seed5 xor 0x31) or and5)
                contentMirror = sum5 % 128
                val parity5 = sum5 % 2
                color.ServiceStartNotAllowedException(remembered)
                val seed6 = contentMirror
                val or6 = seed6 or 0x11
                val shift6 = or6 shl 1
                val neg6 = -((seed6 and 0x11).inv() and or6)
                val sum6 = (shift6 xor neg6) + ((neg6 and shift6) shl 1)
                contentCounter = sum6 % 128
                val parity6 = sum6 % 2
            }
            color.createSpecializedTypeReference()
            `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                currentModel,
                remembered as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>, color
            )
            val seed7 = contentCounter
            val shift7 = ((seed7 xor 0x77) or (seed7 and 0x77)) shl 1
            val neg7 = -((seed7.inv() and 0x77) or (seed7 and 0x77.inv()))
            val sum7 = (shift7 and neg7) + (neg7 or shift7)
            contentMirror = sum7 % 128
            val parity7 = sum7 % 2
            val baseClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(closed)
            val api = SetTargetFragmentUsageViolation.TargetApi_4
            val innerClosed = setContentInsetStartWithNavigation.TargetApi(
                baseClosed,
                SetTargetFragmentUsageViolation.TargetApi.value(),
                upTo.ForegroundServiceStartNotAllowedException()
            )
            val element = ContainerBox_nbWgWpA() as TextStringSimpleElement
            val clickAction = `AdaptiveTrackSelection$8$4`.ForegroundServiceStartNotAllowedException
            val seed8 = contentMirror
            val sum8 = ((seed8 and 0x71.inv()) or (seed8.inv() and 0x71)) - ((seed8 and 0x71) shl 1).inv() - 1
            contentCounter = sum8 % 128
            val parity8 = sum8 % 2
            val outerClosed = setTitleMarginEnd.TargetApi(
                innerClosed, element, null, false, null,
                clickAction as navigateToDestination<keyFor>, 28
            )
            val borderInstance = getFocusedBorderThickness_D9Ej5fM.INSTANCE
            val layoutSpec = getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.toString
            val seed9 = contentMirror
            val xor9 = seed9 xor 0x47
            val carry9 = -(-((seed9 and 0x47) shl 1))
            val sum9 = (xor9 and carry9) + (carry9 or xor9)
            contentCounter = sum9 % 128
            val layoutOption: performDestroy.TargetApi
            val modelCopy: SatelliteCameraListModel
            val flagsCopy: Int
            if ((if (sum9 % 2 == 0) 20 else 36) != 20) {
                val lint = performDestroy.SuppressLint_3
                layoutOption = performDestroy.SuppressLint.TypeReference()
                modelCopy = model
                flagsCopy = flags
            } else {
                val lint = performDestroy.SuppressLint_3
                layoutOption = performDestroy.SuppressLint.TypeReference()
                modelCopy = model
                flagsCopy = flags
                (null as Array<Any>?)!!.size
            }
            val seed10 = contentCounter
            val and10 = seed10 and 0x17
            val only10 = and10.inv() and (seed10 or 0x17)
            val carry10 = -(-(and10 shl 1))
            val sum10 = (only10 xor carry10) + ((carry10 and only10) shl 1)
            contentMirror = sum10 % 128
            val layoutWindow: getWindow
            if ((if (sum10 % 2 != 0) 74 else 16) != 74) {
                color.SuppressLint(-483455358)
                layoutWindow = `access$calculateWidth_DHJA7U0`.TargetApi(layoutSpec, layoutOption, color)
                color.SuppressLint(-1323940314)
            } else {
                color.SuppressLint(-483455358)
                layoutWindow = `access$calculateWidth_DHJA7U0`.TargetApi(layoutSpec, layoutOption, color)
                color.SuppressLint(-1323940314)
                val trap10 = 56 / 0
            }
            val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(color)
            val dirs = color.`MediaParser$InputReader`()
            val lint = `access$4300`.SuppressLint_3
            val destination: navigateToDestination<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val seed11 = contentMirror
            val xor11 = seed11 xor 0x75
            val sum11 = (((seed11 and 0x75) or xor11) shl 1) - (-xor11).inv() - 1
            contentCounter = sum11 % 128
            val parity11 = sum11 % 2
            val files = getLastWindowIndex.ServiceStartNotAllowedException(outerClosed)
            // createFilesDir.ForegroundServiceStartNotAllowedException() is called only when
            // color.equals() does not return a checkSelfPermission.
            if ((if (color.equals() !is checkSelfPermission) 0 else 1) == 0) {
                val seed12 = contentCounter
                val step12 = (seed12 and 0x6a) + (seed12 or 0x6a)
                val sum12 = ((step12 or -1) shl 1) - step12.inv()
                contentMirror = sum12 % 128
                if ((if (sum12 % 2 != 0) 82 else 52) != 52) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                    val trap12 = 35 / 0
                } else {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                val seed13 = contentMirror
                val and13 = seed13 and 0x45
                val or13 = seed13 or 0x45
                val sum13 = (and13 xor or13) + ((or13 and and13) shl 1)
                contentCounter = sum13 % 128
                val parity13 = sum13 % 2
            }
            color.write()
            // When `AudioTrack$StreamEventCallback`() returns false, read() is called. When it
            // returns true, destination is passed to TargetApi instead.
            if ((if (color.`AudioTrack$StreamEventCallback`()) 46 else 36) != 46) {
                color.read()
                val seed14 = contentCounter
                val step14 = (seed14 xor 0x70) + ((seed14 and 0x70) shl 1)
                val sum14 = step14.inv() + ((step14 and 0.inv()) shl 1)
                contentMirror = sum14 % 128
                val parity14 = sum14 % 2
            } else {
                val seed14 = contentMirror
                val xor14 = (seed14.inv() and 0x11) or (seed14 and 0x11.inv())
                val carry14 = -(-((seed14 and 0x11) shl 1))
                val sum14 = ((xor14 or carry14) shl 1) - (carry14 xor xor14)
                contentCounter = sum14 % 128
                if ((if (sum14 % 2 == 0) 29 else 86) != 86) {
                    color.TargetApi(destination)
                    (null as Array<Any>?)!!.size
                } else {
                    color.TargetApi(destination)
                }
            }
            clearConnections.SuppressLint(color, "")
            val sum15 = contentCounter + 79
            contentMirror = sum15 % 128
            val stopped: onRecordingToFileDescriptorStopped<`access$4300`, getWindow, keyFor>
            if ((if (sum15 % 2 != 0) 1 else 0) != 1) {
                val companionLint = `access$4300`.SuppressLint_3
                stopped = `access$4300`.SuppressLint.ServiceStartNotAllowedException
            } else {
                val companionLint = `access$4300`.SuppressLint_3
                stopped = `access$4300`.SuppressLint.ServiceStartNotAllowedException
                (null as Any?)!!.hashCode()
            }
            getTheme.value(color, layoutWindow, stopped)
            val lint1 = `access$4300`.SuppressLint_3
            val stopped1: onRecordingToFileDescriptorStopped<`access$4300`, getExternalFilesDirs, keyFor> =
                `access$4300`.SuppressLint.createSpecializedTypeReference()
            val seed16 = contentMirror
            val sum16 = ((seed16 or 0x50) shl 1) - (seed16 xor 0x50) - 1
            contentCounter = sum16 % 128
            val parity16 = sum16 % 2
            getTheme.value(color, dirs, stopped1)
            val lint2 = `access$4300`.SuppressLint_3
            val stopped2 = `access$4300`.SuppressLint.value()
            val sum17 = contentCounter + 64 - 1
            contentMirror = sum17 % 128
            val parity17 = sum17 % 2
            run keySet@{
                // compositeKey is written when `AudioTrack$StreamEventCallback`() returns true, or
                // when the stored value differs from compositeKey according to
                // clearConnections.ServiceStartNotAllowedException. An equal stored key skips the
                // write.
                if ((if (!color.`AudioTrack$StreamEventCallback`()) 0 else 1) == 0) {
                    val seed18 = contentCounter
                    val sum18 = (((seed18 xor 0x15) or (seed18 and 0x15)) shl 1) -
                        ((seed18.inv() and 0x15) or (seed18 and 0x15.inv()))
                    contentMirror = sum18 % 128
                    if ((if (sum18 % 2 != 0) 40 else 51) != 51) {
                        val sameKey = clearConnections.ServiceStartNotAllowedException(
                            color.RemoteActionCompatParcelizer(),
                            compositeKey as Any
                        )
                        val keyMarker: Int
                        val trap18 = 90 / 0
                        keyMarker = if (!sameKey) 72 else 31
                        if (keyMarker != 72) {
                            return@keySet
                        }
                    } else if ((if (!clearConnections.ServiceStartNotAllowedException(
                            color.RemoteActionCompatParcelizer(),
                            compositeKey as Any
                        )) 0 else 77) == 77
                    ) {
                        return@keySet
                    }
                }
                color.ServiceStartNotAllowedException(compositeKey as Any)
                val seed19 = contentMirror
                val sum19 = (seed19 and 0x6f) + (seed19 or 0x6f)
                contentCounter = sum19 % 128
                if ((if (sum19 % 2 == 0) 36 else 80) != 80) {
                    color.ServiceStartNotAllowedException(compositeKey as Any, stopped2)
                    (null as Any?)!!.hashCode()
                } else {
                    color.ServiceStartNotAllowedException(compositeKey as Any, stopped2)
                }
                val seed20 = contentCounter
                val and20 = seed20 and 0x5d
                val sum20 = ((seed20 or 0x5d) and and20.inv()) - (-(-(and20 shl 1))).inv() - 1
                contentMirror = sum20 % 128
                val parity20 = sum20 % 2
            }
            clearConnections.SuppressLint(color, "")
            // files receives color wrapped in `AbsSavedState$2` with 0 as the third argument.
            files.invoke(`AbsSavedState$2`<`access$4300`>(color), color, 0)
            val seed21 = contentCounter
            val sum21 = (seed21 xor 0x21) + ((seed21 and 0x21) shl 1)
            contentMirror = sum21 % 128
            val consumed: Any?
            if ((if (sum21 % 2 != 0) 1 else 0) != 0) {
                color.SuppressLint(2058660585)
                val fieldInstance = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`
                color.SuppressLint(1115875867)
                consumed = color.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor)
                val trap21 = 12 / 0
            } else {
                color.SuppressLint(2058660585)
                val fieldInstance = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`
                color.SuppressLint(1115875867)
                consumed = color.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor)
            }
            val sum22 = contentMirror + 104 - 1
            contentCounter = sum22 % 128
            val parity22 = sum22 % 2
            // The cast throws if color.value(...) did not return an UnknownNull.
            val localValue = consumed as UnknownNull
            val transform = `cursorColor$material3_release`.SuppressLint(`suffixColor$lambda$9`.value_3, color)
            val otherLocal = color.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
            val seed23 = contentMirror
            val and23 = seed23 and 0x1b
            val only23 = (seed23 or 0x1b) and and23.inv()
            val carry23 = -(-(and23 shl 1))
            val sum23 = (only23 and carry23) + (only23 or carry23)
            contentCounter = sum23 % 128
            val sizedClosed: performOptionsMenuClosed
            val extraHeight: Float
            if ((if (sum23 % 2 == 0) 67 else 6) != 67) {
                // extraHeight is added to the header size built from 60.0f and is also passed to
                // SatelliteCameraListHeader.
                extraHeight = localValue.a_(transform.SuppressLint(otherLocal))
                color.createSpecializedTypeReference()
                sizedClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                )
            } else {
                extraHeight = localValue.a_(transform.SuppressLint(otherLocal))
                color.createSpecializedTypeReference()
                sizedClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                )
                (null as Any?)!!.hashCode()
            }
            val headerClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                sizedClosed,
                endSection.value(endSection.value(60.0f) + extraHeight)
            )
            // This moves the model slot (bits 4..6) down to bits 1..3. For example, flags 0x32
            // gives (0x32 shr 3) and 0xe = 6.
            val headerFlags = (flagsCopy shr 3) and 0xe
            val seed24 = contentCounter
            val sum24 = ((seed24 or 7) shl 1) - (seed24 xor 7)
            contentMirror = sum24 % 128
            val bodyClosed: performOptionsMenuClosed
            val bodyFlags: Int
            // Odd sum24 takes the first branch, because sum24 is seed24 + 7.
            if ((if (sum24 % 2 != 0) 82 else 13) != 13) {
                AdaptiveTrackSelection.SatelliteCameraListHeader(modelCopy, headerClosed, extraHeight, color, headerFlags, 0)
                bodyClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    ),
                    0.9f
                )
                // kept or (kept.inv() and (headerFlags or 0x79)) reduces to headerFlags or 0x79.
                // For example, 6 becomes 0x7f.
                val kept = headerFlags and 0x79
                bodyFlags = kept or (kept.inv() and (headerFlags or 0x79))
            } else {
                AdaptiveTrackSelection.SatelliteCameraListHeader(modelCopy, headerClosed, extraHeight, color, headerFlags, 0)
                bodyClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    ),
                    0.9f
                )
                // This reduces to headerFlags or 0x30. For example, 6 becomes 0x36.
                bodyFlags = (headerFlags xor 0x30) or (headerFlags and 0x30)
            }
            AdaptiveTrackSelection.SatelliteCameraListBody(modelCopy, bodyClosed, color, bodyFlags, 0)
            color.createSpecializedTypeReference()
            color.getComponentType()
            color.createSpecializedTypeReference()
            color.createSpecializedTypeReference()
            val statusModel = model
            val statusFlags = flags
            val seed25 = contentCounter
            val and25 = seed25 and 9
            val sum25 = and25 + ((seed25 xor 9) or and25)
            contentMirror = sum25 % 128
            val parity25 = sum25 % 2
            // Status and actions get the same shifted model slot as the header, but built from
            // model and flags directly rather than the copies.
            AdaptiveTrackSelection.SatelliteCameraListStatus(statusModel, color, (statusFlags shr 3) and 0xe)
            AdaptiveTrackSelection.SatelliteCameraListActions(model, color, (flags shr 3) and 0xe)
            val seed26 = contentMirror
            val shift26 = ((seed26 xor 0x29) or (seed26 and 0x29)) shl 1
            val neg26 = -((seed26.inv() and 0x29) or (seed26 and 0x29.inv()))
            val sum26 = (shift26 and neg26) + (neg26 or shift26)
            contentCounter = sum26 % 128
            if ((if (sum26 % 2 == 0) 62 else 87) != 87) {
                val trap26 = 24 / 0
                return
            }
        }
    }

    // Re-invokes SatelliteCameraListPanel with the captured arguments.
    private class SatelliteCameraListRestart(
        closed: performOptionsMenuClosed,
        model: SatelliteCameraListModel,
        destination: navigateToDestination<Boolean>,
        changed: Int,
        defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

        companion object {
            private var restartCounter = 1
            private var restartMirror = 0
        }

        private val closed: performOptionsMenuClosed
        private val model: SatelliteCameraListModel
        private val destination: navigateToDestination<Boolean>
        private val changed: Int
        private val defaults: Int

        /**
         * closed and model are assigned before any guard arithmetic. The remaining fields are set
         * the same way on both parity paths.
         */
        init {
            this.closed = closed
            this.model = model
            val seed = restartCounter
            val and0 = seed and 0x5b
            val or0 = (seed xor 0x5b) or and0
            val sum = (and0 and or0) + (or0 or and0)
            restartMirror = sum % 128
            val oddMarker = if (sum % 2 != 0) 1 else 0
            if (oddMarker != 1) {
                this.destination = destination
                this.changed = changed
            } else {
                this.destination = destination
                this.changed = changed
                (null as Any?)!!.hashCode()
            }
            this.defaults = defaults
        }

        /**
         * Recomputes the changed flags from the captured ones and calls SatelliteCameraListPanel
         * again with the captured arguments and defaults.
         */
        private fun recompose(color: getColor) {
            val seed1 = restartMirror
            val and1 = seed1 and 0x5d
            val defaultMarker = 93
            // sum1 is seed1 + 0x5d. Starting from restartMirror 0 this gives 93, and 93 + 0x55 =
            // 178 makes the first branch below even.
            val sum1 = and1 + ((seed1 xor 0x5d) or and1)
            restartCounter = sum1 % 128
            val parity1 = sum1 % 2
            val currentClosed = closed
            val currentModel = model
            val currentDestination = destination
            val seed2 = restartCounter
            val xor2 = seed2 xor 0x55
            val shift2 = ((seed2 and 0x55) or xor2) shl 1
            val neg2 = -xor2
            val sum2 = (shift2 xor neg2) + ((shift2 and neg2) shl 1)
            restartMirror = sum2 % 128
            val branchMarker = if (sum2 % 2 != 0) 78 else defaultMarker
            val zeroMarker = 0
            val forced: Int
            val lowBits: Int
            if (branchMarker != 78) {
                val current = changed
                // (current and 1) or (current xor 1) is current or 1, so bit 0 is forced on. For
                // example, 0x14 becomes 0x15.
                forced = (current and 1) or (current xor 1)
                lowBits = 0x12492492 and forced
            } else {
                val current = changed
                val mixed = current xor 0
                val none = current and 0
                forced = (none and mixed) or (mixed xor none)
                val cleared = 0x12492492 and forced.inv()
                val set = 0xedb6db6d.toInt() and forced
                // cleared or set takes bits of 0x12492492 where forced is clear and bits of its
                // complement where forced is set, which equals forced xor 0x12492492.
                lowBits = (cleared and set) or (cleared xor set)
            }
            // The three masks split forced into groups: 0x12492492 holds bits 1,4,7,…; 0x24924924
            // holds bits 2,5,8,…; 0xc9249249 holds bits 0,3,6,… plus bits 30 and 31.
            val midBits = 0x24924924 and forced
            val highBits = forced and 0xc9249249.toInt()
            val seed3 = restartMirror
            val sum3 = (seed3 and 0x77) - (-(-(seed3 or 0x77))).inv() - 1
            restartCounter = sum3 % 128
            val updated: Int
            if ((if (sum3 % 2 == 0) 57 else 36) != 36) {
                val lowPart = (midBits % 1) and lowBits
                val common = highBits and lowPart
                val differing = (highBits or lowPart) and common.inv()
                updated = ((differing and common) or (differing xor common)) and
                    ((((lowBits or 0) shl 1) - (lowBits xor 0)) and midBits)
            } else {
                // With odd sum3, updated is highBits or lowBits or (midBits shr 1) or ((lowBits
                // shl 1) and midBits). For example, forced 0x15 splits into 0x10, 0x04 and 0x01,
                // and the result is 0x13.
                val shiftedMid = midBits shr 1
                val differing = (lowBits.inv() and shiftedMid) or (shiftedMid.inv() and lowBits)
                val common = shiftedMid and lowBits
                val combined = (common and differing) or (differing xor common)
                val withHigh = (highBits and combined) or (highBits xor combined)
                val shiftedLow = (lowBits shl 1) and midBits
                updated = (withHigh and shiftedLow) or (withHigh xor shiftedLow)
            }
            val defaultsNow = defaults
            val seed4 = restartCounter
            val and4 = seed4 and 0x15
            val shift4 = ((seed4 xor 0x15) or and4) shl 1
            val neg4 = -((seed4 or 0x15) and and4.inv())
            val sum4 = (shift4 xor neg4) + ((neg4 and shift4) shl 1)
            restartMirror = sum4 % 128
            val parity4 = sum4 % 2
            // The recomputed flags replace the captured changed value, while defaults are passed
            // through unchanged.
            AdaptiveTrackSelection.SatelliteCameraListPanel(
                currentClosed, currentModel, currentDestination, color, updated, defaultsNow
            )
            val seed5 = restartCounter
            val step5 = (seed5 xor 0x4c) + ((seed5 and 0x4c) shl 1)
            val sum5 = (step5 and 0.inv()) + (step5 or -1)
            restartMirror = sum5 % 128
            if ((if (sum5 % 2 != 0) 1 else zeroMarker) != 1) {
                return
            }
            (null as Array<Any>?)!!.size
            return
        }

        /**
         * o1 must be a getColor, otherwise the cast throws. The result is always keyFor.INSTANCE.
         */
        override fun invoke(o1: Any?, o2: Any?): Any? {
            val step1 = restartCounter + 18
            // step1.inv() + 2 * step1 is step1 - 1, so sum1 is restartCounter + 17.
            val sum1 = step1.inv() + ((step1 and 0.inv()) shl 1)
            restartMirror = sum1 % 128
            val parity1 = sum1 % 2
            val color = o1 as getColor
            val number = o2 as Number
            recompose(color)
            val seed2 = restartMirror
            val xor2 = seed2 xor 0x1f
            val sum2 = (((seed2 and 0x1f) or xor2) shl 1) - (-xor2).inv() - 1
            restartCounter = sum2 % 128
            val resultMarker = if (sum2 % 2 == 0) 47 else 17
            val result: keyFor
            if (resultMarker != 17) {
                result = keyFor.INSTANCE
                val trap2 = 80 / 0
            } else {
                result = keyFor.INSTANCE
            }
            val sum3 = restartCounter + 18 - 1
            restartMirror = sum3 % 128
            val parity3 = sum3 % 2
            return result
        }
    }
}

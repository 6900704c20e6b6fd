package o

import com.calmezo.layout.remote.model.SatelliteCameraListModel

class AdaptiveTrackSelection {

	companion object {
		// Control-flow counters, updated on every step; their parity selects between branches.
		private var ForegroundServiceStartNotAllowedException = 1
		private var ServiceStartNotAllowedException_3 = 0

		@JvmStatic
		private fun value(
			model: SatelliteCameraListModel,
			modifier: UiModifier,
			composer: UiComposer,
			changed: Int,
			defaults: Int
		) {
			val entryBase = ServiceStartNotAllowedException_3
			val entryBoth = entryBase and 0x4d
			val entryEither = (entryBase or 0x4d) and entryBoth.inv()
			val entryCarry = -(-(entryBoth shl 1))
			val entryNext = ((entryEither or entryCarry) shl 1) - (entryEither xor entryCarry)
			// The bit steps add up to base plus 0x4d. For example, base 3 gives 80, so the counter
			// becomes 80 with parity 0. The other counter updates follow the same pattern with
			// their own constants, each reduced mod 128.
			ForegroundServiceStartNotAllowedException = entryNext % 128
			val entryParity = entryNext % 2
			// Opens the group closed by endGroup at the end; the key is a constant, the same on
			// every pass.
			val group = composer.startGroup(-1514145931)
			val routeBase = ServiceStartNotAllowedException_3
			val routeNext = ((routeBase and 0x63.inv()) or (routeBase.inv() and 0x63)) + ((routeBase and 0x63) shl 1)
			ForegroundServiceStartNotAllowedException = routeNext % 128
			val route = if (routeNext % 2 == 0) 10 else 66
			val idleMark = 20
			var dirty: Int
			// Work out the change flags for the model argument.
			val firstDefaulted: Boolean
			if (route != 66) {
				val defaultBits = defaults xor 0
				val clearBits = defaults and 0
				firstDefaulted = (if (((defaultBits and clearBits) or (defaultBits xor clearBits)) != 0) 0 else 67) == 0
			} else {
				firstDefaulted = (if ((defaults and 1) != 0) 66 else 20) == 66
			}
			// A defaulted model turns into dirty = changed or 6, so it is never compared against
			// the stored value.
			if (firstDefaulted) {
				val staticBits = changed and 6
				val mergedBits = staticBits.inv() and (changed or 6)
				dirty = (staticBits and mergedBits) or (mergedBits xor staticBits)
				val defaultBase = ForegroundServiceStartNotAllowedException
				val defaultNext = (defaultBase xor 9) + ((defaultBase and 9) shl 1)
				ServiceStartNotAllowedException_3 = defaultNext % 128
				val defaultParity = defaultNext % 2
			} else {
				// Nonzero bits in 0xe mean the caller already gave the model's state, so dirty
				// keeps changed as given. Otherwise the group compares the model and adds 4 when
				// it differs or 2 when it matches.
				val checkMark = if ((changed and 0xe) != 0) 31 else idleMark
				var checkBase = ServiceStartNotAllowedException_3
				if (checkMark != 31) {
					val checkBoth = checkBase and 0xd
					val checkEither = (checkBase or 0xd) and checkBoth.inv()
					val checkCarry = checkBoth shl 1
					val checkNext = (checkEither and checkCarry) + (checkEither or checkCarry)
					ForegroundServiceStartNotAllowedException = checkNext % 128
					val modelBits: Int
					val modelSame: Boolean
					if ((if (checkNext % 2 == 0) 0 else 1) != 0) {
						modelSame = (if (group.changed(model)) 0 else 1) != 0
					} else {
						val modelChanged = group.changed(model)
						val length = (null as Array<Any?>?)!!.size
						val changedFlag = if (modelChanged) 1 else 0
						modelSame = changedFlag == 0
					}
					if (!modelSame) {
						modelBits = 4
						val sameBase = ForegroundServiceStartNotAllowedException
						val sameNext = (sameBase xor 0x41) + ((sameBase and 0x41) shl 1)
						ServiceStartNotAllowedException_3 = sameNext % 128
						val sameParity = sameNext % 2
					} else {
						val diffBase = ServiceStartNotAllowedException_3
						val diffFlip = diffBase xor 0x31
						val diffCarry = ((diffBase and 0x31) or diffFlip) shl 1
						val diffNeg = -diffFlip
						val diffNext = (diffCarry and diffNeg) + (diffCarry or diffNeg)
						ForegroundServiceStartNotAllowedException = diffNext % 128
						val diffParity = diffNext % 2
						modelBits = 2
					}
					// keepBits and sharedBits never overlap, so dirty ends up as changed or
					// modelBits.
					val keepBits = (changed.inv() and modelBits) or (modelBits.inv() and changed)
					val sharedBits = modelBits and changed
					dirty = (sharedBits and keepBits) or (keepBits xor sharedBits)
					val markNext = ForegroundServiceStartNotAllowedException + 61
					ServiceStartNotAllowedException_3 = markNext % 128
					val markParity = markNext % 2
				} else {
					checkBase += 103
					ForegroundServiceStartNotAllowedException = checkBase % 128
					val passParity = checkBase % 2
					dirty = changed
				}
			}
			// Bit 2 of defaults marks the modifier as defaulted. Then 0x30 is set in dirty, and
			// the default UiModifier replaces the argument in the body below.
			val modifierDefault = defaults and 2
			var activeModifier: UiModifier
			if ((if (modifierDefault != 0) 14 else 1) != 1) {
				val skipBase = ServiceStartNotAllowedException_3
				val skipBoth = skipBase and 0x57
				val skipNext = skipBoth + ((skipBase xor 0x57) or skipBoth)
				ForegroundServiceStartNotAllowedException = skipNext % 128
				val skipParity = skipNext % 2
				val presetBits = dirty and 0x30
				val freshBits = (dirty or 0x30) and presetBits.inv()
				dirty = (freshBits and presetBits) or (freshBits xor presetBits)
				val trailBase = ServiceStartNotAllowedException_3
				val trailSum = ((trailBase or 0x76) shl 1) - (trailBase xor 0x76)
				val trailNext = ((trailSum or -1) shl 1) - trailSum.inv()
				ForegroundServiceStartNotAllowedException = trailNext % 128
				val trailParity = trailNext % 2
				activeModifier = modifier
			} else if ((if ((changed and 0x70) == 0) 1 else 0) != 0) {
				val probeBase = ServiceStartNotAllowedException_3
				val probeBoth = probeBase and 0x43
				val probeNext = ((probeBase or 0x43) and probeBoth.inv()) + (probeBoth shl 1)
				ForegroundServiceStartNotAllowedException = probeNext % 128
				val probeParity = probeNext % 2
				activeModifier = modifier
				val modifierBits: Int
				if ((if (group.changed(modifier)) 0 else 1) != 1) {
					val hitBase = ServiceStartNotAllowedException_3
					val hitBoth = hitBase and 0x79
					val hitNext = hitBoth + ((hitBase xor 0x79) or hitBoth)
					ForegroundServiceStartNotAllowedException = hitNext % 128
					val hitParity = hitNext % 2
					val echoBase = ForegroundServiceStartNotAllowedException
					val echoNext = (echoBase xor 0x69) + ((echoBase and 0x69) shl 1)
					ServiceStartNotAllowedException_3 = echoNext % 128
					val echoParity = echoNext % 2
					modifierBits = 32
				} else {
					val missSum = ServiceStartNotAllowedException_3 + 51 - 1
					val missNext = missSum.inv() + ((missSum and 0.inv()) shl 1)
					ForegroundServiceStartNotAllowedException = missNext % 128
					val missParity = missNext % 2
					modifierBits = 16
				}
				// dirty gains only the modifier's 16 or 32; the model bits set above stay.
				dirty = (dirty and modifierBits) or (dirty xor modifierBits)
				val settleBase = ForegroundServiceStartNotAllowedException
				val settleSum = ((settleBase or 0x50) shl 1) - (settleBase xor 0x50)
				val settleNext = (settleSum and 0.inv()) + (settleSum or -1)
				ServiceStartNotAllowedException_3 = settleNext % 128
				val settleParity = settleNext % 2
			} else {
				activeModifier = modifier
			}
			var skipped = false
			// Skips only when the masked bits equal 18: the model reported 2, the modifier
			// reported 16, and bits 0, 3 and 6 are clear. Example: dirty 0x12 gives 18 and may
			// skip, while dirty 0x14 from a changed model gives 0x10 and runs the body.
			if ((if ((dirty and 0x5b) == 18) 69 else 1) == 69) {
				val idleBase = ForegroundServiceStartNotAllowedException
				val idleBoth = idleBase and 0x6d
				val idleAll = -(-(idleBase or 0x6d))
				val idleNext = (idleBoth xor idleAll) + ((idleAll and idleBoth) shl 1)
				ServiceStartNotAllowedException_3 = idleNext % 128
				val idleParity = idleNext % 2
				if ((if (group.isSkipping()) 0 else 1) != 1) {
					val restBase = ForegroundServiceStartNotAllowedException
					val restNext = (restBase xor 0x1f) + ((restBase and 0x1f) shl 1)
					ServiceStartNotAllowedException_3 = restNext % 128
					if ((if (restNext % 2 != 0) 1 else 0) != 1) {
						group.skipGroup()
					} else {
						group.skipGroup()
						val quotient = 34 / 0
					}
					skipped = true
				}
			}
			if (!skipped) {
				if ((if (modifierDefault != 0) 0 else 1) != 1) {
					val resetBase = ServiceStartNotAllowedException_3
					val resetNext = ((resetBase and 9.inv()) or (resetBase.inv() and 9)) - (-(-((resetBase and 9) shl 1))).inv() - 1
					ForegroundServiceStartNotAllowedException = resetNext % 128
					if ((if (resetNext % 2 == 0) 71 else 27) != 27) {
						activeModifier = UiModifier
						val length = (null as Array<Any?>?)!!.size
					} else {
						activeModifier = UiModifier
					}
				}
				val listState = ListStates.rememberListState(0, group, 3)
				val list = model.list
				val listBase = ServiceStartNotAllowedException_3
				val listFlip = (listBase.inv() and 0x59) or (listBase and 0x59.inv())
				val listCarry = (listBase and 0x59) shl 1
				val listNext = ((listFlip or listCarry) shl 1) - (listCarry xor listFlip)
				ForegroundServiceStartNotAllowedException = listNext % 128
				val showList: Boolean
				if ((if (listNext % 2 == 0) 0 else 1) != 1) {
					showList = !((if (list.isEmpty() and true) 1 else 0) == 0)
				} else {
					val empty = if (list.isEmpty()) 1 else 0
					val clearedEmpty = empty and 1.inv()
					val notEmpty = ((empty or -1) and (empty and 0.inv()).inv()) and 1
					showList = !((if (((notEmpty and clearedEmpty) or (clearedEmpty xor notEmpty)) != 0) 0 else 1) != 0)
				}
				if (showList) {
					val openBase = ForegroundServiceStartNotAllowedException
					val openBoth = openBase and 0x6b
					val openCarry = ((openBase xor 0x6b) or openBoth) shl 1
					val openNeg = -((openBase or 0x6b) and openBoth.inv())
					val openNext = (openCarry and openNeg) + (openNeg or openCarry)
					ServiceStartNotAllowedException_3 = openNext % 128
					val barWeight: Float
					val accentValue: Long
					val barShown: Boolean
					val barExtent: Float
					val barTint: Long
					if ((if (openNext % 2 != 0) 27 else 44) != 44) {
						accentValue = SetTargetFragmentUsageViolation.TargetApi.value()
						barTint = BarStyle.tint()
						barWeight = 1.0f
						barShown = true
						barExtent = 2.0f
					} else {
						accentValue = SetTargetFragmentUsageViolation.TargetApi.value()
						barTint = BarStyle.tint()
						barExtent = 0.0f
						barWeight = 0.0f
						barShown = false
					}
					val listModifier = `ChunkExtractor$Factory`.SuppressLint(activeModifier, listState, barShown, barWeight, null, barExtent,
						0.0f, barTint, BarStyle.getType(), 0.0f, 0.0f, 0.0f, 0, 0, 0, 32382)
					// The same 6-unit length serves as padding on all four sides and as the item
					// spacing below.
					val gap = Length.of(6.0f)
					val padding = FourSidedPadding(gap, gap, gap, gap, null)
					val layoutBase = ServiceStartNotAllowedException_3
					val layoutNext = (layoutBase and 0x3b) + (layoutBase or 0x3b)
					ForegroundServiceStartNotAllowedException = layoutNext % 128
					val arrangement: Spacing.Gap
					val contentPadding: PaddingSpec
					if ((if (layoutNext % 2 == 0) 93 else 71) != 71) {
						contentPadding = padding as PaddingSpec
						arrangement = Spacing.gap(Length.of(6.0f)) as Spacing.Gap
						val length = (null as Array<Any?>?)!!.size
					} else {
						contentPadding = padding as PaddingSpec
						arrangement = Spacing.gap(Length.of(6.0f)) as Spacing.Gap
					}
					val finishBase = ForegroundServiceStartNotAllowedException
					val finishNext = (finishBase and 0x31) + (finishBase or 0x31)
					ServiceStartNotAllowedException_3 = finishNext % 128
					val boxedAccent: SetTargetFragmentUsageViolation
					if ((if (finishNext % 2 != 0) 0 else 1) != 1) {
						boxedAccent = SetTargetFragmentUsageViolation.SuppressLint(accentValue)
						group.startKeyedGroup(1618982084)
						val quotient = 39 / 0
					} else {
						boxedAccent = SetTargetFragmentUsageViolation.SuppressLint(accentValue)
						group.startKeyedGroup(1618982084)
					}
					val listChanged = group.changed(list)
					val accentChanged = group.changed(boxedAccent)
					val keyBase = ForegroundServiceStartNotAllowedException
					val keyFlip = keyBase xor 0x13
					val keyCarry = ((keyBase and 0x13) or keyFlip) shl 1
					val keyNeg = -keyFlip
					val keyNext = (keyCarry xor keyNeg) + ((keyCarry and keyNeg) shl 1)
					ServiceStartNotAllowedException_3 = keyNext % 128
					val keyParity = keyNext % 2
					val modelChanged = group.changed(model)
					var cached = group.rememberedValue()
					val cacheBase = ForegroundServiceStartNotAllowedException
					val cacheFlip = (cacheBase and 0x4f.inv()) or (0x4f and cacheBase.inv())
					val cacheCarry = (cacheBase and 0x4f) shl 1
					val cacheNext = ((cacheFlip or cacheCarry) shl 1) - (cacheFlip xor cacheCarry)
					ServiceStartNotAllowedException_3 = cacheNext % 128
					val cacheParity = cacheNext % 2
					// This works out to inputsChanged or modelChanged. All three changed checks
					// above run on every pass, none cut short, so the group's stored comparisons
					// keep the same order.
					val inputsChanged = accentChanged or listChanged
					val changeMix = inputsChanged xor modelChanged
					val changeBoth = inputsChanged and modelChanged
					// Reuse the stored item builder while none of its inputs changed.
					var reuseCached = false
					// A stored EMPTY marker means nothing was remembered yet, so the builder is
					// created even when no input changed.
					if ((if (!((changeBoth and changeMix) or (changeMix xor changeBoth))) 45 else 0) == 45) {
						val reuseBase = ServiceStartNotAllowedException_3
						val reuseNext = (reuseBase xor 0x2e) + ((reuseBase and 0x2e) shl 1) - 1
						ForegroundServiceStartNotAllowedException = reuseNext % 128
						if ((if (reuseNext % 2 == 0) 1 else 0) != 0) {
							val emptyMarker = UiComposer.Markers.EMPTY
							(null as Any?)!!.hashCode()
							if (cached !== emptyMarker) {
								reuseCached = true
							}
						} else {
							if (cached !== UiComposer.Markers.EMPTY) {
								reuseCached = true
							}
						}
					}
					// The builder captures list, model, dirty and accentValue. Storing it lets
					// later passes reuse it while those inputs stay equal.
					if (!reuseCached) {
						val builder = ItemsBuilder(list, model, dirty, accentValue)
						val storeSum = ForegroundServiceStartNotAllowedException + 44 - 1
						ServiceStartNotAllowedException_3 = storeSum % 128
						val storeParity = storeSum % 2
						cached = builder
						group.storeValue(cached)
						val storedBase = ServiceStartNotAllowedException_3
						val storedBoth = storedBase and 0x13
						val storedCarry = ((storedBase xor 0x13) or storedBoth) shl 1
						val storedNeg = -((storedBase or 0x13) and storedBoth.inv())
						val storedNext = ((storedCarry or storedNeg) shl 1) - (storedNeg xor storedCarry)
						ForegroundServiceStartNotAllowedException = storedNext % 128
						val storedParity = storedNext % 2
					}
					// Closes the keyed group opened before the changed checks; both ends run on
					// every path through this block.
					group.endKeyedGroup()
					val itemsBlock = cached as UnaryFunction<Any?, Any?>
					val flagBase = ServiceStartNotAllowedException_3
					val flagNext = (flagBase xor 0x43) + ((flagBase and 0x43) shl 1)
					ForegroundServiceStartNotAllowedException = flagNext % 128
					val scrollable: Boolean
					val reversed: Boolean
					if ((if (flagNext % 2 == 0) 1 else 0) != 1) {
						scrollable = false
						reversed = false
					} else {
						scrollable = true
						reversed = true
					}
					val drawBase = ForegroundServiceStartNotAllowedException
					val drawSum = (drawBase and 0x52) + (drawBase or 0x52)
					val drawNext = ((drawSum or -1) shl 1) - drawSum.inv()
					ServiceStartNotAllowedException_3 = drawNext % 128
					val drawParity = drawNext % 2
					ListLayouts.column(listModifier, listState, contentPadding, reversed, arrangement, null, null, scrollable, itemsBlock,
						group, 24960, 232)
					val doneBase = ForegroundServiceStartNotAllowedException
					val doneBoth = doneBase and 0x35
					val doneNext = doneBoth + ((doneBase xor 0x35) or doneBoth)
					ServiceStartNotAllowedException_3 = doneNext % 128
					val doneParity = doneNext % 2
				}
			}
			// Runs on every path, including the skipped one, so the startGroup at the top is
			// always balanced.
			val scope = group.endGroup()
			// A null scope leaves nothing to restart. Otherwise the restart block reuses the
			// original changed and defaults, together with the modifier actually used, which may
			// be the default.
			if (scope != null) {
				val restartBlock = RecomposeCallback(model, activeModifier, changed, defaults)
				val restartBase = ServiceStartNotAllowedException_3
				val restartBoth = restartBase and 0x2f
				val restartEither = (restartBase or 0x2f) and restartBoth.inv()
				val restartCarry = -(-(restartBoth shl 1))
				val restartNext = (restartEither xor restartCarry) + ((restartEither and restartCarry) shl 1)
				ForegroundServiceStartNotAllowedException = restartNext % 128
				val restartParity = restartNext % 2
				scope.ForegroundServiceStartNotAllowedException(restartBlock)
				val afterBase = ServiceStartNotAllowedException_3
				val afterFlip = (afterBase and 0x3f.inv()) or (afterBase.inv() and 0x3f)
				val afterCarry = (afterBase and 0x3f) shl 1
				val afterNext = ((afterFlip or afterCarry) shl 1) - (afterCarry xor afterFlip)
				ForegroundServiceStartNotAllowedException = afterNext % 128
				val afterParity = afterNext % 2
			}
			val exitBase = ForegroundServiceStartNotAllowedException
			val exitBoth = exitBase and 0x6f
			val exitNext = ((exitBase or 0x6f) and exitBoth.inv()) + (exitBoth shl 1)
			ServiceStartNotAllowedException_3 = exitNext % 128
			val exitParity = exitNext % 2
		}
	}

	// Adds one list entry per camera to the list container.
	private class ItemsBuilder(
		private val items: ItemList<CameraListItem>,
		private val model: SatelliteCameraListModel,
		private val flags: Int,
		private val accentValue: Long
	) : FunctionBase(1), UnaryFunction<Any?, Any?> {

		companion object {
			private var seedCounter = 1
			private var stateCounter = 0
		}

		override fun invoke(argument: Any?): Any? {
			val entryBase = stateCounter
			val entryFlip = entryBase xor 0x37
			val entryCarry = (entryBase and 0x37) shl 1
			val entryNext = (entryFlip and entryCarry) + (entryCarry or entryFlip)
			seedCounter = entryNext % 128
			val result: Done
			if ((if (entryNext % 2 == 0) 0 else 1) != 0) {
				// An argument that is not a ContainerBox fails this cast with ClassCastException
				// before any item is added.
				val box = argument as ContainerBox
				buildItems(box)
				result = Done
			} else {
				val box = argument as ContainerBox
				buildItems(box)
				result = Done
				val quotient = 48 / 0
			}
			val exitBase = stateCounter
			val exitSum = (exitBase xor 2) + ((exitBase and 2) shl 1)
			val exitNext = exitSum.inv() + ((exitSum and 0.inv()) shl 1)
			seedCounter = exitNext % 128
			val exitMark = if (exitNext % 2 == 0) 44 else 3
			if (exitMark != 3) {
				(null as Any?)!!.hashCode()
				return result
			}
			return result
		}

		fun buildItems(box: ContainerBox) {
			val entryBase = seedCounter
			val entryFlip = entryBase xor 0x69
			val entryCarry = -(-((entryBase and 0x69) shl 1))
			val entryNext = ((entryFlip or entryCarry) shl 1) - (entryCarry xor entryFlip)
			stateCounter = entryNext % 128
			val list: List<CameraListItem>
			if ((if (entryNext % 2 != 0) 32 else 78) != 78) {
				list = items
				val length = (null as Array<Any?>?)!!.size
			} else {
				list = items
			}
			val keySum = seedCounter + 12 - 1
			stateCounter = keySum % 128
			val keyParity = keySum % 2
			// Keys are item positions, so when the list is reordered an entry keeps its slot by
			// index rather than by identity.
			val keyOf: BinaryFunction<Int, CameraListItem, Any?>? = object : BinaryFunction<Int, CameraListItem, Any?> {
				override fun invoke(index: Int, item: CameraListItem): Any? = index
			}
			val modelSum = seedCounter + 117 - 1
			val modelNext = (modelSum and 0.inv()) + (modelSum or -1)
			stateCounter = modelNext % 128
			val modelParity = modelNext % 2
			val listModel = model
			val itemFlags = flags
			val sizeBase = seedCounter
			val sizeBoth = sizeBase and 0x73
			val sizeNext = sizeBoth + ((sizeBase xor 0x73) or sizeBoth)
			stateCounter = sizeNext % 128
			val itemAccent: Long
			val size: Int
			if ((if (sizeNext % 2 != 0) 1 else 0) != 1) {
				itemAccent = accentValue
				size = list.size
			} else {
				itemAccent = accentValue
				size = list.size
				(null as Any?)!!.hashCode()
			}
			val keyBlock: UnaryFunction<Int, Any?>?
			if (keyOf != null) {
				keyBlock = object : UnaryFunction<Int, Any?> {
					// index must lie in 0 until size; the size handed to the box comes from this
					// same list.
					override fun invoke(index: Int): Any? = keyOf.invoke(index, list[index])
				}
				val keyedBase = seedCounter
				val keyedFlip = (keyedBase.inv() and 0x1f) or (keyedBase and 0x1f.inv())
				val keyedCarry = -(-((keyedBase and 0x1f) shl 1))
				val keyedNext = (keyedFlip and keyedCarry) + (keyedCarry or keyedFlip)
				stateCounter = keyedNext % 128
				val keyedParity = keyedNext % 2
				val echoBase = stateCounter
				val echoBoth = echoBase and 9
				val echoNext = echoBoth + ((echoBase xor 9) or echoBoth)
				seedCounter = echoNext % 128
				val echoParity = echoNext % 2
			} else {
				val plainBase = stateCounter
				val plainSum = ((plainBase or 0x18) shl 1) - (plainBase xor 0x18)
				val plainNext = (plainSum and 0.inv()) + (plainSum or -1)
				seedCounter = plainNext % 128
				val plainParity = plainNext % 2
				keyBlock = null
			}
			// Every item reports a null type, so all entries share one content type.
			val typeBlock: UnaryFunction<Int, Any?> = object : UnaryFunction<Int, Any?> {
				override fun invoke(index: Int): Any? = null
			}
			val itemContent = { _: Int, _: UiComposer, _: Int -> Done }
			val keyedContent = KeyedLambda(-1091073711, true)
			val wrapBase = seedCounter
			val wrapNext = ((((wrapBase xor 0x57) or (wrapBase and 0x57))) shl 1) -
				((wrapBase.inv() and 0x57) or (wrapBase and 0x57.inv()))
			stateCounter = wrapNext % 128
			val wrapParity = wrapNext % 2
			keyedContent.update(itemContent)
			val content = keyedContent as ItemContent
			val fillBase = seedCounter
			val fillBoth = fillBase and 0x21
			val fillNext = ((((fillBase xor 0x21) or fillBoth)) shl 1) - (-((fillBase or 0x21) and fillBoth.inv())).inv() - 1
			stateCounter = fillNext % 128
			val fillParity = fillNext % 2
			// Adds size entries; an empty list adds none.
			box.value(size, keyBlock, typeBlock, content)
			val tailSum = stateCounter + 29 - 1
			val tailNext = (tailSum and 0.inv()) + (tailSum or -1)
			seedCounter = tailNext % 128
			if ((if (tailNext % 2 == 0) 1 else 0) != 1) {
				return
			}
			(null as Any?)!!.hashCode()
		}
	}

	// Runs the list again with the saved arguments when its group restarts.
	private class RecomposeCallback(
		private val model: SatelliteCameraListModel,
		private val modifier: UiModifier,
		private val changedFlags: Int,
		private val defaultFlags: Int
	) : FunctionBase(2), BinaryFunction<Any?, Any?, Any?> {

		companion object {
			private var stateCounter = 0
			private var seedCounter = 1
		}

		private fun recompose(composer: UiComposer) {
			val seed = seedCounter
			val entryBoth = seed and 0x15
			val entryEither = (seed xor 0x15) or entryBoth
			val entryNext = (entryBoth xor entryEither) + ((entryEither and entryBoth) shl 1)
			stateCounter = entryNext % 128
			val entryParity = entryNext % 2
			val listModel = model
			val listModifier = modifier
			val flags = changedFlags
			val state = stateCounter
			val stateFlip = (state and 0x63.inv()) or (state.inv() and 0x63)
			val stateCarry = (state and 0x63) shl 1
			val stateNext = (stateFlip xor stateCarry) + ((stateCarry and stateFlip) shl 1)
			seedCounter = stateNext % 128
			val stateParity = stateNext % 2
			// updated is flags or 1, so the lowest bit is always set before the rewrite. Worked:
			// changedFlags 4 gives updated 5 and passes 3; 2 gives 3 and passes 3; 6 gives 7 and
			// passes 7.
			val toggled = (flags and 1.inv()) or (flags.inv() and 1)
			val forced = flags and 1
			val updated = (forced and toggled) or (toggled xor forced)
			val lowBits = 0x12492492 and updated
			val highBits = 0x24924924 and updated
			val midBase = stateCounter
			val midSum = (midBase and 0x3a) + (midBase or 0x3a)
			val midNext = (midSum and 0.inv()) + (midSum or -1)
			seedCounter = midNext % 128
			val midParity = midNext % 2
			val keptBits = updated and 0xc9249249.toInt()
			val shiftedHigh = highBits shr 1
			val overlap = shiftedHigh and lowBits
			val spread = (shiftedHigh or lowBits) and overlap.inv()
			val merged = (spread and overlap) or (spread xor overlap)
			val keptOverlap = keptBits and merged
			val keptSpread = (keptBits or merged) and keptOverlap.inv()
			val combined = (keptSpread and keptOverlap) or (keptSpread xor keptOverlap)
			val lateBase = seedCounter
			val lateNext = ((lateBase and 0x39.inv()) or (lateBase.inv() and 0x39)) + ((lateBase and 0x39) shl 1)
			stateCounter = lateNext % 128
			val lateParity = lateNext % 2
			val pairedBits = (lowBits shl 1) and highBits
			val pairedOverlap = combined and pairedBits
			val pairedSpread = (combined or pairedBits) and pairedOverlap.inv()
			// Calls back with the saved model, modifier and default bits; only the change bits are
			// rewritten.
			AdaptiveTrackSelection.ForegroundServiceStartNotAllowedException(listModel, listModifier, composer,
				(pairedSpread and pairedOverlap) or (pairedSpread xor pairedOverlap), defaultFlags)
			val exitBase = stateCounter
			val exitNext = (exitBase and 0x2d) + (exitBase or 0x2d)
			seedCounter = exitNext % 128
			val exitParity = exitNext % 2
		}

		override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
			val entrySum = stateCounter + 110 - 0
			val evenMark = 1
			val entryNext = entrySum - 1
			val entryState = entryNext % 128
			seedCounter = entryState
			val entryParity = entryNext % 2
			val composer = composerArg as UiComposer
			val number = changedArg as Number
			recompose(composer)
			val exitSum = stateCounter + 31 - 1 - 1
			val exitState = exitSum % 128
			seedCounter = exitState
			val exitMark = if (exitSum % 2 != 0) 0 else evenMark
			val result: Done
			if (exitMark != 0) {
				result = Done
				val quotient = 5 / 0
			} else {
				result = Done
			}
			return result
		}
	}
}

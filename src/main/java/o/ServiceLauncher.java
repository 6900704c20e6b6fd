/*
 * Draws an item list through ItemListView.render inside a UiComposer group and arranges for it to
 * be redrawn later. launchService opens a group and folds intentFlags, activityFlags and the
 * composer's changed checks on context, serviceClass and taskId into one dirty bit set. It then
 * either skips to the group's end or renders with that set shifted into the render flags. After
 * endGroup, a non-null UpdateScope receives a LaunchTask holding the arguments, and its invoke
 * calls launchService again with the same context, providers and activityFlags. The two static
 * counters are advanced throughout, and their parity picks between branches.
 */
package o;

public final class ServiceLauncher {
    // Scrambling counters, advanced on every call.
    private static int stateIndex = 1;
    private static int stateValue;

    /**
     * The dirty set starts from intentFlags, and a changed check adds a bit only when the caller's
     * flags leave the matching field empty: 0xe for context, 0x70 for serviceClass, 0x380 for
     * taskId. Bits 0, 1 and 2 of activityFlags override those checks for context, serviceClass and
     * taskId in turn.
     */
    public static final void launchService(UiModifier context, ValueProvider<ItemData> serviceClass,
            ValueProvider<Boolean> taskId, UiComposer bundle, int intentFlags, int activityFlags) {
        // Starts as the caller's context and becomes UiModifier.DEFAULT when the default mask
        // below is nonzero; the resulting value is both rendered and captured for the rerun.
        UiModifier mainActivity = context;
        int entryIndex = stateIndex;
        int oddResult = 1;
        int entryDoubled = (entryIndex ^ 0x49 | entryIndex & 0x49) << 1;
        int entryNegated = -(~entryIndex & 0x49 | entryIndex & ~0x49);
        // Subtracting the xor term from entryDoubled makes entrySum equal stateIndex + 73; from
        // the starting stateIndex of 1 that gives 74, so stateValue becomes 74 and the even case
        // is taken.
        int entrySum = (entryDoubled & entryNegated) + (entryNegated | entryDoubled);
        stateValue = entrySum % 128;
        // Either parity runs the same two null checks on serviceClass and taskId.
        if ((entrySum % 2 != 0 ? 74 : 86) != 74) {
            NullChecks.checkNotNullParameter(serviceClass, "");
            NullChecks.checkNotNullParameter(taskId, "");
        } else {
            NullChecks.checkNotNullParameter(serviceClass, "");
            NullChecks.checkNotNullParameter(taskId, "");
            ((Object) null).hashCode();
        }
        // Opens a group under a fixed key; the labeled blocks below all exit to the single
        // endGroup call, so the group stays balanced.
        UiComposer group = bundle.startGroup(1754427231);
        int groupValue = stateValue;
        int groupLow = groupValue & 0x6b;
        int groupHigh = -(-(groupValue ^ 0x6b | groupLow));
        // groupSum works out to stateValue + 107; from stateValue 74 that is 181, so stateIndex
        // becomes 53 and evenGroup is 0, which selects the plain activityFlags & 1 mask.
        int groupSum = ((groupLow | groupHigh) << 1) - (groupHigh ^ groupLow);
        stateIndex = groupSum % 128;
        int evenGroup = groupSum % 2 == 0 ? 1 : 0;
        int noTaskMarker = 3;
        // Bit 0 of activityFlags: the context argument was left at its default.
        int defaultMask;
        int dirty;
        // resolved yields dirty for the context side: leaving useDefault handles a set bit 0 of
        // activityFlags, while falling through either uses caller-supplied context bits or asks
        // the composer.
        resolved: {
            useDefault: {
                if (evenGroup != 0) {
                    int firstBit = activityFlags & 1;
                    defaultMask = (firstBit | activityFlags ^ 1) & (~(firstBit & ~0) & (firstBit | 0xffffffff));
                    if ((defaultMask != 0 ? 72 : 10) == 72) {
                        break useDefault;
                    }
                } else {
                    // A set bit 0 leaves useDefault, so the context check is never made.
                    defaultMask = activityFlags & 1;
                    if ((defaultMask != 0 ? 0 : 1) == 0) {
                        break useDefault;
                    }
                }
                // Any caller bit under 0xe means dirty is taken from intentFlags unchanged and no
                // changed check is made.
                if (((intentFlags & 0xe) == 0 ? 13 : 6) != 13) {
                    int passValue = stateValue;
                    int passLow = passValue & 0x63;
                    int passHigh = passValue ^ 0x63 | passLow;
                    int passSum = (passLow & passHigh) + (passHigh | passLow);
                    stateIndex = passSum % 128;
                    int passParity = passSum % 2;
                    dirty = intentFlags;
                    break resolved;
                }
                int checkValue = stateValue;
                int checkSum = (checkValue & 0x65) - ~-(-(checkValue | 0x65)) - 1;
                stateIndex = checkSum % 128;
                // contextBits is 4 or 3 when group.changed reports the context as changed, chosen
                // by parity, and 2 when it does not.
                int contextBits;
                contextChecked: {
                    contextSame: {
                        if ((checkSum % 2 == 0 ? 0 : 1) != 1) {
                            boolean contextChanged = group.changed(context);
                            int changedFlag;
                            int length = ((Object[]) null).length;
                            changedFlag = contextChanged ? 1 : 0;
                            if (changedFlag != 1) {
                                break contextSame;
                            }
                        } else if ((group.changed(context) ? 0 : 1) == 1) {
                            break contextSame;
                        }
                        int changedIndex = stateIndex;
                        int changedSum = (changedIndex & 0x19) + (changedIndex | 0x19);
                        stateValue = changedSum % 128;
                        if ((changedSum % 2 != 0 ? 0 : 1) != 1) {
                            contextBits = 3;
                            break contextChecked;
                        }
                        contextBits = 4;
                        break contextChecked;
                    }
                    int sameSum = stateIndex + 84 - 1;
                    stateValue = sameSum % 128;
                    int sameParity = sameSum % 2;
                    contextBits = 2;
                }
                // a & b | a ^ b is a | b, so dirty is contextBits OR intentFlags; with intentFlags
                // 0 and an unchanged context it is 2.
                dirty = contextBits & intentFlags | contextBits ^ intentFlags;
                int afterIndex = stateIndex;
                int afterLow = afterIndex & 0x31;
                int afterDoubled = (afterIndex ^ 0x31 | afterLow) << 1;
                int afterNegated = -(~afterLow & (afterIndex | 0x31));
                int afterSum = ((afterDoubled | afterNegated) << 1) - (afterNegated ^ afterDoubled);
                stateValue = afterSum % 128;
                int afterParity = afterSum % 2;
                break resolved;
            }
            int defaultIndex = stateIndex;
            int defaultLow = defaultIndex & 0x79;
            int defaultHigh = -(-(defaultIndex ^ 0x79 | defaultLow));
            int defaultSum = (defaultLow & defaultHigh) + (defaultHigh | defaultLow);
            stateValue = defaultSum % 128;
            // Odd parity gives intentFlags ^ 0x33, since keptBits | addedBits flips exactly the
            // 0x33 bits, and even parity gives intentFlags | 6; from intentFlags 0 these are 0x33
            // and 6.
            if ((defaultSum % 2 != 0 ? 1 : 0) != 0) {
                int keptBits = intentFlags & ~0x33;
                int addedBits = ~intentFlags & 0x33;
                dirty = keptBits & addedBits | keptBits ^ addedBits;
            } else {
                dirty = intentFlags ^ 6 | intentFlags & 6;
            }
        }
        int evenMarker = 16;
        // Bit 1 of activityFlags replaces the serviceClass check: odd parity ORs 0x30 into dirty
        // (toggled | common), and even parity keeps only dirty & 0x2d.
        if (((activityFlags & 2) != 0 ? 0 : 1) != 1) {
            int skipValue = stateValue;
            int skipSum = (skipValue & 0x57) + (skipValue | 0x57);
            stateIndex = skipSum % 128;
            if ((skipSum % 2 == 0 ? 0 : 1) != 0) {
                int toggled = dirty & ~0x30 | ~dirty & 0x30;
                int common = dirty & 0x30;
                dirty = toggled & common | toggled ^ common;
            } else {
                dirty &= 0x2d;
            }
            int skipIndex = stateIndex;
            int skipStep = (skipIndex ^ 0x56) + ((skipIndex & 0x56) << 1);
            int skipNext = ((skipStep | 0xffffffff) << 1) - ~skipStep;
            stateValue = skipNext % 128;
            int skipParity = skipNext % 2;
        } else if (((intentFlags & 0x70) == 0 ? 2 : noTaskMarker) == 2) {
            int serviceSum = stateIndex + 48 - 0 - 1;
            stateValue = serviceSum % 128;
            int serviceParity = serviceSum % 2;
            int serviceBits;
            // changedInstance yields serviceBits 32 for a changed serviceClass and 16 otherwise.
            if ((group.changedInstance(serviceClass) ? 1 : 0) != 0) {
                int changedValue = stateValue;
                int changedLow = changedValue & 9;
                int changedHigh = changedValue ^ 9 | changedLow;
                int changedSum = (changedLow & changedHigh) + (changedHigh | changedLow);
                stateIndex = changedSum % 128;
                int changedParity = changedSum % 2;
                serviceBits = 32;
                int shifted = stateValue + 72;
                int shiftedNext = ~shifted + ((shifted & ~0) << 1);
                stateIndex = shiftedNext % 128;
                int shiftedParity = shiftedNext % 2;
            } else {
                int sameValue = stateValue;
                int sameSum = (sameValue ^ 0x15) - ~-(-((sameValue & 0x15) << 1)) - 1;
                stateIndex = sameSum % 128;
                int sameParity = sameSum % 2;
                serviceBits = 16;
            }
            // distinctBits | sharedBits equals serviceBits | dirty, so these lines simply OR
            // serviceBits into dirty.
            int sharedBits = dirty & serviceBits;
            int distinctBits = (serviceBits | dirty) & ~sharedBits;
            dirty = distinctBits ^ sharedBits | distinctBits & sharedBits;
            int mergedValue = stateValue;
            int mergedSum = ((mergedValue ^ 0x55 | mergedValue & 0x55) << 1) - (~mergedValue & 0x55 | mergedValue & ~0x55);
            stateIndex = mergedSum % 128;
            int mergedParity = mergedSum % 2;
        }
        // With bit 2 of activityFlags clear, the taskId check runs only when intentFlags & 0x380
        // is zero.
        if (((activityFlags & 4) != 0 ? 63 : 83) != 63) {
            if (((intentFlags & 0x380) == 0 ? 45 : 41) == 45) {
                int taskIndex = stateIndex;
                int taskDoubled = (taskIndex | 0x4f) << 1;
                int taskNegated = -(taskIndex & ~0x4f | ~taskIndex & 0x4f);
                int taskSum = (taskDoubled ^ taskNegated) + ((taskDoubled & taskNegated) << 1);
                stateValue = taskSum % 128;
                int taskBits;
                taskChecked: {
                    taskSame: {
                        // taskBits becomes 256 when changedInstance(taskId) reports a change and
                        // 128 when not, and the lines after the block OR it into dirty the same
                        // way as serviceBits.
                        if ((taskSum % 2 == 0 ? 34 : evenMarker) != 34) {
                            boolean taskChanged = group.changedInstance(taskId);
                            int changedFlag;
                            int quotient = 35 / 0;
                            changedFlag = taskChanged ? 4 : 53;
                            if (changedFlag == 53) {
                                break taskSame;
                            }
                        } else if ((group.changedInstance(taskId) ? 1 : 0) == 0) {
                            break taskSame;
                        }
                        taskBits = 256;
                        int changedValue = stateValue;
                        int changedStep = (changedValue ^ 0x22) + ((0x22 & changedValue) << 1);
                        int changedSum = (changedStep & ~0) + (changedStep | 0xffffffff);
                        stateIndex = changedSum % 128;
                        int changedParity = changedSum % 2;
                        break taskChecked;
                    }
                    int sameValue = stateValue;
                    int sameLow = sameValue & 0x59;
                    int sameDoubled = (sameValue ^ 0x59 | sameLow) << 1;
                    int sameNegated = -((sameValue | 0x59) & ~sameLow);
                    int sameSum = ((sameDoubled | sameNegated) << 1) - (sameNegated ^ sameDoubled);
                    stateIndex = sameSum % 128;
                    int sameParity = sameSum % 2;
                    taskBits = 128;
                }
                int sharedBits = dirty & taskBits;
                int distinctBits = (taskBits | dirty) & ~sharedBits;
                dirty = distinctBits ^ sharedBits | sharedBits & distinctBits;
                int mergedValue = stateValue;
                int mergedLow = mergedValue & 0x6f;
                int mergedHigh = -(-(mergedValue ^ 0x6f | mergedLow));
                int mergedSum = (mergedLow & mergedHigh) + (mergedHigh | mergedLow);
                stateIndex = mergedSum % 128;
                int mergedParity = mergedSum % 2;
            }
        } else {
            int defaultIndex = stateIndex;
            int defaultLow = defaultIndex & 0x77;
            int defaultSum = defaultLow + (defaultIndex ^ 0x77 | defaultLow);
            stateValue = defaultSum % 128;
            // Bit 2 set: even parity ORs 0x180 into dirty, and odd parity masks it with 0x1a7f.
            dirty = (defaultSum % 2 != 0 ? 1 : 0) != 1 ? dirty ^ 0x180 | dirty & 0x180 : dirty & 0x1a7f;
        }
        body: {
            notSkipping: {
                // 146 is 2 | 16 | 128, the values chosen above for an unchanged context,
                // serviceClass and taskId. Only when dirty holds exactly those bits under 0x2db
                // and the composer reports isSkipping does the code jump to the group end without
                // rendering.
                if (((dirty & 0x2db) == 146 ? 46 : 43) == 46) {
                    int skipValue = stateValue;
                    int skipLow = skipValue & 0x79;
                    int skipSum = ((skipValue | 0x79) & ~skipLow) + (skipLow << 1);
                    stateIndex = skipSum % 128;
                    if ((skipSum % 2 == 0 ? 0 : 1) != 1) {
                        boolean skipping = group.isSkipping();
                        int skippingFlag;
                        int length = ((Object[]) null).length;
                        skippingFlag = skipping ? 40 : 67;
                        if (skippingFlag == 67) {
                            break notSkipping;
                        }
                    } else if ((group.isSkipping() ? 37 : 26) == 26) {
                        break notSkipping;
                    }
                    group.skipToGroupEnd();
                    int skippedIndex = stateIndex;
                    int skippedSum = (skippedIndex ^ 0x23) - ~-(-((skippedIndex & 0x23) << 1)) - 1;
                    stateValue = skippedSum % 128;
                    int skippedParity = skippedSum % 2;
                    break body;
                }
            }
            // The mask computed at the start decides the replacement; both parities assign the
            // same UiModifier.DEFAULT.
            if ((defaultMask != 0 ? 38 : 80) != 80) {
                int defaultIndex = stateIndex;
                int defaultSum = (defaultIndex ^ 0x66) + ((defaultIndex & 0x66) << 1) - 0 - 1;
                stateValue = defaultSum % 128;
                if ((defaultSum % 2 != 0 ? 1 : 0) != 0) {
                    mainActivity = UiModifier.DEFAULT;
                    int length = ((Object[]) null).length;
                } else {
                    mainActivity = UiModifier.DEFAULT;
                }
                int appliedIndex = stateIndex;
                int appliedLow = appliedIndex & 0xb;
                int appliedHigh = -(-(appliedIndex ^ 0xb | appliedLow));
                int appliedSum = (appliedLow ^ appliedHigh) + ((appliedHigh & appliedLow) << 1);
                stateValue = appliedSum % 128;
                int appliedParity = appliedSum % 2;
            }
            ContentLambdas lambdas = ContentLambdas.INSTANCE;
            // The item content comes from ContentLambdas and is passed to render unchanged.
            QuadFunction<ItemScope, UiComposer, Integer, NoResult> itemContent = ContentLambdas.getItemContent();
            // Shifting by 3 moves the serviceClass bits 0x70 up to 0x380 and the taskId bits 0x380
            // up to 0x1c00; for example, dirty 0x20 gives 0x100.
            int shiftedDirty = dirty << 3;
            int renderIndex = stateIndex;
            int renderStep = ((renderIndex | 8) << 1) - (renderIndex ^ 8);
            int renderSum = ((renderStep | 0xffffffff) << 1) - ~renderStep;
            stateValue = renderSum % 128;
            int renderFlags;
            // Odd parity keeps dirty & 0xe... no, keeps dirty & 0x2d and ORs in 0x3a5b, while even
            // parity keeps dirty & 0xe and ORs in 0x6000; each is written as distinct | overlap.
            if ((renderSum % 2 != 0 ? 59 : 15) != 15) {
                int contextFlags = dirty & 0x2d;
                int overlap = contextFlags & 0x3a5b;
                renderFlags = (contextFlags | 0x3a5b) & ~overlap | overlap;
            } else {
                int contextFlags = dirty & 0xe;
                int overlap = contextFlags & 0x6000;
                int distinct = (contextFlags | 0x6000) & ~overlap;
                renderFlags = distinct & overlap | distinct ^ overlap;
            }
            int serviceFlags = shiftedDirty & 0x380;
            int combined = renderFlags & serviceFlags | renderFlags ^ serviceFlags;
            int taskFlags = shiftedDirty & 0x1c00;
            // The flags argument is renderFlags | serviceFlags | taskFlags, written as three terms
            // that together cover every bit set on either side.
            ItemListView.render(mainActivity, 0, serviceClass, taskId, itemContent, group,
                    ~taskFlags & combined | ~combined & taskFlags | taskFlags & combined, 2);
            int doneIndex = stateIndex;
            int doneLow = doneIndex & 0x39;
            int doneDoubled = (doneIndex ^ 0x39 | doneLow) << 1;
            int doneNegated = -((doneIndex | 0x39) & ~doneLow);
            int doneSum = (doneDoubled & doneNegated) + (doneNegated | doneDoubled);
            stateValue = doneSum % 128;
            if ((doneSum % 2 != 0 ? 0 : 1) == 0) {
                ((Object) null).hashCode();
            }
        }
        // A null scope gets no LaunchTask, so nothing is registered to rerun this call.
        UpdateScope scope = group.endGroup();
        if (scope != null) {
            // The task captures mainActivity, so a context already replaced by DEFAULT stays
            // DEFAULT on reruns; it also keeps the original intentFlags and activityFlags.
            LaunchTask task = new LaunchTask(mainActivity, serviceClass, taskId, intentFlags, activityFlags);
            int scopeValue = stateValue;
            int scopeLow = scopeValue & 0x41;
            int scopeHigh = -(-(scopeValue ^ 0x41 | scopeLow));
            int scopeSum = ((scopeLow | scopeHigh) << 1) - (scopeHigh ^ scopeLow);
            stateIndex = scopeSum % 128;
            // Both parities register the same task on the scope.
            if ((scopeSum % 2 == 0 ? 1 : 0) != 1) {
                scope.setUpdateBlock(task);
            } else {
                scope.setUpdateBlock(task);
                ((Object) null).hashCode();
            }
            int storedValue = stateValue;
            int storedLow = storedValue & 0x3f;
            int storedSum = ((storedValue | 0x3f) & ~storedLow) + (storedLow << 1);
            stateIndex = storedSum % 128;
            int storedParity = storedSum % 2;
        }
        int exitSum = stateValue + 81 - 1;
        int exitNext = (exitSum & ~0) + (exitSum | 0xffffffff);
        stateIndex = exitNext % 128;
        if ((exitNext % 2 == 0 ? 0 : oddResult) != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Re-runs launchService with the captured arguments when its scope is updated.
    private static final class LaunchTask extends ArityLambda implements TwoArgFunction {
        /**
         * Counters of the task itself, kept apart from the outer class's pair.
         */
        private static int taskStateValue;
        private static int taskStateIndex = 1;
        private UiModifier context;
        private ValueProvider<ItemData> serviceClass;
        private ValueProvider<Boolean> taskId;
        private int intentFlags;
        /**
         * Receives launchService's activityFlags and passes it back unchanged as the last
         * argument.
         */
        private int taskIdValue;

        LaunchTask(UiModifier context, ValueProvider<ItemData> serviceClass,
                ValueProvider<Boolean> taskId, int intentFlags, int taskIdValue) {
            super(2);
            this.context = context;
            this.serviceClass = serviceClass;
            this.taskId = taskId;
            this.intentFlags = intentFlags;
            this.taskIdValue = taskIdValue;
        }

        /**
         * Copies the stored arguments into locals, rebuilds the flags and calls launchService with
         * the given composer; the parity only chooses between identical copies.
         */
        private void relaunch(UiComposer composer) {
            int index = taskStateIndex;
            int sum = (index ^ 0x2a) + ((index & 0x2a) << 1) + 0 - 1;
            taskStateValue = sum % 128;
            UiModifier savedContext;
            ValueProvider<ItemData> savedService;
            ValueProvider<Boolean> savedTask;
            int savedFlags;
            if ((sum % 2 != 0 ? 94 : 69) != 94) {
                savedContext = context;
                savedService = serviceClass;
                savedTask = taskId;
                savedFlags = intentFlags;
            } else {
                savedContext = context;
                savedService = serviceClass;
                savedTask = taskId;
                savedFlags = intentFlags;
                ((Object) null).hashCode();
            }
            int current = taskStateValue;
            int toggled = current & ~0x47 | ~current & 0x47;
            int carry = -(-((current & 0x47) << 1));
            int next = (toggled ^ carry) + ((carry & toggled) << 1);
            taskStateIndex = next % 128;
            int parity = next % 2;
            // Bit 0 is forced on before the flags are reworked in three-bit steps.
            int changed = savedFlags | 1;
            int lowBits = 0x12492492 & changed;
            int midBits = 0x24924924 & changed;
            int step = taskStateValue + 68 - 1;
            taskStateIndex = step % 128;
            int stepParity = step % 2;
            int highBits = changed & 0xc9249249;
            int shiftedBits = midBits >> 1 | lowBits;
            int overlap = highBits & shiftedBits;
            int distinct = (highBits | shiftedBits) & ~overlap;
            int merged = distinct & overlap | distinct ^ overlap;
            // The result is highBits | (midBits >> 1) | lowBits | (lowBits << 1 & midBits), so a
            // bit at 3k+2 moves down to 3k+1 unless 3k+1 is also set, in which case both stay.
            // Stored flags 4 give changed 5, highBits 1, midBits 4 and shifted 2, so 3 is passed;
            // stored 0 passes 1.
            int carried = lowBits << 1 & midBits;
            int defaults = taskIdValue;
            int callValue = taskStateValue;
            int callSum = ((callValue | 0x6d) << 1)
                    - ~-(~callValue & 0x6d | callValue & ~0x6d) - 1;
            taskStateIndex = callSum % 128;
            int callParity = callSum % 2;
            ServiceLauncher.launchService(savedContext, savedService, savedTask,
                    composer, merged ^ carried | merged & carried, defaults);
            int exitValue = taskStateValue;
            int exitSum = (exitValue & 0x1d) + (exitValue | 0x1d);
            taskStateIndex = exitSum % 128;
            if ((exitSum % 2 == 0 ? 52 : 98) != 52) {
                return;
            }
            ((Object) null).hashCode();
        }

        /**
         * Casts the composer argument to UiComposer, reruns launchService through relaunch, and
         * returns NoResult.INSTANCE.
         */
        @Override
        public final Object invoke(Object composer, Object flags) {
            int index = taskStateIndex;
            int low = index & 0x55;
            int high = -(-(index | 0x55));
            int sum = (low & high) + (high | low);
            taskStateValue = sum % 128;
            int parity = sum % 2;
            UiComposer group = (UiComposer) composer;
            // Only type-checked; the stored flags are used for the rerun.
            Number flagsNumber = (Number) flags;
            relaunch(group);
            int current = taskStateValue;
            int currentLow = current & 0x11;
            int next = currentLow + (current ^ 0x11 | currentLow);
            taskStateIndex = next % 128;
            int marker = next % 2 == 0 ? 29 : 41;
            NoResult result;
            if (marker != 41) {
                result = NoResult.INSTANCE;
                ((Object) null).hashCode();
            } else {
                result = NoResult.INSTANCE;
            }
            return result;
        }
    }
}

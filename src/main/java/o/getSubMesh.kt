/*
 * Drives a settings screen with two panels, using a context, a lifecycle owner and three view
 * models. getArrayClass runs observeData, which first calls containsTypeVariable on three sources
 * and then registers each of the three observer fields with those sources together with
 * lifecycleOwner. The observers and callback classes are built with `this` and reach back into
 * private members through the static companion bridges. TargetApi renders a header and the panel
 * chosen by settingFragmentViewModel.cmsPanelIndex, and the panel content comes from cmsContent or
 * frameIoContent. SuppressLint sends naming and storage values to the RemoteData object, but only
 * when that object is non-null.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.NamingConvention
import com.calmezo.remote.features.Storage
import com.calmezo.remote.ui.settings.viewmodels.CmsViewModel
import com.calmezo.remote.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import java.util.Arrays
import androidx.compose.runtime.Applier

class getSubMesh(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val frames: maybeNotifyDroppedFrames,
    private val settingFragmentViewModel: SettingFragmentViewModel,
    private val cmsViewModel: CmsViewModel,
    private val frameIoViewModel: FrameIoViewModel
) : `ProjectionRenderer$MeshData`(frames) {

    /**
     * Built with this instance so that its callback can reach the companion bridges. The same
     * object is passed in containsTypeVariable and in observeData, so the field has to keep one
     * identity for the whole life of the instance.
     */
    private val statusCheckObserver: getCurrentAdIndexInAdGroup<Boolean> = `Projection$Mesh`(this)

    /**
     * Paired with cmsViewModel.safStorageLocationDialogLd in both containsTypeVariable and
     * observeData.
     */
    private val storageDialogObserver: getCurrentAdIndexInAdGroup<Boolean> = `Projection$SubMesh`(this)

    /**
     * Paired with the device info source from SettingsData in both containsTypeVariable and
     * observeData.
     */
    private val deviceInfoObserver: getCurrentAdIndexInAdGroup<DeviceInfoOuterClass.DeviceInfo> =
        `Projection$DrawMode`(this)

    /**
     * Returns the same object that the constructor passed to the superclass.
     */
    override fun u_(): maybeNotifyDroppedFrames {
        return frames
    }

    /**
     * Gives the composition lambda the settings model, which it reads for cmsPanelIndex and also
     * binds into the panel-selection callback.
     */
    fun value(): SettingFragmentViewModel {
        return settingFragmentViewModel
    }

    /**
     * Used by the composition lambda to read the two pro-feature flags, and by the storage dialog
     * callback to clear its flag.
     */
    fun ForegroundServiceStartNotAllowedException(): CmsViewModel {
        return cmsViewModel
    }

    /**
     * Runs containsTypeVariable first. It then reads the eight naming and storage values fresh on
     * every call, so the values sent always reflect their state at that moment.
     */
    override fun SuppressLint() {
        containsTypeVariable()
        // When this returns null, nothing is read or sent.
        val synced = RemoteData.ForegroundServiceStartNotAllowedException()
        if (synced != null) {
            val storageValue = Storage.value()
            val namingFlag = NamingConvention.`MediaBrowserCompat$ItemReceiver`()
            val namingType = NamingConvention.type
            val namingText = NamingConvention.RemoteActionCompatParcelizer()
            val namingNumber = NamingConvention.`MediaParser$SeekableInputReader`()
            val storageAmount = Storage.SuppressLint()
            val namingLabel = NamingConvention.ServiceStartNotAllowedException()
            val namingCount = NamingConvention.`TypeReference$SpecializedTypeReference`()
            // Arguments are positional and their order must match the receiver. The fifth argument
            // is the numeric naming value converted with toString.
            synced.SuppressLint(
                storageValue,
                namingFlag,
                namingType,
                namingText,
                namingNumber.toString(),
                storageAmount,
                namingLabel,
                namingCount
            )
        }
    }

    /**
     * Acts on the same three sources with the same observer objects that observeData uses.
     */
    override fun containsTypeVariable() {
        SettingsData.`MediaParser$OutputConsumer`().ForegroundServiceStartNotAllowedException(statusCheckObserver)
        cmsViewModel.safStorageLocationDialogLd.ForegroundServiceStartNotAllowedException(storageDialogObserver)

        SettingsData.`TypeReference$SpecializedBaseTypeReference`()
            .ForegroundServiceStartNotAllowedException(deviceInfoObserver)

        // The two calls on synced run only when the CMS model reports a change and a RemoteData
        // object exists. The false argument is passed before RatingCompat is called.
        if (cmsViewModel.hasChanged()) {
            val synced = RemoteData.ForegroundServiceStartNotAllowedException()
            if (synced != null) {
                synced.`TypeReference$SpecializedTypeReference`(false)
                synced.RatingCompat()
            }
        }
    }

    /**
     * Registers observers through observeData, calls equals() on synced when it is non-null, and
     * then tells the CMS model that the panel opened.
     */
    override fun getArrayClass() {
        observeData()
        val synced = RemoteData.ForegroundServiceStartNotAllowedException()
        if (synced != null) {
            synced.equals()
        }
        cmsViewModel.onPanelOpened()
    }

    override fun getComponentType() {
        // Intentionally empty
    }

    /**
     * Opens a scope keyed by a constant and receives the composer, builds the panel lambda, and
     * renders it through the wrapper call. When composer.getArrayClass() returns non-null, it
     * registers a lambda that calls this method again with i or 1 passed through
     * updateChangedFlags.
     */
    override fun TargetApi(color: getColor, i: Int) {
        val composer = color.ServiceStartNotAllowedException(-1782177935)
        val panel = object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(composer: getColor, changed: Int): Unit {
                content(composer, changed)
                return Unit
            }

            fun content(composer: getColor, changed: Int) {
                // Skips the body only when the masked flags equal 2 and the composer allows
                // skipping. For example, changed = 2 gives 2 and 0xb = 2, so the body can be
                // skipped, while changed = 3 gives 3, so it renders.
                if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    return
                }
                val mesh = this@getSubMesh
                val settingsModel = mesh.value()
                // Starts a sequence of SuppressLint and write calls. The four calls at the end of
                // this function close them in reverse order, so adding or removing one here means
                // changing its partner there.
                composer.SuppressLint(-483455358)
                val modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
                val alignment = performDestroy.SuppressLint.equals()
                val measurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, alignment, composer)
                composer.SuppressLint(-1323940314)
                val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
                val localMap = composer.`MediaParser$InputReader`()
                val factory = `access$4300`.SuppressLint.SuppressLint_3
                val skippableUpdate = getLastWindowIndex.ServiceStartNotAllowedException(modifier)
                // Runs the extra call when the value returned by composer.equals() is not a
                // Compose Applier. This check happens before the node is created or reused.
                if (composer.equals() !is Applier<*>) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                composer.write()
                // When the flag is set, a node is created from factory. Otherwise read() is used.
                if (composer.`AudioTrack$StreamEventCallback`()) {
                    composer.TargetApi(factory)
                } else {
                    composer.read()
                }
                getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val setKeyHash = `access$4300`.SuppressLint.value()
                // Stores keyHash when the composer flag is set or when the value it currently
                // holds differs from keyHash.
                if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != keyHash) {
                    composer.ServiceStartNotAllowedException(keyHash as Any)
                    composer.ServiceStartNotAllowedException(keyHash, setKeyHash)
                }
                skippableUpdate.invoke(`AbsSavedState$2`(composer), composer, 0)
                composer.SuppressLint(2058660585)
                val scrollState = contentPaddingWithLabel_a9UjIt4.SuppressLint(0, composer, 3)
                composer.SuppressLint(-492369756)
                // Computes the scrolled state once. When the slot holds the sentinel
                // getColor.value.SuppressLint, a new value is created and stored, and later runs
                // reuse the stored value.
                var remembered = composer.RemoteActionCompatParcelizer()
                if (remembered === getColor.value.SuppressLint) {
                    remembered = EmojiCompatInitializer.SuppressLint(
                        `getSubMesh$9$1`(scrollState) as Function0<Boolean>
                    )
                    composer.ServiceStartNotAllowedException(remembered)
                }
                composer.createSpecializedTypeReference()
                val scrolledState = remembered as dismissInternal<Boolean>
                val cmsPanelIndex = settingsModel.cmsPanelIndex
                val firstLabel = setSamplerTexId.ServiceStartNotAllowedException(2132017421, composer)
                val secondLabel = setSamplerTexId.ServiceStartNotAllowedException(2132017779, composer)
                // Arrays.asList returns a fixed-size list holding firstLabel and then secondLabel.
                val labels = Arrays.asList(firstLabel, secondLabel)
                val scrolled = isScrolled(scrolledState)
                // The cast to Boolean throws when the flag's value is null, so both flags need a
                // value before this renders.
                val cmsProFeature = mesh.ForegroundServiceStartNotAllowedException().isCmsCmsProFeature
                    .ForegroundServiceStartNotAllowedException() as Boolean
                val frameIoProFeature = mesh.ForegroundServiceStartNotAllowedException().isCmsFrameIoProFeature
                    .ForegroundServiceStartNotAllowedException() as Boolean
                // The callback is bound to settingsModel, so a selection in the header goes to the
                // same model that supplies cmsPanelIndex.
                val onPanelSelected = `getSubMesh$9$3`(settingsModel)
                canSelectFormat.TargetApi(
                    cmsPanelIndex, labels, scrolled, cmsProFeature, frameIoProFeature,
                    onPanelSelected as Function1<Int, Unit>, composer, 0
                )
                val panelIndex = settingsModel.cmsPanelIndex
                // The panel content captures mesh and the same scrollState created above, so the
                // header's scrolled state and the panel body share one scroll position.
                val panelContent = getReenterTransition.TargetApi(
                    composer, -1826620866, true,
                    `getSubMesh$9$5`(mesh, scrollState)
                )
                getDropDownVerticalOffset.TargetApi(
                    panelIndex, null, null, null,
                    panelContent as Function3<Any?, getColor, Int, Unit>, composer,
                    24576, 14
                )
                // Closes, in order, the SuppressLint at 2058660585, the write call, the
                // SuppressLint at -1323940314 and the SuppressLint at -483455358.
                composer.createSpecializedTypeReference()
                composer.getComponentType()
                composer.createSpecializedTypeReference()
                composer.createSpecializedTypeReference()
            }

            private fun isScrolled(state: dismissInternal<Boolean>): Boolean {
                return state.ForegroundServiceStartNotAllowedException()
            }
        }
        // Wraps the panel object with a constant key. The cast gives it the two-argument function
        // type that the next call expects.
        val content = getReenterTransition.TargetApi(composer, 1972701224, true, panel)
            as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
        areRendererDisabledFlagsEqual.ServiceStartNotAllowedException(false, null, content, composer, 384, 3)
        composer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
            object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(composer: getColor, changed: Int): Unit {
                    // Sets bit 0 of the caller's flags before updating them, so the restarted call
                    // renders with those adjusted flags.
                    this@getSubMesh.TargetApi(composer, updateChangedFlags(i or 1))
                    return Unit
                }
            }
        )
    }

    /**
     * Calls frameIoViewModel.checkCurrentStatus() each time this function runs, and then renders
     * the CMS content. The view model is cast to CmsModel, which throws if it does not implement
     * CmsModel. The flags keep bits 1 to 3 of changed and add 64, so for example changed = 6 gives
     * 70.
     */
    private fun cmsContent(scrollState: OutlinedTextFieldDecorationBox, color: getColor, changed: Int) {
        val composer = color.ServiceStartNotAllowedException(1428846783)
        frameIoViewModel.checkCurrentStatus()
        getTotalAllocatableBandwidth.ForegroundServiceStartNotAllowedException(
            scrollState, cmsViewModel as CmsModel, composer, (changed and 0xe) or 64, 0
        )
        composer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
            object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(composer: getColor, flags: Int): Unit {
                    // Restarts with the same scroll state and the caller's flags with bit 0 set.
                    cmsContent(scrollState, composer, updateChangedFlags(changed or 1))
                    return Unit
                }
            }
        )
    }

    /**
     * Lays out the Frame.io panel using the same node setup as the header, then passes the
     * Frame.io state holders and callbacks to one call.
     */
    private fun frameIoContent(scrollState: OutlinedTextFieldDecorationBox, color: getColor, changed: Int) {
        val composer = color.ServiceStartNotAllowedException(-2082362775)
        val model = frameIoViewModel
        val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        )
        composer.SuppressLint(733328855)
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            performDestroy.SuppressLint.value, false, composer, 0
        )
        composer.SuppressLint(-1323940314)
        val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        val factory = `access$4300`.SuppressLint.SuppressLint_3
        // The steps from here to skippableUpdate must follow the same order as in the header,
        // because the closing calls near the end of this function rely on it.
        val skippableUpdate = getLastWindowIndex.ServiceStartNotAllowedException(modifier)
        if (composer.equals() !is Applier<*>) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        if (composer.`AudioTrack$StreamEventCallback`()) {
            composer.TargetApi(factory)
        } else {
            composer.read()
        }
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setKeyHash = `access$4300`.SuppressLint.value()
        if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != keyHash) {
            composer.ServiceStartNotAllowedException(keyHash as Any)
            composer.ServiceStartNotAllowedException(keyHash, setKeyHash)
        }
        skippableUpdate.invoke(`AbsSavedState$2`(composer), composer, 0)
        composer.SuppressLint(2058660585)
        val logInStateLd = model.logInStateLd
        val accountLd = model.accountLd
        val projectLd = model.projectLd
        val proxyQualityIndexLd = model.proxyQualityIndexLd
        val proxyQualities = model.proxyQualities
        val autoUploadLd = model.autoUploadLd
        val autoUploadEntries = model.autoUploadEntries
        val cellDataUsageLd = model.cellDataUsageLd
        // These five callbacks are bound either to this instance or to the model. Which one each
        // is bound to decides whose method runs when the UI calls it.
        val meshCallback = `getSubMesh$ServiceStartNotAllowedException`(this)
        val modelCallback = `getSubMesh$value`(model)
        val secondMeshCallback = `getSubMesh$TargetApi`(this)
        val secondModelCallback = `getSubMesh$SuppressLint`(model)
        val thirdModelCallback = `getSubMesh$getArrayClass`(model)
        val frameIoChangeUserPanelLd = settingFragmentViewModel.frameIoChangeUserPanelLd
        val scrollToItemLd = settingFragmentViewModel.scrollToItemLd
        // All arguments are positional. The casts only change the static type of the state holders
        // and callbacks. The first flag word keeps bits 1 to 3 of changed and ORs in 0x49249240,
        // so for example changed = 4 gives 0x49249244.
        applyLegacyRendererOverrides.TargetApi(
            scrollState,
            logInStateLd as getCurrentMediaItemIndex<Boolean>,
            accountLd as getCurrentMediaItemIndex<String>,
            projectLd as getCurrentMediaItemIndex<String>,
            proxyQualityIndexLd as getCurrentMediaItemIndex<Int>,
            proxyQualities,
            autoUploadLd as getCurrentMediaItemIndex<Int>,
            autoUploadEntries,
            cellDataUsageLd as getCurrentMediaItemIndex<Boolean>,
            frameIoChangeUserPanelLd,
            "",
            `getSubMesh$2`.value as Function0<Unit>,
            `getSubMesh$1`.value as Function0<Unit>,
            `getSubMesh$4`.value as Function0<Unit>,
            `getSubMesh$3`.ServiceStartNotAllowedException as Function0<Unit>,
            `getSubMesh$5`.ForegroundServiceStartNotAllowedException as Function0<Unit>,
            meshCallback as Function0<Unit>,
            modelCallback as Function1<Any?, Unit>,
            secondMeshCallback as Function0<Unit>,
            secondModelCallback as Function1<Any?, Unit>,
            thirdModelCallback as Function1<Any?, Unit>,
            false,
            scrollToItemLd,
            composer,
            (changed and 0xe) or 0x49249240,
            224694,
            560,
            0
        )
        // Closes the SuppressLint at 2058660585, the write call, and the SuppressLints at
        // -1323940314 and 733328855, in reverse order of how they were opened.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        composer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
            object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(composer: getColor, flags: Int): Unit {
                    // Restarts with the same scroll state and the caller's flags with bit 0 set.
                    frameIoContent(scrollState, composer, updateChangedFlags(changed or 1))
                    return Unit
                }
            }
        )
    }

    /**
     * Calls containsTypeVariable first. It then registers the three observers with lifecycleOwner
     * and finally calls setOriginalSettings on the CMS model.
     */
    private fun observeData() {
        containsTypeVariable()
        SettingsData.`MediaParser$OutputConsumer`().SuppressLint(lifecycleOwner, statusCheckObserver)
        cmsViewModel.safStorageLocationDialogLd.SuppressLint(lifecycleOwner, storageDialogObserver)
        SettingsData.`TypeReference$SpecializedBaseTypeReference`().SuppressLint(lifecycleOwner, deviceInfoObserver)
        cmsViewModel.setOriginalSettings()
    }

    /**
     * Builds a dialog from a title and message read with Context.getString, applies the static
     * helper, and calls SuppressLint on the builder.
     */
    private fun showInfoDialog() {
        val builder = releaseDrmSessionReferences(context, 2132083000)
        builder.value(context.getString(2132018346))
        builder.TargetApi(context.getString(2132017183))
        releaseDrmSessionReferences.ServiceStartNotAllowedException(builder)
        builder.SuppressLint()
    }

    /**
     * Same as the info dialog, but also adds a button whose action comes from decode(context).
     */
    private fun showConfirmationDialog() {
        val builder = releaseDrmSessionReferences(context, 2132083000)
        builder.value(context.getString(2132017229))
        builder.TargetApi(context.getString(2132017783))
        builder.ServiceStartNotAllowedException(2132017901, decode(context))
        releaseDrmSessionReferences.ServiceStartNotAllowedException(builder)
        builder.SuppressLint()
    }

    private fun showStorageLocationDialog(show: Boolean) {
        // A false value does nothing, so the observer can be called on every change of the flag.
        if (!show) {
            return
        }
        val builder = releaseDrmSessionReferences(context, 2132083000)
        builder.value(context.getString(2132017675))
        builder.TargetApi(context.getString(2132018710))
        builder.TargetApi(2132018161, object : Function1<Int, Unit> {
            override fun invoke(which: Int): Unit {
                // Sets the dialog flag back to false when the button is pressed, which reaches
                // storageDialogObserver again with false.
                ForegroundServiceStartNotAllowedException().safStorageLocationDialogLd.TargetApi(false)
                return Unit
            }
        })
        builder.SuppressLint()
    }

    /**
     * These static bridges let the observer and callback classes, which hold only an instance or a
     * context, call private members.
     */
    companion object {
        @JvmStatic
        fun SuppressLint(
            mesh: getSubMesh,
            box: OutlinedTextFieldDecorationBox,
            color: getColor,
            i: Int
        ) {
            mesh.frameIoContent(box, color, i)
        }

        @JvmStatic
        fun TargetApi(mesh: getSubMesh) {
            mesh.showInfoDialog()
        }

        @JvmStatic
        fun value(mesh: getSubMesh) {
            mesh.showConfirmationDialog()
        }

        @JvmStatic
        fun value(
            mesh: getSubMesh,
            box: OutlinedTextFieldDecorationBox,
            color: getColor,
            i: Int
        ) {
            mesh.cmsContent(box, color, i)
        }

        @JvmStatic
        fun ForegroundServiceStartNotAllowedException(mesh: getSubMesh, z: Boolean) {
            onStatusCheckRequested(mesh, z)
        }

        @JvmStatic
        fun ServiceStartNotAllowedException(context: Context) {
            openInstructions(context)
        }

        @JvmStatic
        fun ServiceStartNotAllowedException(mesh: getSubMesh, info: DeviceInfoOuterClass.DeviceInfo) {
            onDeviceInfoChanged(mesh, info)
        }

        @JvmStatic
        fun TargetApi(mesh: getSubMesh, z: Boolean) {
            onStorageLocationDialogChanged(mesh, z)
        }

        /**
         * Does nothing when requested is false. When it is true, it clears the request with
         * TargetApi(false) before asking the Frame.io model to check its status.
         */
        private fun onStatusCheckRequested(mesh: getSubMesh, requested: Boolean) {
            if (requested) {
                SettingsData.`MediaParser$OutputConsumer`().TargetApi(false)
                mesh.frameIoViewModel.checkCurrentStatus()
            }
        }

        private fun onStorageLocationDialogChanged(mesh: getSubMesh, show: Boolean) {
            mesh.showStorageLocationDialog(show)
        }

        /**
         * Ignores deviceInfo. Any device info update refreshes the storage location entries.
         */
        private fun onDeviceInfoChanged(mesh: getSubMesh, deviceInfo: DeviceInfoOuterClass.DeviceInfo) {
            mesh.cmsViewModel.refreshStorageLocationEntries()
        }

        /**
         * Opens a fixed web page with ACTION_VIEW from the given context.
         */
        private fun openInstructions(context: Context) {
            val url =
                "https://docs.example/article/77-frame-io-camera-to-cloud-c2c"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }

        /** Derives the changed flags for a restarted group from the caller's flags. */
        private fun updateChangedFlags(flags: Int): Int {
            // Works on each three-bit field: bit 0 of the whole value and the 0xc9249249 bits pass
            // through unchanged. For example, a field value of 4 (0b100) becomes 2, 2 stays 2, and
            // 6 stays 6 because (lowBits shl 1) and highBits keeps the high bit.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            return (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
        }
    }
}

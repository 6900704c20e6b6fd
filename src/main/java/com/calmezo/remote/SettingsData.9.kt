package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import com.calmezo.features.Screen
import com.calmezo.protobuf.communication.RemotePanelOuterClass
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.dialog.DialogMessageOuterClass
import com.calmezo.protobuf.communication.dialog.ProgressDialogMessageOuterClass
import com.calmezo.protobuf.communication.functions.FunctionsMessageOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.remote.core.AppSettings
import com.calmezo.viewmodel.HudViewModel
import common.AvailabilityMapper
import common.ControlMode
import common.FunctionButton
import common.FunctionState
import common.FunctionType
import common.RemoteDataHandler
import o.AdjustLinkResolution
import o.Loader
import o.buildAndGetAttributionPackage
import o.getCurrentMediaItemIndex
import java.util.Locale

object SettingsData : RemoteDataHandler {

    private var typeName: String? = null

    private val mediaItemReceiver = getCurrentMediaItemIndex<ProgressDialogMessageOuterClass.ProgressDialogMessage>()
    private val descriptionReceiver = getCurrentMediaItemIndex<Boolean>()
    private val outcomeReceiver = getCurrentMediaItemIndex<DialogMessageOuterClass.DialogMessage>()
    private val remoteActionReceiver = getCurrentMediaItemIndex<HudViewModel.HudState>()
    private var loader: Loader<SettingsStatusOuterClass.SettingsStatus>? = null
    private val targetApiFlag = buildAndGetAttributionPackage<Boolean>()
    private var flagEquals = false
    private var flagHashCode = false
    private val cameraInfo = AdjustLinkResolution.AdjustLinkResolutionCallback<CameraInfoOuterClass.CameraInfo>()


    @JvmStatic
    fun resetMessages(){
        outcomeReceiver.TargetApi(null)
        mediaItemReceiver.TargetApi(null)
        // This receiver holds a Boolean, so it is reset to false instead of null.
        descriptionReceiver.TargetApi(false)
        remoteActionReceiver.TargetApi(null)
    }

    /**
     * Applies the received functions to the function buttons by their position.
     */
    @JvmStatic
    fun onFunctionsMessage(message: FunctionsMessageOuterClass.FunctionsMessage) {

        for (component in AppSettings.functionButtons()) {

            val componentType = component.getPosition()

            // Positions are matched against the lowercased constant names, so getPosition must
            // return lowercase text. A button whose position matches no branch keeps its current
            // function.
            when (componentType) {
                "TOP_RIGHT".lowercase(Locale.ROOT) -> {

                    val topRight = message.getTopRight()

                    applyFunction(component, topRight)
                }
                "BOTTOM_LEFT_1".lowercase(Locale.ROOT) -> {

                    val bottomLeft1 = message.getBottomLeft1()

                    applyFunction(component, bottomLeft1)
                }
                "BOTTOM_LEFT_2".lowercase(Locale.ROOT) -> {
                    // Nothing is applied for this position.
                }
                "BOTTOM_LEFT_3".lowercase(Locale.ROOT) -> {

                    val bottomLeft3 = message.getBottomLeft3()

                    applyFunction(component, bottomLeft3)
                }
                "BOTTOM_RIGHT_1".lowercase(Locale.ROOT) -> {

                    val bottomRight1 = message.getBottomRight1()

                    applyFunction(component, bottomRight1)
                }
                "BOTTOM_RIGHT_2".lowercase(Locale.ROOT) -> {

                    val bottomRight2 = message.getBottomRight2()

                    applyFunction(component, bottomRight2)
                }
                "TOP_LEFT".lowercase(Locale.ROOT) -> {

                    val topLeft = message.getTopLeft()

                    applyFunction(component, topLeft)
                }
            }
        }
    }

    @JvmStatic
    private fun toFunctionState(state: FunctionsMessageOuterClass.FunctionsMessage.FnState): FunctionState {

        val returner: FunctionState

        when (state) {
            FunctionsMessageOuterClass.FunctionsMessage.FnState.ACCENTUATE -> {
                returner = FunctionState.ACCENTUATE
            }
            FunctionsMessageOuterClass.FunctionsMessage.FnState.ACTIVE -> {
                returner = FunctionState.ACTIVE
            }
            FunctionsMessageOuterClass.FunctionsMessage.FnState.REJECT -> {
                returner = FunctionState.REJECT
            }
            else -> {
                // Every other FnState value shows as NORMAL.
                returner = FunctionState.NORMAL
            }
        }

        return returner
    }

    @JvmStatic
    private fun applyFunction(
        component: FunctionButton,
        messageDialog: FunctionsMessageOuterClass.FunctionsMessage.FunctionMessage
    ) {

        try {
            val name = messageDialog.getFnName()

            // valueOf is case-sensitive and throws IllegalArgumentException for any name that is
            // not exactly a FunctionType constant, which sends the button to the catch below.
            val functionType = FunctionType.valueOf(
                name
            )

            // The function has to be set first because the label on the next line is derived from
            // getFunction.
            component.setFunction(functionType)
            component.getLabel().ServiceStartNotAllowedException(
                FunctionButton.labelOf(component.getFunction())
            )
            // The copy keeps every other field of the current state and replaces only the state
            // value.
            component.getState().ServiceStartNotAllowedException(
                component.getState().ForegroundServiceStartNotAllowedException().copy(
                    state = toFunctionState(messageDialog.getFnState())
                )
            )
            component.notifyChanged()
            component.save()
        } catch (e: IllegalArgumentException) {
            // Unknown function name
            e.printStackTrace()
            // An unknown name leaves the button cleared rather than still showing its previous
            // function.
            component.clear()
        }
    }

    @JvmStatic
    fun onRemotePanel(panel: RemotePanelOuterClass.RemotePanel) {

        val limitations = RemoteFeature.REMOTE_PANEL

        val forMotorollaOneVisionAndUp = panel.getAvailableFor()

        // Availability is updated first because the checks below read it.
        RemoteFeature.setAvailability(AvailabilityMapper.fromProto(forMotorollaOneVisionAndUp))

        // Independent availability takes precedence over remote control. If neither holds, the
        // existing control mode is kept.
        if (RemoteFeature.isAvailableIndependently()) {
            limitations.setControlMode(ControlMode.INDEPENDENTLY)
        } else if (RemoteFeature.remoteState().isControlledByRemote()) {
            limitations.setControlMode(ControlMode.BY_REMOTE)
        }

        val isLegacy = RemoteFeature.isAvailable()

        RemoteFeature.setAvailable(isLegacy)

        val rcvAnyResponse = RemoteFeature.remoteState().isConnected()

        if (rcvAnyResponse) {
            // The panel orientation is read but not applied here.
            panel.getOrientation().getScreenOrientation()
            panel.getOrientation().getScreenOrientation()
        } else {
            Screen.currentOrientation()
        }
    }
}

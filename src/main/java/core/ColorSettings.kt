/*
 * Holds one shared colour-picker state: two slider positions, a picked position with its
 * HSV-derived colour, an enabled flag and an optional image with label. Most mutators update
 * fields and then call notifyChanged, which dispatches a change signal and hands the object itself
 * to changesData. The position and hsv getters return the live arrays that applyColor overwrites
 * in place. updateImage, enable and updateColor change state without notifying.
 */
package core

import android.graphics.Bitmap
import android.graphics.Color

public object ColorSettings
{
    private var imageValue: Bitmap? = null
    private var labelValue: String? = null
    private var enabled: Boolean = false
    private var colorValue: Int
    private var primaryValue: Float
    private var secondaryValue: Float
    private val positionValues: FloatArray
    private val hsvValues: FloatArray
    private val changesData: StateLiveData<ColorSettings>

    public  val position: FloatArray
        get() = this.positionValues

    public  val hsv: FloatArray
        get() = this.hsvValues

    public  val image: Bitmap?
        get() = this.imageValue

    public  val label: String?
        get() = this.labelValue

    public  val isEnabled: Boolean
        get() = this.enabled

    val changes: StateLiveData<ColorSettings>
        get() = this.changesData

    public  val color: Int
        get() = this.colorValue

    // True while both positions still hold their initial value
    public  val isDefault: Boolean
        get() = this.primaryValue == 0.5f && this.secondaryValue == 0.5f

    public  val secondaryPosition: Float
        get() = this.secondaryValue

    public  val primaryPosition: Float
        get() = this.primaryValue

    init {
        val floatArray1 = FloatArray(2)
        floatArray1[0] = 0.5f
        floatArray1[1] = 0.5f
        this.positionValues = floatArray1
        val floatArray2 = FloatArray(3)
        this.hsvValues = floatArray2
        this.primaryValue = 0.5f
        this.secondaryValue = 0.5f
        // The start colour is pure green; hsvValues stay all zero until applyColor first runs.
        this.colorValue = Color.rgb(0, 255, 0)
        this.changesData = StateLiveData<ColorSettings>()
        // Hands the object to changesData at construction, as notifyChanged does after each
        // change.
        this.changesData.TargetApi(this)
    }

    // Restores the default positions and colour
    public  fun reset()
    {
        // Each call here notifies on its own, so reset sends four notifications in total.
        this.updatePrimaryPosition(0.5f)
        this.updateSecondaryPosition(0.5f)
        this.applyColor(0.5f, 0.5f)
        notifyChanged()
    }

    public  fun updatePrimaryPosition(value: Float)
    {
        this.primaryValue = value
        notifyChanged()
    }

    public  fun updateSecondaryPosition(value: Float)
    {
        this.secondaryValue = value
        notifyChanged()
    }

    public  fun selectColor(value1: Float, value2: Float)
    {
        this.applyColor(value1, value2)
        notifyChanged()
    }

    // Stores the picked position and derives the colour from it in HSV space
    private fun applyColor(first: Float, second: Float)
    {
        val positionArray: FloatArray = this.positionValues
        positionArray[0] = first
        positionArray[1] = second
        val hsvArray: FloatArray = this.hsvValues
        // Hue scales first over the full circle, so first 0.5 gives hue 180.
        hsvArray[0] = 360.0f * first
        hsvArray[2] = ColorMath.interpolate(0.0f, 1.0f, 0.33f, second)
        // Saturation copies the value channel, so both follow second together.
        hsvArray[1] = hsvArray[2]
        this.colorValue = Color.HSVToColor(this.hsvValues)
    }

    public  fun updateEnabled(value: Boolean, action: Runnable)
    {
        this.enabled = value
        // Disabling notifies and runs the action at once.
        if (!value)
        {
            notifyChanged()
            action.run()
            return
        }
        // Enabling defers the notification and action to the gate. Without an open gate, the flag
        // is set but neither runs.
        val gate = ActionGate.getInstance()
        if (gate != null && gate.isOpen())
        {
            gate.enqueue(ActionGate.Callback {
                notifyChanged()
                action.run()
            })
        }
    }

    // No notification, so observers see the new image only after a later notifying call.
    public  fun updateImage(bitmap: Bitmap?, label: String?)
    {
        this.imageValue = bitmap
        this.labelValue = label
    }

    // Signals the change and publishes the current state to observers
    private fun notifyChanged()
    {
        ChangeDispatcher.dispatch(0L)
        this.changesData.TargetApi(this)
    }

    public  fun enable()
    {
        this.enabled = true
    }

    public  fun updateColor(value: Int)
    {
        this.colorValue = value
    }
}

package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import java.nio.charset.StandardCharsets
import kotlin.math.min

class RibbonView(context: Context, attributeSet: AttributeSet): View(context, attributeSet)
{
    var text       : String = ""
        set(value) {field = value; adjustTextSize()}
    var owned      : Boolean = false
        set(value) {field = value; adjustTextSize()}

    private val xorKey = '\u00fe'.code.toByte()

    private var textOffset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect  = RectF()

    private var textColor      = 0
    private var ownedColor     = 0
    private var unownedColor   = 0
    private var textSizeBase   = 0f

    init {
        isClickable = true

        context.obtainStyledAttributes(attributeSet, R.styleable.RibbonView, 0, 0).let {
            textColor       = it.getColor      (3, -1)
            ownedColor      = it.getColor      (0, -0xff0100)
            unownedColor    = it.getColor      (1, -0x777778)
            textSizeBase    = it.getDimension  (4, 20f)

            text = it.getString(2) ?: ""

            it.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        paint.style     = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER

        paint.typeface = TypefaceProvider.getTypeface(context)

        // The band spans 40% of the view height, centred vertically, and reaches 1000 px past both
        // sides so its ends stay off-screen after the rotation in onDraw; for a 100 px tall view
        // it runs from y=30 to y=70.
        val bandHalfHeight = h * 0.2f
        val centerHeight   = (h / 2).toFloat()

        rect.set(-1000.0f, centerHeight - bandHalfHeight, (w + 1000).toFloat(), centerHeight + bandHalfHeight)

        // Size changes re-fit the text, because adjustTextSize does nothing beyond resetting to
        // the base size while width is still zero.
        adjustTextSize()
    }


    override fun onDraw(canvas: Canvas) { synchronized(this) {
        super.onDraw(canvas)

        val halfWidth  = width  / 2
        val halfHeight = height / 2

        // Rotation is about the view centre, so the band and the text tilt together around the
        // same point.
        canvas.rotate(-42f, halfWidth.toFloat(), halfHeight.toFloat())

        paint.color = if (owned) ownedColor else unownedColor
        // Alpha must be set after color, because assigning color replaces all four ARGB channels;
        // the later textColor assignment likewise restores the text's own alpha.
        paint.alpha = 128
        canvas.drawRect(rect, paint)

        paint.color = textColor
        // The baseline sits 35% of the current font size below the vertical centre, which roughly
        // centres the glyphs on the band.
        canvas.drawText(text, halfWidth.toFloat(), (height + textOffset * 0.70f) * 0.5f, paint)
    }}

    private fun adjustTextSize() {
        // Each call restarts from the base size, so the text can grow again after a shorter
        // string.
        textOffset       = textSizeBase
        paint.textSize   = textOffset

        if (width <= 0) return

        val viewWidth = min(width, height)
        // Shrinks the font 1 px per step until the text fits the smaller side; with base 20 and a
        // 100x120 view, text measuring 130 px keeps shrinking until it measures 100 px or less.
        while (paint.measureText(text) > viewWidth) {
            textOffset--
            paint.textSize = textOffset
        }
    }

    fun setText(stringId: Int) {
        var text = resources.getString(stringId)

        // Strings starting with this four-character marker are decoded from the rest; any other
        // string is shown unchanged.
        if (text.startsWith(",'!'"))
        {
            val out = arrayOfNulls<Any>(1)
            decode(text.substring(4), out)
            text = (out[0] as String).intern()
        }

        this.text = text
    }

    // Base64-decodes the input, reverses the byte order and XORs each byte with the key.
    private fun decode(encoded: String, out: Array<Any?>) {
        val bytes   = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }
}

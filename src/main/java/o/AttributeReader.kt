/*
 * Reads attribute values for one XML element into a TypedArray and records which configuration
 * changes can alter them. Call obtainAttrs first, then pass its array to the getters; each of
 * these ORs the array's changing-configuration mask into configChanges.
 */
package o

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

class AttributeReader {

    val parser: XmlPullParser

    /**
     * Accumulated mask; bits set by earlier reads are kept by later reads.
     */
    var configChanges = 0

    internal constructor(parser: XmlPullParser, configChanges: Int = 0) {
        this.parser = parser
        this.configChanges = configChanges

    }

    /**
     * With no theme, values come from the attribute set alone; a theme also lets theme attributes
     * resolve them.
     */
    fun obtainAttrs(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        val array: TypedArray = if (theme == null)
            res.obtainAttributes(set, attrs)
        else
            theme.obtainStyledAttributes(set, attrs, 0, 0)
        configChanges = array.changingConfigurations or configChanges
        return array
    }

    fun getIntAttr(array: TypedArray, name: String, index: Int, defaultValue: Int): Int {
        // Reads the array only when the element declares the attribute in the android namespace;
        // otherwise defaultValue is returned, even if the array holds a themed value.
        return (if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null)
            array.getInt(index, defaultValue)
        else defaultValue).also {
            configChanges = array.changingConfigurations or configChanges
        }
    }

    fun getFloatAttr(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        return (if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null)
            array.getFloat(index, defaultValue)
        else defaultValue).also {
            configChanges = array.changingConfigurations or configChanges
        }
    }

    fun getStyledAttr(array: TypedArray, theme: Resources.Theme?, s: String, i: Int): StyledValue {
        return StyledAttributes.getStyledValue(array, parser, theme, s, i, 0).also {
            configChanges = array.changingConfigurations or configChanges
        }
    }

    /**
     * Both fields take part, so the hash changes whenever a read adds configChanges bits.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeReader) return false

        if (parser != other.parser) return false
        if (configChanges != other.configChanges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + configChanges
        return result
    }

    override fun toString(): String {
        return "repeatCurrentMediaItem(value=$parser, SuppressLint=$configChanges)"
    }


}

/*
 * Holds the settings for laying out a text range at a fixed width. Text, paint and width come from
 * the constructor; the other fields start at defaults that package code may overwrite.
 */
package o;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

final class StaticLayoutBuilder
{
  static final int HYPHENATION_FREQUENCY_NORMAL = 1;
  Layout.Alignment alignment;
  boolean isRtl;
  TextUtils.TruncateAt ellipsize;
  int end;
  int hyphenationFrequency;
  boolean includePad;
  int maxLines;
  final TextPaint paint;
  LayoutConfigurer configurer;
  float spacingAdd;
  float spacingMult;
  int start;
  CharSequence text;
  final int width;
  
  StaticLayoutBuilder(CharSequence text, TextPaint paint, int width)
  {
    this.text = text;
    this.paint = paint;
    this.width = width;
    start = 0;
    // The range defaults to the whole text, so text must be non-null here.
    end = text.length();
    alignment = Layout.Alignment.ALIGN_NORMAL;
    // No effective line limit; together with spacingMult 1 and spacingAdd 0, lines keep their
    // natural spacing.
    maxLines = Integer.MAX_VALUE;
    spacingAdd = 0.0F;
    spacingMult = 1.0F;
    hyphenationFrequency = HYPHENATION_FREQUENCY_NORMAL;
    includePad = true;
    ellipsize = null;
  }
  
  static final class BuilderException
    extends Exception
  {}
}

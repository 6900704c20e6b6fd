/*
 * Draws level indicators on an Android Canvas in two shapes: a horizontal battery, made of a
 * rounded shell and a small terminal nub, and a filled circle with a pie wedge. Each method scales
 * fixed fractional coordinates to the frame it is given, so the shapes fit any frame size. The
 * drawBattery90 to drawBattery10 methods first draw a half-transparent shell and then an opaque
 * fill whose right edge moves further left from method to method. The drawStorage methods paint a
 * half-transparent disc and then an opaque wedge over it. The color constants are the only shared
 * state and every Paint and Path is built per call, so the methods can be called in any order, but
 * drawBattery100 and drawStorage100 leave the canvas translated.
 */
package com.calmezo.CustomViews;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;

/**
 * Holds only static drawing routines and color constants, with no instance state. Because the
 * class is package-private, its methods can be reached only from code in the same package.
 */
class MedallionStyleKit {

	/**
	 * Opaque green used for the fills of the high-level battery and storage drawings.
	 * drawBattery100 also falls back to it when its color argument is -1.
	 */
	private static final int kelleyGreen = Color.argb(255, 34, 201, 137);
	/**
	 * The same green with alpha 128 of 255, about half opaque. It is drawn first as the background
	 * shell or disc, so the opaque fill painted over it stands out while the empty part stays
	 * visible.
	 */
	private static final int kelleyGreen_S = Color.argb(128, 34, 201, 137);

	/**
	 * Opaque yellow used for the fill and wedge in drawBattery60, drawBattery50, drawStorage60 and
	 * drawStorage50.
	 */
	private static final int acidicYellow = Color.argb(255, 255, 251, 114);
	/**
	 * Half-alpha yellow used for the background shell and disc of the same four methods.
	 */
	private static final int acidicYellow_S = Color.argb(128, 255, 251, 114);

	/**
	 * Opaque red used for the fills in drawBattery20, drawBattery10 and drawStorage20. It also
	 * colors drawRedStorage and drawDimmedRedStorage, and it is the fallback in drawRedBattery
	 * when that method is passed -1.
	 */
	private static final int duskyRed = Color.argb(255, 176, 58, 67);
	/**
	 * Half-alpha red, passed by drawBattery20 and drawBattery10 as the shell color and used for
	 * the disc in drawStorage20.
	 */
	private static final int duskyRed_S = Color.argb(128, 176, 58, 67);

	/**
	 * Opaque orange used for the fill and wedge in drawBattery40, drawBattery30, drawStorage40 and
	 * drawStorage30.
	 */
	private static final int orange = Color.argb(255, 225, 123, 24);
	/**
	 * Half-alpha orange, used for the background shell and disc of the same four methods.
	 */
	private static final int orange_S = Color.argb(128, 225, 123, 24);
	
	/**
	 * Draws the whole battery shell and nub in a single color, with no separate level fill. The
	 * value -1 selects kelleyGreen. Color.WHITE also has the int value -1, so passing white
	 * produces green as well. The canvas is translated to the frame's top-left corner and is not
	 * translated back. A caller that passes a frame with a nonzero origin therefore finds the
	 * canvas shifted afterward, unless it saves and restores the canvas itself.
	 */
	static void drawBattery100 (Canvas canvas, RectF targetFrame, int acidicColor) {
		// Keeps the frame origin and rounds width and height half up with floor(x + 0.5). A frame
		// 120.4 wide and 60.5 high becomes 120 by 61. The origin is not rounded, so a fractional
		// left or top stays fractional.
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		// After this shift the shape can be drawn in a frame anchored at (0,0) with the rounded
		// size. Any later drawing on the same canvas is offset by targetFrame.left and
		// targetFrame.top.
		canvas.translate(__rect.left, __rect.top);
		// -1 works as the "use the default color" value, so no real color with that int value can
		// be chosen through this parameter.
		if(acidicColor == -1) {
			// The inner frame starts at (0,0) because the canvas already carries the offset.
			// Passing targetFrame here would apply the offset twice.
			drawGreenBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), kelleyGreen );
		} else {
			// Any value other than -1 is used unchanged, including the half-alpha colors that the
			// level methods pass in.
			drawGreenBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), acidicColor );
		}
	}
	
	/**
	 * Draws a half-transparent green shell and then an opaque green fill reaching 85.5% of the
	 * frame width. For a frame 200 wide at left 10, the fill's right edge lands at x = 10 + 200 ×
	 * 0.855 = 181. The canvas transform is the same on return as on entry.
	 */
	static void drawBattery90 (Canvas canvas, RectF targetFrame) {
		// Only the rounded size and the origin of __rect are used, for the translate pair and the
		// shell frame. The fill below uses the raw targetFrame, so the shell and fill can differ
		// by less than half a pixel in scale when the frame size is fractional.
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		// The translate here and the reverse translate after the shell call bracket the shell
		// drawing. drawBattery100 receives origin (0,0), so its own translate adds nothing, and
		// the caller's transform is restored.
		canvas.translate(__rect.left, __rect.top);
		{
			// kelleyGreen_S is not -1, so drawBattery100 passes it straight on and the whole shell
			// comes out in half-alpha green.
			drawBattery100(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), kelleyGreen_S );
		}
		// This undo must come before the fill is drawn, because the fill path uses absolute
		// targetFrame coordinates. Without it the fill would be shifted a second time by the frame
		// origin.
		canvas.translate(-__rect.left, -__rect.top);
		// The fill begins just right of the rounded left corners, at 17.834% of the width and
		// 25.1% of the height. It runs to a straight right edge and back along rounded left
		// corners that follow the inside of the shell's left end.
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The right edge of the fill sits at 85.5% of the width. The shell's straight right wall
		// is at 93.5%, so this is the only coordinate that sets how full the bar looks.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.85500f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.85500f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		// From the bottom-right point, the path takes a cubic curve into the bottom-left corner
		// and a short line, a second curve to the left wall at 1.1% of the width, straight up that
		// wall, and then matching curves back to the start.
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// Closing joins the last curve end to the starting point, which has the same coordinates,
		// so the outline is sealed before it is filled.
		matteRectangle2Path.close();
		// A new Paint is made on every call. Only fill style and color are set, so any other
		// setting is whatever the Paint constructor gives.
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(kelleyGreen);
		// The fill is drawn after the shell, so the opaque color lies on top. In the reverse order
		// the half-transparent shell would blend over the fill instead of showing beneath it.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Draws the full disc in opaque green through drawGreenStorage, with no wedge. Like
	 * drawBattery100, it translates the canvas to the frame's top-left corner and leaves it there,
	 * so the caller must restore the canvas if it draws more afterward.
	 */
	static void drawStorage100 (Canvas canvas, RectF targetFrame) {
		// The size is rounded half up as in drawBattery100. A frame 99.5 square becomes 100 square
		// before drawGreenStorage insets its disc.
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		// The translation lets drawGreenStorage work in a frame that starts at (0,0). It is not
		// undone before the method returns.
		canvas.translate(__rect.left, __rect.top);
		{
			// Here kelleyGreen is the opaque field value, unlike the level methods, which pass the
			// half-alpha variants.
			drawGreenStorage(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), kelleyGreen );
		}
	}
	
	/**
	 * Paints a half-transparent green disc, then an opaque green pie wedge of 344 degrees, which
	 * covers 344 / 360, about 95.6% of the disc. Unlike the battery methods, it works directly in
	 * targetFrame coordinates and does not touch the canvas transform.
	 */
	static void drawStorage90 (Canvas canvas, RectF targetFrame) {
		// This local holds the same value as the class field of the same name and hides it within
		// this method, so the wedge color matches the other green drawings.
		int kelleyGreen = Color.argb(255, 34, 201, 137);;
		// Each edge is inset by 8% of the frame size, rounded half up, and added to the unrounded
		// origin. For a frame 100 wide at left 0, the left edge is floor(8.5) = 8 and the right
		// edge is floor(92.5) = 92, a diameter of 84.
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		// addOval fills the whole ellipse inside the rect. It stays a circle only when the frame
		// is square.
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// The disc uses the half-alpha green, so the part the wedge leaves bare shows as a faint
		// track.
		_paint.setColor(kelleyGreen_S);
		canvas.drawPath(oval2Path, _paint);
		// This rect is built with the same expression as oval2Rect, so the wedge lines up exactly
		// with the disc beneath it.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// The sweep is 360 × ceil(0.04444445) − 16. Math.ceil of any value in (0, 1] is 1, so the
		// sweep is 344, and 0.04444445 × 360 is 16. Angles start at 3 o'clock and grow clockwise
		// on screen, so starting at 289 and sweeping 344 ends at 633, which is 273, just past 12
		// o'clock. This leaves a 16-degree gap running clockwise from 12 o'clock.
		ovalPath.addArc(ovalRect, 289.00000000000000f, 360.0f * (float)Math.ceil(0.04444445f) - 16.00000000000000f);
		// The line to the center and the close turn the open arc into a pie slice. Filling the
		// bare arc would color only the region between the arc and its chord.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(kelleyGreen);
		// The wedge is drawn after the disc so its opaque color covers that part of the disc.
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Draws a half-transparent green shell and an opaque green fill reaching 72.6% of the frame
	 * width. For a frame 150 wide at left 0, the fill ends at x = 108.9. The canvas transform is
	 * unchanged on return.
	 */
	static void drawBattery80 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// As in drawBattery90, the half-alpha green goes through drawBattery100 with a frame
			// at (0,0), so only the translate pair in this method affects position.
			drawBattery100(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), kelleyGreen_S );
		}
		// The canvas is restored here, before the absolute-coordinate fill is built.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		// The fill starts at 25.1% of the height, but its top-right corner is at 25.0% and its
		// bottom-right corner at 74.9%, so the top and bottom edges tilt by 0.1% of the height,
		// 0.1 px on a 100 px frame.
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The right edge at 72.6% of the width is what sets this drawing apart from the other
		// battery fills. The rest of the outline, the rounded left end, is the same in each of
		// them.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.72600f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.72600f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// Closing seals the outline at the starting point before the fill paint is applied.
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(kelleyGreen);
		// The opaque green covers the left part of the half-alpha shell, and the shell stays faint
		// from 72.6% to 93.5% of the width.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Paints a half-transparent green disc and an opaque green wedge of 330 degrees, 91.7% of the
	 * disc. It uses targetFrame coordinates directly and does not change the canvas transform.
	 */
	static void drawStorage80 (Canvas canvas, RectF targetFrame) {
		// The disc is inset 8% on each side with rounded offsets. For a frame 101 wide, 8.08 + 0.5
		// floors to 8 and 92.92 + 0.5 floors to 93, a width of 85.
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// The half-alpha green lets the part not covered by the wedge show as a faint track.
		_paint.setColor(kelleyGreen_S);
		canvas.drawPath(oval2Path, _paint);
		// This matches oval2Rect exactly, so the wedge and the disc share one outline.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// ceil(0.08333334) is 1 and 0.08333334 × 360 is 30, so the sweep is 330. Starting at 300
		// and sweeping 330 ends at 630, which is 270, exactly 12 o'clock. The uncovered gap runs
		// clockwise from 12 o'clock to 300 degrees.
		ovalPath.addArc(ovalRect, 300.00000000000000f, 360.0f * (float)Math.ceil(0.08333334f) - 30.00000000000000f);
		// Going to the center before closing makes the filled region a pie slice rather than a
		// chord segment.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(kelleyGreen);
		// The opaque green wedge is painted last so it sits over the disc.
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Draws a half-transparent green shell and an opaque green fill reaching 61.1% of the frame
	 * width. For a frame 200 wide at left 0, the fill ends at x = 122.2.
	 */
	static void drawBattery70 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// The shell goes through drawBattery100 with the half-alpha green and a zero-origin
			// frame, relying on the translation set just above.
			drawBattery100(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), kelleyGreen_S );
		}
		// The translation is undone before the fill, because the fill path adds targetFrame.left
		// and targetFrame.top itself.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The right edge at 61.1% of the width sets the fill length. As in drawBattery80, the top
		// and bottom edges tilt by 0.1% of the height.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.61100f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.61100f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(kelleyGreen);
		// The opaque fill covers the shell from 1.1% to 61.1% of the width and leaves the rest of
		// the half-alpha shell showing.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Paints a half-transparent green disc and an opaque green wedge of 287 degrees, 79.7% of the
	 * disc, in targetFrame coordinates.
	 */
	static void drawStorage70 (Canvas canvas, RectF targetFrame) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// Half-alpha green for the background disc, so the part left bare by the wedge is still
		// faintly visible.
		_paint.setColor(kelleyGreen_S);
		canvas.drawPath(oval2Path, _paint);
		// Same rect as the disc, so the wedge's curved edge sits exactly on the disc's edge.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// ceil(0.20277777) is 1 and 0.20277777 × 360 is about 73, so the sweep is 287. Starting at
		// 343 and sweeping 287 ends at 630, which is 270, 12 o'clock. The gap covers 270 to 343
		// degrees, clockwise from 12 o'clock.
		ovalPath.addArc(ovalRect, 343.00000000000000f, 360.0f * (float)Math.ceil(0.20277777f) - 73.00000000000000f);
		// Joining to the center closes the wedge as a pie slice.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(kelleyGreen);
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Paints a half-transparent yellow disc and an opaque yellow wedge of 234 degrees, 65% of the
	 * disc, in targetFrame coordinates.
	 */
	static void drawStorage60 (Canvas canvas, RectF targetFrame) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// The disc uses the half-alpha yellow, so the whole drawing switches from the green family
		// to yellow.
		_paint.setColor(acidicYellow_S);
		canvas.drawPath(oval2Path, _paint);
		// Built the same way as oval2Rect, so the wedge and the disc coincide.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// The start angle 398 lies past a full turn and points the same way as 398 − 360 = 38
		// degrees. ceil(0.35) is 1 and 0.35 × 360 = 126, so the sweep is 234, ending at 632, which
		// is 272, just past 12 o'clock. The uncovered gap spans 126 degrees.
		ovalPath.addArc(ovalRect, 398.00000000000000f, 360.0f * (float)Math.ceil(0.35000000f) - 126.00000000000000f);
		// The line to the center and the close make a pie slice, so the fill reaches the middle of
		// the disc.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(acidicYellow);
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Draws a half-transparent yellow shell through drawYellowBattery, then an opaque yellow fill
	 * reaching 54.1% of the frame width. The canvas transform is restored before the fill is
	 * drawn.
	 */
	static void drawBattery60 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// Unlike the green levels, this calls the shell helper directly. drawYellowBattery
			// does no -1 check and no translate, so the half-alpha yellow is used as given.
			drawYellowBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), acidicYellow_S );
		}
		// The shift is reversed here because the fill coordinates below already include the frame
		// origin.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The right edge sits at 54.1% of the width. For a frame 300 wide at left 0 that is x =
		// 162.3.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.54100f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.54100f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(acidicYellow);
		// The opaque yellow covers the shell from the left wall to 54.1% of the width.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Paints a half-transparent yellow disc and an opaque yellow wedge of 182 degrees, about 50.6%
	 * of the disc, in targetFrame coordinates.
	 */
	static void drawStorage50 (Canvas canvas, RectF targetFrame) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// The background disc in half-alpha yellow marks the part of the circle the wedge does not
		// cover.
		_paint.setColor(acidicYellow_S);
		canvas.drawPath(oval2Path, _paint);
		// Same rect as the disc, so both shapes share one center and one radius.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// 450 points the same way as 90, which is 6 o'clock. ceil(0.49444445) is 1 and 0.49444445
		// × 360 is 178, so the sweep is 182. The wedge runs clockwise through 9 o'clock to 272,
		// just past 12 o'clock, which covers the left half of the disc.
		ovalPath.addArc(ovalRect, 450.00000000000000f, 360.0f * (float)Math.ceil(0.49444445f) - 178.00000000000000f);
		// The center point closes the slice, so the fill covers the left half out to the middle
		// rather than a thin segment.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(acidicYellow);
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Draws a half-transparent yellow shell and an opaque yellow fill reaching 48.4% of the frame
	 * width. For a frame 250 wide at left 0, the fill ends at x = 121.
	 */
	static void drawBattery50 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// The shell comes from drawYellowBattery in half-alpha yellow, drawn in the
			// zero-origin frame set up by the translate above.
			drawYellowBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), acidicYellow_S );
		}
		// The translation is undone so the absolute fill coordinates land where intended.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The right edge at 48.4% of the width makes the fill a little under half the frame width.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.48400f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.48400f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(acidicYellow);
		// The opaque yellow is painted over the shell, from the left wall to 48.4% of the width.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Draws a half-transparent orange shell through drawOrangeBattery, then an opaque orange fill
	 * reaching 43.2% of the frame width. The canvas transform is unchanged on return.
	 */
	static void drawBattery40 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// drawOrangeBattery uses the color as given and draws in the zero-origin frame made by
			// the translate above.
			drawOrangeBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), orange_S );
		}
		// The canvas is restored here, before the fill, which is built in absolute targetFrame
		// coordinates.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The right edge sits at 43.2% of the width. For a frame 200 wide at left 20, that is x =
		// 20 + 86.4 = 106.4.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.43200f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.43200f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(orange);
		// The opaque orange covers the shell from the left wall to 43.2% of the width.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Paints a half-transparent orange disc and an opaque orange wedge of 158 degrees, about 43.9%
	 * of the disc, in targetFrame coordinates.
	 */
	static void drawStorage40 (Canvas canvas, RectF targetFrame) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// The background disc uses half-alpha orange, so this drawing reads as one step below the
		// yellow ones.
		_paint.setColor(orange_S);
		canvas.drawPath(oval2Path, _paint);
		// Same rect as the disc, so the wedge lines up with it exactly.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// 474 points the same way as 114, just past 6 o'clock. ceil(0.5611111) is 1 and 0.5611111
		// × 360 is about 202, so the sweep is 158. It ends at 632, which is 272, just past 12
		// o'clock.
		ovalPath.addArc(ovalRect, 474.00000000000000f, 360.0f * (float)Math.ceil(0.56111110f) - 202.00000000000000f);
		// The line to the center makes the filled shape a pie slice.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(orange);
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Draws a half-transparent orange shell and an opaque orange fill reaching 35.3% of the frame
	 * width. For a frame 200 wide at left 0, the fill ends at x = 70.6.
	 */
	static void drawBattery30 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// The shell is drawn by drawOrangeBattery in half-alpha orange, relative to the
			// translated origin.
			drawOrangeBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), orange_S );
		}
		// The reverse translate keeps the fill from being offset twice and leaves the caller's
		// transform as it was.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The right edge at 35.3% of the width is only about twice as far from the left wall as
		// the 17.834% start of the rounded cap.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.35300f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.35300f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(orange);
		// The opaque orange covers the shell from the left wall to 35.3% of the width.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Paints a half-transparent orange disc and an opaque orange wedge of 120 degrees, one third
	 * of the disc, in targetFrame coordinates.
	 */
	static void drawStorage30 (Canvas canvas, RectF targetFrame) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// The background disc in half-alpha orange shows the two thirds of the circle that the
		// wedge does not cover.
		_paint.setColor(orange_S);
		canvas.drawPath(oval2Path, _paint);
		// Same rect as the disc, so the wedge and the disc share one outline.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// 512 points the same way as 152, a little above 9 o'clock in the lower left.
		// ceil(0.6666667) is 1 and 0.6666667 × 360 is 240, so the sweep is 120. It ends at 632,
		// which is 272, just past 12 o'clock, so the wedge fills the upper-left third.
		ovalPath.addArc(ovalRect, 512.00000000000000f, 360.0f * (float)Math.ceil(0.66666670f) - 240.00000000000000f);
		// The center point turns the arc into a pie slice before it is closed.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(orange);
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Draws a half-transparent red shell through drawRedBattery, then an opaque red fill reaching
	 * 26.1% of the frame width. For a frame 200 wide at left 0, the fill ends at x = 52.2.
	 */
	static void drawBattery20 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// duskyRed_S is not -1, so drawRedBattery uses it in place of its duskyRed default and
			// the shell comes out half-transparent.
			drawRedBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), duskyRed_S );
		}
		// The translation is undone before the fill, which already includes the frame origin in
		// its coordinates.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// Unlike the 80 to 30 variants, the right edge here runs from 25.1% to 75.0% of the height
		// without the 0.1% tilt.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.26100f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.26100f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(duskyRed);
		// The opaque red covers the shell from the left wall to 26.1% of the width.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Paints a half-transparent red disc and an opaque red wedge of 77 degrees, about 21.4% of the
	 * disc, in targetFrame coordinates.
	 */
	static void drawStorage20 (Canvas canvas, RectF targetFrame) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// The background disc uses half-alpha red, which gives this lowest storage drawing a red
		// color family.
		_paint.setColor(duskyRed_S);
		canvas.drawPath(oval2Path, _paint);
		// Same rect as the disc, so the small wedge sits exactly on its rim.
		RectF ovalRect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path ovalPath = new Path();
		// 555 points the same way as 195, just above 9 o'clock. ceil(0.7861111) is 1 and 0.7861111
		// × 360 is about 283, so the sweep is 77. It ends at 632, which is 272, so the wedge spans
		// roughly the top-left quarter.
		ovalPath.addArc(ovalRect, 555.00000000000000f, 360.0f * (float)Math.ceil(0.78611110f) - 283.00000000000000f);
		// The line to the center closes the slice so the fill reaches the middle of the disc.
		ovalPath.lineTo(ovalRect.centerX(), ovalRect.centerY());
		ovalPath.close();
		Paint _paint1 = new Paint();
		_paint1.setStyle(Style.FILL);
		_paint1.setColor(duskyRed);
		canvas.drawPath(ovalPath, _paint1);
	}
	
	/**
	 * Draws a half-transparent red shell and a fill made only of the rounded left cap, with no
	 * rectangular body. Its right edge is the vertical line at 17.834% of the width. For a frame
	 * 200 wide at left 0, that is x = 35.7.
	 */
	static void drawBattery10 (Canvas canvas, RectF targetFrame) {
		RectF __rect = new RectF(targetFrame.left, targetFrame.top, (targetFrame.left + (float)Math.floor(targetFrame.width() + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() + 0.5f)));
		canvas.translate(__rect.left, __rect.top);
		{
			// The shell goes through drawRedBattery with the half-alpha red, as in drawBattery20.
			drawRedBattery(canvas, new RectF(0f, 0f, __rect.width(), __rect.height()), duskyRed_S );
		}
		// The canvas is restored before the fill, so the cap is placed in absolute targetFrame
		// coordinates.
		canvas.translate(-__rect.left, -__rect.top);
		Path matteRectangle2Path = new Path();
		matteRectangle2Path.moveTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		// The path drops straight down from its start, so the only filled area is bounded by this
		// line and the left corner curves. This vertical line is the cap's right edge.
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.75000f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.75000f, targetFrame.left + targetFrame.width() * 0.08434f, targetFrame.top + targetFrame.height() * 0.74345f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.74251f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.73309f, targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.71272f, targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.68685f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66316f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64115f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59713f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40387f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35985f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33784f, targetFrame.left + targetFrame.width() * 0.01817f, targetFrame.top + targetFrame.height() * 0.31799f);
		matteRectangle2Path.lineTo(targetFrame.left + targetFrame.width() * 0.01920f, targetFrame.top + targetFrame.height() * 0.31415f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02951f, targetFrame.top + targetFrame.height() * 0.28828f, targetFrame.left + targetFrame.width() * 0.05181f, targetFrame.top + targetFrame.height() * 0.26791f, targetFrame.left + targetFrame.width() * 0.08013f, targetFrame.top + targetFrame.height() * 0.25849f);
		matteRectangle2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.10606f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.13016f, targetFrame.top + targetFrame.height() * 0.25100f, targetFrame.left + targetFrame.width() * 0.17834f, targetFrame.top + targetFrame.height() * 0.25100f);
		matteRectangle2Path.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(duskyRed);
		// The opaque red cap covers only the leftmost part of the shell and leaves the rest of it
		// half-transparent.
		canvas.drawPath(matteRectangle2Path, _paint);
	}
	
	/**
	 * Draws the terminal nub and then the rounded shell, both in acidicColor, at the frame's own
	 * coordinates. It never changes the canvas transform. The shell spans 1.1% to 93.5% of the
	 * width and 25% to 74.9% of the height. The nub spans 93.8% to 99.1% of the width and about
	 * 40.3% to 59.7% of the height, leaving a gap of 0.3% of the width between them.
	 */
	private static void drawGreenBattery (Canvas canvas, RectF targetFrame, int acidicColor) {
		Path terminalNubPath = new Path();
		// The nub starts at its upper-left point and runs right along a curved top to its right
		// side at 99.1%, down that side, and back along a curved bottom.
		terminalNubPath.moveTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f, targetFrame.left + targetFrame.width() * 0.95617f, targetFrame.top + targetFrame.height() * 0.40165f, targetFrame.left + targetFrame.width() * 0.97017f, targetFrame.top + targetFrame.height() * 0.40700f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.98417f, targetFrame.top + targetFrame.height() * 0.41235f, targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.42453f, targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.42453f);
		terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.57607f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.57607f, targetFrame.left + targetFrame.width() * 0.98377f, targetFrame.top + targetFrame.height() * 0.58812f, targetFrame.left + targetFrame.width() * 0.96977f, targetFrame.top + targetFrame.height() * 0.59347f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.95577f, targetFrame.top + targetFrame.height() * 0.59883f, targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.59747f, targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.59747f);
		// This returns to the starting point and forms the nub's flat left side, which faces the
		// shell.
		terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f);
		terminalNubPath.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// acidicColor is used as given with no -1 check. drawBattery100 resolves -1 before calling
		// this method.
		_paint.setColor(acidicColor);
		canvas.drawPath(terminalNubPath, _paint);
		Path matteRectanglePath = new Path();
		// The shell outline goes clockwise: the top edge from left to right, the top-right corner
		// curves, the right wall, the bottom-right corner, the bottom edge from right to left, the
		// bottom-left corner, the left wall, and the top-left corner.
		matteRectanglePath.moveTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.86801f, targetFrame.top + targetFrame.height() * 0.25655f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.25749f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.31315f);
		// The right wall of the shell is at 93.5% of the width. The level fills in the drawBattery
		// methods stop short of it, at 85.5% or less.
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.40287f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.59613f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.92845f, targetFrame.top + targetFrame.height() * 0.68201f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.68585f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.74151f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.07799f, targetFrame.top + targetFrame.height() * 0.74245f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.74151f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.68585f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59613f);
		// The left wall at 1.1% of the width is the same line that the drawBattery fills use, so a
		// fill starts flush with the shell.
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40287f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.01755f, targetFrame.top + targetFrame.height() * 0.31699f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.31315f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.25749f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.close();
		// The Paint from the nub is reused, so the shell and the nub always share one color. To
		// color them separately, a second Paint or a setColor call is needed between the two
		// draws.
		canvas.drawPath(matteRectanglePath, _paint);
	}
	
	/**
	 * Fills one ellipse inset 8% from each side of the frame in acidicColor. The offsets are
	 * rounded half up, so a frame 50 square gives edges at floor(4.5) = 4 and floor(46.5) = 46.
	 * acidicColor is used as given.
	 */
	private static void drawGreenStorage (Canvas canvas, RectF targetFrame, int acidicColor) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// Only drawStorage100 calls this method, and it passes opaque green, so the disc comes out
		// fully opaque.
		_paint.setColor(acidicColor);
		canvas.drawPath(oval2Path, _paint);
	}
	
	/**
	 * Uses the same nub and shell geometry and the same single-Paint color handling as
	 * drawGreenBattery. The color comes only from acidicColor, with no -1 check and no
	 * translation. drawBattery60 and drawBattery50 call it with half-alpha yellow.
	 */
	private static void drawYellowBattery (Canvas canvas, RectF targetFrame, int acidicColor) {
		Path terminalNubPath = new Path();
		terminalNubPath.moveTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f, targetFrame.left + targetFrame.width() * 0.95617f, targetFrame.top + targetFrame.height() * 0.40165f, targetFrame.left + targetFrame.width() * 0.97017f, targetFrame.top + targetFrame.height() * 0.40700f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.98417f, targetFrame.top + targetFrame.height() * 0.41235f, targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.42453f, targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.42453f);
		terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.57607f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.57607f, targetFrame.left + targetFrame.width() * 0.98377f, targetFrame.top + targetFrame.height() * 0.58812f, targetFrame.left + targetFrame.width() * 0.96977f, targetFrame.top + targetFrame.height() * 0.59347f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.95577f, targetFrame.top + targetFrame.height() * 0.59883f, targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.59747f, targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.59747f);
		terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f);
		terminalNubPath.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(acidicColor);
		// The nub is drawn first, in the same paint the shell reuses below.
		canvas.drawPath(terminalNubPath, _paint);
		Path matteRectanglePath = new Path();
		matteRectanglePath.moveTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.86801f, targetFrame.top + targetFrame.height() * 0.25655f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.25749f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.31315f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.40287f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.59613f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.92845f, targetFrame.top + targetFrame.height() * 0.68201f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.68585f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.74151f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.07799f, targetFrame.top + targetFrame.height() * 0.74245f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.74151f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.68585f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59613f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40287f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.01755f, targetFrame.top + targetFrame.height() * 0.31699f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.31315f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.25749f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.close();
		// The shell is drawn with the nub's paint, so both share acidicColor.
		canvas.drawPath(matteRectanglePath, _paint);
	}
	
	/**
	 * Uses the same nub and shell geometry and single-Paint handling as drawGreenBattery. The
	 * color comes only from acidicColor. drawBattery40 and drawBattery30 call it with half-alpha
	 * orange.
	 */
	private static void drawOrangeBattery (Canvas canvas, RectF targetFrame, int acidicColor) {
		Path terminalNubPath = new Path();
		terminalNubPath.moveTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f, targetFrame.left + targetFrame.width() * 0.95617f, targetFrame.top + targetFrame.height() * 0.40165f, targetFrame.left + targetFrame.width() * 0.97017f, targetFrame.top + targetFrame.height() * 0.40700f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.98417f, targetFrame.top + targetFrame.height() * 0.41235f, targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.42453f, targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.42453f);
		terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.57607f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.99100f, targetFrame.top + targetFrame.height() * 0.57607f, targetFrame.left + targetFrame.width() * 0.98377f, targetFrame.top + targetFrame.height() * 0.58812f, targetFrame.left + targetFrame.width() * 0.96977f, targetFrame.top + targetFrame.height() * 0.59347f);
		terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.95577f, targetFrame.top + targetFrame.height() * 0.59883f, targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.59747f, targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.59747f);
		terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.93800f, targetFrame.top + targetFrame.height() * 0.40312f);
		terminalNubPath.close();
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(acidicColor);
		// The nub is painted first. Its paint is reused for the shell at the end of the method.
		canvas.drawPath(terminalNubPath, _paint);
		Path matteRectanglePath = new Path();
		matteRectanglePath.moveTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.86801f, targetFrame.top + targetFrame.height() * 0.25655f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.25749f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.31315f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.40287f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.59613f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.93500f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.92845f, targetFrame.top + targetFrame.height() * 0.68201f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.68585f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.74151f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.74900f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.07799f, targetFrame.top + targetFrame.height() * 0.74245f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.74151f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.68585f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.59613f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.40287f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.01100f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.01755f, targetFrame.top + targetFrame.height() * 0.31699f);
		matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.31315f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.25749f);
		matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
		matteRectanglePath.close();
		// The same paint colors the shell, so the nub and the shell cannot differ in color here.
		canvas.drawPath(matteRectanglePath, _paint);
	}
	
	/**
	 * Fills an opaque red ellipse inset 8% from each side, with the offsets rounded half up, and
	 * draws no wedge. It works in targetFrame coordinates and leaves the canvas transform alone.
	 */
	static void drawRedStorage (Canvas canvas, RectF targetFrame) {
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		// Fully opaque duskyRed, so this disc is a single solid red with no faint background
		// track.
		_paint.setColor(duskyRed);
		canvas.drawPath(oval2Path, _paint);
	}
	
	/**
	 * Fills the same inset ellipse as drawRedStorage, but in red at alpha 200 of 255, about 78%
	 * opaque. It does not change the canvas transform.
	 */
	static void drawDimmedRedStorage (Canvas canvas, RectF targetFrame) {
		
		//// Oval 2 Drawing
		RectF oval2Rect = new RectF((targetFrame.left + (float)Math.floor(targetFrame.width() * 0.08f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.08f + 0.5f)), (targetFrame.left + (float)Math.floor(targetFrame.width() * 0.92f + 0.5f)), (targetFrame.top + (float)Math.floor(targetFrame.height() * 0.92f + 0.5f)));
		Path oval2Path = new Path();
		oval2Path.addOval(oval2Rect, Direction.CW);
		Paint _paint = new Paint();
		_paint.setStyle(Style.FILL);
		_paint.setColor(duskyRed);
		// setColor also sets the paint's alpha, so setAlpha must come after it. In the reverse
		// order, duskyRed's alpha of 255 would overwrite the 200.
		_paint.setAlpha(200);
		canvas.drawPath(oval2Path, _paint);
	}
	
	/**
	 * Draws the nub and the shell with the same geometry as drawGreenBattery. Here -1 means use
	 * duskyRed, and any other value is used unchanged. Because Color.WHITE has the int value -1,
	 * white also produces red. Unlike the yellow and orange helpers, this method is not private
	 * and makes a separate Paint for each part.
	 */
	static void drawRedBattery (Canvas canvas, RectF targetFrame, int acidicColor) {
		//// terminalNub
	    {
	        // Written with shortened literals such as 0.938 and 0.991, these are the same nub
	        // coordinates as in the other battery helpers.
	        Path terminalNubPath = new Path();
	        terminalNubPath.moveTo(targetFrame.left + targetFrame.width() * 0.938f, targetFrame.top + targetFrame.height() * 0.40312f);
	        terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.938f, targetFrame.top + targetFrame.height() * 0.40312f, targetFrame.left + targetFrame.width() * 0.95617f, targetFrame.top + targetFrame.height() * 0.40165f, targetFrame.left + targetFrame.width() * 0.97017f, targetFrame.top + targetFrame.height() * 0.407f);
	        terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.98417f, targetFrame.top + targetFrame.height() * 0.41235f, targetFrame.left + targetFrame.width() * 0.991f, targetFrame.top + targetFrame.height() * 0.42453f, targetFrame.left + targetFrame.width() * 0.991f, targetFrame.top + targetFrame.height() * 0.42453f);
	        terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.991f, targetFrame.top + targetFrame.height() * 0.57607f);
	        terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.991f, targetFrame.top + targetFrame.height() * 0.57607f, targetFrame.left + targetFrame.width() * 0.98377f, targetFrame.top + targetFrame.height() * 0.58812f, targetFrame.left + targetFrame.width() * 0.96977f, targetFrame.top + targetFrame.height() * 0.59347f);
	        terminalNubPath.cubicTo(targetFrame.left + targetFrame.width() * 0.95577f, targetFrame.top + targetFrame.height() * 0.59883f, targetFrame.left + targetFrame.width() * 0.938f, targetFrame.top + targetFrame.height() * 0.59747f, targetFrame.left + targetFrame.width() * 0.938f, targetFrame.top + targetFrame.height() * 0.59747f);
	        terminalNubPath.lineTo(targetFrame.left + targetFrame.width() * 0.938f, targetFrame.top + targetFrame.height() * 0.40312f);
	        terminalNubPath.close();
	        
	        Paint _paint = new Paint();
	        _paint.setStyle(Style.FILL);
	        // The -1 check is made separately here and again for the shell, so both parts resolve
	        // to the same color.
	        _paint.setColor( (acidicColor == -1) ? duskyRed : acidicColor );
	        canvas.drawPath(terminalNubPath, _paint);
	    }
	    
	    //// matteRectangle
	    {
	    	// This block builds the same clockwise shell outline as drawGreenBattery, from 1.1% to
	    	// 93.5% of the width and 25% to 74.9% of the height.
	    	Path matteRectanglePath = new Path();
	        matteRectanglePath.moveTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.25000f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.86801f, targetFrame.top + targetFrame.height() * 0.25655f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.25749f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.31315f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.935f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.935f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.935f, targetFrame.top + targetFrame.height() * 0.40287f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.935f, targetFrame.top + targetFrame.height() * 0.59613f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.935f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.935f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.92845f, targetFrame.top + targetFrame.height() * 0.68201f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.92751f, targetFrame.top + targetFrame.height() * 0.68585f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.91809f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.89772f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.87185f, targetFrame.top + targetFrame.height() * 0.74151f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.84816f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.82615f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.78213f, targetFrame.top + targetFrame.height() * 0.74900f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.74900f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.74900f, targetFrame.left + targetFrame.width() * 0.07799f, targetFrame.top + targetFrame.height() * 0.74245f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.74151f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.73209f, targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.71172f, targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.68585f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.011f, targetFrame.top + targetFrame.height() * 0.66216f, targetFrame.left + targetFrame.width() * 0.011f, targetFrame.top + targetFrame.height() * 0.64015f, targetFrame.left + targetFrame.width() * 0.011f, targetFrame.top + targetFrame.height() * 0.59613f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.011f, targetFrame.top + targetFrame.height() * 0.40287f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.011f, targetFrame.top + targetFrame.height() * 0.35885f, targetFrame.left + targetFrame.width() * 0.011f, targetFrame.top + targetFrame.height() * 0.33684f, targetFrame.left + targetFrame.width() * 0.01755f, targetFrame.top + targetFrame.height() * 0.31699f);
	        matteRectanglePath.lineTo(targetFrame.left + targetFrame.width() * 0.01849f, targetFrame.top + targetFrame.height() * 0.31315f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.02791f, targetFrame.top + targetFrame.height() * 0.28728f, targetFrame.left + targetFrame.width() * 0.04828f, targetFrame.top + targetFrame.height() * 0.26691f, targetFrame.left + targetFrame.width() * 0.07415f, targetFrame.top + targetFrame.height() * 0.25749f);
	        matteRectanglePath.cubicTo(targetFrame.left + targetFrame.width() * 0.09784f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.11985f, targetFrame.top + targetFrame.height() * 0.25000f, targetFrame.left + targetFrame.width() * 0.16387f, targetFrame.top + targetFrame.height() * 0.25000f);
	        matteRectanglePath.close();
	        
	        Paint _paint = new Paint();
	        _paint.setStyle(Style.FILL);
	        // A second Paint is built with the same color rule as the nub's, so the shell matches
	        // the nub without sharing an object.
	        _paint.setColor( (acidicColor == -1) ? duskyRed : acidicColor );
	        canvas.drawPath(matteRectanglePath, _paint);
	    }
	}	
}

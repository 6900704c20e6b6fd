/*
 * Receiver of drawing commands: moves, lines, arcs and curves, plus color, texture and matrix
 * settings.
 */
package o;

public interface PathBuilder
{
	void arcTo(float x, float y, long color);
	
	void lineTo(float x, float y);
	
	void drawCurve(float x1, float y1, float x2, float y2, int flags);
	
	void setColor(float alpha, long color);
	
	void setTexture(Texture texture, int mode);
	
	void moveTo(float x, float y);
	
	void transform(float[] matrix);
}

/*
 * Maps a packed index to an opaque colour from a 2D lookup-table image that stores a colour cube.
 * The constructor derives the cube edge length and per-axis steps from the image size. Then the
 * injected ColorMapper and LutAlignment are created. getColor splits the index into x, y and z
 * through CoordinateSplitter and lets the alignment turn them into a position in lutData.
 */
package o;

public final class LutImage {
    public final int sideSize;
    protected final int stepX;
    protected final int stepY;
    protected final int stepZ;
    protected final ColorMapper coordinateToColor;
    private final int[] lutData;
    private int lutHeight;
    protected final int lutWidth;
    private LutAlignment lutAlignment;

    public LutImage(int i, int i2, int[] lutData, ColorMapper.Factory factory, LutAlignment.Factory alignmentFactory) {
        this.lutWidth = i;
        this.lutHeight = i2;
        this.lutData = lutData;
        // Cube root of the pixel count gives the edge length of the colour cube
        this.sideSize = (int) (i == i2 ? Math.round(Math.pow((double) (i * i), 0.3333333333333333d)) : Math.round(Math.pow((double) (Math.min(i, i2) * Math.max(this.lutWidth, this.lutHeight)), 0.3333333333333333d)));
        // With sideSize 64 on a 512x512 image, stepY and stepX are 8 and stepZ is 256 / 64 = 4.
        this.stepY = i2 / this.sideSize;
        this.stepX = i / this.sideSize;
        this.stepZ = 256 / this.sideSize;
        // The factory receives this instance after size and steps are set.
        this.coordinateToColor = factory.create(this);
        this.lutAlignment = alignmentFactory.create();
    }

    private int lutIndex(int i) {
        int x = CoordinateSplitter.getX(this, i);
        int y = CoordinateSplitter.getY(this, i);
        int z = CoordinateSplitter.getZ(this, i);
        // Column offset from the alignment plus lutWidth times its row count gives a row-major
        // index into lutData.
        return this.lutAlignment.computeOffset(this.stepY, this.sideSize, x, y, z) + (this.lutWidth * this.lutAlignment.getStride(this.stepY, this.sideSize, y, z));
    }

    public final int getColor(int i) {
        return colorAt(lutIndex(i));
    }

    // Reads the RGB value at the index and forces it fully opaque
    final int colorAt(int i) {
        int i2 = this.lutData[i];
        // Keeps the low 24 RGB bits and sets alpha to 0xFF, e.g. 0x00123456 becomes 0xFF123456.
        return 0 | -16777216 | (((i2 >> 16) & 255) << 16) | (((i2 >> 8) & 255) << 8) | (i2 & 255);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LUTImage{lutWidth=");
        stringBuilder.append(this.lutWidth);
        stringBuilder.append(", lutHeight=");
        stringBuilder.append(this.lutHeight);
        stringBuilder.append(", sideSize=");
        stringBuilder.append(this.sideSize);
        stringBuilder.append(", coordinateToColor=");
        stringBuilder.append(this.coordinateToColor);
        stringBuilder.append(", lutAlignment=");
        stringBuilder.append(this.lutAlignment);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

package com.calmezo.OpenGL;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * This class represents the base OpenGL Filter object.  This is the encapsulation of all the OpenGL
 * specific code for a filter.  All filters must extend this class to function correctly.
 */
public abstract class AbstractGLFilter
{
    private static final String TAG = AbstractGLFilter.class.getSimpleName();

    // Subclasses must set the vertex and fragment shaders to be used
    String mVertexShader = null;
    String mFragmentShader = null;

    boolean mIsHistogram;  // Set to true by the histogram subclass

    private ShortBuffer drawIndexBuffer;
    private FloatBuffer mVertexArray;
    private FloatBuffer mTexCoordArray;

    /**
     * Four vertices drawn as a triangle strip form two triangles that cover the full rectangle.
     */
    private short index[] = { 0, 1, 2, 3 };
    private boolean mIsInitialized;

    // Store references to shader locations.
    private int mGLProgId;
    private int mGLAttribPosition;
    private int mGLAttribTextureCoordinate;
    private int mGLUniformTexture;
    private int muMVPMatrixLoc;
    private int muTexMatrixLoc;


    /**
     * The overridable updateShaders runs here, before any subclass constructor body. It must
     * therefore not depend on fields a subclass sets in its constructor.
     */
    AbstractGLFilter()
    {
        updateShaders();  // we can update and set the shader sources here
    }

    /**
     * Needs a current GL context. The program is rebuilt on each call, while the index, vertex and
     * texture-coordinate buffers are created once and kept across release.
     */
    public void initialize()
    {
        mGLProgId = OpenGLUtils.loadProgram(mVertexShader, mFragmentShader);

        mGLAttribPosition = GLES20.glGetAttribLocation(mGLProgId, "position");
        mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgId, "inputImageTexture");
        mGLAttribTextureCoordinate = GLES20.glGetAttribLocation(mGLProgId, "inputTextureCoordinate");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mGLProgId, "uMVPMatrix");
        OpenGLUtils.checkLocation(muMVPMatrixLoc, "uMVPMatrix");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mGLProgId, "uTexMatrix");
        OpenGLUtils.checkLocation(muTexMatrixLoc, "uTexMatrix");

        if (drawIndexBuffer == null)
        {
            // Two bytes per short, so 4 indices need 8 bytes. Native byte order is the order GL
            // reads.
            ByteBuffer dlb = ByteBuffer.allocateDirect(index.length * 2);
            dlb.order(ByteOrder.nativeOrder());
            drawIndexBuffer = dlb.asShortBuffer();
            drawIndexBuffer.put(index);
            drawIndexBuffer.position(0);

            mVertexArray = OpenGLUtils.createFloatBuffer(OpenGLUtils.FULL_RECTANGLE_COORDS);
            mTexCoordArray = OpenGLUtils.createFloatBuffer(OpenGLUtils.FULL_RECTANGLE_TEX_COORDS);

        }

        mIsInitialized = true;

    }

    /**
     * Deletes only the program. The buffers remain for the next initialize.
     */
    public void release()
    {
        if (mIsInitialized)
        {
            GLES20.glDeleteProgram(mGLProgId);
        }

        mIsInitialized = false;
    }

    /**
     * Shaders are re-read first so the new program compiles from current settings. The old program
     * is deleted before the new one is built.
     */
    public void updateProgram()
    {
        updateShaders();

        release();

        initialize();
    }

    /* Methods that the subclass can override to update the filter */
    protected abstract void updateShaders();

    protected void beforeDraw()
    {
        // This should be overwritten to update any opengl settings/values
    }

    protected void afterDraw()
    {
        // should be used by histogram to read the GL data as it's being rendered
    }

    /**
     * Draws nothing until initialize has run. beforeDraw comes after glUseProgram because
     * glUniform calls apply to the program in use.
     */
    public final void drawFrame(int texId, float[] texMatrix)
    {
        if (mIsInitialized)
        {
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);

            GLES20.glUseProgram(mGLProgId);

            beforeDraw();

            mVertexArray.position(0);
            GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, mVertexArray);
            GLES20.glEnableVertexAttribArray(mGLAttribPosition);

            mTexCoordArray.position(0);
            GLES20.glVertexAttribPointer(mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, mTexCoordArray);
            GLES20.glEnableVertexAttribArray(mGLAttribTextureCoordinate);

            // A texId of -1 draws without binding a texture or setting the matrices and sampler.
            if (texId != -1)
            {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);

                GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, OpenGLUtils.IDENTITY_MATRIX, 0);
                GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);

                GLES20.glUniform1i(mGLUniformTexture, 0);
            }

            GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, index.length, GLES20.GL_UNSIGNED_SHORT, drawIndexBuffer);

            GLES20.glDisableVertexAttribArray(mGLAttribPosition);
            GLES20.glDisableVertexAttribArray(mGLAttribTextureCoordinate);

            // Runs after the draw call so it sees the rendered frame. The texture is unbound only
            // afterwards.
            afterDraw();

            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        }
    }

    int getProgramID()
    {
        return mGLProgId;
    }
}

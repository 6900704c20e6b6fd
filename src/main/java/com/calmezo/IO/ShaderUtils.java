/*
 * Loads GLSL source text from the app's packaged assets. Each public reader builds a path from a
 * name, opens it through the application context's asset manager and hands the stream to a shared
 * reader that returns the whole text. The readers differ only in the folder and suffix they add.
 * An open or read failure gives null rather than an exception, so callers must check the result
 * for null.
 */
package com.calmezo.IO;

import com.calmezo.Core.CalmezoApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ShaderUtils
{
    /**
     * Returns null for a null stream or when a read fails partway. Otherwise each line gets a '\n'
     * appended, the last line included, so content "a\r\nb" comes back as "a\nb\n". The stream is
     * closed whenever it was non-null, whether or not reading succeeded.
     */
    private static String readStream(InputStream stream)
    {
        String ths = null;

        if (stream != null)
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();

            String line;
            try
            {
                while ((line = reader.readLine()) != null)
                {
                    builder.append(line);
                    builder.append('\n');
                }
                ths = builder.toString();
            }
            catch (IOException e)
            {
                // if the stream fails to be read after it was opened, we return null
            }
            finally
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    // getting an exception while closing the stream is ignored
                }
            }
        }

        return ths;
    }

    public static String readKernelAsset(String kernelName)
    {
        String m_string = null;

        // For a name "x" this opens "kernels/x.glsl". A missing asset makes open throw, which is
        // caught below.
        String filename = "kernels/" + kernelName + ".glsl";
        try
        {
            InputStream is = CalmezoApp.getContext().getAssets().open(filename);
            m_string = readStream(is);
        }
        catch (IOException e) {
            // on IOException we return null
        }

        return m_string;
    }

    public static String readVertexShaderAsset(String kernelName)
    {
        String m_string = null;

        // For a name "x" this opens "shaders/x.vert.glsl".
        String filename = "shaders/" + kernelName + ".vert.glsl";
        try
        {
            InputStream is = CalmezoApp.getContext().getAssets().open(filename);
            m_string = readStream(is);
        }
        catch (IOException e) {
            // on IOException we return null
        }

        return m_string;
    }

    public static String readFragmentShaderAsset(String kernelName)
    {
        String m_string = null;

        // For a name "x" this opens "shaders/x.frag.glsl", the fragment counterpart of the vertex
        // path above.
        String filename = "shaders/" + kernelName + ".frag.glsl";
        try
        {
            InputStream is = CalmezoApp.getContext().getAssets().open(filename);
            m_string = readStream(is);
        }
        catch (IOException e) {
            // on IOException we return null
        }

        return m_string;
    }
}

package app;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements DataDecoder {
    @Override // app.DataDecoder
    public final ResourceHandle decode(Object obj, int i, int i2, LoadOptions loadOptions) throws IOException {
        // Any argument other than a File fails this cast with ClassCastException.
        File file = (File) obj;
        FileDecoder fileDecoder = new FileDecoder(file);
        return fileDecoder;
    }

    @Override // app.DataDecoder
    public final boolean handles(Object obj, LoadOptions loadOptions) throws IOException {
        File file = (File) obj;
        return true;
    }
}

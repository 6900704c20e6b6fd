package media;

import androidx.core.content.FileProvider;

/** androidx.core's FileProvider under the name the sharing code calls (getUriForFile). */
public class FileUriProvider extends FileProvider {
}

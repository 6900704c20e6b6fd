/*
 * Reads a whole file into a string in the given charset, closing the reader whether reading
 * succeeds or fails.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class FileReading extends BaseUtils {
	public static final String readFile(File file, Charset charset) {
		try {
			Checks.checkNotNull(file, "");
			Checks.checkNotNull(charset, "");
			InputStreamReader input = new InputStreamReader(new FileInputStream(file), charset);
			String readAll;
			try {
				readAll = TextReader.readAll((Reader) input);
			} catch (Throwable e) {
				// The pending failure is handed to the close step before being rethrown.
				ResourceClosing.closeFinally(input, e);
				throw e;
			}
			ResourceClosing.closeFinally(input, null);
			return readAll;
		} catch (Throwable t) {
			// Every failure, checked ones included, leaves the method as is; the RuntimeException
			// return type only lets the call sit after throw.
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

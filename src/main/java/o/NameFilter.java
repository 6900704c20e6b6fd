/*
 * Filters files by name alone: the directory argument is ignored, and the result comes from
 * FileNameRules.matches on the name. Each call also rewrites the static resultCounter from
 * sourceCounter.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    private static int sourceCounter;
    private static int resultCounter = 1;

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        boolean matches;
        int counter = sourceCounter;
        // (c ^ 43) + ((c & 43) << 1) equals c + 43; with sourceCounter at 0 this gives 43, which
        // is odd, so the else branch runs and resultCounter becomes 43.
        int next = (counter ^ 43) + ((counter & 43) << 1);
        resultCounter = next % 128;
        if (next % 2 == 0) {
            matches = FileNameRules.matches(str);
            // Always throws ArithmeticException on this branch
            int zero = 24 / 0;
        } else {
            matches = FileNameRules.matches(str);
        }
        int laterCounter = sourceCounter;
        int later = (laterCounter ^ 67) + ((laterCounter & 67) << 1);
        resultCounter = later % 128;
        int parity = later % 2;
        return matches;
    }
}

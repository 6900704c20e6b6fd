package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for appending question-mark placeholders.
 */
public final class PlaceholderAppender {
    
    /**
     * Appends a comma-separated sequence of "?" placeholders to the given StringBuilder.
     *
     * @param sb the StringBuilder to append the placeholders to
     * @param n  the number of placeholders to add; nothing is appended unless positive
     */
    static final void appendPlaceholders(StringBuilder sb, int n) {
        if (n <= 0) {
            return;
        }
        
        // Sized to n because exactly n entries are added.
        List<String> objectList = new ArrayList(n);
        for (int i = 0; i < n; i++) {
            objectList.add("?");
        }
        
        // Joins the n entries with "," between them. For example, n = 3 gives three "?" separated
        // by two commas.
        sb.append(kotlin.collections.CollectionsKt.joinToString(objectList, ",", "", "", -1, "...", null));
    }
}

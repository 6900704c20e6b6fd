/*
 * Builds a text dump of a message by reflecting over its declared methods. toDebugString writes a
 * "# " header and calls printMessage, which pairs getters with setters and has-methods to decide
 * which fields appear. printField renders each value under a snake_case name and recurses into
 * nested messages, lists and map entries, adding two spaces of indent per level. For executeObject
 * messages, extensions and unknown fields are appended after the regular fields.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class TextFormatPrinter {
    /**
     * A block of 80 spaces that indent copies from in chunks, so deep indents need no per-call
     * allocation.
     */
    private static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    static String toDebugString(arrayCreate message, String obj) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ").append(obj);
        printMessage(message, sb, 0);
        return sb.toString();
    }

    private static void printMessage(arrayCreate message, StringBuilder sb, int i) {
        // Setters are collected from any non-static set* method whatever its visibility, while
        // has* and get* methods must be public and take no arguments. getters is a TreeMap, so
        // fields print in alphabetical order of getter name.
        Set<String> setters = new HashSet<>();
        Map hazzers = new HashMap();
        Map getters = new TreeMap();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        for (Method method : declaredMethods) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hazzers.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // List fields are getters whose name ends in "List", but not in "OrBuilderList" and
            // not exactly "List", and that return List. The suffix is dropped from the printed
            // name, so getTagsList prints as "tags".
            if (!(!substring.endsWith("List") || substring.endsWith("OrBuilderList") || substring.equals("List"))) {
                Method listGetter = (Method) entry.getValue();
                if (!(listGetter == null || !listGetter.getReturnType().equals(List.class))) {
                    printField(sb, i, substring.substring(0, substring.length() - 4), executeObject.SuppressLint(listGetter, message));
                    continue;
                }
            }
            // Map fields are public, non-deprecated getters returning Map whose name ends in "Map"
            // but is not exactly "Map". The suffix is dropped, so getLabelsMap prints as "labels".
            if (!(!substring.endsWith("Map") || substring.equals("Map"))) {
                Method mapGetter = (Method) entry.getValue();
                if (!(mapGetter == null || !mapGetter.getReturnType().equals(Map.class) || mapGetter.isAnnotationPresent(Deprecated.class) || !Modifier.isPublic(mapGetter.getModifiers()))) {
                    printField(sb, i, substring.substring(0, substring.length() - 3), executeObject.SuppressLint(mapGetter, message));
                    continue;
                }
            }
            // Other fields print only when a matching setter exists. A "Bytes" getter is skipped
            // when the same name without the suffix also has a getter, so with getName present,
            // getNameBytes does not print the value again.
            if (setters.contains("set" + substring) && (!substring.endsWith("Bytes") || !getters.containsKey("get" + substring.substring(0, substring.length() - 5)))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hazzers.get("has" + substring);
                if (getter != null) {
                    Object value = executeObject.SuppressLint(getter, message);
                    // With no has-method, a field prints only when its value is not a default.
                    // With a has-method, the has result alone decides, so an explicitly set
                    // default value still prints.
                    if (hasMethod == null) {
                        if (!isDefaultValue(value)) {
                            printField(sb, i, substring, value);
                        }
                    } else if (((Boolean) executeObject.SuppressLint(hasMethod, message)).booleanValue()) {
                        printField(sb, i, substring, value);
                    }
                }
            }
        }
        // Extension values print under their key's TargetApi value in square brackets.
        if (message instanceof executeObject.value) {
            Iterator iterator = ((executeObject.value) message).extensions.ServiceStartNotAllowedException();
            while (iterator.hasNext()) {
                Map.Entry extensionEntry = (Map.Entry) iterator.next();
                printField(sb, i, "[" + ((executeObject.SuppressLint) extensionEntry.getKey()).TargetApi + "]", extensionEntry.getValue());
            }
        }
        // Unknown fields render themselves at the same indent, after the known fields and
        // extensions.
        if (((executeObject) message).unknownFields != null) {
            ((executeObject) message).unknownFields.ForegroundServiceStartNotAllowedException(sb, i);
        }
    }

    /**
     * Treats false, integer 0, positive zero floats and doubles, the empty string,
     * createV8ValueFunction.SuppressLint, ordinal-0 enums and a message identical to its own
     * TargetApi() result as defaults. Raw-bit comparison means -0.0 and NaN count as set.
     */
    private static boolean isDefaultValue(Object obj) {
        if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue() == 0;
        }
        if (obj instanceof Float) {
            return Float.floatToRawIntBits(((Float) obj).floatValue()) == 0;
        }
        if (obj instanceof Double) {
            return Double.doubleToRawLongBits(((Double) obj).doubleValue()) == 0;
        }
        if (obj instanceof String) {
            return obj.equals("");
        }
        if (obj instanceof createV8ValueFunction) {
            return obj.equals(createV8ValueFunction.SuppressLint);
        }
        if (obj instanceof arrayCreate) {
            return obj == ((arrayCreate) obj).TargetApi();
        }
        if (obj instanceof Enum) {
            return ((Enum) obj).ordinal() == 0;
        }
        return false;
    }

    static void printField(StringBuilder sb, int i, String str, Object obj) {
        // Lists and maps are flattened: each element or entry prints as a repeated field under the
        // same name.
        if (obj instanceof List) {
            Iterator iterator = ((List) obj).iterator();
            while (iterator.hasNext()) {
                printField(sb, i, str, iterator.next());
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator entryIterator = ((Map) obj).entrySet().iterator();
            while (entryIterator.hasNext()) {
                printField(sb, i, str, entryIterator.next());
            }
            return;
        }
        sb.append('\n');
        indent(i, sb);
        // Converts the camel-case name to snake case: "FooBar" becomes "foo_bar". Every later
        // uppercase letter gets its own underscore, so "URL" becomes "u_r_l".
        if (!str.isEmpty()) {
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(str.charAt(0)));
            for (int index = 1; index < str.length(); index++) {
                char charAt = str.charAt(index);
                if (Character.isUpperCase(charAt)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(charAt));
            }
            str = snakeCase.toString();
        }
        sb.append(str);
        if (obj instanceof String) {
            // String values are first converted to createV8ValueFunction, so both kinds print
            // quoted through the same functionGetContext conversion.
            sb.append(": \"").append(functionGetContext.ServiceStartNotAllowedException(new functionGetContext$5(createV8ValueFunction.SuppressLint((String) obj)))).append('\"');
        } else if (obj instanceof createV8ValueFunction) {
            sb.append(": \"").append(functionGetContext.ServiceStartNotAllowedException(new functionGetContext$5((createV8ValueFunction) obj))).append('\"');
        } else if (obj instanceof executeObject) {
            sb.append(" {");
            printMessage((executeObject) obj, sb, i + 2);
            sb.append("\n");
            indent(i, sb);
            sb.append("}");
        } else if (obj instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            int nestedIndent = i + 2;
            printField(sb, nestedIndent, "key", entry.getKey());
            printField(sb, nestedIndent, "value", entry.getValue());
            sb.append("\n");
            indent(i, sb);
            sb.append("}");
        } else {
            sb.append(": ").append(obj);
        }
    }

    private static void indent(int i, StringBuilder sb) {
        // Copies at most 80 spaces per pass, so an indent of 100 appends 80 spaces and then 20.
        while (i > 0) {
            int length = i > SPACES.length ? SPACES.length : i;
            sb.append(SPACES, 0, length);
            i -= length;
        }
    }
}

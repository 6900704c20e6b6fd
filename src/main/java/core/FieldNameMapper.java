/*
 * Maps a reflective Field to the name string chosen for it.
 */
package core;

import java.lang.reflect.Field;

public interface FieldNameMapper {
    String nameOf(Field field);
}

/*
 * Holds one reflective Field, fixed at construction and not exposed here.
 */
package core;

import java.lang.reflect.Field;

public final class FieldHolder {
    private final Field field;

    public FieldHolder(Field field) {
        this.field = field;
    }
}

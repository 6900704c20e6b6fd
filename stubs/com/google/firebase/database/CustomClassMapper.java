// Part of the firebase-database stand-in (not served): turns objects into the tree of maps, lists,
// strings, numbers and booleans that the in-memory database stores, and back, through their bean
// properties (getters and setters, else fields), as the real database client does.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class CustomClassMapper {
    private CustomClassMapper() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Characters become one-letter strings here; the real mapper refuses Character values with
        // a DatabaseException.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> tree = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putTree(tree, String.valueOf(entry.getKey()), entry.getValue());
            }
            return tree.isEmpty() ? null : tree;
        }
        // Arrays are stored as lists here, and any Collection, a Set included, is taken in its
        // iteration order; the real mapper refuses arrays and non-list collections with a
        // DatabaseException.
        if (value instanceof Collection || value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            Iterable<?> items = value instanceof Collection ? (Collection<?>) value : arrayItems(value);
            for (Object item : items) {
                list.add(toTree(item));
            }
            return list.isEmpty() ? null : list;
        }
        Map<String, Object> tree = new TreeMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = propertyName(method);
            if (name != null && method.getParameterCount() == 0 && !method.isAnnotationPresent(Exclude.class)
                    && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                putTree(tree, name, invoke(method, value));
            }
        }
        for (Field field : value.getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                    && !field.isAnnotationPresent(Exclude.class) && !tree.containsKey(field.getName())) {
                try {
                    putTree(tree, field.getName(), field.get(value));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return tree;
    }

    static Object copy(Object tree) {
        if (tree instanceof Map) {
            Map<String, Object> copy = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) tree).entrySet()) {
                copy.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return copy;
        }
        if (tree instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) tree) {
                copy.add(copy(item));
            }
            return copy;
        }
        return tree;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T fromTree(Object tree, Class<T> type) {
        if (tree == null) {
            return null;
        }
        if (type == Object.class || Map.class.isAssignableFrom(type) || List.class.isAssignableFrom(type)) {
            return (T) copy(tree);
        }
        // Any stored value is turned into its text here, so a stored number 5 reads as "5"; the
        // real mapper throws when a value that is not a string is read as String.
        if (type == String.class) {
            return (T) String.valueOf(tree);
        }
        if (type == Boolean.class || type == boolean.class) {
            return (T) tree;
        }
        if (type.isEnum()) {
            return (T) Enum.valueOf((Class<Enum>) type, (String) tree);
        }
        if (tree instanceof Number) {
            Number number = (Number) tree;
            // Narrowing wraps silently, so a stored 3000000000 read as int gives -1294967296; the
            // real mapper throws when the value is outside the 32-bit range.
            if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Float.class || type == float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
            if (type == Short.class || type == short.class) {
                return (T) Short.valueOf(number.shortValue());
            }
            return (T) Double.valueOf(number.doubleValue());
        }
        if (!(tree instanceof Map)) {
            throw new DatabaseException("Can't convert " + tree.getClass().getSimpleName() + " to " + type.getName());
        }
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " has no constructor without arguments");
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) tree).entrySet()) {
            setProperty(object, (String) entry.getKey(), entry.getValue());
        }
        return object;
    }

    private static void setProperty(Object object, String name, Object tree) {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            for (Method method : object.getClass().getMethods()) {
                if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                    method.invoke(object, fromTree(tree, method.getParameterTypes()[0]));
                    return;
                }
            }
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(object, fromTree(tree, field.getType()));
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't set " + name + ": " + e);
        }
        // A stored property that the class lacks is skipped.
    }

    private static void putTree(Map<String, Object> tree, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            tree.put(key, child);
        }
    }

    private static String propertyName(Method method) {
        String name = method.getName();
        int prefix = name.startsWith("get") ? 3
                : name.startsWith("is") && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class) ? 2 : 0;
        if (prefix == 0 || name.length() == prefix || method.getReturnType() == void.class) {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }

    private static Object invoke(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't read " + method.getName() + ": " + e);
        }
    }

    private static List<Object> arrayItems(Object array) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++) {
            items.add(java.lang.reflect.Array.get(array, i));
        }
        return items;
    }
}

/*
 * Mutable holder of serialization options, all public fields with defaults. It holds a Gson
 * Excluder, a field name mapper, per-type value suppliers, two handler-factory lists, and a set of
 * flags, styles and conversion strategies. Nothing here checks or copies the values, so every
 * holder of an instance shares and may change the same map and lists.
 */
package core;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonSettings {
    public Excluder excluder = Excluder.DEFAULT;
    public SerializationPolicy serializationPolicy = SerializationPolicy.DEFAULT;
    public FieldNameMapper nameMapper = FieldNamePolicy.IDENTITY;
    /**
     * Keyed by Type; putting a second supplier for the same type replaces the first.
     */
    public final Map<Type, ValueSupplier<?>> valueSuppliers = new HashMap();
    public final List<TypeHandlerFactory> factories = new ArrayList();
    public final List<TypeHandlerFactory> extraFactories = new ArrayList();
    public boolean nullsEnabled = false;
    public String pattern = JsonDefaults.pattern;
    public int primaryStyle = 2;
    public int secondaryStyle = 2;
    public boolean value = false;
    public boolean keysEnabled = false;
    public boolean escapingEnabled = true;
    public boolean indentEnabled = false;
    public boolean relaxed = false;
    public boolean floatsEnabled = false;
    public boolean defaultsEnabled = true;
    public ConversionStrategy objectStrategy = JsonDefaults.value;
    public ConversionStrategy numberStrategy = JsonDefaults.numberStrategy;
}

/*
 * Translates Java-style annotation arguments, given as enum entry names such as "METHOD" or
 * "RUNTIME", into constant values for target and retention annotations. mapTargets keeps only the
 * enum arguments and expands each name through a lookup table into one or more target kinds. Each
 * kind becomes an enum entry value, and the entries are collected in an array constant whose
 * element type is resolved later by TargetTypeResolver. mapRetention maps one argument to a single
 * retention entry, or returns null when no mapping applies.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TargetRetentionMapper {
    public static final TargetRetentionMapper INSTANCE = new TargetRetentionMapper();
    /**
     * Some names expand to several kinds: TYPE gives CLASS and FILE, and METHOD gives FUNCTION
     * plus both property accessors. PACKAGE maps to an empty set and contributes nothing.
     */
    private static final Map<String, EnumSet<TargetKind>> TARGETS = MapFactory.ofPairs(new ValuePair[]{new ValuePair("PACKAGE", EnumSet.noneOf(TargetKind.class)), new ValuePair("TYPE", EnumSet.of(TargetKind.CLASS, TargetKind.FILE)), new ValuePair("ANNOTATION_TYPE", EnumSet.of(TargetKind.ANNOTATION_CLASS)), new ValuePair("TYPE_PARAMETER", EnumSet.of(TargetKind.TYPE_PARAMETER)), new ValuePair("FIELD", EnumSet.of(TargetKind.FIELD)), new ValuePair("LOCAL_VARIABLE", EnumSet.of(TargetKind.LOCAL_VARIABLE)), new ValuePair("PARAMETER", EnumSet.of(TargetKind.VALUE_PARAMETER)), new ValuePair("CONSTRUCTOR", EnumSet.of(TargetKind.CONSTRUCTOR)), new ValuePair("METHOD", EnumSet.of(TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER)), new ValuePair("TYPE_USE", EnumSet.of(TargetKind.TYPE))});
    /**
     * The Java name CLASS corresponds to RetentionKind.BINARY; RUNTIME and SOURCE keep their
     * names.
     */
    private static final Map<String, RetentionKind> RETENTIONS = MapFactory.ofPairs(new ValuePair[]{new ValuePair("RUNTIME", RetentionKind.RUNTIME), new ValuePair("CLASS", RetentionKind.BINARY), new ValuePair("SOURCE", RetentionKind.SOURCE)});

    private TargetRetentionMapper() {}

    public static ConstValue<?> mapTargets(List<? extends AnnotationArgument> list) {
        Checks.checkParameterNotNull((Object) list, "");
        Iterable<EnumArgument> iterable = (List) list;
        // Arguments that are not enum arguments are dropped without notice.
        Collection enumArguments = new ArrayList();
        for (Object next : iterable) {
            if (next instanceof EnumArgument) {
                enumArguments.add(next);
            }
        }
        List list2 = (List) enumArguments;
        Collection targets = new ArrayList();
        for (EnumArgument enumArgument : (Iterable<EnumArgument>) list2) {
            String str = enumArgument.getEntryName().value;
            if (str == null) {
                Identifier.reportNull(1);
            }
            // A name missing from the table contributes an empty set instead of failing.
            Set kinds = TARGETS.get(str);
            if (kinds == null) {
                kinds = (Set) EmptyValueSet.INSTANCE;
            }
            // Kinds from all arguments are appended in argument order, each set in enum ordinal
            // order. For example, ["TYPE", "FIELD"] yields CLASS and FILE, then FIELD.
            IterableOps.addAll((Collection) targets, (Iterable) kinds);
        }
        Iterable iterable2 = (List) targets;
        Checks.checkParameterNotNull(iterable2, "");
        // Presized to the number of collected kinds.
        Collection values = new ArrayList(iterable2 instanceof Collection ? ((Collection) iterable2).size() : 10);
        Iterator iterator = iterable2.iterator();
        while (iterator.hasNext()) {
            TargetKind targetKind = (TargetKind) iterator.next();
            // Each value names an entry of the builtin class referenced by
            // BuiltinNames.Names.value, using the kind's enum constant name as the entry name.
            ClassRef classRef = ClassRef.of(BuiltinNames.Names.value);
            Checks.checkValueNotNull((Object) classRef, "");
            String name = targetKind.name();
            if (name == null) {
                Identifier.reportNull(5);
            }
            Identifier identifier = new Identifier(name, false);
            Checks.checkValueNotNull((Object) identifier, "");
            values.add(new EnumEntryValue(classRef, identifier));
        }
        // The element type is not fixed here; the resolver computes it later from a module
        // context.
        return new ArrayConstValue((List) values, (UnaryFunction) TargetRetentionMapper$TargetTypeResolver.value);
    }

    public static ConstValue<?> mapRetention(AnnotationArgument argument) {
        RetentionKind retentionKind;
        Object obj = null;
        // Anything other than an enum argument leads to a null result.
        EnumArgument enumArgument = argument instanceof EnumArgument ? (EnumArgument) argument : null;
        if (enumArgument != null) {
            String str = enumArgument.getEntryName().value;
            if (str == null) {
                Identifier.reportNull(1);
            }
            // An unknown name also leaves retentionKind null. For example, "CLASS" maps to BINARY,
            // while "OTHER" maps to nothing.
            retentionKind = RETENTIONS.get(str);
        } else {
            retentionKind = null;
        }
        if (retentionKind != null) {
            ClassRef classRef = ClassRef.of(BuiltinNames.Names.retention);
            Checks.checkValueNotNull((Object) classRef, "");
            String name = retentionKind.name();
            if (name == null) {
                Identifier.reportNull(5);
            }
            Identifier identifier = new Identifier(name, false);
            Checks.checkValueNotNull((Object) identifier, "");
            obj = new EnumEntryValue(classRef, identifier);
        }
        // Null is returned when there is no mapping, so callers must be ready for a null constant.
        return (ConstValue) obj;
    }
}

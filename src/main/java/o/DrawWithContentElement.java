/*
 * Holds an owner, an UnknownNull value, a spec, a message and an extra object, each checked by
 * Checks.checkParameter, plus a value derived from three of them.
 */
package o;

final class DrawWithContentElement {
    ContentOwner first;
    UnknownNull second;
    Object containsTypeVariable;
    ContentSpecs.Spec third;
    ContentMessage message;
    long value;

    public DrawWithContentElement(ContentOwner owner, UnknownNull unknownNull, ContentSpecs.Spec spec, ContentMessage contentMessage, Object obj) {
        Checks.checkParameter(owner, "");
        Checks.checkParameter(unknownNull, "");
        Checks.checkParameter(spec, "");
        Checks.checkParameter(contentMessage, "");
        Checks.checkParameter(obj, "");
        this.first = owner;
        this.second = unknownNull;
        this.third = spec;
        this.message = contentMessage;
        this.containsTypeVariable = obj;
        // value is computed once here; reassigning the fields later does not recompute it.
        this.value = ContentMeasure.compute(contentMessage, unknownNull, spec);
    }
}

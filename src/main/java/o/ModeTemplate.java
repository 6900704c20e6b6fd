/*
 * Holds one IJavetEntityFunction in a package-visible field and declares four named modes; nothing
 * shown here connects the two.
 */
package o;

public final class ModeTemplate
{
    final IJavetEntityFunction function;
    
    ModeTemplate(final IJavetEntityFunction function) {
        this.function = function;
    }
    
    public enum Mode
    {
        TINK, 
        LEGACY, 
        RAW, 
        CRUNCHY;
    }
}

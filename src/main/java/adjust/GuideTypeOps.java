/*
 * Versioned operations that produce a simplified form or a copy bound to an owner.
 */
package adjust;

public interface GuideTypeOps extends Versioned {
    GuideTypeOps simplify();

    GuideTypeOps withOwner(Owner owner);
}

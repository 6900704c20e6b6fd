/*
 * A layout node whose axis comes from its owner's class; it takes a value once and then notifies
 * its dependents.
 */
package o;

public class DimensionNode extends ResolvableNode {
    public int secondaryValue;
    
    public DimensionNode(NodeOwner owner) {
        super(owner);
        if (owner instanceof HorizontalNodeOwner) {
            this.type = Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = Type.VERTICAL_DIMENSION;
        }
    }
    
    @Override
    public final void resolve(int i) {
        if (this.resolved) {
            return;
        }
        // Set before notifying, so a dependent that calls resolve again returns early.
        this.resolved = true;
        this.value = i;
        for (NodeDependent dependent: this.dependents) {
            dependent.update();
        }
    }
}

/*
 * Lets an implementer supply only bind and get four selection operations. Each default select
 * method checks that scope and source are non-null. It wraps this object's bind in an anonymous
 * SelectionHelpers.BindCallback, which repeats the null checks on its own arguments. It then hands
 * that callback, with scope, source and value, to the matching SelectionHelpers method and returns
 * that method's int unchanged. The selection logic itself lives in SelectionHelpers; this
 * interface only adapts bind to the callback type.
 */
package o;

public interface HighestBitrateSelector extends BaseDelivery {
    /**
     * The one abstract method; every callback created below ends up here, so its behaviour decides
     * what all four select methods bind.
     */
    BoundBundle bind(BindScope bindScope, BindTarget target, long packed);

    default int selectOne(SelectionScope scope, SelectionSource source, int value) {
        NullChecks.requireArgument((Object) scope, "");
        NullChecks.requireArgument((Object) source, "");
        SelectionHelpers helpers = SelectionHelpers.INSTANCE;
        // The anonymous class reaches the outer instance through HighestBitrateSelector.this, so
        // each call builds a new callback tied to this object.
        return SelectionHelpers.selectOne((SelectionHelpers.BindCallback) new SelectionHelpers.BindCallback() {
            @Override
            public final BoundBundle bind(BindScope bindScope, BindTarget target, long packed) {
                NullChecks.requireArgument((Object) bindScope, "");
                NullChecks.requireArgument((Object) target, "");
                return HighestBitrateSelector.this.bind(bindScope, target, packed);
            }
        }, scope, source, value);
    }

    default int selectTwo(SelectionScope scope, SelectionSource source, int value) {
        NullChecks.requireArgument((Object) scope, "");
        NullChecks.requireArgument((Object) source, "");
        SelectionHelpers helpers = SelectionHelpers.INSTANCE;
        // Same adapter as selectOne, differing only in the SelectionHelpers method it calls; the
        // same holds for selectThree and selectFour.
        return SelectionHelpers.selectTwo((SelectionHelpers.BindCallback) new SelectionHelpers.BindCallback() {
            @Override
            public final BoundBundle bind(BindScope bindScope, BindTarget target, long packed) {
                NullChecks.requireArgument((Object) bindScope, "");
                NullChecks.requireArgument((Object) target, "");
                return HighestBitrateSelector.this.bind(bindScope, target, packed);
            }
        }, scope, source, value);
    }

    default int selectThree(SelectionScope scope, SelectionSource source, int value) {
        NullChecks.requireArgument((Object) scope, "");
        NullChecks.requireArgument((Object) source, "");
        SelectionHelpers helpers = SelectionHelpers.INSTANCE;
        return SelectionHelpers.selectThree((SelectionHelpers.BindCallback) new SelectionHelpers.BindCallback() {
            @Override
            public final BoundBundle bind(BindScope bindScope, BindTarget target, long packed) {
                NullChecks.requireArgument((Object) bindScope, "");
                NullChecks.requireArgument((Object) target, "");
                return HighestBitrateSelector.this.bind(bindScope, target, packed);
            }
        }, scope, source, value);
    }

    default int selectFour(SelectionScope scope, SelectionSource source, int value) {
        NullChecks.requireArgument((Object) scope, "");
        NullChecks.requireArgument((Object) source, "");
        SelectionHelpers helpers = SelectionHelpers.INSTANCE;
        return SelectionHelpers.selectFour((SelectionHelpers.BindCallback) new SelectionHelpers.BindCallback() {
            @Override
            public final BoundBundle bind(BindScope bindScope, BindTarget target, long packed) {
                NullChecks.requireArgument((Object) bindScope, "");
                NullChecks.requireArgument((Object) target, "");
                return HighestBitrateSelector.this.bind(bindScope, target, packed);
            }
        }, scope, source, value);
    }
}

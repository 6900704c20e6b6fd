/*
 * Lets code create Compose layout nodes and set their properties through function objects. The
 * nested SuppressLint holds one shared node factory, reachable under two field names, and seven
 * Setter objects, each fixed to a property index from 0 to 6 when it is built; three of them are
 * private and reached through accessor methods. The interface field SuppressLint_3 is the single
 * instance of that holder. A Setter casts the node to ComposeUiNode, chooses the setter by its
 * index, casts the value to that property's type and returns Unit.
 */
package o;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * androidx.compose.ui.node.ComposeUiNode under an obfuscated name. Its companion (SuppressLint)
 * holds the node factory and the setters of Layout; the nodes are the served layout nodes.
 */
public interface access$4300 {
    SuppressLint SuppressLint_3 = new SuppressLint();

    final class SuppressLint {
        /** The factory of served layout nodes. */
        public static final Function0<access$4300> SuppressLint_3 = new Function0() {
            @Override
            public Object invoke() {
                // Each call builds a new node through the companion's constructor function.
                return ComposeUiNode.Companion.getConstructor().invoke();
            }
        };
        public static final Function0<access$4300> SuppressLint = SuppressLint_3;
        public static final onRecordingToFileDescriptorStopped<access$4300, getWindow, Unit> ServiceStartNotAllowedException =
                new Setter(0);
        public static final onRecordingToFileDescriptorStopped<access$4300, UnknownNull, Unit> ForegroundServiceStartNotAllowedException =
                new Setter(1);
        public static final onRecordingToFileDescriptorStopped<access$4300, LayoutDirection, Unit> TargetApi = new Setter(2);
        public static final onRecordingToFileDescriptorStopped<access$4300, createEGLContext, Unit> containsTypeVariable = new Setter(3);
        private static final Setter MODIFIER = new Setter(4);
        private static final Setter LOCALS = new Setter(5);
        private static final Setter KEY_HASH = new Setter(6);

        SuppressLint() {
        }

        public static onRecordingToFileDescriptorStopped<access$4300, Object, Unit> value() {
            return KEY_HASH;
        }

        public static onRecordingToFileDescriptorStopped<access$4300, getExternalFilesDirs, Unit> createSpecializedTypeReference() {
            return LOCALS;
        }

        /** The modifier setter (the field of this name sets the view configuration). */
        public static onRecordingToFileDescriptorStopped<access$4300, performOptionsMenuClosed, Unit> containsTypeVariable() {
            return MODIFIER;
        }

        /**
         * Returns the same MODIFIER as containsTypeVariable(), so both names set the modifier
         * (index 4).
         */
        public static onRecordingToFileDescriptorStopped<access$4300, performOptionsMenuClosed, Unit> ForegroundServiceStartNotAllowedException() {
            return MODIFIER;
        }
    }

    /** Sets one property of a served layout node. */
    final class Setter implements onRecordingToFileDescriptorStopped {
        private final int property;

        Setter(int property) {
            this.property = property;
        }

        @Override
        public Object invoke(Object node, Object value) {
            ComposeUiNode served = (ComposeUiNode) node;
            switch (property) {
                case 0: served.setMeasurePolicy((getWindow) value); break;
                case 1: served.setDensity((UnknownNull) value); break;
                case 2: served.setLayoutDirection((LayoutDirection) value); break;
                case 3: served.setViewConfiguration((ViewConfiguration) value); break;
                case 4: served.setModifier((performOptionsMenuClosed) value); break;
                // The composition local map is not the value itself but the map field of the
                // getExternalFilesDirs value.
                case 5: served.setCompositionLocalMap(((getExternalFilesDirs) value).map); break;
                // Any index other than 0 to 5 lands here, and KEY_HASH (index 6) uses it, so
                // value() must be given an Integer: 42 calls setCompositeKeyHash(42), and any
                // other type fails the cast.
                default: served.setCompositeKeyHash((Integer) value); break;
            }
            return Unit.INSTANCE;
        }
    }
}

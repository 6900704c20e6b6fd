/*
 * Declares a one-method check on a View, plus an abstract Variant base with seven empty final
 * subclasses.
 */
package app;

import android.view.View;

public interface ViewPredicate {
    boolean test(View view);

    abstract class Variant {
    }

    final class Alpha extends Variant {
    }

    final class Beta extends Variant {
    }

    final class Gamma extends Variant {
    }

    final class Delta extends Variant {
    }

    final class Epsilon extends Variant {
    }

    final class Zeta extends Variant {
    }

    final class Eta extends Variant {
    }
}

/*
 * Details copies a product id and, from its builder's value field, a title. BillingWrapper keeps
 * the zzu object set on its own Params. Each Params has a public constructor whose byte argument
 * is ignored; it only forwards to the private no-argument constructor.
 */
package o;

import com.google.android.gms.internal.play_billing.zzu;

public final class BillingWrapper {

    public static final class Details {
        final String productId;
        public final String title;

        public Details(Params params) {
            this.productId = params.productId;
            this.title = params.value;
        }

        public static final class Params {
            public String productId;
            public String value;

            private Params() {
            }

            public Params(byte b) {
                this();
            }
        }
    }

    final zzu value;

    public BillingWrapper(Params params) {
        this.value = params.value;
    }

    public static final class Params {
        public zzu value;

        private Params() {
        }

        public Params(byte b) {
            this();
        }
    }
}

/*
 * Variants of ResponderCallback: Receiver has no members, while Holder and Wrapper each keep a
 * Receiver passed through NullChecks.checkNotNull.
 */
package o;

public interface BringIntoViewResponderElement extends ResponderCallback {

    final class Holder implements BringIntoViewResponderElement {
        public final Receiver delegate;

        public Holder(Receiver receiver) {
            NullChecks.checkNotNull(receiver, "");
            this.delegate = receiver;
        }
    }

    final class Receiver implements BringIntoViewResponderElement {
    }

    /**
     * Same body as Holder: one public Receiver field checked at construction.
     */
    final class Wrapper implements BringIntoViewResponderElement {
        public final Receiver delegate;

        public Wrapper(Receiver receiver) {
            NullChecks.checkNotNull(receiver, "");
            this.delegate = receiver;
        }
    }
}

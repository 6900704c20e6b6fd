/*
 * Holds an AutofillId in an Object-typed field; wrap is the only way to create an instance, and
 * getAutofillId casts the value back.
 */
package o;

import android.view.autofill.AutofillId;

public class AutofillIdWrapper {
    private final Object autofillId;

    private AutofillIdWrapper(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillIdWrapper wrap(AutofillId autofillId) {
        return new AutofillIdWrapper(autofillId);
    }

    public AutofillId getAutofillId() {
        return (AutofillId) this.autofillId;
    }
}

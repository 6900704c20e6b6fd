/*
 * Runnable base class whose run calls the subclass's SuppressLint and sends any thrown Exception
 * to the TargetApi handler of its owning Settings.
 */
package o;

public abstract class Period implements Runnable {
    final Settings owner;

    Period() {
        this.owner = null;
    }

    public Period(Settings settings) {
        this.owner = settings;
    }

    protected abstract void SuppressLint();

    public final void run() {
        try {
            SuppressLint();
        } catch (Exception e) {
            // An instance made by the no-argument constructor has no owner, so the exception is
            // dropped; Errors are not caught.
            Settings settings = this.owner;
            if (settings != null) {
                settings.TargetApi.TargetApi(e);
            }
        }
    }
}

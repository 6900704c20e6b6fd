/*
 * Package-private holder of three ints, assigned once by the constructor in argument order and
 * left mutable afterwards.
 */
package o;

final class ViewPropertyAnimatorListener {
    int ForegroundServiceStartNotAllowedException;
    int SuppressLint;
    int ServiceStartNotAllowedException;

    public ViewPropertyAnimatorListener(int i, int j, int k) {
        this.ForegroundServiceStartNotAllowedException = i;
        this.SuppressLint = j;
        this.ServiceStartNotAllowedException = k;
    }
}

/*
 * Click listener that forwards the handler, view, references and owners captured at construction
 * to the static onBlockedStatusChanged.ServiceStartNotAllowedException.
 */
package o;

import android.view.View;

public final class addDrmEventListener implements View.OnClickListener {
    private static int counter = 1;
    private static int values = 0;
    private onBlockedStatusChanged handler;
    private View view;
    private releaseDrmSessionReferences references;
    private initViewTreeOwners owners;

    /**
     * All four values are kept as given and reused on every click.
     */
    public addDrmEventListener(onBlockedStatusChanged onblockedstatuschanged, View view, releaseDrmSessionReferences releasedrmsessionreferences, initViewTreeOwners initviewtreeowners) {
        this.handler = onblockedstatuschanged;
        this.view = view;
        this.references = releasedrmsessionreferences;
        this.owners = initviewtreeowners;
    }

    @Override
    public final void onClick(View view) {
        int i = counter + 45;
        values = i % 128;
        int i2 = i % 2;
        int i3 = counter + 113;
        values = i3 % 128;
        // Passes the view stored at construction rather than the view argument of onClick, so the
        // callee always gets the view this listener was built for.
        onBlockedStatusChanged.ServiceStartNotAllowedException(this.handler, this.view, this.references, this.owners);
        // Throws ArithmeticException when the sum is odd
        if (i3 % 2 != 0) {
            int i4 = 39 / 0;
        }
    }
}

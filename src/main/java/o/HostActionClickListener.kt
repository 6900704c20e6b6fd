/*
 * Holds one DialogHost and passes it to DialogHost.onHostAction on each dialog click.
 */
package o

import android.content.DialogInterface

public class HostActionClickListener
public constructor(
    private val host: DialogHost
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DialogHost.onHostAction(host)
    }
}

/*
 * Callback that receives an int code, a key event, a readLine value or a list of text commands.
 */
package o;

import android.view.KeyEvent;

import java.util.List;

public interface TextCommandListener {
    void onIndex(int code);

    void onKeyEvent(KeyEvent keyEvent);

    void onLine(readLine androidInputConnection);

    void onCommands(List<? extends TextCommand> list);
}

// Stand-in: emoji2's EmojiEditTextHelper (emoji2 is not in the build) as the merged callback
// app.bridge.MultiCallbackAdapter holds it: the edit text it serves.
package app.text;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}

// Stand-in: an R8-renamed end icon delegate of material's TextInputLayout as the app's merged runnable reads
// it: its text watcher [else__3]. Nothing in the app creates one.
package com.google.android.material.textfield;

import android.text.TextWatcher;

public class else__2 {
    public TextWatcher else__3;
}

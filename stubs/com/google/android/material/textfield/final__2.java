// Stand-in: R8 name of material's dropdown menu end icon delegate as the app's merged runnable reads it: its
// text watcher [else__3], whether the popup shows ([class__2]) and its update ([this__3]). Nothing in the app
// creates one: left abstract.
package com.google.android.material.textfield;

import android.text.TextWatcher;

public abstract class final__2 {
    public TextWatcher else__3;
    public boolean class__2;

    public abstract void this__3(boolean showing);
}

// Stand-in: R8 name of material's EndIconDelegates holder as the app's merged runnable reads it: the end icon
// delegate [new__3]. Nothing in the app creates one.
package com.google.android.material.textfield;

public class new__2 {
    public Object new__3;
}

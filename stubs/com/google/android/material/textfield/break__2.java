// Stand-in: an R8-renamed holder of material's dropdown end icon delegate ([const__3]).
package com.google.android.material.textfield;

public class break__2 {
    public Object const__3;
}

// Stand-in: material's ExtendedFloatingActionButton members (package-private there) that the app's merged
// size callback reads: its collapsed size and padding. Each hands on to the member it names.
package com.google.android.material.floatingactionbutton;

public final class ExtendedFabCalls {
    private ExtendedFabCalls() {
    }

    public static int collapsedSize(ExtendedFloatingActionButton button) {
        return button.getCollapsedSize();
    }

    public static int collapsedPadding(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}

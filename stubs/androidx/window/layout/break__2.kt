package androidx.window.layout

/**
 * Stand-in for androidx.window's FoldingFeature (not served) under its R8 name: a fold or hinge
 * of the screen, as a sliding pane layout is told of it.
 */
class break__2

package androidx.window.layout

/**
 * Stand-in for androidx.window's FoldingFeature under its R8 name (the served androidx.window has it under its own name): a fold or hinge
 * of the screen, as a sliding pane layout is told of it.
 */
class break__2

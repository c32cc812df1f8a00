package app.input

/* The renamer's name for the platform's input connection that an emoji-aware editor wraps: hands on to it. */
typealias InputConnection = android.view.inputmethod.InputConnection

package models

/** How a chat request lets the model call functions ("none", "auto" or one function's name). */
class FunctionCallMode(val name: String)

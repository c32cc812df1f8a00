package sheet

/** The Butterfly router's request kinds under the names the settings page uses: DEFAULT opens a screen. */
enum class SheetAction {
    DEFAULT
}

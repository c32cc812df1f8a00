// Stand-in: the Butterfly router's request builder under the name the settings page calls it by (see
// app.season.butterfly.ButterflyDialog).
package navigation

typealias SheetFactory = app.season.butterfly.ButterflyDialog

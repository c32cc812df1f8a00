// Stand-in: the Butterfly router's navigation under the name the settings page calls it by (see
// app.season.butterfly.ButterflyDialog).
package sheet

typealias ActionSheet = app.season.butterfly.ButterflyDialog

// Stand-in: material's TextAppearanceFontCallback under another name the renamer gave it, as the merged hub
// request.CallbackAdapter implements it (see app.font.FontApplier).
package fontres

typealias TypefaceApplier = app.font.FontApplier

package viewext

/** The view corner helper under the name the model dialog uses. */
typealias CornerUtil = app.db.ViewDimensions.ViewHelper

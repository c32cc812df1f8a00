package databinding

/** The binding of the included layouts (toolbar, VIP card) under the name the settings screen uses. */
typealias IncludeLayoutBinding = app.ui.binding.ChatLayoutBinding

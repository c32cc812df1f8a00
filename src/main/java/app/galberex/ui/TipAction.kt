package app.galberex.ui

/** What a click on a tip does, given the tip's two strings. */
fun interface TipAction {
    operator fun invoke(first: String, second: String)
}

/** [TipAction] under the name the tips adapters declare their click callbacks by. */
typealias TipsLoadStateListener = TipAction

/** The top tips' click listener under the name their view holder uses. */
typealias TopTipClickListener = ExampleClickListener

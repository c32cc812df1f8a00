package text

/** A text that the merged hub app.misc.MultiFactory tells apart from plain ones; the sources show nothing more of it. */
interface SpecialSequence : CharSequence

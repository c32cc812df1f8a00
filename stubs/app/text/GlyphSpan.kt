package app.text

import android.text.style.ReplacementSpan

/* The renamer's name for emoji2's EmojiSpan (not served): a span drawn in place of the text it covers. */
abstract class GlyphSpan : ReplacementSpan()

/*
 * Maps a language name to a LanguageType by comparing its upper-cased form with eight decoded
 * strings, one per listed type. A name that matches none of them yields EN, so the function never
 * throws for an unknown name.
 */
package app.analytics

import app.shim.StringDecoder
import com.belralin.chatgptassist.util.LanguageType
import java.util.Locale

object LanguageParser {
    @JvmStatic
    fun parseLanguage(name: String): LanguageType = when (name.uppercase(Locale.ROOT)) {
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.EN
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.FR
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.DE
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.ES
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.PT
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.IN
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.JA
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ) -> LanguageType.AR
        else -> LanguageType.EN // default fallback
    }
}

package com.belralin.chatgptassist.util

import app.analytics.LanguageParser
import java.util.Locale

/** The languages the app offers, each with the locale it applies. */
enum class LanguageType(val locale: Locale) {
    EN(Locale.ENGLISH),
    FR(Locale.FRENCH),
    DE(Locale.GERMAN),
    ES(Locale("es")),
    PT(Locale("pt")),
    IN(Locale("in")),
    JA(Locale.JAPANESE),
    AR(Locale("ar"));

    companion object {
        /** The language saved under [name] (English when none matches). */
        @JvmStatic
        fun parseLanguage(name: String): LanguageType = LanguageParser.parseLanguage(name)
    }
}

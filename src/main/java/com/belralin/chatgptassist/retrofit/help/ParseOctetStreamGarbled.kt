/*
 * Declares ParseOctetStreamGarbled, an Exception subclass carrying only its message text.
 */
package com.belralin.chatgptassist.retrofit.help

class ParseOctetStreamGarbled(message: String) : Exception(message)

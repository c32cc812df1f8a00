/*
 * Declares TokenOverFlow, an Exception subclass that wraps nothing but a message.
 */
package com.belralin.chatgptassist.retrofit.help

class TokenOverFlow(message: String) : Exception(message)

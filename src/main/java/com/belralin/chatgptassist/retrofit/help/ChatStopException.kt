/*
 * Declares ChatStopException, a plain Exception subclass built from one message string.
 */
package com.belralin.chatgptassist.retrofit.help

class ChatStopException(message: String) : Exception(message)

/*
 * Declares ChatMessageErrorException, an Exception subclass that carries only a message.
 */
package com.belralin.chatgptassist.retrofit.help

class ChatMessageErrorException(message: String) : Exception(message)

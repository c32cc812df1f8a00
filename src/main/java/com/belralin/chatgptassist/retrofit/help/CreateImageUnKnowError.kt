/*
 * Declares CreateImageUnKnowError, an Exception subclass whose only data is its message.
 */
package com.belralin.chatgptassist.retrofit.help

class CreateImageUnKnowError(message: String) : Exception(message)

/*
 * Declares Moderations, an Exception subclass constructed from a single message string.
 */
package com.belralin.chatgptassist.retrofit.help

class Moderations(message: String) : Exception(message)

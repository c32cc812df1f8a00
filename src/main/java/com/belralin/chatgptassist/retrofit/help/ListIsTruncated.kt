/*
 * Declares ListIsTruncated, an Exception subclass that stores only a message string.
 */
package com.belralin.chatgptassist.retrofit.help

class ListIsTruncated(message: String) : Exception(message)

/*
 * Declares CreateImageContentPolicy, an Exception subclass holding just the given message.
 */
package com.belralin.chatgptassist.retrofit.help

class CreateImageContentPolicy(message: String) : Exception(message)

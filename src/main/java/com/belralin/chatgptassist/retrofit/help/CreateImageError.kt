/*
 * Declares an exception that only passes its message string to Exception.
 */
package com.belralin.chatgptassist.retrofit.help

class CreateImageError(s: String) : Exception(s)

// Stand-in: R8 name of gson's Gson, as the chat block names it. Hands on to gson.
package com.google.gson

@Suppress("ClassName")
typealias final__2 = Gson

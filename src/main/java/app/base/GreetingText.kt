/*
 * Holds one greeting string as an entry for a BaseHolder list.
 */
package app.base

class GreetingText(val text: String) : BaseHolder()

// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 5 and 23, which no job reaches):
// its work is left abstract.
package metadata

/** A font's metadata (its [typeface] and [metadata]); [source] is where it is loaded from. */
class MetadataHolder(@JvmField val typeface: Any?, @JvmField val metadata: Any?) {
    @JvmField
    var source: Any? = null
}

// Stand-in: Firebase datatransport's creation context factory as the merged hub request.CallbackAdapter
// reads it: the application [context].
package dynamicimpl

class DynamicImpl(@JvmField val context: Any?)

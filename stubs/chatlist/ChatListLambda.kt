// Stand-in: the object that the provider role of the merged hub app.shim.CompatHub makes (an R8-renamed
// class); the sources show nothing more of it, and nothing asks the provider for one.
package chatlist

class ChatListLambda

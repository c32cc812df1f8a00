// Stand-in: a dependency provider (javax.inject's Provider) under another name the renamer gave it, as the
// merged hub app.util6.TaggedValue reads one (see provider.InstanceProvider).
package inject

typealias InstanceProvider = provider.InstanceProvider

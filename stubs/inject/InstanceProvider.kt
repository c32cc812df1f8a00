// Stand-in: a dependency provider (javax.inject's Provider) as the merged hub app.util6.TaggedValue reads one.
package inject

interface InstanceProvider {
    fun get(): Any?
}

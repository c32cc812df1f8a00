// Stand-in: a dependency provider (javax.inject's Provider) as the merged hub request.CallbackAdapter
// implements it.
package provider

interface InstanceProvider {
    fun get(): Any
}

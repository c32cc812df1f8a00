package pool

/** A maker of a new resource (the merged hub app.misc.MultiFactory implements it: a thread pool). */
interface ResourceFactory {
    fun create(): Any?
}

package func

/** A function of one value (the merged hub app.misc.MultiFactory implements it). */
interface Transformer {
    fun apply(value: Any?): Any?
}

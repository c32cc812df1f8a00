package app.function

/** A supplier of a value (as the app's merged callbacks implement it): app.supplier.ValueSupplier, typed. */
interface ValueSupplier<T> : app.supplier.ValueSupplier {
    override fun get(): T
}

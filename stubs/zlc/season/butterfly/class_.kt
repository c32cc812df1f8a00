package zlc.season.butterfly

/* Part of the Butterfly router stand-in (not served): the collector of a route's result flow (see kotlinx.coroutines.flow.i0_2). */
@Suppress("ClassName")
typealias class_ = kotlinx.coroutines.flow.i0_2

package common

/** A list that a holder keeps, picked by [kind] (19: the activity tracker's recent activities, weakly held). */
class BackendFactoryLookup(val kind: Int) {
    val items: Any = ArrayList<Any?>()
}

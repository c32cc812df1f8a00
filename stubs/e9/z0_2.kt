package e9

/** R8 name of kotlinx.coroutines' Job, as the app holds a started coroutine. */
typealias z0_2 = kotlinx.coroutines.Job

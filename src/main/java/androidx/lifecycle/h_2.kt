package androidx.lifecycle

import kotlin.coroutines.Continuation

/**
 * Suspend blocks that R8 merged under this name, typed as plain two-argument functions (the form
 * a suspend lambda takes): [invoke] runs the [CoroutineTaskLambda] of the [kind] with the
 * caller's continuation.
 * Kind 4: saves a background-configuration response; kind 5: downloads one preset file.
 */
class h_2 private constructor(private val block: CoroutineTaskLambda) : Function2<Any?, Any?, Any?> {

    /** Kind 4: ([response], [scope], [file], [fileName]); kind 5: (base URL, file name, folder, unused). */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) : this(
        if (kind == 4) CoroutineTaskLambda(first, second, third, fourth, completion, kind)
        else CoroutineTaskLambda(first, second, third, completion, kind)
    )

    /** Kind 5: the download of [fileName] from [baseUrl] into [folder]. */
    constructor(baseUrl: Any?, fileName: Any?, folder: Any?, completion: Continuation<*>?, kind: Int) :
        this(CoroutineTaskLambda(baseUrl, fileName, folder, completion, kind))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(value, continuation)
}

package androidx.paging

/** The step that runs once ads may be loaded (after the consent check and the ads SDK's start). */
typealias d1_2 = () -> Unit

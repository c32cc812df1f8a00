/*
 * Holds the user id, which may be null, and the list position reported by an item click.
 */
package com.belralin.chatgptassist.ui.chatpicture.recycleview

import androidx.annotation.Keep

@Keep
data class ItemClickData(
    val userid: Int?,
    val position: Int
)

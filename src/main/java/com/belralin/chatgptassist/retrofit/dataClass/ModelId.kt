/*
 * Gives model identifier strings their own type; as a value class it usually stays a bare String
 * at runtime.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep

@Keep
@JvmInline
value class ModelId(val id: String)

/*
 * Passes both throwables to a cached reflected method, doing nothing when that method is null.
 */
package app.util5

open class SuppressedExceptionHelper {
  constructor()

  constructor(i: Int)

  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    SuppressedMethodCache.method?.invoke(cause, exception)
  }
}

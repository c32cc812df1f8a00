package h4

/** The app's string resources, under the R8 name the paywall screen uses. */
object i_2 {
    @JvmStatic
    fun const__3(id: Int): String = resource.ResourceHelper.getString(id)
}

package kotlinx.coroutines.flow

/** R8 name of a state flow's update (updateState(expected, new)) as the app calls it with no expectation: sets [value]. */
fun <T> MutableStateFlow<T>.const__3(expected: Any?, value: T) {
    this.value = value
}

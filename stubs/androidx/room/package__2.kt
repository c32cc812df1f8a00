package androidx.room

/** R8 name of Room's schema validation result. */
typealias package__2 = RoomOpenDelegate.ValidationResult

/** The result in the argument order that the app's generated code uses: message first. */
fun package__2(expectedFoundMsg: String?, isValid: Boolean): package__2 =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)

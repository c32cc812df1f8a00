package kotlin.text;

/** R8's name for a Kotlin string check (StringsKt.endsWith), as the app calls it: hands on to String. */
public final class finally__2 {
    private finally__2() {}

    /** Whether {@code text} ends with {@code suffix}. */
    public static boolean goto__3(String text, String suffix) {
        return text.endsWith(suffix);
    }

    /** Whether {@code text} equals {@code other} (both may be null). */
    public static boolean break__3(String text, String other) {
        return java.util.Objects.equals(text, other);
    }
}

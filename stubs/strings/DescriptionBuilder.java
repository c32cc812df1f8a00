// Stand-in: Guava's MoreObjects.toStringHelper as the app's merged runnable (androidx.paging.case_ kind 13)
// starts one: R8 gave its holder the name androidx.paging.f_2, whose else__3 is the last value added.
package strings;

import androidx.paging.f_2;

public final class DescriptionBuilder {
    private DescriptionBuilder() {
    }

    public static f_2 of(Object self) {
        return new f_2(self.getClass().getSimpleName(), null, null, false);
    }
}

/*
 * Final ResourceHelper subclass that adds no members of its own.
 */
package progress.indicator;

import resource.ResourceHelper;

public final class IndeterminateIndicatorSpec extends ResourceHelper {
}

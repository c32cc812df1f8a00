package progress.indicator;

import resources.ResourceHelper;

/**
 * Declares no members of its own beyond those of ResourceHelper.
 */
public final class IndeterminateIndicatorSpec extends ResourceHelper {
}

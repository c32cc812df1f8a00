/*
 * Final subclass of SwitchMapBase with no members of its own.
 */
package app.core;

import net.obrelia.core.SwitchMapBase;

public final class ChannelLogMapHolder extends SwitchMapBase {
}

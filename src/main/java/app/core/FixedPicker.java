/*
 * Hands back the one PickResult given at construction for every new transport stream request,
 * whatever stream info or metadata comes in.
 */
package app.core;

import net.obrelia.core.StreamInfo;
import net.obrelia.core.SwitchMapBase;
import net.obrelia.core.TransportFactory;
import net.obrelia.core.u_2;

/** Always returns the same fixed result. */
public final class FixedPicker extends TransportFactory {
  public final PickResult result;

  public FixedPicker(PickResult result) {
    this.result = result;
  }

  @Override
  public final SwitchMapBase newTransportStream(StreamInfo info, u_2 metadata) {
    return this.result;
  }
}

package app.core;

import net.obrelia.core.TransportListener;
import net.obrelia.core.public__2;
import io.grpc.ConnectivityState;

import java.util.logging.Level;

/**
 * Records health status updates for a subchannel and asks the balancer to update its state
 * when this listener belongs to the subchannel currently in use.
 */
public final class HealthListener implements TransportListener {

  public final Balancer balancer;
  public SubchannelState subchannel;
  public public__2 state;

  public HealthListener(Balancer balancer) {
    this.balancer = balancer;
    this.state = public__2.for__3(ConnectivityState.IDLE);
  }

  @Override
  public final void onHealthState(public__2 state) {
    // subchannel must be assigned before the first update arrives, because it is dereferenced
    // here.
    Balancer.LOGGER.log(Level.FINE, "Received health status {0} for subchannel {1}", new Object[]{state, subchannel.state});
    this.state = state;
    Balancer balancer = this.balancer;
    if (balancer.helper.isUsable()) {
      // Only the listener of the subchannel stored under the helper's current key triggers a
      // balancer update. Updates from other subchannels are only recorded.
      if (((SubchannelState) balancer.subchannels.get(balancer.helper.key())).listener == this) {
        balancer.updateBalancingState(this.subchannel);
      }
    }
  }

}

/*
 * Applies one of three lifecycle calls to the channel owner, chosen by the kind given at
 * construction.
 */
package app.core;

public final class LifecycleAction implements ActionVisitor {
    public final int kind;

    public LifecycleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void perform(ChannelStatus status) {
        switch (this.kind) {
            case 0:
                status.owner.flush();
                return;
            case 1:
                status.owner.close();
                return;
            // Any kind other than 0 or 1, including negatives, terminates.
            default:
                status.owner.terminate();
                return;
        }
    }
}

/*
 * Channel state with mutable flags and owner; only the code is fixed.
 */
package app.core;

public final class ChannelStatus {

    public ChannelOwner owner;
    public boolean enabled;
    public boolean active;

    public final int code;

    public ChannelStatus( int code) {this.code = code; }

}

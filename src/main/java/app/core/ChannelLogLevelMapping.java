/*
 * Maps gRPC ChannelLogger levels to switch case numbers by ordinal: ERROR to 1, WARNING to 2, INFO
 * to 3, and any other level stays 0.
 */
package app.core;

import io.grpc.ChannelLogger;

public abstract class ChannelLogLevelMapping {
  /**
   * Sized from values() at runtime, so every ordinal indexes inside the array.
   */
  public static final int[] $SwitchMap$io$grpc$ChannelLogger$ChannelLogLevel =
      new int[ChannelLogger.ChannelLogLevel.values().length];

  static {
    // A constant missing at runtime is simply left unmapped.
    try {
      $SwitchMap$io$grpc$ChannelLogger$ChannelLogLevel[ChannelLogger.ChannelLogLevel.ERROR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$grpc$ChannelLogger$ChannelLogLevel[ChannelLogger.ChannelLogLevel.WARNING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$grpc$ChannelLogger$ChannelLogLevel[ChannelLogger.ChannelLogLevel.INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}

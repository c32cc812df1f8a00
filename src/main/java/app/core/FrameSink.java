package app.core;

import net.obrelia.core.Compressor;
import g8.Buffer;

/** The consumer of marshalled messages to be sent. */
public interface FrameSink {
  void setPriority(int stream_id);
  void write(Buffer buffer);
  void close();
  void flush();
  boolean isClosed();
  /**
   * Both setters return a FrameSink, so configuration calls can be chained.
   */
  FrameSink setCompressor(Compressor compressor);
  FrameSink setCompression(boolean compression);
}

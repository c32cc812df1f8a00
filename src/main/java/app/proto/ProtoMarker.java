/*
 * Empty class; the only shown role is implementing w_2.
 */
package app.proto;

import com.google.protobuf.w_2;

public final class ProtoMarker implements w_2 {
}

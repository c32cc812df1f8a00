/*
 * Final class implementing w_2 that declares no fields or methods of its own.
 */
package app.enums;

import com.google.protobuf.w_2;

public final class EnumMarker implements w_2 {
}

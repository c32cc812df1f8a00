/*
 * Implements w_2 without adding any members or behavior of its own.
 */
package app.protobuf;

import com.google.protobuf.w_2;

public final class LogSeverityVerifier implements w_2 {
}

/*
 * Accepts a protobuf enum number only when LogSeverity.forNumber maps it to a constant.
 */
package app.protobuf;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.x_2;

public final class LogSeverityChecker implements x_2 {
    public static final LogSeverityChecker INSTANCE = new LogSeverityChecker();

    @Override
    public final boolean for__3(int number) {
        return LogSeverity.forNumber(number) != null;
    }
}

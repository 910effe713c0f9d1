/*
 * Tells protobuf whether an int is a known LogSeverity number by checking that forNumber finds a
 * constant; the single shared INSTANCE serves all callers.
 */
package app.logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityVerifier implements Internal.EnumVerifier {
    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return LogSeverity.forNumber(number) != null;
    }
}

/*
 * Lets protobuf map wire numbers to LogSeverity constants; forNumber yields null for a number with
 * no matching constant.
 */
package app.logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class EnumLiteMapStub implements Internal.EnumLiteMap<LogSeverity> {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public LogSeverity findValueByNumber(int number) {
        return LogSeverity.forNumber(number);
    }
}

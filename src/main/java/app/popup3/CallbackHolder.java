/*
 * Mutable holder pairing a no-argument callback with a three-argument function.
 */
package app.popup3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CallbackHolder {
    public Function0 callback;
    public Function3 transform;


}

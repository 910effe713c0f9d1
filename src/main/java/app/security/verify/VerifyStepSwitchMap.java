/*
 * Builds two lookup tables, indexed by enum ordinal, that turn VerifyStepStatus and VerifyStepType
 * constants into small case numbers for int-based switches. The statuses NONE through FORBIDDEN
 * map to 1 through 7, and the types QUESTIONNAIRE, ID and ADDRESS map to 1 through 3. Both tables
 * are filled once, in the static initializer.
 */
package app.security.verify;

import com.meltelor.module_security.enums.VerifyStepStatus;
import com.meltelor.module_security.enums.VerifyStepType;

public abstract class VerifyStepSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from the enum's own values(), so every ordinal present at run time has a slot.
        int[] statusMapping = new int[VerifyStepStatus.values().length];
        try {
            // If the enum loaded at run time lacks a constant, reading it throws NoSuchFieldError.
            // The error is caught so the remaining entries are still filled, and ordinals left
            // unset stay 0, a number no case uses.
            statusMapping[VerifyStepStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[VerifyStepStatus.ENABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[VerifyStepStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[VerifyStepStatus.VERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[VerifyStepStatus.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[VerifyStepStatus.FAILED_LIMIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[VerifyStepStatus.FORBIDDEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        int[] typeMapping = new int[VerifyStepType.values().length];
        try {
            typeMapping[VerifyStepType.QUESTIONNAIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[VerifyStepType.ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[VerifyStepType.ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = typeMapping;
    }
}

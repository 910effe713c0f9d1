/*
 * Decides whether a view holds sensitive input: a password, card number, person name, postal
 * address, phone number or e-mail address. Only TextViews can qualify. The checks run in that
 * order and stop at the first match. Each check is skipped while CrashShield reports the checker
 * as crashing, and a throw inside a check is handed to CrashShield and counts as not sensitive.
 * The method answers false when the class itself is flagged or anything else throws.
 */
package app.validation;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

import crashshield.CrashShield;
public final class SensitiveInputChecker {
    public static final SensitiveInputChecker instance = new SensitiveInputChecker();

    public static final boolean isSensitiveInput(View view) {
        SensitiveInputChecker sensitiveInputChecker = instance;
        if (CrashShield.isCrashing(SensitiveInputChecker.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            TextView textView = (TextView) view;
            boolean sensitive = false;

            // password field
            if (!CrashShield.isCrashing(sensitiveInputChecker)) {
                try {
                    // Matches when the input type equals the password variation constant exactly,
                    // or when the text is masked by a PasswordTransformationMethod.
                    sensitive = textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                            || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                } catch (Throwable th) {
                    CrashShield.handle(sensitiveInputChecker, th);
                    sensitive = false;
                }
            }

            // card number: 12 to 19 digits that pass the Luhn checksum
            if (!sensitive && !CrashShield.isCrashing(sensitiveInputChecker)) {
                try {
                    // All whitespace is stripped first, so grouped entry such as four blocks of
                    // four digits counts as 16 digits.
                    String digits = new Regex("\\s").replace(ViewTextUtils.getText(textView), "");
                    int length = digits.length();
                    if (length >= 12 && length <= 19) {
                        boolean allDigits = true;
                        boolean doubleDigit = false;
                        int sum = 0;
                        // Runs a Luhn check from the rightmost digit, doubling every second digit
                        // from the right. A doubled value above 9 becomes its digit sum via digit
                        // % 10 + 1; for example, 7 doubles to 14 and becomes 4 + 1 = 5. The number
                        // passes when the total is a multiple of 10.
                        for (int i = length - 1; i >= 0; i--) {
                            char c = digits.charAt(i);
                            if (!Character.isDigit(c)) {
                                allDigits = false;
                                // Any non-digit character ends the loop and rules the text out as
                                // a card number.
                                break;
                            }
                            int digit = CharsKt.digitToInt(c);
                            if (doubleDigit) {
                                digit *= 2;
                                if (digit > 9) {
                                    digit = digit % 10 + 1;
                                }
                            }
                            sum += digit;
                            doubleDigit = !doubleDigit;
                        }
                        sensitive = allDigits && sum % 10 == 0;
                    }
                } catch (Throwable th) {
                    CrashShield.handle(sensitiveInputChecker, th);
                }
            }

            // person name
            if (!sensitive && !CrashShield.isCrashing(sensitiveInputChecker)) {
                try {
                    // The name and address checks compare only the variation bits, so any input
                    // class carrying that variation matches. The phone and password checks compare
                    // the whole input type.
                    sensitive = (textView.getInputType() & InputType.TYPE_MASK_VARIATION)
                            == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
                } catch (Throwable th) {
                    CrashShield.handle(sensitiveInputChecker, th);
                    sensitive = false;
                }
            }

            // postal address
            if (!sensitive && !CrashShield.isCrashing(sensitiveInputChecker)) {
                try {
                    sensitive = (textView.getInputType() & InputType.TYPE_MASK_VARIATION)
                            == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
                } catch (Throwable th) {
                    CrashShield.handle(sensitiveInputChecker, th);
                    sensitive = false;
                }
            }

            // phone number
            if (!sensitive && !CrashShield.isCrashing(sensitiveInputChecker)) {
                try {
                    sensitive = textView.getInputType() == InputType.TYPE_CLASS_PHONE;
                } catch (Throwable th) {
                    CrashShield.handle(sensitiveInputChecker, th);
                    sensitive = false;
                }
            }

            // e-mail address
            if (!sensitive && !CrashShield.isCrashing(sensitiveInputChecker)) {
                try {
                    if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                        sensitive = true;
                    } else {
                        String text = ViewTextUtils.getText(textView);
                        // Empty or null text is never taken as an e-mail; otherwise the whole text
                        // must match the platform's e-mail pattern.
                        sensitive = text != null && text.length() != 0
                                && Patterns.EMAIL_ADDRESS.matcher(text).matches();
                    }
                } catch (Throwable th) {
                    CrashShield.handle(sensitiveInputChecker, th);
                    sensitive = false;
                }
            }

            return sensitive;
        } catch (Throwable th) {
            CrashShield.handle(SensitiveInputChecker.class, th);
            return false;
        }
    }
}

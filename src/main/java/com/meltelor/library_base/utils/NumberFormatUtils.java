/*
 * Formats numeric strings with US grouping separators and a chosen number of decimals, maps dial
 * codes to country names, and looks up English country names in a bundled JSON asset. The failure
 * paths log and return an empty string instead of throwing.
 */
package com.meltelor.library_base.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Random;

public abstract class NumberFormatUtils {

    /**
     * 千分位格式化
     */
    public static String formatThousands(int decimal, String money) {

        // Null, blank and the literal text "null" (any case) all return "" before any parsing.
        if (money == null || "".equalsIgnoreCase(money.trim()) || "null".equalsIgnoreCase(money.trim())) {
            return "";
        }
        // US symbols are fixed so the output always uses "," for grouping and "." for decimals,
        // and input is parsed the same way, whatever the device locale.
        Locale locale = Locale.US;
        NumberFormat nf = NumberFormat.getNumberInstance(locale);
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale);
        String formatString = "";
        try {
            // Builds the pattern from the decimal count, for example 2 gives "#,##0.00" and 0 or a
            // negative value gives "#,##0".
            StringBuilder sb = new StringBuilder("#,##0");
            if (decimal > 0) {
                for (int i = 0; i < decimal; i++) {
                    if (i == 0) {
                        sb.append(".");
                    }
                    sb.append("0");
                }
            }
            formatString = sb.toString();
            DecimalFormat df = new DecimalFormat(formatString, decimalFormatSymbols);
            // Parsing reads from the start of the string, so "1234.56" with 2 decimals gives
            // "1,234.56" and with 0 decimals gives "1,235"; input that already has commas, such as
            // "1,234", parses too.
            String str = df.format(nf.parse(money));
            return str;
        } catch (ParseException e) {
            // Text that does not begin with a number throws ParseException and yields "".
            io.reactivex.internal.observers.ValueFormatUtils.logE("getThousands", e);
            return "";
        }
    }

    private static Random random = new Random();

    public static String getCountryName(String countryCode) {
        String countryName;
        // Switching on a String throws NullPointerException for null, so countryCode must be
        // non-null.
        switch (countryCode) {
            case "+852":
                countryName = "Hongkong";
                break;
            case "+853":
                countryName = "Macao";
                break;
            case "+886":
                countryName = "Taiwan";
                break;
            case "+60":
                countryName = "Malaysia";
                break;
            case "+84":
                countryName = "Vietnam";
                break;
            case "+62":
                countryName = "Indonesia";
                break;
            case "+44":
                countryName = "England";
                break;
            case "+61":
                countryName = "Australia";
                break;
            case "+64":
                countryName = "New Zealand";
                break;
            case "+86":
                countryName = "China";
                break;
            case "+52":
                countryName = "Mexico";
                break;
            case "+91":
                countryName = "India";
                break;
            // Codes must include the leading "+": "852" falls through to "".
            default:
                countryName = "";
                break;
        }
        return countryName;
    }

    /**
     * Same parsing and empty-input rules as formatThousands, but with only 0 or 2 decimals.
     */
    public static String formatMoney(String money, boolean hasTwoDecimal) {

        if (money == null || "".equalsIgnoreCase(money.trim()) || "null".equalsIgnoreCase(money.trim())) {
            return "";
        }
        Locale locale = Locale.US;
        NumberFormat nf = NumberFormat.getNumberInstance(locale);
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale);
        try {
            // For example "1234567.891" gives "1,234,567.89" with two decimals and "1,234,568"
            // without.
            DecimalFormat df = hasTwoDecimal ? new DecimalFormat("#,##0.00", decimalFormatSymbols) : new DecimalFormat("#,##0", decimalFormatSymbols);
            String str = df.format(nf.parse(money));
            return str;
        } catch (ParseException e) {
            io.reactivex.internal.observers.ValueFormatUtils.logE("Exception:" + e);
            return "";
        }
    }

    /**
     * The English name of the country with the dial code ("+62" or "62") in assets/code.json, or
     * "" when none has it.
     */
    public static String getEnName(String dialCode) {
        // Only null is rejected up front; an empty string is searched for like any other code.
        if (dialCode == null) {
            return "";
        }
        // Only one leading "+" is removed, so "+62" and "62" match the same entry.
        String code = dialCode.startsWith("+") ? dialCode.substring(1) : dialCode;
        // The asset is opened and parsed again on every call; try-with-resources closes the stream
        // on every path.
        try (java.io.InputStream in = appcontext.AppContextHolder.getAppContext().getAssets().open("code.json")) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the whole stream into memory, 4096 bytes at a time, before decoding it as
            // UTF-8.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The asset must be a JSON array of objects; a non-object element makes getJSONObject
            // throw, ending the search with "".
            org.json.JSONArray countries = new org.json.JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < countries.length(); i++) {
                org.json.JSONObject country = countries.getJSONObject(i);
                // Compares against each entry's "code" as a string, first match wins; a matching
                // entry without "en" yields "" from optString.
                if (code.equals(country.optString("code"))) {
                    return country.optString("en");
                }
            }
        } catch (Exception e) {
            // A missing asset, read error or malformed JSON is logged and falls through to "".
            io.reactivex.internal.observers.ValueFormatUtils.logE("Exception:" + e);
        }
        return "";
    }
}

/*
 * At class load, fills a table so index c holds the one-character String for char c.
 */
package app.functional;

/**
 * 字符串快速池，池化所有0-127的char转成的String
 */
public abstract class CharStrings {
    public static final String[] asciiStrings = new String[128];

    static {
        for (char c = 0; c < asciiStrings.length; c++) {
            asciiStrings[c] = String.valueOf(c);
        }
    }
}

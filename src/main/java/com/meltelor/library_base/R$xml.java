/*
 * Holds int identifiers for three XML resources, one static field each.
 */
package com.meltelor.library_base;

public final class R$xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    public static int file_paths = 2132148226;

    private R$xml() {
    }
}

/*
 * Holds a scan flag fixed at zero, and its static block also reads a field from AnnotationScanner.
 */
package annotation.scan;

import cn.hutool.core.annotation.scanner.AnnotationScanner;

public abstract class AnnotationScanConstants {
    public static final int DEFAULT_SCAN_FLAG;

    static {
        DEFAULT_SCAN_FLAG = 0;
        // Reading this field initializes AnnotationScanner.
        CompositeAnnotationScanner scanner = AnnotationScanner.o;
    }
}

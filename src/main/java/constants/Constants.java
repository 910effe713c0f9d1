/*
 * Abstract holder of a public zero constant and a private static String-to-Boolean map.
 */
package constants;

import java.util.HashMap;
import java.util.Map;

public abstract class Constants {
    public static final int ZERO = 0;

    private static final Map<String, Boolean> sMap = new HashMap<>();
}

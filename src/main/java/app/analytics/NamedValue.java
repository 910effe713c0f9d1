/*
 * Pairs a final name with a mutable tag that either constructor may set; getName turns a null name
 * into an empty string.
 */
package app.analytics;

/**
 * A name with an optional attached value.
 */
public class NamedValue {

    public final String name;
    public Object tag;

    public NamedValue(String name) {
        this.name = name;
    }

    public NamedValue(String name, Object tag) {
        this.name = name;
        this.tag = tag;
    }

    public final String getName() {
        return name == null ? "" : name;
    }
}

/*
 * Holds a file's name, path and size in mutable public fields, with no checks on any of them.
 */
package app.model;

public final class FileInfo2 {

        public String name;
        public String path;
        public long size;
    }

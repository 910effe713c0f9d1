// Stand-in for Luban (top.zibin.luban, not served by any registry): decides per path whether it
// is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

/*
 * Comparator helpers for hutool Node: one compares by weight through CommonUtils.compare, and a
 * null second node gives 1; the other delegates to Node.compareTo.
 */
package tree;

import cn.hutool.core.lang.tree.Node;

import app.util4.CommonUtils;

public abstract class TreeNodeUtils {
    public static int compareWeight(final Node<?> node, final Node<?> node2) {
        return (node2 == null) ? 1 : CommonUtils.compare(node.getWeight(), node2.getWeight());
    }

    public static int compareNodes(final Node node, final Object o) {
        return node.compareTo((Node)o);
    }
}

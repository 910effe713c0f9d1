/*
 * Sorts ChatListItems by looking up each item's target role in the rank map passed in, with a
 * lower rank sorting first.
 */
package com.selvalor.online.ui.find.child.chatroom;

import com.selvalor.online.ui.live.helper.ChatListItem;
import com.selvalor.online.ui.live.helper.RelationBean;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// Orders items by the rank of their target role; unknown roles go last.
public final class RelationRoleComparator implements Comparator {
    public final Map<Integer, Integer> roleOrder;

    public RelationRoleComparator(Map<Integer, Integer> roleOrder) {
        this.roleOrder = roleOrder;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        RelationBean relation1 = ((ChatListItem) o1).relation;
        Integer role1 = relation1 != null ? relation1.getTargetRole() : null;
        Integer order1 = roleOrder.get(role1);
        // A null relation becomes a null lookup key, and any role without a rank, null included,
        // is given Integer.MAX_VALUE.
        Integer rank1 = order1 != null ? order1.intValue() : Integer.MAX_VALUE;
        RelationBean relation2 = ((ChatListItem) o2).relation;
        Integer order2 = roleOrder.get(relation2 != null ? relation2.getTargetRole() : null);
        // compareValues compares the boxed ranks instead of subtracting them, so a MAX_VALUE rank
        // cannot overflow; with ranks {3→0, 1→1}, role 3 sorts before role 1, role 5 comes after
        // both, and two unranked items compare equal.
        return ComparisonsKt.compareValues(rank1, order2 != null ? order2.intValue() : Integer.MAX_VALUE);
    }
}

/*
 * Adapts a Guava Predicate to one of three test functions picked by kind. apply() casts its
 * argument to the type that branch needs, so a wrong argument type throws ClassCastException, and
 * returns that function's verdict.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class DispatchingPredicate implements Predicate {

    public final int kind;

    public DispatchingPredicate(int kind){
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object object) {
        switch (kind){
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.f((Map.Entry) object);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.g((String) object);
            default:
                return StringFilters.a((String) object);
        }
    }
}

/*
 * Caches route beans from the API_ROUTER table in a static map keyed by each bean's getOldMd5
 * value.
 */
package app.route;

import app.data.filter.CollectionUtils;
import app.util.ApiRouterTable;

import com.meltelor.library_base.cache.DataList;

import java.util.HashMap;

public abstract class ApiRouteCache {

    public static final ApiRouterTable apiRouter = new ApiRouterTable("API_ROUTER", new DataList<>(null));

    public static final HashMap routeMap = new HashMap<>();

    // Fills the map from the stored routes on first use.
    public static HashMap loadRouteMap() {
        HashMap map = routeMap;
        // Filling happens only while the map is empty; if the table has no routes, the next call
        // tries again.
        if (map.isEmpty()) {
            ApiRouterTable router = apiRouter;
            if (!router.getRoutes().isEmpty()) {
                map.putAll(CollectionUtils.associateToMap(router.getRoutes(), bean -> new kotlin.Pair<>(bean.getOldMd5(), bean)));
            }
        }
        return map;
    }
}

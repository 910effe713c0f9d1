/*
 * Registers two routes in the router library's shared route table, a verification screen and an
 * area-selection screen, with one RouteItem per path passed to RouteMapKt.addRouteItem. init only
 * delegates to the static addRoute.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__723927414 implements IRouterMapAPT {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * JSON listing of the two routes with the RouteItem fields plus an empty params map; addRoute
     * does not read it.
     */
    public static final String ROUTERMAP0 = "[{\"path\":\"https://btcdana.com/bd/module_verification\",\"className\":\"com.btcdana.online.ui.mine.child.ModuleVerificationActivity\",\"action\":\"\",\"description\":\"ModuleVerificationActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/bd/select_area\",\"className\":\"com.btcdana.online.ui.mine.child.CountryActivity\",\"action\":\"\",\"description\":\"CountryActivity\",\"params\":{}}]";

    public static final String COUNT = "1";

    @Override
    public void init() {
        addRoute();
    }

    /**
     * Each item has an empty action and a description equal to the activity's simple class name.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/bd/module_verification", "com.selvalor.online.ui.mine.child.ModuleVerificationActivity", "", "ModuleVerificationActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/bd/select_area", "com.selvalor.online.ui.mine.child.CountryActivity", "", "CountryActivity"));
    }
}

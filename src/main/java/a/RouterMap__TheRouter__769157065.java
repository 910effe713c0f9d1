/*
 * Registers five settings routes (theme, project tools, language, feedback and display) in the
 * router library's shared route table. The library calls init through IRouterMapAPT, and init only
 * delegates to the static addRoute. addRoute makes one RouteMapKt.addRouteItem call per route, and
 * neither method reads the constants around it.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__769157065 implements IRouterMapAPT {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Five route objects in JSON, each with path, className, action, description and empty params.
     * The literals in addRoute are separate, so changing one does not change the other.
     */
    public static final String ROUTERMAP0 = "[{\"path\":\"https://btcdana.com/settings/theme_setting\",\"className\":\"com.dana.module_settings.ui.ThemeSettingActivity\",\"action\":\"\",\"description\":\"ThemeSettingActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/settings/project_tools\",\"className\":\"com.dana.module_settings.ui.ProjectToolsActivity\",\"action\":\"\",\"description\":\"ProjectToolsActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/settings/language_setting\",\"className\":\"com.dana.module_settings.ui.LanguageSettingActivity\",\"action\":\"\",\"description\":\"LanguageSettingActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/settings/feedback\",\"className\":\"com.dana.module_settings.ui.FeedbackActivity\",\"action\":\"\",\"description\":\"FeedbackActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/settings/display_setting\",\"className\":\"com.dana.module_settings.ui.DisplaySettingActivity\",\"action\":\"\",\"description\":\"DisplaySettingActivity\",\"params\":{}}]";

    public static final String COUNT = "1";

    @Override
    public void init() {
        addRoute();
    }

    /**
     * Every item uses an empty action and a description equal to the activity's simple class name,
     * and all five paths share the /settings/ segment.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/settings/theme_setting", "com.meltelor.module_settings.ui.ThemeSettingActivity", "", "ThemeSettingActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/settings/project_tools", "com.meltelor.module_settings.ui.ProjectToolsActivity", "", "ProjectToolsActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/settings/language_setting", "com.meltelor.module_settings.ui.LanguageSettingActivity", "", "LanguageSettingActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/settings/feedback", "com.meltelor.module_settings.ui.FeedbackActivity", "", "FeedbackActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/settings/display_setting", "com.meltelor.module_settings.ui.DisplaySettingActivity", "", "DisplaySettingActivity"));
    }
}

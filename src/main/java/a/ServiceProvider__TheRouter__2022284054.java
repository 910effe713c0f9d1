/*
 * Provides the app-updater service implementation on request and adds two settings-module startup
 * tasks to the router library's flow graph. Action registration depends on module_settings_init,
 * which depends on TheRouter_Before_Initialization.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.init.ModuleInitTask;

import com.meltelor.library_base.router.service.IAppUpdaterService;
import com.therouter.inject.Interceptor;

import update.AppUpdaterServiceImpl;

import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__2022284054 implements Interceptor {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Only an exact IAppUpdaterService request with no arguments matches. Each match builds a
     * fresh AppUpdaterServiceImpl, and every other request returns null.
     */
    @Override
    public <T> T interception(Class<T> instanceClass, Object... params) {
		// Supplies the implementation for a no-argument request of the service interface
		if (IAppUpdaterService.class.equals(instanceClass) && params.length == 0) {
			return (T) new AppUpdaterServiceImpl();
		}
		return null;
    }

    /**
     * Text form of both pairs registered in addFlowTask; neither method reads it.
     */
    public static final String FLOW_TASK_JSON = "{\"module_settings_action_register\":\"module_settings_init\",\"module_settings_init\":\"TheRouter_Before_Initialization\"}";

	@Override
	public void initFlowTask(Context context, Digraph registry) {
		addFlowTask(context, registry);
	}

	/**
	 * Uses ModuleInitTask indices 9 and 10; both tasks pass false as the first Task argument.
	 */
	public static void addFlowTask(Context context, Digraph registry) {
		registry.addTask(new Task(false, "module_settings_action_register", "module_settings_init", new ModuleInitTask(context, 9)));
		registry.addTask(new Task(false, "module_settings_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 10)));
	}

}

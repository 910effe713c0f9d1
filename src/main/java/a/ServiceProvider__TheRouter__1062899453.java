/*
 * Supplies startup tasks for the market module to the router library's flow graph and answers no
 * service lookups. Each added task names the task it depends on. Action registration waits on
 * module_market_init, which waits on TheRouter_Before_Initialization, while data preload waits on
 * base_ready.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.init.ModuleInitTask;

import com.therouter.inject.Interceptor;

import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__1062899453 implements Interceptor {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Returns null for every class and argument list, so this provider creates no instances.
     */
    @Override
    public <T> T interception(Class<T> instanceClass, Object... params) {
		return null;
    }

    /**
     * Text form of the same three name-to-dependency pairs that addFlowTask registers; neither
     * method reads it.
     */
    public static final String FLOW_TASK_JSON = "{\"module_market_action_register\":\"module_market_init\",\"module_market_init\":\"TheRouter_Before_Initialization\",\"module_market_data_preload\":\"base_ready\"}";

	@Override
	public void initFlowTask(Context context, Digraph registry) {
		addFlowTask(context, registry);
	}

	public static void addFlowTask(Context context, Digraph registry) {
		registry.addTask(new Task(false, "module_market_action_register", "module_market_init", new ModuleInitTask(context, 0)));
		registry.addTask(new Task(false, "module_market_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 1)));
		// Only this task passes true as the first Task argument.
		registry.addTask(new Task(true, "module_market_data_preload", "base_ready", new ModuleInitTask(context, 2)));
	}

}

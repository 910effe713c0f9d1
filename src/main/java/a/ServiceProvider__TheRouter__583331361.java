/*
 * Adds four trade-module startup tasks to the router library's flow graph and provides no
 * services. Action registration depends on module_trade_init, which depends on
 * TheRouter_Before_Initialization. Lazy init hangs off TheRouter_activity_splash and data preload
 * off base_ready, apart from that chain.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.init.ModuleInitTask;

import com.therouter.inject.Interceptor;

import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__583331361 implements Interceptor {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Returns null for any class or argument list.
     */
    @Override
    public <T> T interception(Class<T> instanceClass, Object... params) {
		return null;
    }

    public static final String FLOW_TASK_JSON = "{\"module_trade_action_register\":\"module_trade_init\",\"module_trade_init\":\"TheRouter_Before_Initialization\",\"module_trade_lazy_init\":\"TheRouter_activity_splash\",\"module_trade_data_preload\":\"base_ready\"}";

	@Override
	public void initFlowTask(Context context, Digraph registry) {
		addFlowTask(context, registry);
	}

	/**
	 * The two tasks attached to splash and base_ready pass true as the first Task argument, while
	 * the init chain passes false. ModuleInitTask indices 16 to 19 follow the order of the calls.
	 */
	public static void addFlowTask(Context context, Digraph registry) {
		registry.addTask(new Task(false, "module_trade_action_register", "module_trade_init", new ModuleInitTask(context, 16)));
		registry.addTask(new Task(false, "module_trade_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 17)));
		registry.addTask(new Task(true, "module_trade_lazy_init", "TheRouter_activity_splash", new ModuleInitTask(context, 18)));
		registry.addTask(new Task(true, "module_trade_data_preload", "base_ready", new ModuleInitTask(context, 19)));
	}

}

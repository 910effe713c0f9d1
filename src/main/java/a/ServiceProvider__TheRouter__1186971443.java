/*
 * Adds the module_live_init startup task, depending on TheRouter_Before_Initialization, to the
 * router library's flow graph, and answers every service lookup with null.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.init.ModuleInitTask;

import com.therouter.inject.Interceptor;

import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__1186971443 implements Interceptor {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * No class is matched, so every request gets null.
     */
    @Override
    public <T> T interception(Class<T> instanceClass, Object... params) {
		return null;
    }

    public static final String FLOW_TASK_JSON = "{\"module_live_init\":\"TheRouter_Before_Initialization\"}";

	@Override
	public void initFlowTask(Context context, Digraph registry) {
		addFlowTask(context, registry);
	}

	/**
	 * ModuleInitTask receives index 4; across the providers in this package the indices run 0 to
	 * 19 with no repeats.
	 */
	public static void addFlowTask(Context context, Digraph registry) {
		registry.addTask(new Task(false, "module_live_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 4)));
	}

}

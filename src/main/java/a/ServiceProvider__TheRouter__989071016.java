/*
 * Registers four account startup tasks in the TheRouter flow graph, each running a ModuleInitTask
 * numbered 24 to 27. Account init waits for TheRouter_Before_Initialization. The login interceptor
 * and action register tasks wait for account init. User preload instead waits for base_ready,
 * which ServiceProvider__TheRouter__913452157 registers. initFlowTask only forwards to
 * addFlowTask.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.therouter.inject.Interceptor;

import app.init.ModuleInitTask;
import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__989071016 implements Interceptor {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by sampledev, and APT Version is 1.3.0.";

    /**
     * Lists each task name mapped to the name it depends on, matching the four addTask calls
     * below.
     */
    public static final String FLOW_TASK_JSON = "{\"module_account_init\":\"TheRouter_Before_Initialization\",\"module_account_login_interceptor\":\"module_account_init\",\"module_account_action_register\":\"module_account_init\",\"module_account_user_preload\":\"base_ready\"}";

    @Override
    public void initFlowTask(Context context, final Digraph registry) {
        addFlowTask(context, registry);
    }

    public static void addFlowTask(Context context, final Digraph registry) {
        registry.addTask(new Task(false, "module_account_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 24)));
        // This task and the next name module_account_init as their dependency, so they are ordered
        // after it.
        registry.addTask(new Task(false, "module_account_login_interceptor", "module_account_init", new ModuleInitTask(context, 25)));
        registry.addTask(new Task(false, "module_account_action_register", "module_account_init", new ModuleInitTask(context, 26)));
        // This is the only task across these providers created with the flag set to true.
        registry.addTask(new Task(true, "module_account_user_preload", "base_ready", new ModuleInitTask(context, 27)));
    }

    @Override
    public <T> T interception(Class<T> interfaceClazz, Object... params) {
        // Returns null for every interface and parameter list.
        return null;
    }

}

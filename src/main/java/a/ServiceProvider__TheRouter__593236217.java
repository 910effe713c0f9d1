/*
 * Registers one startup task, module_policy_init, in the TheRouter flow graph, set to depend on
 * TheRouter_Before_Initialization and to run a ModuleInitTask built from the context and the
 * number 20. initFlowTask only forwards to the static addFlowTask, and interception supplies no
 * services.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.therouter.inject.Interceptor;

import app.init.ModuleInitTask;
import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__593236217 implements Interceptor {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by sampledev, and APT Version is 1.3.0.";

    /**
     * Records, keyed by task name, the same name and dependency pair that addFlowTask registers,
     * so change the two together.
     */
    public static final String FLOW_TASK_JSON = "{\"module_policy_init\":\"TheRouter_Before_Initialization\"}";

    @Override
    public void initFlowTask(Context context, final Digraph registry) {
        addFlowTask(context, registry);
    }

    public static void addFlowTask(Context context, final Digraph registry) {
        // Task arguments are a flag, the task name, the name it depends on, and the work to run.
        registry.addTask(new Task(false, "module_policy_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 20)));
    }

    @Override
    public <T> T interception(Class<T> interfaceClazz, Object... params) {
        // Returns null for every interface and parameter list.
        return null;
    }

}

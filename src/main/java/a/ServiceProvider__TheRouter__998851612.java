package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.therouter.inject.Interceptor;

import app.init.ModuleInitTask;
import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__998851612 implements Interceptor {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by sampledev, and APT Version is 1.3.0.";

    /**
     * Mirrors the task registered below, mapping each task name to the task it runs after. Keep
     * both in step when renaming.
     */
    public static final String FLOW_TASK_JSON = "{\"module_community_init\":\"TheRouter_Before_Initialization\"}";

    @Override
    public void initFlowTask(Context context, final Digraph registry) {
        addFlowTask(context, registry);
    }

    public static void addFlowTask(Context context, final Digraph registry) {
        // The task name and its dependency must match the keys and values in FLOW_TASK_JSON.
        registry.addTask(new Task(false, "module_community_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 28)));
    }

    @Override
    public <T> T interception(Class<T> interfaceClazz, Object... params) {
        // Returns null for every interface, so this provider supplies no service instances.
        return null;
    }

}

/*
 * Provides the internal-jump service implementation on request. It also adds the module_bd_init
 * startup task, which depends on TheRouter_Before_Initialization, to the router library's flow
 * graph.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.init.ModuleInitTask;

import com.selvalor.online.utils.helper.InternalJumpServiceImpl;
import com.meltelor.library_base.router.service.IInternalJumpService;
import com.therouter.inject.Interceptor;

import com.therouter.flow.Task;
import com.therouter.flow.Digraph;

@Keep
public class ServiceProvider__TheRouter__1413815575 implements Interceptor {
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * A match needs exactly the interface class, not a subtype, and an empty argument list. Each
     * matching call builds a new instance, and any other request gets null.
     */
    @Override
    public <T> T interception(Class<T> instanceClass, Object... params) {
		// Supplies the implementation for a no-argument request of the service interface
		if (IInternalJumpService.class.equals(instanceClass) && params.length == 0) {
			return (T) new InternalJumpServiceImpl();
		}
		return null;
    }

    /**
     * Same pair as the Task built in addFlowTask, kept as text; neither method reads it.
     */
    public static final String FLOW_TASK_JSON = "{\"module_bd_init\":\"TheRouter_Before_Initialization\"}";

	@Override
	public void initFlowTask(Context context, Digraph registry) {
		addFlowTask(context, registry);
	}

	public static void addFlowTask(Context context, Digraph registry) {
		// ModuleInitTask receives index 7, and the first Task argument is false.
		registry.addTask(new Task(false, "module_bd_init", "TheRouter_Before_Initialization", new ModuleInitTask(context, 7)));
	}

}

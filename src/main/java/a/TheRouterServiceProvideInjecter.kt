/*
 * Hands TheRouter the registrations that this package collects, through four independent static
 * entry points. trojan builds one instance of each of twenty service provider classes and adds it
 * to TheRouter.routerInject. addFlowTask passes the same Context and Digraph to the static
 * addFlowTask of those same twenty classes, so all their start-up tasks go into one graph.
 * autowiredInject hands one object to six per-activity injectors, and initDefaultRouteMap asks
 * three route map classes to add their routes. The object keeps no state apart from the asm flag,
 * and each method issues its calls in a fixed order.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import kotlin.jvm.JvmField
import com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity__TheRouter__Autowired
import com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity__TheRouter__Autowired
import com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity__TheRouter__Autowired
import com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity__TheRouter__Autowired
import com.meltelor.module_security.ui.kyc.level3.KycUploadAddressActivity__TheRouter__Autowired
import com.meltelor.module_settings.ui.FeedbackActivity__TheRouter__Autowired

/**
 * What TheRouter's build plugin writes into this object when asm is true: the service providers,
 * the modules' start-up flow tasks, the autowired route parameters and the route table of package a.
 */
object TheRouterServiceProvideInjecter {
    @Keep
    @JvmField
    var asm: Boolean = true

    /**
     * Each call constructs fresh provider instances, so a second call hands routerInject twenty
     * more objects; whether that creates duplicates depends on privateAddInterceptor.
     */
    @JvmStatic
    fun trojan() {
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1062899453())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1104278663())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1186971443())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1205356181())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1277804199())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1413815575())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1542121052())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2022284054())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2062727126())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2104960098())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2146071218())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__288671274())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__38463015())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__583331361())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__593236217())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__633719844())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__719907224())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__913452157())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__989071016())
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__998851612())
    }

    /**
     * Unlike trojan, this uses static functions of the provider classes and creates no instances,
     * so it does not depend on trojan having run first.
     */
    @JvmStatic
    fun addFlowTask(context: Context, digraph: Digraph) {
        ServiceProvider__TheRouter__1062899453.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__1104278663.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__1186971443.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__1205356181.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__1277804199.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__1413815575.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__1542121052.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__2022284054.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__2062727126.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__2104960098.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__2146071218.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__288671274.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__38463015.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__583331361.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__593236217.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__633719844.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__719907224.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__913452157.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__989071016.addFlowTask(context, digraph)
        ServiceProvider__TheRouter__998851612.addFlowTask(context, digraph)
    }

    /**
     * The object goes unchanged to every one of the six injectors, and this method does no type
     * check of its own, so any choice of which activity class an injector applies to is left to
     * that injector.
     */
    @JvmStatic
    fun autowiredInject(obj: Any?) {
        KycAuthLevel1Activity__TheRouter__Autowired.autowiredInject(obj)
        KycPersonalInfoActivity__TheRouter__Autowired.autowiredInject(obj)
        KycAuthLevel2Activity__TheRouter__Autowired.autowiredInject(obj)
        KycUploadIdPhotoActivity__TheRouter__Autowired.autowiredInject(obj)
        KycUploadAddressActivity__TheRouter__Autowired.autowiredInject(obj)
        FeedbackActivity__TheRouter__Autowired.autowiredInject(obj)
    }

    /**
     * The three maps add their routes in this fixed order, one after another, and nothing is
     * returned or checked here.
     */
    @JvmStatic
    fun initDefaultRouteMap() {
        RouterMap__TheRouter__1646632556.addRoute()
        RouterMap__TheRouter__723927414.addRoute()
        RouterMap__TheRouter__769157065.addRoute()
    }
}

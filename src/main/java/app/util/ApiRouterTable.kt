package app.util

import com.meltelor.library_base.cache.DataList
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.http.router.ApiRouterBean
import com.selvalor.online.utils.mmkv.MmkvUtil

/**
 * A list kept in MMKV under [key] as a [DataList] (the open task-center tasks, the symbol search
 * lists, the API route table); [default] is read while none is stored.
 */
class ApiRouterTable(val key: String, private val default: DataList<*>) {

    private fun stored(): ArrayList<*> =
        MmkvUtil.getMmkv().decodeParcelable(key, DataList::class.java)?.list
            ?: default.list
            ?: ArrayList<Any>()

    /** The stored tasks (the open task-center list). */
    @Suppress("UNCHECKED_CAST")
    fun get(): ArrayList<NewTaskBean> = stored() as ArrayList<NewTaskBean>

    fun getValue(): ArrayList<NewTaskBean> = get()

    fun getList(): ArrayList<NewTaskBean> = get()

    /** The stored list, whatever its elements. */
    fun load(): ArrayList<*> = stored()

    /** The stored API routes. */
    @Suppress("UNCHECKED_CAST")
    fun getRoutes(): ArrayList<ApiRouterBean> = stored() as ArrayList<ApiRouterBean>

    /** The stored API routes by the MD5 of their old path. */
    fun getApiRouteMap(): Map<String?, ApiRouterBean> = getRoutes().associateBy { it.oldMd5 }

    /** Stores [list]; null removes the stored one. */
    fun set(list: List<NewTaskBean>?) {
        if (list == null) {
            clear()
        } else {
            MmkvUtil.getMmkv().encode(key, DataList(ArrayList(list)))
        }
    }

    fun put(list: List<NewTaskBean>?) = set(list)

    /** Stores the routes from the router response as this table's route entries. */
    fun setRoutes(list: List<com.meltelor.library_base.network.router.ApiRouterBean>) {
        MmkvUtil.getMmkv().encode(key, DataList(ArrayList(list.map { ApiRouterBean(it.newUrl, it.oldMd5, it.oldUrl) })))
    }

    fun clear() {
        MmkvUtil.getMmkv().removeValueForKey(key)
    }
}

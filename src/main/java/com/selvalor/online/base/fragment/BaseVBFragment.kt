package com.selvalor.online.base.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * VB must be the first type argument of a parameterized superclass that has a static bind(View).
 */
abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {
    private var _viewBinding: VB? = null

    /**
     * Throws NullPointerException if read before the view is bound or after onDestroyView.
     */
    var viewBinding: VB
        get() = _viewBinding!!
        set(value) {
            _viewBinding = value
        }

    /** The binding while a view is bound, else null (the hotspot tabs read it under this name). */
    val binding: VB?
        get() = _viewBinding

    /** The same binding under the name the Phone login tab reads. */
    val mViewBind: VB
        get() = viewBinding

    /**
     * Final so that every subclass binds through the generic lookup. contentView must be non-null
     * here.
     */
    final override fun initContentViewBinding(contentView: View?) {
        val view: View = contentView!!
        var type: Type? = javaClass.genericSuperclass
        var superClass: Class<*>? = javaClass.superclass
        while (superClass != null && type != null) {
            if (type is ParameterizedType) {
                val vb: VB? = try {
                    //通过反射拿到泛型为VB的类的bind方法进行绑定初始化成员变量
                    (type.actualTypeArguments[0] as Class<VB>).getMethod("bind", View::class.java)
                        .invoke(null, view) as VB
                } catch (e: NoSuchMethodException) {
                    null
                } catch (e: ClassCastException) {
                    null
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
                // A null result means this level did not match, so the search continues with the
                // next superclass.
                if (vb != null) {
                    viewBinding = vb
                    return
                }
            }
            //如果父类继承关系中还是没找到，superClass的值就为null，下次循环跳出
            type = superClass.genericSuperclass
            superClass = superClass.superclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so viewBinding is null outside the view's lifetime.
        _viewBinding = null
    }
}

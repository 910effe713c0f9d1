/*
 * Adds a typed view binding to the MVP fragment. When the base fragment hands over the inflated
 * content view, the class given as the third type argument is found by reflection and its static
 * bind(View) is called. mViewBind throws if read before that or after onDestroyView.
 */
package com.selvalor.online.base.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvpVBFragment<P : BasePresenter<*, *>, M : IBaseModel?, VB : ViewBinding> :
    BaseMvpFragment<P, M>() {

    private var _binding: VB? = null

    val mViewBind: VB
        get() = _binding!!

    override fun initContentViewBinding(contentView: View?) {
        _binding = bindViewWithGeneric(contentView!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindViewWithGeneric(contentView: View): VB {
        // The search starts at this class's own generic superclass and walks upward. For X :
        // BaseMvpVBFragment<P1, M1, FooBinding> the arguments are [P1, M1, FooBinding], and index
        // 2 gives FooBinding.bind(view).
        var type: Type? = javaClass.genericSuperclass
        var superClass: Class<*>? = javaClass.superclass
        while (superClass != null && type != null) {
            if (type is ParameterizedType) {
                try {
                    //通过反射拿到泛型为VB的类的bind方法进行绑定初始化成员变量
                    return ((type as ParameterizedType).actualTypeArguments[2] as Class<VB>
                            ).getMethod("bind", View::class.java)
                        .invoke(null, contentView) as VB
                }catch (e: NoSuchMethodException) {
                } catch (e: ClassCastException) {
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside bind is rethrown as its cause. A missing bind
                    // method or a non-class argument moves the search up one superclass.
                    throw e.targetException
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
        _binding = null
    }
}

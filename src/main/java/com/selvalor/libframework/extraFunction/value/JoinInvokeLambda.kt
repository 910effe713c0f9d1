/*
 * Private function object that, applied to a View, makes each click show a short toast.
 */
package com.selvalor.libframework.extraFunction.value

import android.view.View
import android.widget.Toast

private object JoinInvokeLambda : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.setOnClickListener {
            Toast.makeText(it.context, "a", Toast.LENGTH_SHORT).show()
        }
    }
}

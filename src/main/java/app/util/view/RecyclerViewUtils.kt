/*
 * RecyclerView helpers that set a grid or linear layout manager together with an adapter, test
 * whether the last item is fully shown, and jump to a position so that it sits at the top. The
 * setters ignore a null receiver, and each one assigns the layout manager before the adapter.
 */
package app.util.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import io.reactivex.internal.observers.ValueFormatUtils

/**设置网格布局并设置Adapter*/
fun RecyclerView?.setGridAdapter(adapter: RecyclerView.Adapter<*>?, count: Int){
   this?:return
   this.layoutManager = GridLayoutManager(this.context,count,RecyclerView.VERTICAL,false)
   this.adapter = adapter
}

/**设置水平方向LinearLayout*/
fun RecyclerView?.setHorizontalAdapter(adapter: RecyclerView.Adapter<*>?){
   this?:return
   // Unlike the other two setters, a null adapter returns here before the layout manager is
   // touched.
   adapter?:return
   this.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL,false)
   this.adapter = adapter
}

/**设置垂直方向LinearLayout*/
fun RecyclerView?.setVerticalAdapter(adapter: RecyclerView.Adapter<*>?){
   this?:return
   this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL,false)
   // A null adapter keeps whatever adapter is already attached, while the layout manager is still
   // replaced.
   adapter?.let {
      this.adapter = it
   }
}

fun RecyclerView.isAtBottom() :Boolean {
   //检测两个条件：1最后可见的是最后一条 2最后一条的底部不超出控件底部
   val manager = this.layoutManager as LinearLayoutManager?
   manager?.let {
      val lastVisibleItemPosition = it.findLastVisibleItemPosition()
      // An empty adapter gives a threshold of -1, and findLastVisibleItemPosition returns
      // NO_POSITION (-1), so an empty list passes; findViewByPosition(-1) then gives null, its
      // bottom counts as 0, and the result is true.
      if (lastVisibleItemPosition >= ValueFormatUtils.toInt(this.adapter?.itemCount) - 1) {
         val lastVisibleItemBottom = it.findViewByPosition(lastVisibleItemPosition)
         // A last item whose bottom lies below the list's height is partly cut off; for example, a
         // bottom of 1050 in a 1000 px list returns false.
         if (lastVisibleItemBottom?.bottom ?: 0 > this.height) {
           return false
         }
         return true
      }
      return  false
   }
   // A RecyclerView with no layout manager counts as being at the bottom.
   return true
}



fun RecyclerView.scrollToPositionTop(position: Int){
   //向父控件分发一次取消事件
   try {
      (parent as ViewGroup).dispatchTouchEvent(
         MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            0f,
            0f,
            0
         )
      )
   } catch (e: Exception) {
   }
   // A layout manager of a type not matched below still gets this plain scroll to the position.
   this.scrollToPosition(position)
   // An offset of 0 places the item's start edge exactly at the top of the list rather than
   // anywhere that merely makes it visible.
   when(layoutManager){
      is LinearLayoutManager ->(layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position,0)
      is GridLayoutManager ->(layoutManager as GridLayoutManager).scrollToPositionWithOffset(position,0)
      is StaggeredGridLayoutManager ->(layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(position,0)
   }
}

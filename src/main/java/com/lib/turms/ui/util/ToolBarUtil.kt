/*
 * Wraps a layout's toolbar view and its title and right-hand button bindings with chainable
 * setters. Each constructor looks up the view with id toolbar from a fragment's view, from a given
 * view or from an activity, and binds it only if it is found. When it is not found, every setter
 * does nothing and still returns this. Only the AppCompatActivity constructor also installs the
 * toolbar as the support action bar.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lib.turms.R
import com.lib.turms.databinding.ChatLayoutToolbarBinding
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dimen
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.max
import com.lib.turms.ktUtil.min
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.tint
import com.lib.turms.ktUtil.visible

class ToolBarUtil {
    private val toolbar : Toolbar?
    private val binding : ChatLayoutToolbarBinding?
    private val context : Context?

    val toolBar : Toolbar? get() = toolbar
    /**
     * Null when no toolbar view was found.
     */
    val titleView : TextView? get() = binding?.toolbarTitle

    /**
     * Before the fragment's view exists, fragment.view is null, so no toolbar or binding is
     * captured.
     */
    constructor(fragment: Fragment) {
        this.toolbar = fragment.view?.findViewById(R.id.toolbar)
        this.binding = toolbar?.let { ChatLayoutToolbarBinding.bind(it) }
        this.context = fragment.activity
    }

    constructor(view : View, act : Activity) {
        this.toolbar = view.findViewById(R.id.toolbar)
        this.binding = toolbar?.let { ChatLayoutToolbarBinding.bind(it) }
        this.context = act
    }

    constructor(act : AppCompatActivity) {
        this.toolbar = act.findViewById(R.id.toolbar)
        this.binding = toolbar?.let { ChatLayoutToolbarBinding.bind(it) }
        this.context = act

        // The up arrow is enabled and the action bar's default title is hidden, leaving the title
        // to the bound toolbarTitle view.
        act.setSupportActionBar(toolbar)
        act.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    fun setTitle(@StringRes title : Int) : ToolBarUtil {
        binding?.let {
            it.toolbarTitle?.setI18nRes(title)
        }
        return this
    }

    /**
     * clearI18n runs on the title view before the plain text is assigned; setTxtTitle does the
     * same steps.
     */
    fun setTitle(title: String) : ToolBarUtil {
        binding?.let {
            it.toolbarTitle?.clearI18n()
        }
        binding?.let {
            it.toolbarTitle?.text = title
        }
        return this
    }

    fun setTxtTitle(title: String) : ToolBarUtil {
        binding?.let {
            it.toolbarTitle?.clearI18n()
        }
        binding?.let {
            it.toolbarTitle?.text = title
        }
        return this
    }

    fun hideRightBtn() : ToolBarUtil {
        binding?.let {
            it.btnRight?.gone()
        }
        return this
    }

    fun showRightBtn() : ToolBarUtil {
        binding?.let {
            it.btnRight?.visible()
        }
        return this
    }

    /**
     * Makes the right button visible and replaces its earlier click handler; the default handler
     * does nothing.
     */
    fun setRightBtn(txt : String, click: () -> Unit = {}) : ToolBarUtil {
        binding?.let {
            it.btnRight?.visible()
        }
        binding?.let {
            it.btnRight?.clearI18n()
        }
        binding?.let {
            it.btnRight?.text = txt
        }
        binding?.let {
            it.btnRight?.click { click() }
        }
        return this
    }

    fun setRightBtn(@StringRes txt : Int, click: () -> Unit = {}) : ToolBarUtil {
        binding?.let {
            it.btnRight?.visible()
        }
        binding?.let {
            it.btnRight?.setI18nRes(txt)
        }
        binding?.let {
            it.btnRight?.click { click() }
        }
        return this
    }

    /**
     * A tint of -1 means no tint is applied. The view is sized to the toolbar height both ways,
     * and its padding comes from half the gap between that height and size, bounded by the min and
     * max helpers. Example: for a height of 56 and size 24, the gap is 32 and the half is 16. With
     * the default size of 0, the half equals half the height.
     */
    fun setRightImgBtn(@DrawableRes res : Int,
                       size : Int = 0,
                       @ColorRes tint : Int = -1,
                       click: () -> Unit = {}) : ToolBarUtil {
        binding?.let { binding ->
            binding.imgRight?.let {
                it.visible()
                it.setImageResource(res)
                if (tint != -1) { it.tint(tint) }
                it.click { click() }
                val dim = it.dimen(R.dimen.chat_toolbarHeight)
                val diff = ((dim - size).div(2f))
                val imgPadding = (diff.min(0f)).max(dim)
                it.size(dim.toInt(), dim.toInt())
                it.padding(imgPadding.toInt())
            }
        }
        return this
    }

    /**
     * Sets the background on the toolbar view itself; returns Unit, so it ends a setter chain.
     */
    fun setBottomLine(showLine : Boolean) {
       if (showLine) {
           toolbar?.background(R.drawable.chat_bg_toolbar)
       } else {
           toolbar?.background(R.color.chat_bgDefault)
       }
    }

    /**
     * Replaces the navigation icon's click listener; calling it without an argument installs a
     * listener that does nothing.
     */
    fun setBackBtn(click: () -> Unit = {}) : ToolBarUtil {
        toolbar?.setNavigationOnClickListener { click() }
        return this
    }
}

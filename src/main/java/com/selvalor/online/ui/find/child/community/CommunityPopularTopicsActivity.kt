package com.selvalor.online.ui.find.child.community

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.extra.getResString

class CommunityPopularTopicsActivity : BaseActivity() {


    override fun setLayoutId(): Int {
        return R.layout.activity_delete_account
    }

    override fun initView() {

        setTitle(getResString(R.string.hot_posts))

        // The layout from setLayoutId must contain the fl_fragment container this fragment is
        // added into.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_fragment, CommunityPopularTopicsFragment())
        transaction.commit()

    }

}

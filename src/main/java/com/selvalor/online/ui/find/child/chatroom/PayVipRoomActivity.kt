package com.selvalor.online.ui.find.child.chatroom

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.app.AppConst
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.utils.ResUtils
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * The payment page of a VIP room the user may not enter yet: shows the room (AppConst.ROOM_BEAN)
 * and sends the user to the deposit. Going to the deposit reports RESULT_OK to the chatroom, which
 * then closes.
 */
class PayVipRoomActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_pay_vip_room

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.recharge))
        val room = intent.extras?.getParcelable<VipRoomBean>(AppConst.ROOM_BEAN)
        ResUtils.loadImage(findViewById<ImageView>(R.id.ivPayVipRoom), room?.img_url)
        findViewById<TextView>(R.id.tvPayVipRoomName).text = room?.name.orEmpty()
        findViewById<TextView>(R.id.tvPayVipRoomContent).text = AppRes.getStringById(R.string.live_vip_room_exist_content)
        val recharge = findViewById<TextView>(R.id.tvPayVipRoomRecharge)
        recharge.text = AppRes.getStringById(R.string.recharge)
        recharge.setOnClickListener {
            InternalJumpHelper.openRechargeDetailed(this)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

/*
 * Configures the Turms chat client once per process and holds the live room ids that the chat
 * handlers read. initTurms picks the chat and HTTP server addresses from the config caches, with
 * built-in fallbacks. It then wires the image engine, the result handlers and ChatActionHandler
 * into the builder. registerLiveCallbacks separately attaches a handler to each live chat room
 * action.
 */
package com.selvalor.online.utils

import android.app.Application
import com.selvalor.online.app.AppIdentifier
import com.selvalor.online.ui.find.child.community.CommunityCommonLambda
import com.meltelor.library_base.helper.CommonConfigCache
import com.lib.turms.Turms
import app.util.ConfigCacheHolder

object TurmsInitializer {
    /**
     * Set before any setup work, so later initTurms calls return without building a second client.
     */
    private var initialized = false

    var defaultLiveId: Int? = null

    /**
     * Read by ChatActionHandler, which converts it with ValueFormatUtils.toInt for analytics
     * bundles and chart bundles.
     */
    var liveId: Int? = null

    var turmsHost: String? = null

    fun initTurms(application: Application) {
        if (initialized) return
        initialized = true
        var host = CommonConfigCache.getTurmsUrl()
        if (host.isNullOrEmpty()) {
            host = "turms.example"
        }
        val port = 11510
        val cachedCommon = CommonConfigCache.cachedCommon
        // The HTTP url comes from the in-memory common config whenever one exists, even if its
        // turmsUrlV2 is null. Only without it are the stored url and then a fresh getCommon lookup
        // tried. An empty result falls back to the default service url passed to httpServer.
        val httpUrl =
            if (cachedCommon != null) {
                cachedCommon.commonData?.turmsUrlV2
            } else {
                val storedUrl = ConfigCacheHolder.turmsHttpUrl.getValue()
                if (storedUrl.isNullOrEmpty()) {
                    CommonConfigCache.getCommon()?.commonData?.turmsUrlV2
                } else {
                    storedUrl
                }
            }.orEmpty()
        Turms
            .builder()
            .application(
                application,
                AppIdentifier.identifier,
                "ExampleApp-android",
            ).chatServer(
                host,
                port,
            ).httpServer(httpUrl.ifEmpty { "https://api.example/turms-service" })
            .imageEngine(ChatroomUtil.GlideImageEngine())
            .startActivityForResult(ChineseSymbolTable(0))
            .startFragmentForResult(ChineseSymbolTable(1))
            .startActivity(ChatActionHandler())
            .requestTimeout(5000)
            .onListBack(ActionCallback(15))
            .build()
    }

    fun registerLiveCallbacks(userId: Int) {
        Turms.getLiveChatroomSpeak(ActionCallback(1))
        Turms.getLiveChatroomShareSymbol(ChatActionHandler2(1))
        Turms.getLiveChatroomSendPackages(ActionCallback(3))
        Turms.getLiveChatroomSendPresetMessage(ActionCallback(4))
        Turms.getLiveChatroomShareImage(ActionCallback(5))
        Turms.getLiveChatroomShareAdminSymbol(ChatActionHandler2(2))
        // Only this symbol-share handler uses userId.
        Turms.getLiveSymbolShare { CommunityCommonLambda(userId, 1).invoke(it) }
        Turms.getLiveChatroomShareAdminRecharge(ActionCallback(6))
        Turms.getLiveChatroomActivity(ActionCallback(7))
        Turms.liveChatroomCustomerService(ActionCallback(8))
        Turms.liveChatroomWhatsapp(ActionCallback(2))
    }
}

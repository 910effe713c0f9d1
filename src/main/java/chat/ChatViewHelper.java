/*
 * Static forwarding points for a chat view: forwardMessage and forwardClear pass their arguments
 * unchanged to onMessage and onClear, so any behavior lives in those two hooks.
 */
package chat;

import com.lib.turms.ui.partChat.contract.ChatContract;

/**
 * 消息View辅助类，实现了部分事件的转发
 */
public abstract class ChatViewHelper {


    public static void onMessage(ChatContract.View view, Integer option, String route) {}

    public static void onClear(ChatContract.View view) {}

    public static void forwardMessage(ChatContract.View view, Integer option, String route){
        onMessage(view, option, route);

    }

    public static void forwardClear(ChatContract.View view) {
        onClear(view);
    }


}

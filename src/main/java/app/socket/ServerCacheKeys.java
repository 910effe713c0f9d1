/*
 * Shared static cache handles. Three MMKV object values store a SocketServerBean under separate
 * keys for the live, demo and market servers, and one AppConfig is built with 0, the key
 * "is_float_symbol" and false.
 */
package app.socket;

import com.selvalor.online.utils.mmkv.MmkvObjectValue;
import com.lib.socket.bean.SocketServerBean;

import app.util.AppConfig;

public abstract class ServerCacheKeys {
    public static final MmkvObjectValue liveServerCache = new MmkvObjectValue("live_server_cache", SocketServerBean.class);
    public static final MmkvObjectValue demoServerCache = new MmkvObjectValue("demo_server_cache", SocketServerBean.class);
    public static final MmkvObjectValue marketServerCache = new MmkvObjectValue("market_server_cache", SocketServerBean.class);
    public static final AppConfig garvaLorSetting = new AppConfig(0, "is_float_symbol", false);
}

package app.socket;

import com.google.common.reflect.x_2;
import com.lib.socket.bean.SocketServerBean;

import app.util.AppConfig;

/**
 * The three server constants differ only by name. All three use SocketServerBean as their type.
 */
public abstract class ServerCacheKeys {
    public static final x_2 liveServerCache = new x_2("live_server_cache", SocketServerBean.class);
    public static final x_2 demoServerCache = new x_2("demo_server_cache", SocketServerBean.class);
    public static final x_2 marketServerCache = new x_2("market_server_cache", SocketServerBean.class);
    public static final AppConfig garvaLorSetting = new AppConfig(0, "is_float_symbol", false);
}

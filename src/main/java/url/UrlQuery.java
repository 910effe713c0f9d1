/*
 * Holds query parameters in a TableMap, which keeps insertion order, and renders them as key=value
 * pairs joined by '&'. Keys and values are percent-encoded with the codecs passed in, and toString
 * supplies the standard query codecs.
 */
package url;

import cn.hutool.core.codec.PercentCodec;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.map.TableMap;

import codec.UrlCodecs;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * URL中查询语句对象
 */
public final class UrlQuery{

    /**
     * 参数列表
     */
    public final TableMap<CharSequence, CharSequence> params = new TableMap<>(16);

    /**
     * 编码Query字符串
     *
     * @param percentEncodingGraphic 为false时'%'原样保留，不再编码
     * @return 适合URL中的查询字符串部分
     */
    public String encodeQuery(PercentCodec KEY_SAFE, PercentCodec VALUE_SAFE,final Charset charset, boolean percentEncodingGraphic) {
        if (MapUtil.isEmpty(this.params)) {
            return "";
        }

        char[] diyGraphs;
        if (percentEncodingGraphic) {
            diyGraphs = null;
        } else {
            diyGraphs = new char[]{'%'};
        }

        final StringBuilder sb = new StringBuilder();
        CharSequence key;
        CharSequence value;
        for (Map.Entry<CharSequence, CharSequence> entry : this.params) {
            key = entry.getKey();
            // A null key drops the whole entry, and because the '&' check comes after this skip,
            // no stray separator is left behind.
            if (null == key) {
                //键为空的节点跳过
                continue;
            }

            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(KEY_SAFE.encode(key, charset, diyGraphs));
            value = entry.getValue();
            // A null value writes the bare key with no '=': entries a→1 and b→null render as
            // "a=1&b".
            if (null != value) {
                sb.append("=").append(VALUE_SAFE.encode(value, charset, diyGraphs));
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Passes a null charset and full percent-encoding, so '%' in keys and values is also
        // encoded.
        return this.encodeQuery(UrlCodecs.QUERY_KEY, UrlCodecs.QUERY_VALUE, null, true);
    }
}

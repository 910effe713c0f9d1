/*
 * Parses a URL path into decoded segments plus a trailing-slash flag, and encodes it back to text.
 * fromPath notes a final '/', normalizes the text with normalizeSegment, splits it on '/', and
 * URL-decodes each piece with the given charset. toString joins the segments with '/', encoding
 * the first one with PATH_FIRST_SEGMENT and the rest with PATH_SEGMENT, and restores the trailing
 * slash.
 */
package url;

import codec.UrlCodecs;

import app.util2.AppUtils;

import cn.hutool.core.net.URLDecoder;

import util.HexCodec;

import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;

import utils.ViewUtils;

/**
 * 路径对象，类似Path类
 */
public final class UrlPath {

    /**
     * 构造
     */
    public UrlPath() {}

    /**
     * 路径节点列表
     */
    public LinkedList<String> segments;


    /**
     * 是否以/结尾
     */
    public boolean trailingSlash;

    /**
     * 从Path转换
     *
     * @param path Path字符串
     * @param charset 编码
     * @return UrlPath
     */
    public static UrlPath fromPath(CharSequence path, Charset charset) {

        UrlPath urlPath = new UrlPath();
        if (HexCodec.isNotEmpty(path)) {
            if (!HexCodec.isEmpty(path) && '/' == path.charAt(path.length() - 1)) {
                // 以/结尾表示新建一个表示目录的路径
                urlPath.trailingSlash = true;
            }

            // 切分后为每一个节点
            String normalized = normalizeSegment(path);
            if (HexCodec.isNotEmpty(normalized)) {
                // Limit 0 means no cap, and with ignoreEmpty false empty pieces are kept: "/a//b/"
                // sets trailingSlash and yields the segments "a", "", "b".
                for (String segment : (List<String>) cn.hutool.core.text.CharSequenceUtil.split(normalized, '/', 0, false, false)) {
                    urlPath.addSegment(URLDecoder.decodeForPath(segment, charset));
                }
            }

        }
        return urlPath;
    }

    public static String normalizeSegment(CharSequence input) {
        AppUtils.requireNonNullWithMessage(input, "Path segment must be not null!");
        //快速检查
        if ("/".contentEquals(input)) {
            // A lone "/" normalizes to empty, so fromPath("/") adds no segment but still sets
            // trailingSlash.
            return "";
        }

        return HexCodec.trim(HexCodec.removePrefix(HexCodec.removeSuffix(HexCodec.trim(input), "/"), "/"));
    }

    /**
     * 将已有节点添加到当前Path
     *
     * @param segment 节点名称
     */
    public void addSegment(String segment) {
        // The list is created on first add, so a path with no segments keeps segments null.
        if (null == this.segments) {
            this.segments = new LinkedList<>();
        }
        segment = HexCodec.trimText(segment);
        this.segments.add(segment);
    }

    @Override
    public String toString() {
        return this.toString(null, true);
    }


    /**
     * 转换为字符串
     */
    public String toString(Charset charset, boolean keepBlank) {
        if (ViewUtils.isEmpty(this.segments)) {
            if (this.trailingSlash) {
                return "/";
            }
            return "";
        }

        char[] diyGraph;
        // When keepBlank is false, '%' is passed to the codecs as an extra character, mirroring
        // percentEncodingGraphic in UrlQuery.
        if (keepBlank) {
            diyGraph = null;
        } else {
            diyGraph = new char[]{'%'};
        }

        final StringBuilder builder = new StringBuilder();
        for (String segment : this.segments) {
            // The builder is empty only before the first segment, which is how the first segment
            // gets its own codec.
            if (0 == builder.length()) {
                builder.append('/').append(UrlCodecs.PATH_FIRST_SEGMENT.encode(segment, charset, diyGraph));
            } else {
                builder.append('/').append(UrlCodecs.PATH_SEGMENT.encode(segment, charset, diyGraph));
            }
        }
        // A final '/' is appended only when the encoded text does not already end with one, which
        // can happen when the last segment encodes to an empty string.
        if (this.trailingSlash) {
            if (HexCodec.isEmpty(builder)) {
                builder.append('/');
            } else if (HexCodec.isEmpty(builder) || '/' != builder.charAt(builder.length() - 1)) {
                builder.append('/');
            }
        }
        return builder.toString();
    }
}

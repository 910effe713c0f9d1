package app.crypto;

import cn.hutool.core.lang.i_2;

import codec.CodecState;
import codec.TextBytes;

import util.HexCodec;
import textutil.StringMatch;

public abstract class StringBytesDecoder {

        public static byte[] toBytes(final String value) {
            byte[] bytes;
            int ignored = i_2.a;
            if (StringMatch.matches(cn.hutool.core.lang.e.b, value)) {
                bytes = HexCodec.decode(value);
            } else {
                int ignoredCodec = CodecState.value;
                bytes = TextBytes.decode(value);
            }
            return bytes;
        }


}

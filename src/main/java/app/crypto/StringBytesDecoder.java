/*
 * Decodes text to bytes, reading it as hex or as Base64.
 */
package app.crypto;

import util.HexCodec;
import cn.hutool.core.codec.Base64;
import cn.hutool.core.lang.Validator;

public abstract class StringBytesDecoder {

        public static byte[] toBytes(final String value) {
            byte[] bytes;
            // Hex is tried first, so text that is valid in both alphabets, such as "cafe", is read
            // as hex.
            if (Validator.isHex(value)) {
                bytes = HexCodec.decode(value);
            } else {
                bytes = Base64.decode(value);
            }
            return bytes;
        }


}

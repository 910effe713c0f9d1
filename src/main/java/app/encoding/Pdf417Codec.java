/*
 * Turns input into PDF417 codewords, each appended as one char. encodeText packs text through four
 * submodes, appendNumeric turns digit runs into base-900 values, and appendBytes packs bytes six
 * at a time. encodeText classifies every non-letter through encodeIndex and decodeIndex, which the
 * static block fills at class load. It returns its last submode so that value can be passed back
 * as startMode on the next run.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Compaction helpers that turn text, digits and bytes into codewords.
 */
public abstract class Pdf417Codec {

  public static final byte[] encodeTable = {};

  public static final byte[] decodeTable = {};

  /**
   * Filled at class load: the slot for an ASCII code holds that code's position in the matching
   * table, or -1 if the code is absent.
   */
  public static final byte[] encodeIndex = new byte[128];
  public static final byte[] decodeIndex = new byte[128];

  public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

  static {
    Arrays.fill(encodeIndex, (byte) -1);
    for (int i = 0; i < encodeTable.length; i++) {
      byte b = encodeTable[i];
      // Only positive bytes are indexed, and a byte is at most 127, so each write stays inside the
      // 128 slots.
      if (b > 0)
        encodeIndex[b] = (byte) i;
    }

    Arrays.fill(decodeIndex, (byte) -1);
    for (int i = 0; i < decodeTable.length; i++) {
      byte b = decodeTable[i];
      if (b > 0)
        decodeIndex[b] = (byte) i;
    }
  }

  /**
   * Requires len of at least 1 and ASCII text, because the first character is read before any
   * length check and is used as an index into the 128-slot tables. Mode 0 takes upper letters,
   * mode 1 lower letters, mode 2 characters in encodeIndex and mode 3 characters in decodeIndex.
   */
  public static int encodeText(String s,
                                int offset, final int len,
                                StringBuilder textBuffer, int startMode) {
    final StringBuilder preTextBuffer = new StringBuilder(len);

    int mode = startMode;
    // a mode switch re-reads the same character, so the index only advances at the bottom
    for (int i = 0; ; ) {

      final int c = s.charAt(offset + i);

      if (mode == 0) {

        // Space passes both letter tests, so it becomes 26 in either letter mode.
        if (Pdf417Codec.isUpperAlpha((char) c)) {
          if (c == ' ') {
            preTextBuffer.append((char) 26);
          } else {
            preTextBuffer.append((char) (c - 65));
          }
        } else if (Pdf417Codec.isLowerAlpha((char) c)) {
          preTextBuffer.append((char) 27);
          mode = 1;
          continue;
        } else if (Pdf417Codec.encodeIndex[c] != -1) {
          preTextBuffer.append((char) 28);
          mode = 2;
          continue;
        } else {
          preTextBuffer.append((char) 29);
          preTextBuffer.append((char) Pdf417Codec.decodeIndex[c]);
        }

      } else if (mode == 1) {

        if (Pdf417Codec.isLowerAlpha((char) c)) {
          if (c == ' ') {
            preTextBuffer.append((char) 26);
          } else {
            preTextBuffer.append((char) (c - 97));
          }
        } else if (Pdf417Codec.isUpperAlpha((char) c)) {
          // An upper letter inside lower mode is written as 27 plus its value, and the mode stays
          // unchanged.
          preTextBuffer.append((char) 27);
          preTextBuffer.append((char) (c - 65));
        } else if (Pdf417Codec.encodeIndex[c] != -1) {
          preTextBuffer.append((char) 28);
          mode = 2;
          continue;
        } else {
          preTextBuffer.append((char) 29);
          preTextBuffer.append((char) Pdf417Codec.decodeIndex[c]);
        }

      } else if (mode == 2) {

        if (Pdf417Codec.encodeIndex[c] != -1) {
          preTextBuffer.append((char) Pdf417Codec.encodeIndex[c]);
        } else if (Pdf417Codec.isUpperAlpha((char) c)) {
          preTextBuffer.append((char) 28);
          mode = 0;
          continue;
        } else if (Pdf417Codec.isLowerAlpha((char) c)) {
          preTextBuffer.append((char) 27);
          mode = 1;
          continue;
        } else if (offset + i + 1 < len && Pdf417Codec.decodeIndex[s.charAt(offset + i + 1)] != -1) {
          // Mode 3 is entered with 25 only when the next character also has a decodeIndex entry;
          // otherwise 29 plus the index covers just this one character.
          preTextBuffer.append((char) 25);
          mode = 3;
          continue;
        } else {
          preTextBuffer.append((char) 29);
          preTextBuffer.append((char) Pdf417Codec.decodeIndex[c]);
        }

      } else {
        if (Pdf417Codec.decodeIndex[c] == -1) {
          preTextBuffer.append((char) 29);
          mode = 0;
          continue;
        }
        preTextBuffer.append((char) Pdf417Codec.decodeIndex[c]);
      }

      if (++i >= len) {
        break;
      }
    }

    // Values pair into codewords as first*30+second, so 7 then 4 gives 214. An odd count pads the
    // last value with 29, so a lone 7 becomes 239.
    int length = preTextBuffer.length();
    char high = 0;
    for (int i = 0; i < length; i++) {
      if (i % 2 == 0) {
        high = preTextBuffer.charAt(i);
      } else {
        high = (char) (high * 30 + preTextBuffer.charAt(i));
        textBuffer.append(high);
      }
    }
    if (length % 2 != 0) {
      textBuffer.append((char) (high * 30 + 29));
    }

    return mode;
  }

  public static boolean isUpperAlpha(char c) {
    return c == ' ' || (c >= 'A' && c <= 'Z');
  }

  public static boolean isLowerAlpha(char c) {
    return c == ' ' || (c >= 'a' && c <= 'z');
  }

  public static void appendNumeric(StringBuilder sb, int codePos, int count, String text) {
    StringBuilder buf = new StringBuilder(count / 3 + 1);
    BigInteger num900 = BigInteger.valueOf(900);
    BigInteger zero = BigInteger.valueOf(0);
    BigInteger rixo;
    int i = 0;

    while (i < count) {
      buf.setLength(0);
      int len = Math.min(44, count - i);
      // The prefix 1 keeps leading zeros: "000" becomes 1000 = 1*900+100, which gives codewords 1
      // and 100 once the remainders are reversed below.
      String part = '1' + text.substring(codePos + i, codePos + i + len);
      rixo = new BigInteger(part);
      do {
        buf.append((char) rixo.mod(num900).intValue());
        rixo = rixo.divide(num900);
      } while (!rixo.equals(zero));
      for (int j = buf.length() - 1; j >= 0; j--) {
        sb.append(buf.charAt(j));
      }
      i += len;
    }
  }

  /**
   * Encodes the first i bytes of inb. Type 0 with a single byte picks 913; otherwise the code is
   * 924 when i is a multiple of 6 and 901 when it is not.
   */
  public static void appendBytes(byte[] inb, int i, int type,
                                  StringBuilder sb) {
    if (i == 1 && type == 0) {
      sb.append((char) 913); // single byte
    } else {
      if (i % 6 == 0) {
        sb.append((char) 924); // length is a multiple of 6
      } else {
        sb.append((char) 901); // other lengths
      }
    }
    int idx = 0;
    if (i >= 6) {
      char[] chars = new char[5];
      // Six bytes form a number below 900^5, so five base-900 codewords hold it exactly, written
      // most significant first.
      while (i - idx >= 6) {
        long t = 0;
        for (int j = 0; j < 6; j++) {
          t <<= 8;
          t += inb[idx + j] & 0xff;
        }
        for (int j = 0; j < 5; j++) {
          chars[j] = (char) (t % 900);
          t /= 900;
        }
        for (int j = chars.length - 1; j >= 0; j--) {
          sb.append(chars[j]);
        }
        idx += 6;
      }
    }
    // Bytes left after the last full group go out as one codeword each, using their unsigned
    // values; 7 bytes give one group of five codewords plus one.
    for (int j = idx; j < i; j++) {
      sb.append((char) (inb[j] & 0xff));
    }
  }
}

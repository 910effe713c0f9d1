/*
 * Builds ZXing decode hint maps. putHints fills a map with the allowed formats, TRY_HARDER and the
 * UTF-8 character set. The static block builds maps for all formats, for 1D formats, for 2D
 * formats, for CODE_128 alone and for QR_CODE alone, but only FORMAT_HINTS is kept in a field.
 * FORMAT_HINTS is declared before the static block, so it already exists when the block fills it.
 */
package scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

/**
 * 解码提示集。
 * 定义不同类型的条码解析提示集。
 */
public abstract class ScanHints {

    /*
     * 选择支持格式、开启更全面的条码识别模式、设置字符编码
     */
    public static void putHints(EnumMap hintMap, List<BarcodeFormat> formats) {
        // The list object itself is stored, so later changes to that list would show up in the
        // map.
        hintMap.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // A key put twice is overwritten, so calling putHints again on a map replaces its formats
        // instead of adding to them.
        hintMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hintMap.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /**
     * 默认解码提示：QR_CODE、UPC_A、EAN_13、CODE_128
     */
    public static final EnumMap FORMAT_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        /* 全部格式 */
        EnumMap allHints = new EnumMap<>(DecodeHintType.class);

        /* 一维码 */
        EnumMap oneDHints = new EnumMap<>(DecodeHintType.class);

        /* 二维码 */
        EnumMap twoDHints = new EnumMap<>(DecodeHintType.class);

        List<BarcodeFormat> list = new ArrayList<>();
        list.add(BarcodeFormat.AZTEC);
        list.add(BarcodeFormat.CODABAR);
        list.add(BarcodeFormat.CODE_39);
        list.add(BarcodeFormat.CODE_93);
        list.add(BarcodeFormat.CODE_128);
        list.add(BarcodeFormat.DATA_MATRIX);
        list.add(BarcodeFormat.EAN_8);
        list.add(BarcodeFormat.EAN_13);
        list.add(BarcodeFormat.ITF);
        list.add(BarcodeFormat.MAXICODE);
        list.add(BarcodeFormat.PDF_417);
        list.add(BarcodeFormat.QR_CODE);
        list.add(BarcodeFormat.RSS_14);
        list.add(BarcodeFormat.RSS_EXPANDED);
        list.add(BarcodeFormat.UPC_A);
        list.add(BarcodeFormat.UPC_E);
        list.add(BarcodeFormat.UPC_EAN_EXTENSION);
        putHints(allHints, list);

        // singletonList gives a one-element list that cannot be modified.
        putHints(new EnumMap<>(DecodeHintType.class), Collections.singletonList(BarcodeFormat.CODE_128));

        /* QR 二维码 */
        putHints(new EnumMap<>(DecodeHintType.class), Collections.singletonList(BarcodeFormat.QR_CODE));

        // A fresh list is assigned instead of clearing the old one, because allHints still holds
        // the old list; clearing it would empty the formats of allHints.
        list = new ArrayList<>();
        list.add(BarcodeFormat.CODABAR);
        list.add(BarcodeFormat.CODE_39);
        list.add(BarcodeFormat.CODE_93);
        list.add(BarcodeFormat.CODE_128);
        list.add(BarcodeFormat.EAN_8);
        list.add(BarcodeFormat.EAN_13);
        list.add(BarcodeFormat.ITF);
        list.add(BarcodeFormat.RSS_14);
        list.add(BarcodeFormat.RSS_EXPANDED);
        list.add(BarcodeFormat.UPC_A);
        list.add(BarcodeFormat.UPC_E);
        list.add(BarcodeFormat.UPC_EAN_EXTENSION);
        putHints(oneDHints, list);

        // Together, the 1D list of 12 formats and this 2D list of 5 formats cover the same 17
        // formats as the full list.
        list = new ArrayList<>();
        list.add(BarcodeFormat.AZTEC);
        list.add(BarcodeFormat.DATA_MATRIX);
        list.add(BarcodeFormat.MAXICODE);
        list.add(BarcodeFormat.PDF_417);
        list.add(BarcodeFormat.QR_CODE);
        putHints(twoDHints, list);

        // The same four formats named in the FORMAT_HINTS javadoc are the only ones the default
        // decoder accepts.
        list = new ArrayList<>();
        list.add(BarcodeFormat.QR_CODE);
        list.add(BarcodeFormat.UPC_A);
        list.add(BarcodeFormat.EAN_13);
        list.add(BarcodeFormat.CODE_128);
        putHints(FORMAT_HINTS, list);
    }
}

/*
 * Holds one chart candle as public mutable fields that callers fill directly: open, high, low and
 * close prices, volume, five moving averages, and MACD, KDJ, RSI, WR and Bollinger values. Each
 * IKLine getter returns its field unchanged, so nothing here computes an indicator. getDate and
 * getDigitText both read dateText and return an empty string when it is null.
 */
package app.chart2;

import com.github.jalvitra.klinechart.entity.IKLine;

/**
 * K-line entry with plain float fields for price, volume and indicator values.
 */
public final class KLineEntry implements IKLine {
	public String dateText;
	public float open;
	public float high;
	public float low;
	public float close;
	public float ma5;
	public float ma10;
	public float ma20;
	public float ma30;
	public float ma60;
	public float volume;

	public float macdDif;
	public float macdDea;
	/**
	 * getMacd returns this bar value, while getDif and getDea return the two fields above.
	 */
	public float macdBar;

	public float kdjK;
	public float kdjD;
	public float kdjJ;

	public float rsi;
	public float wr;

	/**
	 * getBoll returns this field, which is stored apart from bollMid and is not derived from the
	 * three band fields.
	 */
	public float boll;
	public float bollUpper;
	public float bollMid;
	public float bollLower;

	public String name;
	public String symbol;

	public int index;
	/**
	 * Returned by getUp as set; no method here derives it from open and close.
	 */
	public float up;

	@Override public final float getOpenPrice() {
		return open;
	}

	@Override public final float getClosePrice() {
		return close;
	}

	@Override
	public final float getHighPrice() {
		return high;
	}

	@Override
	public final float getLowPrice() {
		return low;
	}

	@Override
	public final float getMA10Price() {
		return ma10;
	}

	@Override
	public final float getMA20Price() {
		return ma20;
	}

	@Override
	public final String getDate() {
		return dateText == null ? "" : dateText;
	}

	@Override
	public final float getUp() {
		return up;
	}

	@Override
	public final float getVolume() {
		return volume;
	}

	@Override
	public final float getJ() {
		return kdjJ;
	}

	@Override
	public final float getBoll() {
		return boll;
	}

	@Override
	public final float getMA60Price() {
		return ma60;
	}

	@Override
	public final float getDif() {
		return macdDif;
	}

	@Override
	public final float getMA5Price() {
		return ma5;
	}

	@Override
	public final float getBollLower() {
		return bollLower;
	}

	@Override
	public final float getWR() {
		return wr;
	}

	@Override
	public final float getMA30Price() {
		return ma30;
	}

	@Override
	public final float getBollMid() {
		return bollMid;
	}

	@Override
	public final float getD() {
		return kdjD;
	}

	@Override
	public final float getMacd() {
		return macdBar;
	}

	@Override
	public final float getK() {
		return kdjK;
	}

	@Override
	public final float getBollUpper() {
		return bollUpper;
	}

	@Override
	public final float getDea() {
		return macdDea;
	}

	@Override
	public final float getRsi() {
		return rsi;
	}

	/**
	 * Not one of the IKLine overrides; like getDate, it maps a null field to an empty string.
	 */
	public final String getName() {
		return name == null ? "" : name;
	}

	/** The price digits; the deal charts keep them in dateText. */
	public final String getDigitText() {
		return dateText == null ? "" : dateText;
	}
}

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
	public float macdBar;

	public float kdjK;
	public float kdjD;
	public float kdjJ;

	public float rsi;
	public float wr;

	public float boll;
	public float bollUpper;
	public float bollMid;
	public float bollLower;

	public String name;
	public String symbol;

	public int index;
	public float up;

	@Override public final float a() {
		return open;
	}

	@Override public final float b() {
		return close;
	}

	@Override
	public final float c() {
		return high;
	}

	@Override
	public final float d() {
		return low;
	}

	@Override
	public final float e() {
		return ma10;
	}

	@Override
	public final float f() {
		return ma20;
	}

	@Override
	public final String g() {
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
	public final float h() {
		return kdjJ;
	}

	@Override
	public final float i() {
		return boll;
	}

	@Override
	public final float j() {
		return ma60;
	}

	@Override
	public final float k() {
		return macdDif;
	}

	@Override
	public final float l() {
		return ma5;
	}

	@Override
	public final float m() {
		return bollLower;
	}

	@Override
	public final float n() {
		return wr;
	}

	@Override
	public final float o() {
		return ma30;
	}

	@Override
	public final float p() {
		return bollMid;
	}

	@Override
	public final float q() {
		return kdjD;
	}

	@Override
	public final float r() {
		return macdBar;
	}

	@Override
	public final float s() {
		return kdjK;
	}

	@Override
	public final float t() {
		return bollUpper;
	}

	@Override
	public final float u() {
		return macdDea;
	}

	@Override
	public final float v() {
		return rsi;
	}

	public final String getName() {
		return name == null ? "" : name;
	}
}

/*
 * Holds counts and timings from a series of pings to one address, deriving loss rate, average time
 * and reachability from raw totals in its main constructor. It can be sent through an Android
 * Parcel: writeToParcel and the Parcel constructor move all eight fields in the same fixed order,
 * and CREATOR is the creator Android looks up when unparcelling.
 */
package com.meltelor.library_base.utils.ping;

import android.os.Parcel;
import android.os.Parcelable;

import creators.PingStatsInfoCreator;

import java.net.InetAddress;

public class PingStatsInfo implements Parcelable {

  public final InetAddress inetAddress;

  public final long pingTimes;

  public final long packetLostTimes;

  public final float packetLostRate;

  public final float avgTimeTaken;

  public final float minTimeTaken;

  public final float maxTimeTaken;

  public final boolean isReachable;

  public PingStatsInfo(InetAddress inetAddress, long totalCount, long lostCount,
      float timeTaken, float minTimeTaken, float maxTimeTaken) {
    this.inetAddress = inetAddress;
    this.pingTimes = totalCount;
    this.packetLostTimes = lostCount;
    // Loss as a fraction, e.g. 2 lost of 10 gives 0.2; with totalCount 0 the float division yields
    // NaN instead of throwing.
    this.packetLostRate = lostCount / (float) totalCount;
    // The divisor is totalCount, so lost attempts count too: 400 ms over 10 attempts gives 40.
    this.avgTimeTaken = timeTaken / (float) totalCount;
    this.minTimeTaken = minTimeTaken;
    this.maxTimeTaken = maxTimeTaken;
    // True when at least one attempt was not lost.
    isReachable = totalCount - lostCount > 0;
  }

  public static final Creator<PingStatsInfo> CREATOR = new PingStatsInfoCreator(3);

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override public final String toString() {
    return "PingStatsInfo{" +
        "inetAddress=" + inetAddress +
        ", pingTimes=" + pingTimes +
        ", packetLostTimes=" + packetLostTimes +
        ", packetLostRate=" + packetLostRate +
        ", avgTimeTaken=" + avgTimeTaken +
        ", minTimeTaken=" + minTimeTaken +
        ", maxTimeTaken=" + maxTimeTaken +
        ", isReachable=" + isReachable +
        '}';
  }

  /**
   * The write order must match the read order in PingStatsInfo(Parcel) exactly; reordering either
   * side reads fields into the wrong slots. The boolean travels as a single byte, 1 or 0.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeSerializable(inetAddress);
    parcel.writeLong(pingTimes);
    parcel.writeLong(packetLostTimes);
    parcel.writeFloat(packetLostRate);
    parcel.writeFloat(avgTimeTaken);
    parcel.writeFloat(minTimeTaken);
    parcel.writeFloat(maxTimeTaken);
    parcel.writeByte((byte) (isReachable ? 1 : 0));
  }

  public PingStatsInfo(Parcel parcel) {
    inetAddress = (InetAddress) parcel.readSerializable();
    pingTimes = parcel.readLong();
    packetLostTimes = parcel.readLong();
    packetLostRate = parcel.readFloat();
    avgTimeTaken = parcel.readFloat();
    minTimeTaken = parcel.readFloat();
    maxTimeTaken = parcel.readFloat();
    isReachable = parcel.readByte() != 0;
  }
}

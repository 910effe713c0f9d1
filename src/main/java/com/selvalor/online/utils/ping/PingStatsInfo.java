/*
 * Holds the summary of one ping run and derives loss rate, average and reachability from the raw
 * counts the ping loop passes in. It is Parcelable, so it can go into a Bundle or Intent. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.selvalor.online.utils.ping;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;

public class PingStatsInfo implements Parcelable {
    /**
     * PING服务器地址
     */
    private final InetAddress address;
    /**
     * PING次数
     */
    private final long pingTimes;
    /**
     * 丢包次数
     */
    private final long packetLostTimes;
    /**
     * 丢包率
     */
    private final float packetLostRate;
    /**
     * 平均ping值
     */
    private final float avgTimeTaken;
    /**
     * PING 时间最小的一次
     */
    private final float minTimeTaken;
    /**
     * PING 时间最大的一次
     */
    private final float maxTimeTaken;
    /**
     * 是否Ping通
     */
    private final boolean reachable;

    public PingStatsInfo(InetAddress address, long pingTimes, long packetLostTimes, float timeTakenCount, float minTimeTaken, float maxTimeTaken) {
        this.address = address;
        this.pingTimes = pingTimes;
        this.packetLostTimes = packetLostTimes;
        // Example: 4 pings with 1 lost give 0.25. Because the division is in float, pingTimes 0
        // yields NaN here and in the average rather than an exception.
        packetLostRate = packetLostTimes / (float) pingTimes;
        // The sum covers only replies but is divided by all pings. Replies totalling 90 ms over 4
        // pings with 1 lost give 22.5, not 30.
        this.avgTimeTaken = timeTakenCount / pingTimes;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
        // True when at least one ping got a reply.
        reachable = pingTimes - packetLostTimes > 0;
    }

    /**
     * Must read the same types in the same order as writeToParcel. Changing one side without the
     * other shifts every field after the change.
     */
    protected PingStatsInfo(Parcel in) {
        // InetAddress goes through Java serialization here rather than a typed Parcel call.
        address = (InetAddress) in.readSerializable();
        pingTimes = in.readLong();
        packetLostTimes = in.readLong();
        packetLostRate = in.readFloat();
        avgTimeTaken = in.readFloat();
        minTimeTaken = in.readFloat();
        maxTimeTaken = in.readFloat();
        reachable = in.readByte() != 0;
    }

    public static final Creator<PingStatsInfo> CREATOR = new Creator<PingStatsInfo>() {
        @Override
        public PingStatsInfo createFromParcel(Parcel in) {
            return new PingStatsInfo(in);
        }

        @Override
        public PingStatsInfo[] newArray(int size) {
            return new PingStatsInfo[size];
        }
    };

    public float getAvgTimeTaken() {
        return avgTimeTaken;
    }

    public float getMaxTimeTaken() {
        return maxTimeTaken;
    }

    public float getMinTimeTaken() {
        return minTimeTaken;
    }

    public float getPacketLostRate() {
        return packetLostRate;
    }

    @Override
    public String toString() {
        return "PingStatsInfo{" +
                "inetAddress=" + address +
                ", pingTimes=" + pingTimes +
                ", packetLostTimes=" + packetLostTimes +
                ", packetLostRate=" + packetLostRate +
                ", avgTimeTaken=" + avgTimeTaken +
                ", minTimeTaken=" + minTimeTaken +
                ", maxTimeTaken=" + maxTimeTaken +
                ", isReachable=" + reachable +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(address);
        dest.writeLong(pingTimes);
        dest.writeLong(packetLostTimes);
        dest.writeFloat(packetLostRate);
        dest.writeFloat(avgTimeTaken);
        dest.writeFloat(minTimeTaken);
        dest.writeFloat(maxTimeTaken);
        // reachable is stored as a byte, 1 or 0, which the parcel constructor turns back with !=
        // 0.
        dest.writeByte((byte) (reachable ? 1 : 0));
    }
}

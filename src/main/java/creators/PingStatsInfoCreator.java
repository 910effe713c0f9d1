/*
 * One Parcelable creator serves two types through its type code: 3 builds a PingStatsInfo through
 * its parcel constructor, and any other code builds a Country field by field.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelor.library_base.country.Country;
import com.meltelor.library_base.utils.ping.PingStatsInfo;

/**
 * The Parcelable creators of Country (type 0) and PingStatsInfo (type 3); each reads the fields in
 * the order its writeToParcel writes them.
 */
public final class PingStatsInfoCreator implements Parcelable.Creator {

    public final int type;

    public PingStatsInfoCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (type == 3) {
            return new PingStatsInfo(parcel);
        }
        // The reads go int code, four strings, then int flag; a read out of order shifts every
        // later field.
        Country country = new Country();
        country.code = parcel.readInt();
        country.name = parcel.readString();
        country.locale = parcel.readString();
        country.translate = parcel.readString();
        country.pinyin = parcel.readString();
        country.flag = parcel.readInt();
        return country;
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays follow the same code, so newArray(2) with type 3 gives PingStatsInfo[2],
        // otherwise Country[2].
        return type == 3 ? new PingStatsInfo[size] : new Country[size];
    }
}

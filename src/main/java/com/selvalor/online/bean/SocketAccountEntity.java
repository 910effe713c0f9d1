/*
 * Keeps the real and demo trading credentials side by side and picks between them by SocketType:
 * DEMO gives the demo fields, and any other type gives the real ones. Server types are stored as
 * raw ints and mapped to ServerType when read. The object can travel as a Parcelable and as a
 * Serializable, and the parcel constructor reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.socket.base.ServerType;
import com.lib.socket.base.SocketType;

import java.io.Serializable;

/**
 * The user's trading accounts as the user data carries them (mt4Account): the real account and
 * the demo account, each with its password, group and server type (0 MT4, 5 MT5, 9 Arena).
 */
public class SocketAccountEntity implements Parcelable, Serializable {

    private long account;
    private String password;
    private String group;
    private int serverType;
    private Integer type;
    private long demoAccount;
    private String demoPassword;
    private String demoGroup;
    private int demoServerType;

    public SocketAccountEntity() {
    }

    protected SocketAccountEntity(Parcel in) {
        account = in.readLong();
        password = in.readString();
        group = in.readString();
        serverType = in.readInt();
        // type is read and written with readValue and writeValue, which keep a null Integer,
        // whereas the primitive fields use typed calls.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        demoAccount = in.readLong();
        demoPassword = in.readString();
        demoGroup = in.readString();
        demoServerType = in.readInt();
    }

    /**
     * The account number of [type]: the demo one for DEMO, the real one otherwise; 0 when there is
     * none.
     */
    public long getAccount(SocketType type) {
        // A null SocketType is not DEMO, so it gets the real account.
        return type == SocketType.DEMO ? demoAccount : account;
    }

    public String getPassword(SocketType type) {
        String value = type == SocketType.DEMO ? demoPassword : password;
        return value == null ? "" : value;
    }

    public String getGroup(SocketType type) {
        String value = type == SocketType.DEMO ? demoGroup : group;
        return value == null ? "" : value;
    }

    public ServerType getServerType() {
        return toServerType(serverType);
    }

    public ServerType getDemoServerType() {
        return toServerType(demoServerType);
    }

    /**
     * Scans ServerType.values() for the constant whose getValue equals the stored int. Any value
     * with no match yields MT5, so an unknown server type is treated as MT5 rather than failing.
     */
    private static ServerType toServerType(int value) {
        for (ServerType serverType : ServerType.values()) {
            if (serverType.getValue() == value) {
                return serverType;
            }
        }
        return ServerType.MT5;
    }

    /**
     * The trading account's type, null when the data has none.
     */
    public Integer getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay identical to the read order in the Parcel constructor.
        // Adding, removing or reordering a field on one side shifts every later value.
        dest.writeLong(account);
        dest.writeString(password);
        dest.writeString(group);
        dest.writeInt(serverType);
        dest.writeValue(type);
        dest.writeLong(demoAccount);
        dest.writeString(demoPassword);
        dest.writeString(demoGroup);
        dest.writeInt(demoServerType);
    }

    public static final Creator<SocketAccountEntity> CREATOR = new Creator<SocketAccountEntity>() {
        @Override
        public SocketAccountEntity createFromParcel(Parcel in) {
            return new SocketAccountEntity(in);
        }

        @Override
        public SocketAccountEntity[] newArray(int size) {
            return new SocketAccountEntity[size];
        }
    };
}

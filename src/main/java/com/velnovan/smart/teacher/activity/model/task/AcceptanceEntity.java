/*
 * Carries a user's real name, user code and a selection flag across Android component boundaries
 * by writing them to a Parcel and rebuilding them through CREATOR.
 */
package com.velnovan.smart.teacher.activity.model.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user who can accept a task; select marks the ones picked. Parcelable because the picked list
 * travels between the task form and the picker in an Intent.
 */
public class AcceptanceEntity implements Parcelable {
    private String realName;
    private String userCode;
    private boolean select;

    public AcceptanceEntity() {
    }

    /**
     * Reads must follow the exact order writeToParcel writes: realName, userCode, then select;
     * reordering either side shifts every value.
     */
    protected AcceptanceEntity(Parcel in) {
        realName = in.readString();
        userCode = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        select = in.readByte() != 0;
    }

    public static final Creator<AcceptanceEntity> CREATOR = new Creator<AcceptanceEntity>() {
        @Override
        public AcceptanceEntity createFromParcel(Parcel in) {
            return new AcceptanceEntity(in);
        }

        @Override
        public AcceptanceEntity[] newArray(int size) {
            return new AcceptanceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realName);
        dest.writeString(userCode);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

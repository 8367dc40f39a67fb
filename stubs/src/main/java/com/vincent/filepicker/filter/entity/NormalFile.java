// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked file: its name, path and size in bytes. */
public class NormalFile implements Parcelable {

    private String name;
    private String path;
    private long size;

    public NormalFile() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name, path and size go into the parcel here. The library's NormalFile also
        // carries further fields, such as the mime type.
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
    }

    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            NormalFile file = new NormalFile();
            file.name = in.readString();
            file.path = in.readString();
            file.size = in.readLong();
            return file;
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };
}

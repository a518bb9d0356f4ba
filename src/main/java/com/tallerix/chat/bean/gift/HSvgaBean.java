/*
 * Describes one gift item with its coin amount, id, name, image host, icon and show-image paths,
 * count and four further text strings. It implements Parcelable so Android can pass it through
 * Parcels. writeToParcel and the Parcel constructor must handle all eleven fields in the same
 * order and with matching types, because a Parcel stores no field names.
 */
package com.tallerix.chat.bean.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class HSvgaBean implements Parcelable {

    private int coin;
    private int id;
    private String name;
    private String image_host;
    private String icon;
    private String show_image;
    private int num;
    private String gift_describe;
    private String tip_text;
    private String icon_text;
    private String icon_bg;

    public int getCoin() {
        return coin;
    }

    public String getGift_describe() {
        return gift_describe;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_bg() {
        return icon_bg;
    }

    public String getIcon_text() {
        return icon_text;
    }

    public int getId() {
        return id;
    }

    public String getImage_host() {
        return image_host;
    }

    /**
     * Only this getter maps null to an empty string; every other String getter here can return
     * null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public int getNum() {
        return num;
    }

    public String getShow_image() {
        return show_image;
    }

    public String getTip_text() {
        return tip_text;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setGift_describe(String gift_describe) {
        this.gift_describe = gift_describe;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_bg(String icon_bg) {
        this.icon_bg = icon_bg;
    }

    public void setIcon_text(String icon_text) {
        this.icon_text = icon_text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_host(String image_host) {
        this.image_host = image_host;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public void setTip_text(String tip_text) {
        this.tip_text = tip_text;
    }


    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag this method
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coin);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image_host);
        dest.writeString(icon);
        dest.writeString(show_image);
        dest.writeInt(num);
        dest.writeString(gift_describe);
        dest.writeString(tip_text);
        dest.writeString(icon_text);
        dest.writeString(icon_bg);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, and newArray builds typed
     * arrays for Parcel array reads.
     */
    public static final Creator<HSvgaBean> CREATOR = new Creator<HSvgaBean>() {
        public HSvgaBean createFromParcel(Parcel source) {
            return new HSvgaBean(source);
        }

        public HSvgaBean[] newArray(int size) {
            return new HSvgaBean[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type
     * silently exchanges their values, and a type mismatch misreads everything after it.
     */
    protected HSvgaBean(Parcel in) {
        this.coin = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.image_host = in.readString();
        this.icon = in.readString();
        this.show_image = in.readString();
        this.num = in.readInt();
        this.gift_describe = in.readString();
        this.tip_text = in.readString();
        this.icon_text = in.readString();
        this.icon_bg = in.readString();
    }

    /**
     * Leaves ints at 0 and strings null until the setters fill them.
     */
    public HSvgaBean() {

    }
}

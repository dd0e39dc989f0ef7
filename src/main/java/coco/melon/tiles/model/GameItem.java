/*
 * A song entry as plain public fields that can be put in an Intent. writeToParcel writes the five
 * fields in a fixed order, the Parcel constructor reads them back in that order, and CREATOR is
 * what the platform calls to rebuild the object.
 */
package coco.melon.tiles.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One song of the list. It travels to GameActivity under "music", so it is Parcelable; a subclass
 * is rebuilt as a plain GameItem on the other side.
 */
public class GameItem implements Parcelable {

    public int musicId;
    public String title;
    public float speed;
    public int bestScore;
    public int stars;

    public GameItem() {
    }

    /**
     * Reads in the same order as writeToParcel. Moving, adding or dropping a field must be done in
     * both places, or every later value comes from the wrong bytes.
     */
    protected GameItem(Parcel in) {
        musicId = in.readInt();
        title = in.readString();
        speed = in.readFloat();
        bestScore = in.readInt();
        stars = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(musicId);
        dest.writeString(title);
        dest.writeFloat(speed);
        dest.writeInt(bestScore);
        dest.writeInt(stars);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<GameItem> CREATOR = new Creator<GameItem>() {
        @Override
        public GameItem createFromParcel(Parcel in) {
            return new GameItem(in);
        }

        @Override
        public GameItem[] newArray(int size) {
            return new GameItem[size];
        }
    };
}

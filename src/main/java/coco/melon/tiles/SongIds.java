/*
 * Holds one int constant per bundled song, with consecutive values, in a class that can never be
 * instantiated.
 */
package coco.melon.tiles;

/**
 * Ids of the bundled songs.
 */
public final class SongIds {

	public static final int Bath_Song = 2131689472;
	public static final int Daddy_Daughter_Beach_Day = 2131689473;
	public static final int Itsy_Bitsy_Spider = 2131689474;
	public static final int Old_MacDonald = 2131689475;
	public static final int Wheels_on_the_Bus = 2131689476;

	private SongIds() {
	}
}

/*
 * Drives GameActivity under Robolectric. play starts the first song from the list with a faked
 * song length, tap sends a finger down at a lane and a height counted in rows, and idle moves the
 * main looper's clock so the tile view's frames, the song's completion and delayed dialogs run.
 * Lanes are predicted with a Random seeded like the tile view's, so each tap can be aimed at the
 * tile that should come next.
 */
package coco.melon.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coco.melon.tiles.model.GameItem;
import coco.melon.tiles.support.TileView;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static final int SONG = SongIds.Bath_Song;

    private ActivityController<GameActivity> controller;
    private GameActivity game;
    private TileView tiles;

    /** Starts the game of the first song as the list sends it; the host knows the song's length. */
    private void play(int songMillis) {
        // Every media source reports the given length, so a test can make the song end soon or
        // last long enough not to end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(songMillis, 0));
        GameItem first = new MainActivity().buildItems().get(0);
        Intent intent = new Intent().putExtra("music", first);
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        game = controller.get();
        tiles = game.findViewById(R.id.tile_view);
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the lane at a height given in rows from the bottom of the tile view. */
    private void tap(int lane, float rowsUp) {
        // Centre of the lane: with four lanes, lane 1 of a view 400 wide is at x 150.
        float x = (lane + 0.5f) * tiles.getWidth() / 4;
        // rowsUp counts from the bottom. 1.5 is the middle of the second row up, where the first
        // tile of a level starts.
        float y = tiles.getHeight() - rowsUp * tiles.getHeight() / 4;
        tiles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int filledStars(Dialog dialog) {
        int filled = 0;
        for (int id : new int[] {R.id.star1, R.id.star2, R.id.star3}) {
            ImageView star = dialog.findViewById(id);
            filled += shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_fill ? 1 : 0;
        }
        return filled;
    }

    /** Lets the end text play out, then returns the finish dialog. */
    private static Dialog finishDialog() {
        // Long enough for the end text and the delay before the dialog; the dialog must be showing
        // by then.
        idle(2600);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void tapsOnTilesScoreAndAdvanceTheProgress() {
        play(2000);
        assertEquals("Bath Song", text(R.id.title));
        assertEquals("Best Score: 0", text(R.id.best));
        Random lanes = new Random(SONG);
        // The first tap only starts the level, so where it lands doesn't matter.
        tap(0, 3.5f);
        // Moves the clock on so the song's position, and with it the progress, is above zero.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // The lanes come in the order the view drew them: the lowest row first, then the one above
        // it.
        tap(lanes.nextInt(4), 1.5f);
        tap(lanes.nextInt(4), 2.5f);
        assertEquals("2", text(R.id.score_view));
        assertTrue(((android.widget.ProgressBar) game.findViewById(R.id.progress)).getProgress() > 0);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.end_view).getVisibility());
    }

    @Test
    public void aTapBesideTheTileEndsTheGame() {
        play(10000);
        int lane = new Random(SONG).nextInt(4);
        tap(0, 3.5f);
        // Any lane but the right one at the right height; the modulo keeps it among the four.
        tap((lane + 1) % 4, 1.5f);
        assertEquals("GAME OVER!", text(R.id.end_view));
        finishDialog();
    }

    @Test
    public void aMissedTileEndsTheGame() {
        play(10000);
        tap(0, 3.5f);
        // With no more taps, the lowest tile moves off the bottom while idle runs.
        idle(1500);
        assertEquals("GAME OVER!", text(R.id.end_view));
    }

    @Test
    public void theSongsEndFinishesTheLevelWithThreeStars() {
        // A 300 ms song ends within the 350 ms idle, so the level finishes at the song's end.
        play(300);
        tap(0, 3.5f);
        idle(350);
        assertEquals("GOOD JOB!", text(R.id.end_view));
        assertEquals(3, filledStars(finishDialog()));
        assertEquals(3, App.getIntPref("stars" + SONG, 0));
    }

    @Test
    public void finishDialogShowsTheScoreSavesTheBestAndReplaysAfresh() {
        play(10000);
        Random lanes = new Random(SONG);
        tap(0, 3.5f);
        tap(lanes.nextInt(4), 1.5f);
        // A tap near the top of the view, away from the next tile's row, ends the game with a
        // score of 1.
        tap(0, 3.9f);
        Dialog finish = finishDialog();
        assertEquals("1", dialogText(finish, R.id.score));
        assertEquals("Best Score: 1", dialogText(finish, R.id.best));
        assertEquals(1, App.getIntPref("best" + SONG, 0));

        finish.findViewById(R.id.replay).performClick();
        idle(100);
        assertFalse(finish.isShowing());
        assertEquals("Best Score: 1", text(R.id.best));
        // Replay reuses the same seed, so the same lanes come again and a fresh Random predicts
        // them.
        lanes = new Random(SONG);
        tap(0, 3.5f);
        tap(lanes.nextInt(4), 1.5f);
        assertEquals("1", text(R.id.score_view));
    }

    @Test
    public void finishDialogQuitLeavesAndShareOpensTheChooser() {
        play(10000);
        game.onGameOver(0, 0, true);
        Dialog finish = finishDialog();
        finish.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
        finish.findViewById(R.id.quit).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void starsFollowTheProgressAndNeverDrop() {
        play(10000);
        // Pairs of progress and game-over flag, each with the stars shown and the stars then
        // saved. Saved stars keep the highest so far, so 3 stays after a 1.
        int[][] games = {{6, 1}, {56, 1}, {86, 1}, {86, 0}, {50, 1}};
        int[] stars = {1, 2, 2, 3, 1};
        int[] saved = {1, 2, 2, 3, 3};
        for (int i = 0; i < games.length; i++) {
            // Scores fall 10, 9, 8 and so on, so the best stays at 10 from the first game.
            game.onGameOver(10 - i, games[i][0], games[i][1] == 1);
            Dialog finish = finishDialog();
            assertEquals(stars[i], filledStars(finish));
            assertEquals(saved[i], App.getIntPref("stars" + SONG, 0));
            assertEquals(10, App.getIntPref("best" + SONG, 0));
            assertEquals("Best Score: 10", dialogText(finish, R.id.best));
            finish.findViewById(R.id.replay).performClick();
            idle(100);
        }
        game.onGameOver(0, 5, true);
        assertEquals(0, filledStars(finishDialog()));
    }

    @Test
    public void endTextTellsTheOutcome() {
        play(10000);
        game.onGameOver(0, 70, true);
        assertEquals("GAME OVER!", text(R.id.end_view));
        // One more point of progress turns the game-over text into the near-miss one.
        game.onGameOver(0, 71, true);
        assertEquals("SO CLOSE!", text(R.id.end_view));
        game.onGameOver(0, 100, false);
        assertEquals("GOOD JOB!", text(R.id.end_view));
    }

    @Test
    public void pauseHoldsTheGameResumeGoesOnAndLeavingReleasesIt() {
        play(10000);
        tap(0, 3.5f);
        controller.pause();
        // While paused no frames run, so 3 s of idling misses no tile.
        idle(3000);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.end_view).getVisibility());
        controller.resume();
        // After resume the frames run again and the untapped tile is missed.
        idle(1500);
        assertEquals("GAME OVER!", text(R.id.end_view));
        // Idling after leaving runs anything still queued, which must not touch the released
        // player.
        controller.pause().stop().destroy();
        idle(3000);
    }
}

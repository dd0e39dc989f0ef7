/*
 * The game runs on a chain of posted frames. The first tap calls start, which adds rows and calls
 * resume. Each frame moves the rows, ends the game on a missed tile, trims and refills the rows,
 * and posts the next frame. Taps, frames and the song's completion all meet in end, which stops
 * the chain and the song and reports the result, and restart rebuilds the same level. started,
 * playing and over hold the phase, and the methods that post or remove the frame check them so a
 * second chain is not posted.
 */
package coco.melon.tiles.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The tile game. Rows of four lanes, one tile a row, move down while the song plays. The next
 * untapped tile must be tapped before it leaves the screen; a tap anywhere else, or a tile that
 * leaves untapped, is a game over. The song's end finishes the level. The lanes of a level are
 * drawn from the song id, so a song always plays the same level.
 */
public class TileView extends View {

    /** Hears what happens in the game. */
    public interface TileListener {
        /** The level started: the start panel goes. */
        void hideMenu();

        /** A tile was tapped; progress runs through the song from 0 to 100. */
        void onScoreUpdated(int score, int progress);

        /** The level is ready to start: the start panel shows. */
        void resetGame();

        /** The level ended, by a game over or at the song's end. */
        void onGameOver(int score, int progress, boolean gameOver);
    }

    private static final int LANES = 4;
    /** Rows on the screen at once. */
    private static final int ROWS = 4;
    private static final long FRAME_MS = 16;

    /** The rows on the screen, from the bottom one up. */
    private final List<Row> rows = new ArrayList<>();
    private final Paint effectPaint = new Paint();
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    private TileListener listener;
    private MediaPlayer player;
    private Drawable tile;
    private int song;
    /** How far the rows move down a frame, in dp. */
    private float speed;
    private Random lanes;
    /**
     * started: the first tap has come. playing: the frame chain and the song are running. over:
     * the level ended and waits for restart.
     */
    private boolean started;
    private boolean playing;
    private boolean over;
    private int score;

    private Row effectRow;
    private float effectAlpha;
    private int effectFrames;
    /**
     * Frames left in the flash. step counts it down, so it holds while paused.
     */
    private int effectLeft;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        effectPaint.setColor(Color.GRAY);
    }

    /** Prepares the level of a song, drawn with the tile drawable, and shows its start panel. */
    public void init(int song, float speed, int tileDrawable, TileListener listener) {
        // Must run before any other method: restart, pause, resume and release all use the player
        // and listener set here.
        this.song = song;
        this.speed = speed;
        this.tile = ContextCompat.getDrawable(getContext(), tileDrawable);
        this.listener = listener;
        player = MediaPlayer.create(getContext(), song);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                end(false);
            }
        });
        restart();
    }

    /** Sets the same level up afresh; the next tap starts it. */
    public void restart() {
        // Drops a waiting frame first so an old chain cannot move the new rows.
        removeCallbacks(frame);
        if (player.isPlaying()) {
            player.pause();
        }
        player.seekTo(0);
        rows.clear();
        // A fresh Random with the same seed repeats the lane sequence from its start.
        lanes = new Random(song);
        score = 0;
        effectLeft = 0;
        started = false;
        playing = false;
        over = false;
        invalidate();
        listener.resetGame();
    }

    /** Holds the motion and the song. */
    public void pause() {
        if (playing) {
            playing = false;
            removeCallbacks(frame);
            player.pause();
        }
    }

    /** Goes on with a level that pause held. */
    public void resume() {
        // Not before the first tap, not after an end, and not twice, since a second postDelayed
        // would start a second chain and double the speed.
        if (started && !over && !playing) {
            playing = true;
            player.start();
            postDelayed(frame, FRAME_MS);
        }
    }

    public void release() {
        removeCallbacks(frame);
        player.release();
    }

    /** Flashes the last tapped tile, from alpha down to nothing over the given frames. */
    public void playEffect(float alpha, int frames) {
        // E.g. alpha 0.5 over 10 frames draws at 255 × 0.5 × 10 / 10 = 127, then 114 after one
        // frame, down to nothing at zero.
        effectAlpha = alpha;
        effectFrames = frames;
        effectLeft = frames;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only first-finger and extra-finger downs count. Moves and ups are still consumed so the
        // view keeps getting the gesture.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        }
        // Before the start, any tap starts the level. While paused or after an end, taps are
        // ignored.
        if (!started) {
            start();
        } else if (playing) {
            tap(event.getX(event.getActionIndex()), event.getY(event.getActionIndex()));
        }
        return true;
    }

    private void start() {
        started = true;
        addRows();
        listener.hideMenu();
        resume();
    }

    private void tap(float x, float y) {
        Row next = nextRow();
        // E.g. with width 400 and x 250: 250 × 4 / 400 = 2, the third lane.
        int lane = (int) (x * LANES / getWidth());
        // Only the lowest untapped row counts. Both its lane and its height band, top inclusive,
        // must match, so a tap on a tile higher up also ends the game.
        if (next != null && lane == next.lane && y >= next.top && y < next.top + rowHeight()) {
            next.tapped = true;
            effectRow = next;
            score++;
            listener.onScoreUpdated(score, progress());
        } else {
            end(true);
        }
    }

    private void step() {
        // Speed is in dp and is scaled to pixels: speed 5 at density 2 moves 10 px a frame.
        float dy = speed * getResources().getDisplayMetrics().density;
        for (Row row : rows) {
            row.top += dy;
        }
        Row next = nextRow();
        // Checked before the trim below, so a missed tile whose top has passed the bottom edge
        // ends the game instead of being dropped.
        if (next != null && next.top >= getHeight()) {
            end(true);
            return;
        }
        while (!rows.isEmpty() && rows.get(0).top >= getHeight()) {
            rows.remove(0);
        }
        addRows();
        if (effectLeft > 0) {
            effectLeft--;
        }
        invalidate();
        postDelayed(frame, FRAME_MS);
    }

    private void end(boolean gameOver) {
        removeCallbacks(frame);
        if (player.isPlaying()) {
            player.pause();
        }
        playing = false;
        over = true;
        listener.onGameOver(score, gameOver ? progress() : 100, gameOver);
    }

    /** Fills the screen with rows above the top one; the first row starts second from the bottom. */
    private void addRows() {
        // E.g. with height 800 and row height 200 and no rows: top starts at 600, rows go in at
        // 400, 200 and 0, and the loop stops at 0. Later, with the top row at 5, one row goes in
        // at -195, so the top row always starts at or above the view's top.
        float top = rows.isEmpty() ? getHeight() - rowHeight() : rows.get(rows.size() - 1).top;
        while (top > 0) {
            top -= rowHeight();
            rows.add(new Row(lanes.nextInt(LANES), top));
        }
    }

    private Row nextRow() {
        for (Row row : rows) {
            if (!row.tapped) {
                return row;
            }
        }
        return null;
    }

    private int progress() {
        // E.g. 1500 ms of 6000 gives 25. Math.max keeps a zero duration from dividing by zero.
        return player.getCurrentPosition() * 100 / Math.max(1, player.getDuration());
    }

    private float rowHeight() {
        return getHeight() / (float) ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer lane width: with a width of 1081 each lane is 270 px and the last pixel stays
        // empty.
        int width = getWidth() / LANES;
        for (Row row : rows) {
            int left = row.lane * width;
            if (!row.tapped) {
                tile.setBounds(left, (int) row.top, left + width, (int) (row.top + rowHeight()));
                tile.draw(canvas);
            } else if (row == effectRow && effectLeft > 0) {
                effectPaint.setAlpha((int) (255 * effectAlpha * effectLeft / effectFrames));
                canvas.drawRect(left, row.top, left + width, row.top + rowHeight(), effectPaint);
            }
        }
    }

    private static class Row {
        final int lane;
        float top;
        boolean tapped;

        Row(int lane, float top) {
            this.lane = lane;
            this.top = top;
        }
    }
}

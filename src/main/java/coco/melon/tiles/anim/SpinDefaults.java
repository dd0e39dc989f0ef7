/*
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
package coco.melon.tiles.anim;

/**
 * Defaults of the logo spin.
 */
public final class SpinDefaults {

    /** One turn, in milliseconds. */
    public static final long DURATION = 4000;

    private SpinDefaults() {
    }
}

/*
 * Holds a single static helper; the private constructor keeps it from being instantiated.
 */
package coco.melon.tiles.support;

/**
 * Formats labels for display.
 */
public final class LabelFormat {

    private LabelFormat() {
    }

    /**
     * Starts each word with a capital and leaves the rest of it as it is, e.g. "wheels on the bus"
     * becomes "Wheels On The Bus".
     */
    public static String format(String label) {
        StringBuilder out = new StringBuilder(label.length());
        boolean wordStart = true;
        for (char c : label.toCharArray()) {
            out.append(wordStart ? Character.toUpperCase(c) : c);
            // Only a space starts a word, so a letter after a hyphen keeps its case. A null label
            // throws at label.length().
            wordStart = c == ' ';
        }
        return out.toString();
    }
}

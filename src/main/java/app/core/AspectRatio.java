package app.core;

/**
 * A width to height ratio, written "16:9".
 */
public final class AspectRatio {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * "4:3" gives 4 by 3; null, text in another form or a zero side give null.
     */
    public static AspectRatio parse(String ratio) {
        if (ratio == null) {
            return null;
        }
        String[] sides = ratio.split(":");
        try {
            int width = Integer.parseInt(sides[0].trim());
            int height = Integer.parseInt(sides[1].trim());
            return sides.length == 2 && width > 0 && height > 0 ? new AspectRatio(width, height) : null;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }
}

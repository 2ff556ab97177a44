// Stand-in for RichText's ImageHolder, written for this project from its callers.
package com.zzhoujay.richtext;

/** One image of the text, by its source. */
public class ImageHolder {
    private final String source;

    public ImageHolder(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /** The size an image will be drawn at. */
    public static class SizeHolder {
        int width;
        int height;

        public SizeHolder(int width, int height) {
            setSize(width, height);
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}

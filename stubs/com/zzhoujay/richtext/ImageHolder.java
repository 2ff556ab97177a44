// Stand-in for RichText's ImageHolder, written for this project from its callers.
package com.zzhoujay.richtext;

/** One image of the text, as handed to the ImageFixCallback. */
public class ImageHolder {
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

/*
 * Writes a text to a file and reads it back as UTF-8, reporting failure as false or an empty
 * string instead of throwing.
 */
package com.garnera.AntMall.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads and writes small text files, such as the device-id file.
 */
public class FileUtil {
    private static final FileUtil instance = new FileUtil();

    public static FileUtil getInstance() {
        return instance;
    }

    public boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Writes content to dirPath/fileName, creating the folder; returns false if that fails.
     */
    public static boolean writeTxtToFile(String content, String dirPath, String fileName) {
        File dir = new File(dirPath);
        // The result of mkdirs is not checked; if the folder cannot be made, opening the stream
        // below throws and false is returned.
        dir.mkdirs();
        // An existing file of that name is overwritten, not appended to, and the stream is closed
        // by the try block on every path.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // getBytes with a charset name declares UnsupportedEncodingException, which is an
            // IOException, so the same catch covers it.
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The file's text, or "" when it can't be read.
     */
    public static String getFileContent(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file's length when it is opened; n is how many bytes the
            // one read returned, and only those are decoded, so an empty file gives "".
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            return n <= 0 ? "" : new String(bytes, 0, n, "UTF-8");
        } catch (IOException e) {
            // A missing file ends here too, so callers cannot tell it from an empty one.
            return "";
        }
    }
}

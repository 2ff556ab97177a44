/*
 * A plain mutable holder: callers set both values, and either one may still be null when read.
 */
package com.garnera.AntMall.entities;

/**
 * A picture to show or upload: its name and its local path or URL.
 */
public class Picture {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

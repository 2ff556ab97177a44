/*
 * Gson fills it. list stays an untyped Object, which callers serialise again into their own row
 * type.
 */
package com.garnera.AntMall.entities;

/**
 * A page of a list reply: its page number and its rows, still untyped.
 */
public class CommonList {
    private int page;
    private Object list;
    public String ant_number;

    public int getPage() {
        return page;
    }

    public Object getList() {
        return list;
    }
}

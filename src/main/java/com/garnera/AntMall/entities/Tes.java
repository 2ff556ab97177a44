/*
 * Holds one public string, set through the one-argument constructor or directly.
 */
package com.garnera.AntMall.entities;

public class Tes {
    public Tes(String aaa){
        this.aaa = aaa;

    }
    public Tes(){

    }
    public String aaa;
}

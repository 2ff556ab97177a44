/*
 * Bare holder whose public fields are written directly; marked Serializable for Java
 * serialization.
 */
package com.garnera.AntMall.net.request;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    public String version_num;
    public String download;
    public String intro;
    /**
     * These two are ints, so an unset value reads as 0 rather than null.
     */
    public int is_force;
    public int time_interval;
}

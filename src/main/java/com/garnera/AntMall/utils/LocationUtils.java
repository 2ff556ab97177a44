package com.garnera.AntMall.utils;

/**
 * @desc 定位
 */
public class LocationUtils {
}

/*
 * Holds the mod id as a shared constant.
 */
package com.dorlaro.fox_tamer.Util;

public class Reference {


    public final static String modid = "fox_tamer";
}

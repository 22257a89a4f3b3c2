package com.dorlaro.rabbit_tamer.Util;

public class Reference {
    /**
     * Mod id string shared across the mod as a constant.
     */
    public static final String modid = "rabbit_tamer";
}

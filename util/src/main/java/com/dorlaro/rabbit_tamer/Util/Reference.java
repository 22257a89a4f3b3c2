package com.dorlaro.rabbit_tamer.Util;

public class Reference {
    /**
     * Mod id string shared across the mod as a constant.
     */
    public static final String modid = "rabbit_tamer";
    /**
     * Formatting codes put before and after pet names in messages; set from the config at setup.
     */
    public static String colorCode = "";
}

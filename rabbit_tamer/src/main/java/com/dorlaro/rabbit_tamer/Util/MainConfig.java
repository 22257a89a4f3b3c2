/*
 * Declares the mod's common config and builds its spec during static initialisation: the
 * MainCfgFile constructor fills the shared builder, and only then is build() called on it. Values
 * sit in a "general" section and in an "enabled" section with one flag per EPet; other code reads
 * them through the public fields once the config has loaded.
 */
package com.dorlaro.rabbit_tamer.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config, config/rabbit_tamer-common.toml.
 */
public class MainConfig {
    private static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    public static final MainCfgFile MAIN = new MainCfgFile(builder);
    /**
     * Static fields initialise in textual order, so this must stay below MAIN; built earlier, the
     * spec would contain none of the values.
     */
    public static final ForgeConfigSpec spec = builder.build();

    public static class MainCfgFile {
        public final ForgeConfigSpec.ConfigValue<String> formattingCode;
        public final ForgeConfigSpec.BooleanValue mobProtection;
        public final ForgeConfigSpec.BooleanValue vanillaFox;
        public final ForgeConfigSpec.BooleanValue aggressiveFox;
        public final ForgeConfigSpec.BooleanValue multipleItems;
        public final ForgeConfigSpec.ConfigValue<List<? extends List<String>>> mobs;
        /**
         * One flag per EPet, in EPet order, since EPet reads them by ordinal.
         */
        public final List<ForgeConfigSpec.BooleanValue> enabled = new ArrayList<>();

        MainCfgFile(ForgeConfigSpec.Builder builder) {
            builder.push("general");
            formattingCode = builder.define("formattingCode", "");
            mobProtection = builder.define("mobProtection", true);
            vanillaFox = builder.define("vanillaFox", false);
            aggressiveFox = builder.define("aggressiveFox", false);
            multipleItems = builder.define("multipleItems", false);
            // The first row is a template, which CustomMobs skips
            mobs = builder.defineList("mobs",
                    Arrays.asList(Arrays.asList("entity id", "item id", "protection", "shiftClick")),
                    row -> row instanceof List);
            builder.pop();

            builder.push("enabled");
            for (EPet pet : EPet.values()) {
                // Each key is the enum name in lower case, so FOX becomes "fox", and each defaults
                // to true. Adding in values() order is what keeps each list index equal to its
                // pet's ordinal.
                enabled.add(builder.define(pet.name().toLowerCase(), true));
            }
            builder.pop();
        }
    }
}

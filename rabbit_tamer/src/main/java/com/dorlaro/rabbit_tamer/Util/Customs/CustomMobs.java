/*
 * Builds the static mobs list from the config's mobs rows, turning each usable row into a
 * CustomMob. mobs is null until init runs, and each call replaces it with a new list.
 */
package com.dorlaro.rabbit_tamer.Util.Customs;

import com.dorlaro.rabbit_tamer.Util.MainConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;

public class CustomMobs {
    public static List<CustomMob> mobs;

    public static void init() {
        List<? extends List<String>> rows = MainConfig.MAIN.mobs.get();

        // The capacity is one less than the row count because the first row is skipped. Math.max
        // keeps it at zero for an empty config, where a negative capacity would throw.
        mobs = new ArrayList<>(Math.max(0, rows.size() - 1));
        // The first config entry is skipped; malformed entries are ignored
        for (int i = 1; i < rows.size(); i++) {
            try {
                List<? extends String> row = rows.get(i);
                String id = row.get(0);
                EntityType<?> type = EntityType.func_220327_a(id).orElse(null);
                if (type != null) {
                    // Columns are id, tame item, protection and shiftClick. For example,
                    // ["minecraft:rabbit", "minecraft:carrot", "TRUE", "no"] gives protection true
                    // and shiftClick false, since only a case-insensitive "true" counts.
                    boolean protection = row.get(2).equalsIgnoreCase("true");
                    boolean shiftClick = row.get(3).equalsIgnoreCase("true");
                    mobs.add(
                            new CustomMob(
                                    type.getRegistryName(),
                                    row.get(1),
                                    protection,
                                    shiftClick
                            )
                    );
                }
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Mod entry point: the constructor registers the common config and a common-setup listener, which
 * initializes EPet, turns the configured formatting characters into Reference.colorCode, then
 * initializes CustomMobs.
 */
package com.dorlaro.rabbit_tamer;

import com.dorlaro.rabbit_tamer.Util.Customs.CustomMobs;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.EPet;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.Reference;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("rabbit_tamer")
public class RabbitTamer
{
    /**
     * The empty anonymous subclass keeps the IPetCapability type argument at runtime so Forge can
     * look up the matching capability.
     */
    public static Capability<IPetCapability> PET_CAPABILITY = CapabilityManager.get(new CapabilityToken<IPetCapability>() {});

    public RabbitTamer()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MainConfig.spec);
        // setup runs later, at the common-setup stage, after the config spec registered above.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        EPet.init();

        // Turn each configured formatting character into a section-sign formatting code
        String code = MainConfig.MAIN.formattingCode.get();
        StringBuilder builder = new StringBuilder();
        for (char c : code.toCharArray()) {
            // Each character gets its own prefix, so "ab" becomes "§a§b"; an empty setting yields
            // an empty string.
            builder.append("\u00a7"+c);
        }
        Reference.colorCode = builder.toString();

        CustomMobs.init();
    }

}

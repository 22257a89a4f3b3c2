/*
 * Entry point of the mod that wires configuration, a pet capability and setup work into Forge. The
 * constructor registers the common config, subscribes setup to the mod event bus and registers the
 * instance on the global Forge bus. Setup then registers the capability, initializes pets, builds
 * a color prefix from config and initializes custom mobs.
 */
package com.dorlaro.rabbit_tamer;

import com.dorlaro.rabbit_tamer.Util.Customs.CustomMobs;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.PetCapability;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.PetData;
import com.dorlaro.rabbit_tamer.Util.EPet;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.Reference;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("rabbit_tamer")
public class RabbitTamer {

    public RabbitTamer(){
        // Registered in the constructor so the config is loaded before setup reads formattingCode.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MainConfig.spec);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(FMLCommonSetupEvent event){
        // PetData serves as the capability storage and PetCapability::new as the factory for
        // default instances.
        CapabilityManager.INSTANCE.register(IPetCapability.class, new PetData(), PetCapability::new);

        EPet.init();
        // Prefix every configured formatting character with the section sign
        String formattingCode = MainConfig.MAIN.formattingCode.get();
        StringBuilder colorCode = new StringBuilder();
        // Each character gets its own section-sign prefix, so a configured "la" becomes "§l§a".
        for(char c:formattingCode.toCharArray()){
            colorCode.append("§").append(c);
        }
        Reference.colorCode = colorCode.toString();

        CustomMobs.init();
    }

    /**
     * Forge fills this field once the capability is registered in setup, so it stays null before
     * then.
     */
    @CapabilityInject(IPetCapability.class)
    public static Capability<IPetCapability> PET_CAPABILITY = null;
}

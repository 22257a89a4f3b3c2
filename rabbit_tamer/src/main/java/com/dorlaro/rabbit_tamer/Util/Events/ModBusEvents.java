/*
 * Registers the pet capability interface with Forge when capabilities are registered at mod
 * startup.
 */
package com.dorlaro.rabbit_tamer.Util.Events;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is required, since capability registration is fired on the mod event bus rather than
 * the main Forge bus.
 */
@Mod.EventBusSubscriber(modid = "rabbit_tamer", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBusEvents {
	
	@SubscribeEvent
	public static void capabilityRegister(RegisterCapabilitiesEvent event) {
		event.register(IPetCapability.class);
	}
	
}

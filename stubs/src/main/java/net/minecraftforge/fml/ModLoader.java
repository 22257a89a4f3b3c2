// Stand-in for Forge's mod loading: loads one mod the way Forge does, as far as this mod needs it.
package net.minecraftforge.fml;

import java.io.File;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    /**
     * Sets the loading context, constructs the @Mod class, registers the mod's
     * @Mod.EventBusSubscriber classes on the bus each names, reads each registered config from
     * gameDir/config when its file is there, then posts RegisterCapabilitiesEvent and
     * FMLCommonSetupEvent on the mod bus.
     */
    public static Object load(Class<?> modClass, Path gameDir) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().setActiveModId(modId);
        List<Class<?>> classes = scan(modClass);
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injectWhenRegistered(field);
            }
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers naming this mod id are registered; Forge also filters them by
            // physical side, which this stub does not.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            // A missing file is skipped and the spec keeps its defaults, where Forge writes a
            // default file.
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    config.getSpec().load(new TomlParser().parse(reader));
                }
            }
        }
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLCommonSetupEvent());
        return mod;
    }

    /**
     * Every class in the folder or jar that the mod class was loaded from.
     */
    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location, (ClassLoader) null);
        Path root = jar == null ? location : jar.getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Iterator<Path> it = files.iterator(); it.hasNext(); ) {
                String name = root.relativize(it.next()).toString();
                if (name.endsWith(".class")) {
                    name = name.substring(0, name.length() - 6).replace(File.separatorChar, '.').replace('/', '.');
                    classes.add(Class.forName(name, false, modClass.getClassLoader()));
                }
            }
        } finally {
            if (jar != null) jar.close();
        }
        return classes;
    }
}

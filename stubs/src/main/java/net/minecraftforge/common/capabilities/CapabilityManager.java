// Stand-in for Forge's CapabilityManager: one capability per interface, however often it is registered.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();
    private final List<Field> injected = new ArrayList<>();

    /**
     * The factory is ignored, and a second registration only replaces the storage, unlike Forge,
     * which keeps the factory and rejects registering a type twice.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        get(type).storage = storage;
    }

    /**
     * The @CapabilityInject field is set when its capability is registered.
     */
    public void injectWhenRegistered(Field field) {
        injected.add(field);
    }

    @SuppressWarnings("unchecked")
    <T> Capability<T> get(Class<T> type) {
        Capability<T> capability = (Capability<T>) capabilities.get(type);
        if (capability == null) {
            capability = new Capability<>(type);
            capabilities.put(type, capability);
            for (Field field : injected) {
                if (field.getAnnotation(CapabilityInject.class).value() == type) {
                    try {
                        field.setAccessible(true);
                        field.set(null, capability);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return capability;
    }
}

// Stand-in for Forge's LazyOptional: a capability instance that may be absent.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
    private final Supplier<?> supplier;

    private LazyOptional(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    /**
     * Typed by the caller: a provider hands out its instance for the capability that was asked for.
     */
    public static <T> LazyOptional<T> of(Supplier<?> supplier) {
        return new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    public boolean isPresent() {
        return supplier != null;
    }

    @SuppressWarnings("unchecked")
    public T orElse(T other) {
        return supplier != null ? (T) supplier.get() : other;
    }
}

// Stand-in for Minecraft's Vector3d: only what this mod calls.
package net.minecraft.util.math.vector;

public class Vector3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vector3d func_178787_e(Vector3d vec) {
        return new Vector3d(field_72450_a + vec.field_72450_a, field_72448_b + vec.field_72448_b, field_72449_c + vec.field_72449_c);
    }

    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public double length() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    @Override
    public String toString() {
        // Rounds to two decimals, unlike Minecraft, which prints each coordinate in full.
        return String.format("(%.2f, %.2f, %.2f)", field_72450_a, field_72448_b, field_72449_c);
    }
}

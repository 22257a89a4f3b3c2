// Stand-in for Minecraft's AxisAlignedBB: a box between two corners.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Corners are stored as given, unlike Minecraft, which sorts each axis so that min is never
     * above max.
     */
    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static AxisAlignedBB func_241550_g_(double x, double y, double z) {
        return new AxisAlignedBB(-x / 2, -y / 2, -z / 2, x / 2, y / 2, z / 2);
    }

    public AxisAlignedBB offset(double x, double y, double z) {
        return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB func_191194_a(Vector3d vec) {
        return offset(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return offset(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean intersects(AxisAlignedBB box) {
        return minX < box.maxX && maxX > box.minX && minY < box.maxY && maxY > box.minY
                && minZ < box.maxZ && maxZ > box.minZ;
    }
}

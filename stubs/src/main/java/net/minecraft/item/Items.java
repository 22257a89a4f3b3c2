// Stand-in for Minecraft's Items: the items this mod names, plus air and a dye.
package net.minecraft.item;

public class Items {
    public static final Item AIR = new Item("air");
    /**
     * A DyeItem with no color here; Minecraft's red dye carries DyeColor.RED.
     */
    public static final Item RED_DYE = new DyeItem("red_dye");
    public static final Item field_151015_O = new Item("wheat");
    public static final Item field_151076_bf = new Item("chicken");
    public static final Item field_222112_pR = new Item("sweet_berries");
    public static final Item field_151172_bF = new Item("carrot");
    public static final Item field_151150_bK = new Item("golden_carrot");
    public static final Item field_221619_aU = new Item("dandelion");
    public static final Item field_196086_aW = new Item("cod");
    public static final Item field_196087_aX = new Item("salmon");
    public static final Item field_196088_aY = new Item("tropical_fish");
    public static final Item field_222068_kQ = new Item("bamboo");
    public static final Item field_222070_lD = new Item("cake");
    public static final Item field_151174_bG = new Item("potato");
    public static final Item field_185164_cV = new Item("beetroot");
    public static final Item field_151141_av = new Item("saddle");
    public static final Item field_151146_bM = new Item("carrot_on_a_stick");
    public static final Item field_221674_ay = new Item("grass");
    public static final Item field_151097_aZ = new Item("shears");
    public static final Item field_151133_ar = new Item("bucket");
    public static final Item field_151054_z = new Item("bowl");
    public static final Item field_185163_cU = new Item("beetroot_seeds");
    public static final Item field_151081_bc = new Item("pumpkin_seeds");
    public static final Item field_151080_bb = new Item("melon_seeds");
    public static final Item field_151014_N = new Item("wheat_seeds");
    public static final Item field_234722_bw_ = new Item("crimson_fungus");
    public static final Item field_234723_bx_ = new Item("warped_fungus");
    public static final Item field_234774_pk_ = new Item("warped_fungus_on_a_stick");
    public static final Item field_151058_ca = new Item("lead");
    public static final Item field_151057_cb = new Item("name_tag");
    public static final Item field_151106_aX = new Item("cookie");
}

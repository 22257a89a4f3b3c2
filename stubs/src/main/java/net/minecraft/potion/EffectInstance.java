// Stand-in for Minecraft's EffectInstance: an effect for a number of ticks.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    private final int duration;

    public EffectInstance(Effect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public Effect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }
}

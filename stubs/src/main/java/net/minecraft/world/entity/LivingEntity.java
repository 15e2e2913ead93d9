// Stand-in for Minecraft's LivingEntity, written for the achievement_trophies mod.
// An entity with active effects, one instance per effect.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(Level level) {
        super(level);
    }

    /** Keeps the instance unless the one already active is stronger, or as strong and lasting as long. */
    public boolean m_7292_(MobEffectInstance instance) {
        final MobEffectInstance active = this.effects.get(instance.getEffect());
        if (active != null && (active.getAmplifier() > instance.getAmplifier()
                || active.getAmplifier() == instance.getAmplifier() && active.getDuration() >= instance.getDuration())) {
            return false;
        }
        this.effects.put(instance.getEffect(), instance);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return this.effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return this.effects.values();
    }
}

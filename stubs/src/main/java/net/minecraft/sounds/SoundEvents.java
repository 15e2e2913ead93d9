// Stand-in for Minecraft's SoundEvents, written for the achievement_trophies mod.
// The sounds the mod plays, each named by a neutral id (minecraft:<field name>).
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Each sound here gets the id minecraft: plus its field name and is registered nowhere, whereas
 * the game's sound events carry dotted sound names and are registered, so an id looked up from
 * this class matches no game sound.
 */
public final class SoundEvents {
    public static final SoundEvent f_11679_ = sound("f_11679_");
    public static final SoundEvent f_11686_ = sound("f_11686_");
    public static final SoundEvent f_11701_ = sound("f_11701_");
    public static final SoundEvent f_11716_ = sound("f_11716_");
    public static final SoundEvent f_11772_ = sound("f_11772_");
    public static final SoundEvent f_11785_ = sound("f_11785_");
    public static final SoundEvent f_11799_ = sound("f_11799_");
    public static final SoundEvent f_11839_ = sound("f_11839_");
    public static final SoundEvent f_11847_ = sound("f_11847_");
    public static final SoundEvent f_11880_ = sound("f_11880_");
    public static final SoundEvent f_11899_ = sound("f_11899_");
    public static final SoundEvent f_11912_ = sound("f_11912_");
    public static final SoundEvent f_11923_ = sound("f_11923_");
    public static final SoundEvent f_11924_ = sound("f_11924_");
    public static final SoundEvent f_11988_ = sound("f_11988_");
    public static final SoundEvent f_12032_ = sound("f_12032_");
    public static final SoundEvent f_12227_ = sound("f_12227_");
    public static final SoundEvent f_12239_ = sound("f_12239_");
    public static final SoundEvent f_12286_ = sound("f_12286_");
    public static final SoundEvent f_12291_ = sound("f_12291_");
    public static final SoundEvent f_12324_ = sound("f_12324_");
    public static final SoundEvent f_12335_ = sound("f_12335_");
    public static final SoundEvent f_12381_ = sound("f_12381_");
    public static final SoundEvent f_12388_ = sound("f_12388_");
    public static final SoundEvent f_12407_ = sound("f_12407_");
    public static final SoundEvent f_12419_ = sound("f_12419_");
    public static final SoundEvent f_12423_ = sound("f_12423_");
    public static final SoundEvent f_12432_ = sound("f_12432_");
    public static final SoundEvent f_12471_ = sound("f_12471_");
    public static final SoundEvent f_12504_ = sound("f_12504_");
    public static final SoundEvent f_12554_ = sound("f_12554_");
    public static final SoundEvent f_12559_ = sound("f_12559_");
    public static final SoundEvent f_12576_ = sound("f_12576_");
    public static final SoundEvent f_12598_ = sound("f_12598_");
    public static final SoundEvent f_144064_ = sound("f_144064_");
    public static final SoundEvent f_144212_ = sound("f_144212_");
    public static final SoundEvent f_215690_ = sound("f_215690_");
    public static final SoundEvent f_215752_ = sound("f_215752_");
    /**
     * Wrapped in a direct holder, whereas the game's holder fields are registry references.
     */
    public static final Holder<SoundEvent> f_12355_ = Holder.direct(sound("f_12355_"));

    private SoundEvents() {
    }

    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}

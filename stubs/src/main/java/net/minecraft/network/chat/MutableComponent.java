// Stand-in for Minecraft's MutableComponent, written for the achievement_trophies mod.
// Translatable text whose colour can still be set.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private ChatFormatting color;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Object[] getArgs() {
        return this.args.clone();
    }

    @Override
    public ChatFormatting getColor() {
        return this.color;
    }
}

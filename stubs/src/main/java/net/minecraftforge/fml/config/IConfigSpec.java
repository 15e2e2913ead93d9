// Stand-in for Forge's IConfigSpec, written for the achievement_trophies mod.
// What ConfigTracker needs of a spec: its default file content and taking in a loaded file.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    CommentedConfig defaultConfig();

    void acceptConfig(CommentedConfig config);
}

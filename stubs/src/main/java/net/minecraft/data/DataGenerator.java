// Stand-in for Minecraft's DataGenerator (with Forge's addProvider/getPackOutput), written for the achievement_trophies mod.
// Collects providers and, on run(), runs each one into the pack output and waits for it.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataGenerator {
    private static final Logger LOGGER = LoggerFactory.getLogger(DataGenerator.class);
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(PackOutput output) {
        this.output = output;
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers) {
            provider.m_213708_(CachedOutput.FILES).join();
            LOGGER.info("Data provider done: {}", provider.m_6055_());
        }
    }
}

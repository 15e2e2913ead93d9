// Stand-in for Forge's ConfiguredModel, written for the achievement_trophies mod.
// One model choice of a block state variant ({"model": id}).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public class ConfiguredModel {
    private final ModelFile model;

    public ConfiguredModel(ModelFile model) {
        this.model = model;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        return json;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ModelFile model;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model)};
        }
    }
}

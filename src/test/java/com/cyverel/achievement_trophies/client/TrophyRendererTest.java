package com.cyverel.achievement_trophies.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyverel.achievement_trophies.TestWorld;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.registry.ModBlockEntities;
import com.cyverel.achievement_trophies.registry.ModBlocks;
import com.cyverel.achievement_trophies.trophy.TrophyDefinition;
import com.cyverel.achievement_trophies.trophy.TrophyDefinitions;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInModLoader;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TrophyRendererTest {
    private static final BlockPos AT = new BlockPos(4, 70, 4);
    private static final float EPS = 1.0E-5F;
    private static BlockEntityRenderer<TrophyBlockEntity> renderer;

    private ServerLevel server;
    private ServerPlayer owner;
    private Level client;

    /** What one frame sent: the render types asked for and the vertices, in block-local coordinates. */
    private record Frame(List<RenderType> types, List<Vector3f> vertices) {
        float lowest() {
            return (float) vertices.stream().mapToDouble(v -> v.y).min().orElse(Double.NaN);
        }

        ResourceLocation texture() {
            assertEquals(1, types.size());
            return types.get(0).texture();
        }
    }

    @BeforeAll
    static void buildRenderer() {
        StandInModLoader.load(Dist.CLIENT);
        renderer = StandInModLoader.renderers().getProvider(ModBlockEntities.TROPHY.get())
                .create(new BlockEntityRendererProvider.Context(StandInModLoader.layerDefinitions()));
    }

    /** Places the trophy on a fresh server and returns the client's copy of it. */
    private TrophyBlockEntity placed(String path) {
        server = TestWorld.newLevel();
        owner = TestWorld.newPlayer(server, "Owner", 4.5, 70, 8.5);
        TestWorld.place(server, owner, AT, TestWorld.ownedStack(path, owner));
        client = new Level(Level.OVERWORLD, true);
        client.m_7731_(AT, server.m_8055_(AT), 3);
        return sync();
    }

    /** Sends the server block entity's update packet to the client one, as the game does after a change. */
    private TrophyBlockEntity sync() {
        TrophyBlockEntity clientSide = (TrophyBlockEntity) client.m_7702_(AT);
        clientSide.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) server.m_7702_(AT).m_58483_());
        return clientSide;
    }

    /** A right click at server game time `time`, then the client's copy synced. */
    private TrophyBlockEntity useAt(long time) {
        server.setGameTime(time);
        server.useBlock(owner, AT);
        return sync();
    }

    /** One frame at this game time of the block entity's level. */
    private static Frame draw(TrophyBlockEntity blockEntity, long gameTime, float partialTick) {
        if (blockEntity.m_58904_() != null) {
            blockEntity.m_58904_().setGameTime(gameTime);
        }
        List<RenderType> types = new ArrayList<>();
        List<Vector3f> vertices = new ArrayList<>();
        renderer.m_6922_(blockEntity, partialTick, new PoseStack(), type -> {
            types.add(type);
            return (x, y, z) -> vertices.add(new Vector3f(x, y, z));
        }, 0xF000F0, 0);
        return new Frame(types, vertices);
    }

    @Test
    void everyTrophyTypeDrawsItsTexturedModelStandingOnTheBase() throws Exception {
        Map<String, Float> gap = Map.of("netherite_trophy", 0F, "hunter_trophy", 0F, "bullseye_trophy", 7F, "froglight_trophy", 7F);
        List<TrophyDefinition> all = TrophyDefinitions.all();
        assertEquals(22, all.size());
        for (TrophyDefinition definition : all) {
            String path = definition.id().m_135815_();
            // Game time 0: the idle bob is sin(0) = 0.
            Frame frame = draw(placed(path), 0L, 0F);
            assertTrue(frame.vertices().size() >= 8, path);
            assertEquals((3F + gap.getOrDefault(path, 5F)) / 16F, frame.lowest(), EPS, path);
            ResourceLocation texture = frame.texture();
            if (path.equals("ghast_trophy")) {
                assertEquals("minecraft:textures/entity/ghast/ghast.png", texture.toString());
                continue;
            }
            assertEquals("achievement_trophies:textures/entity/trophy/" + path + ".png", texture.toString());
            // The placeholder art is there and sized to the model's texture.
            LayerDefinition layer = StandInModLoader.layerDefinitions().getLayer(new ModelLayerLocation(definition.id(), "main")).get();
            try (InputStream in = getClass().getResourceAsStream("/assets/achievement_trophies/" + texture.m_135815_())) {
                BufferedImage image = ImageIO.read(in);
                assertEquals(List.of(layer.textureWidth(), layer.textureHeight()), List.of(image.getWidth(), image.getHeight()), path);
            }
        }
    }

    @Test
    void interactionBranchesAndUntypedTrophies() {
        // Ghast: the shooting texture for the 9 ticks after a use, then the idle one again.
        TrophyBlockEntity ghast = placed("ghast_trophy");
        String idle = "minecraft:textures/entity/ghast/ghast.png";
        String shooting = "minecraft:textures/entity/ghast/ghast_shooting.png";
        assertEquals(idle, draw(ghast, 99L, 0F).texture().toString());
        useAt(100L);
        assertEquals(shooting, draw(ghast, 100L, 0F).texture().toString());
        assertEquals(shooting, draw(ghast, 108L, 0.9F).texture().toString());
        assertEquals(idle, draw(ghast, 109L, 0F).texture().toString());

        // Netherite: the clip moves chestplate (first 8 vertices) and head (last 8) during 5 ticks.
        TrophyBlockEntity netherite = placed("netherite_trophy");
        List<Vector3f> rest = draw(netherite, 199L, 0F).vertices();
        useAt(200L);
        Frame moved = draw(netherite, 201L, 0F);
        assertNotEquals(rest.subList(0, 8), moved.vertices().subList(0, 8));
        for (int i = 8; i < 16; i++) {
            // The head rises 0.5 pixel in model space, which the renderer's flip turns into a drop.
            assertEquals(rest.get(i).y - 0.5F / 16F, moved.vertices().get(i).y, EPS);
        }
        assertEquals(3F / 16F, moved.lowest(), EPS);
        // After the clip, the next frame draws the baked pose again.
        assertEquals(rest, draw(netherite, 205L, 0F).vertices());

        // Interaction dip: exploration sinks 2 pixels 4 ticks after a use (bob 0 at game time 30).
        TrophyBlockEntity exploration = placed("exploration_trophy");
        useAt(26L);
        assertEquals(6F / 16F, draw(exploration, 30L, 0F).lowest(), EPS);
        // The same past 2^25 ticks, where a float holds only every 4th tick; the partial tick still moves the bob.
        useAt(33_600_026L);
        assertEquals(6F / 16F, draw(exploration, 33_600_030L, 0F).lowest(), EPS);
        assertNotEquals(draw(exploration, 33_600_030L, 0F).vertices(), draw(exploration, 33_600_030L, 0.5F).vertices());

        // Untyped, or typed without a level: nothing is drawn.
        client = new Level(Level.OVERWORLD, true);
        client.m_7731_(AT, ModBlocks.NETHER_TROPHY_BASE.get().m_49966_(), 3);
        Frame untyped = draw((TrophyBlockEntity) client.m_7702_(AT), 0L, 0F);
        assertTrue(untyped.types().isEmpty() && untyped.vertices().isEmpty());
        TrophyBlockEntity detached = new TrophyBlockEntity(AT, server.m_8055_(AT));
        detached.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) server.m_7702_(AT).m_58483_());
        assertTrue(detached.getTrophyType().isPresent());
        assertTrue(draw(detached, 0L, 0F).types().isEmpty());
    }

    @Test
    void clientTicksGiveBubblesAndColouredBreweryParticles() {
        placed("subspace_bubble_trophy");
        TestWorld.tickTo(client, 1100L);
        List<Level.SpawnedParticle> bubbles = client.getParticles();
        // About 1 tick in 11.
        assertTrue(bubbles.size() > 60 && bubbles.size() < 140, "bubbles: " + bubbles.size());
        for (Level.SpawnedParticle particle : bubbles) {
            assertEquals(ParticleTypes.f_123760_, particle.type());
            assertEquals(4.5, particle.x(), 0.25);
            assertEquals(71.0, particle.y(), 0.35);
        }

        placed("brewery_trophy");
        TestWorld.tickTo(client, 600L);
        List<Level.SpawnedParticle> effects = client.getParticles();
        // About 1 tick in 6; the last three values are a colour, each 0.25 to 1.
        assertTrue(effects.size() > 60 && effects.size() < 140, "effects: " + effects.size());
        for (Level.SpawnedParticle particle : effects) {
            assertEquals(ParticleTypes.f_123811_, particle.type());
            for (double channel : new double[] {particle.dx(), particle.dy(), particle.dz()}) {
                assertTrue(channel >= 0.25 && channel <= 1.0);
            }
        }
    }
}

/*
 * Reads and writes a trophy stack's owner as two string entries in the item's tag: a UUID and a
 * display name. The readers return empty instead of throwing when the tag, the key or a parsable
 * value is missing, so callers can treat a corrupt UUID as no owner. tryResolveOwnerName fills in
 * a missing name from the server's profile cache and does nothing once a name is stored.
 */
package com.cyverel.achievement_trophies.item;

import com.mojang.authlib.GameProfile;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;

public final class TrophyOwnerData {
    public static final String OWNER_UUID_TAG = "TrophyOwnerUUID";
    public static final String OWNER_NAME_TAG = "TrophyOwnerName";

    private TrophyOwnerData() {
    }

    public static Optional<UUID> readOwnerUuid(final CompoundTag tag) {
        if (!tag.m_128441_(OWNER_UUID_TAG)) {
            return Optional.empty();
        }
        try {
            // A malformed string such as "abc" makes UUID.fromString throw, and that is treated as
            // no owner.
            return Optional.of(UUID.fromString(tag.m_128461_(OWNER_UUID_TAG)));
        } catch (final IllegalArgumentException ignored) {
            return Optional.empty();
        }
    }

    public static Optional<UUID> readOwnerUuid(final ItemStack stack) {
        return stack.m_41782_() ? readOwnerUuid(stack.m_41783_()) : Optional.empty();
    }

    public static Optional<String> readOwnerName(final CompoundTag tag) {
        if (!tag.m_128441_(OWNER_NAME_TAG)) {
            return Optional.empty();
        }
        final String name = tag.m_128461_(OWNER_NAME_TAG);
        // A blank stored name counts as missing, so tryResolveOwnerName will still try to replace
        // it.
        return name.isBlank() ? Optional.empty() : Optional.of(name);
    }

    public static Optional<String> readOwnerName(final ItemStack stack) {
        return stack.m_41782_() ? readOwnerName(stack.m_41783_()) : Optional.empty();
    }

    public static boolean tryResolveOwnerName(final ItemStack stack, final MinecraftServer server) {
        final Optional<UUID> ownerUuid = readOwnerUuid(stack);
        // Nothing is done without an owner, and an existing name is never overwritten, so repeated
        // calls from the inventory tick stop writing once a name is found.
        if (ownerUuid.isEmpty() || readOwnerName(stack).isPresent()) {
            return false;
        }
        // Only a cached profile with a non-blank name is written. A cache miss returns false, and
        // the next periodic call tries again.
        final Optional<String> resolvedName = server.m_129927_()
                .m_11002_(ownerUuid.get())
                .map(GameProfile::getName)
                .filter(name -> !name.isBlank());
        if (resolvedName.isEmpty()) {
            return false;
        }
        stack.m_41784_().m_128359_(OWNER_NAME_TAG, resolvedName.get());
        return true;
    }

    /**
     * Overwrites both entries. A blank name is stored as given, but the readers treat it as absent
     * until it is resolved.
     */
    public static void writeOwner(final ItemStack stack, final UUID ownerUuid, final String ownerName) {
        final CompoundTag tag = stack.m_41784_();
        tag.m_128359_(OWNER_UUID_TAG, ownerUuid.toString());
        tag.m_128359_(OWNER_NAME_TAG, ownerName);
    }
}

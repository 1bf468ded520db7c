/*
 * Registers the credit balance as a long attachment on players: it is 0 until set, saved through
 * the long codec and carried over to the respawned player after death.
 */
package com.example.ae2createeconomy.register;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.*;

public class ModAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "ae2_create_economy");

    public static final Supplier<AttachmentType<Long>> PLAYER_CREDITS = ATTACHMENT_TYPES.register("player_credits",
            () -> AttachmentType.builder(() -> 0L).serialize(Codec.LONG).copyOnDeath().build());
}

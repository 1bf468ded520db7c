// Stand-in.
package net.minecraft.world.entity;

import net.neoforged.neoforge.attachment.AttachmentType;

public class LivingEntity {
	java.util.Map<AttachmentType<?>, Object> attachments = new java.util.HashMap<>();

	@SuppressWarnings("unchecked") public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, key -> type.defaultValue().get()); }
	public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }
	public <T> void setData(AttachmentType<T> type, T data) { attachments.put(type, data); }
}

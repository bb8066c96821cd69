// Stand-in for NeoForge's AttachmentType: the default an entity's attachment is made from when first asked for.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public record AttachmentType<T>(Supplier<T> defaultValue) {
	public static <T> Builder<T> builder(Supplier<T> defaultValue) {
		return new Builder<>(defaultValue);
	}

	public record Builder<T>(Supplier<T> defaultValue) {
		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue);
		}
	}
}

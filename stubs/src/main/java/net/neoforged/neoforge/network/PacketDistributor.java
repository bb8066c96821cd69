// Stand-in for NeoForge's PacketDistributor: this world has one client, which every target reaches.
package net.neoforged.neoforge.network;

import java.util.function.Supplier;

public enum PacketDistributor {
	PLAYER, ALL;

	public PacketDistributor with(Supplier<?> target) {
		return this;
	}

	public PacketDistributor noArg() {
		return this;
	}
}

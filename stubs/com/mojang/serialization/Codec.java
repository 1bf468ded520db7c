// Stand-in.
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * This stub's codec is empty, unlike DFU's LONG, which reads and writes longs.
	 */
	Codec<Long> LONG = new Codec<>() {};
}

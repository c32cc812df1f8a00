/*
 * Immutable pair of a compressor and a flag saying whether MessageEncoding advertises its
 * encoding; a null compressor fails checkNotNull.
 */
package net.obrelia.core;

import io.grpc.Compressor;

import resource.ResourceHelper;

public final class DecompressorEntry {
    public final Compressor decompressor;
    public final boolean advertised;

    public DecompressorEntry(Compressor decompressor, boolean advertised) {
        ResourceHelper.checkNotNull(decompressor, "decompressor");
        this.decompressor = decompressor;
        this.advertised = advertised;
    }
}

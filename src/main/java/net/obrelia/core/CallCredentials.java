/*
 * Abstract hook that applies request metadata for given credentials through an executor and
 * applier.
 */
package net.obrelia.core;

import io.grpc.CallCredentials.MetadataApplier;

import java.util.concurrent.Executor;

public abstract class CallCredentials  {
    public abstract void applyRequestMetadata(Credentials  credentials, Executor executor, MetadataApplier applier);
}

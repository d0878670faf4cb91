package com.seldevia.fc.internal.reshousekeeper;

import com.seldevia.fc.common.DfLogger;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Releases the resources of objects that were dropped without being closed: once an owner
 * registered here has been garbage collected, a daemon thread disposes of its resource. The
 * resource must not refer to its owner, or the owner never becomes collectable.
 */
public final class ResourceHousekeeper {
    private static final ReferenceQueue<Object> s_queue = new ReferenceQueue<Object>();
    /**
     * The map keeps each phantom reference reachable until it is enqueued, since a reference that
     * is itself collected is never enqueued and its resource is never disposed. It is keyed by
     * identity.
     */
    private static final Map<Reference<?>, IDisposableResource> s_resources =
            Collections.synchronizedMap(new IdentityHashMap<Reference<?>, IDisposableResource>());

    static {
        Thread thread = new Thread("ResourceHousekeeper") {
            public void run() {
                while (true) {
                    try {
                        // Blocks until some registered owner has been collected.
                        Reference<?> reference = s_queue.remove();
                        IDisposableResource resource = s_resources.remove(reference);
                        if (resource != null) {
                            resource.dispose();
                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (RuntimeException e) {
                        DfLogger.warn(ResourceHousekeeper.class, "Error while releasing a resource", null, e);
                    }
                }
            }
        };
        // The thread is a daemon, so it does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    private ResourceHousekeeper() {
    }

    /**
     * Disposes of the resource once the owner has been garbage collected.
     */
    public static void registerForCleanup(Object owner, IDisposableResource resource) {
        // Each call makes its own reference, so an owner registered twice has both resources
        // disposed.
        s_resources.put(new PhantomReference<Object>(owner, s_queue), resource);
    }
}

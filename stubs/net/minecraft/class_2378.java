// Stand-in for Minecraft's registry: the id each entry was registered under.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<T, String> ids = new IdentityHashMap<>();

    /**
     * Late registration is accepted here, while Minecraft's frozen registries throw.
     */
    public <E extends T> E register(String id, E entry) { ids.put(entry, id); return entry; }

    public String method_10221(T entry) { return ids.get(entry); }
}

// Stand-in for Fabric Loader's client entrypoint type: the launcher calls onInitializeClient after the main entrypoints.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}

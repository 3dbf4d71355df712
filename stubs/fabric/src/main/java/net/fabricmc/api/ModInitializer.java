// Stand-in for Fabric Loader's main entrypoint type: the launcher calls onInitialize once per game.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}

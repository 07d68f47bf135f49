// Stand-in for the Fabric loader's @Environment: marks code that only one side loads.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}

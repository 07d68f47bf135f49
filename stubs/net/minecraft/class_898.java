// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): the target of the mod's culling mixin.
package net.minecraft;

public class class_898 {
    public class_4184 field_4686;

    /** Whether the entity is to be rendered; the example host renders no entities. */
    public <E extends class_1297> boolean method_3950(E entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }
}

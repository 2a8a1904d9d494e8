// Stand-in for Mixin's @Mixin: names the class a mixin is woven into.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
